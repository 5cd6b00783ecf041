package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/** The readings of a glucose lane: one dot per (time, level) point, in lane units (0..1000). */
public final class PointLayer extends SceneNode {
    public final List<Float> xs = new ArrayList<>();
    public final List<Float> ys = new ArrayList<>();
    public final List<ChartStyle> styles = new ArrayList<>();

    public void addPoint(float x, float y, ChartStyle style) {
        xs.add(x);
        ys.add(y);
        styles.add(style);
    }

    @Override
    public boolean shouldDraw() {
        return isVisible();
    }

    @Override
    public void draw(Canvas canvas) {
        if (isVisible()) {
            Paint paint = getPaint();
            for (int i = 0; i < xs.size(); i++) {
                float cx = BarLayoutHelper.INSTANCE.scaleValue(canvas.getWidth(), BarLayoutHelper.INSTANCE.mapToBounds(getPosition(), xs.get(i)));
                float cy = BarLayoutHelper.INSTANCE.scaleValueClamped(canvas.getHeight(), BarLayoutHelper.INSTANCE.shiftBounds(getOrigin(), ys.get(i)), true);
                ChartStyle style = styles.get(i);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(style.getColor());
                canvas.drawCircle(cx, cy, style.getRadius(), paint);
                if (style.getStroke() > 0) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(style.getStroke());
                    paint.setColor(style.getBorderColor());
                    canvas.drawCircle(cx, cy, style.getRadius(), paint);
                }
            }
        }
        super.draw(canvas);
    }
}
