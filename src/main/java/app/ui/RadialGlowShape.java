/*
 * Draws a ring on a Canvas as an oval shape. An outer circle is filled with a RadialGradient
 * paint, and an inner circle filled with the caller's paint covers its middle. The constructor
 * stores the host, writes the ring width onto it and builds a first gradient. onResize rebuilds
 * the gradient for the new width, and draw paints both circles centred on the host's size. The
 * gradient and paint are state shared between resize, which writes them, and draw, which reads
 * them.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.shapes.OvalShape;

/**
 * Shape specifying a radial gradient that can be drawn on android canvas.
 */
public class RadialGlowShape extends OvalShape {
    public Paint paint; 
    public RadialGradient gradient;

    /**
     * Supplies the drawing size and holds the ring width, which the constructor writes and both
     * gradient building and drawing read.
     */
    public final CircleHost host;

    public RadialGlowShape(CircleHost circleHost, int i) {
        this.paint = new Paint();
        this.host = circleHost;
        this.host.ringWidth = i;

        // rect() starts empty, with width 0, before any resize, so this first gradient is centred
        // at the origin until onResize rebuilds it.
        updateGradient((int) rect().width());
    }

    private Object dispatchPrivate(int i, Object... objArr) {
        Object obj;
        switch (i % (0x119c49ba ^ Constants.seed())) {
            case 2:
                int r3 = ((Integer)objArr[0]).intValue();
                // Centres the gradient at half the given size, with radius ringWidth, fading from
                // the first colour to transparent 0; CLAMP keeps the edge colour beyond that
                // radius. For size 100 and ringWidth 8, the centre is (50, 50) and the radius is
                // 8.
                this.gradient = new RadialGradient(r3 / 2, r3 / 2, this.host.ringWidth, new int[]{1023410176, 0}, (float[])null, Shader.TileMode.CLAMP);
                this.paint.setShader(this.gradient);
                obj = null;
                break;
            case 3:
                Canvas canvas = (Canvas)objArr[0];
                Paint paint = (Paint)objArr[1];
                // Uses the host's size, not the shape's rect, so draw positions follow the host.
                int width = this.host.getWidth();
                int height = this.host.getHeight();
                // The outer circle of radius width/2 uses the gradient paint, and the inner
                // circle, ringWidth smaller, covers it, leaving a visible band ringWidth wide;
                // with width 100 and ringWidth 8, the radii are 50 and 42.
                canvas.drawCircle((float)(width / 2), (float)(height / 2), (float)(width / 2), this.paint);
                canvas.drawCircle((float)(width / 2), (float)(height / 2), (float)((width / 2) - this.host.ringWidth), paint);
                obj = null;
                break;
            case 4:
                // Truncates the new width to an int for the gradient, while super.onResize gets
                // the exact floats and updates rect().
                int r2 = (int)((Float)objArr[0]).floatValue();
                super.onResize(((Float)objArr[0]).floatValue(),((Float)objArr[1]).floatValue());
                updateGradient(r2);
                obj = null;
                break;
            default:
                return null;
        }
        return null;

    }

    private void updateGradient(int i) {
        dispatchPrivate(293830,i);
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        dispatchPrivate(375930,canvas, paint);
    }

    @Override
    public void onResize(float f, float f2) {
        dispatchPrivate(30251,f,f2);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchPrivate(i, objArr);
    }
}
