/*
 * Draws a rounded rectangle directly onto a Canvas to implement the RoundRectRenderer interface.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class RoundRectDrawer implements RoundRectRenderer {
    public final RoundRectDelegate delegate;

    public RoundRectDrawer(RoundRectDelegate roundRectDelegate) {
        this.delegate = roundRectDelegate;
    }

    @Override
    public void drawRoundRect(Canvas canvas, RectF rectF, float f2, Paint paint) {
        // f2 is used as both the x and the y corner radius, which gives circular corners.
        canvas.drawRoundRect(rectF, f2, f2, paint);
    }
}
