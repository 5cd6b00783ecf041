package com.fendaria.follow.presentation.callout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.ui.LineStyle;

/** The call-out's vertical line at the touched place, with a marker where it starts. */
public final class CallOutTouchLine extends View {
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int strokeColor;
    public float touchX = -1;

    public CallOutTouchLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        linePaint.setStrokeWidth(2 * density);
        markerPaint.setStrokeWidth(density);
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
    }

    public void setLineStyle(LineStyle style) {
        float w = linePaint.getStrokeWidth();
        linePaint.setPathEffect(style == LineStyle.DASHED ? new DashPathEffect(new float[] {4 * w, 2 * w}, 0) : null);
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
    }

    public void setMarkerColor(int color) {
        markerPaint.setColor(color);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        invalidate();
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (touchX < 0) {
            return;
        }
        canvas.drawLine(touchX, 0, touchX, getHeight(), linePaint);
        float radius = 3 * markerPaint.getStrokeWidth();
        markerPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(touchX, radius, radius, markerPaint);
        if (strokeColor != 0) {
            markerPaint.setStyle(Paint.Style.STROKE);
            int fill = markerPaint.getColor();
            markerPaint.setColor(strokeColor);
            canvas.drawCircle(touchX, radius, radius, markerPaint);
            markerPaint.setColor(fill);
        }
    }
}
