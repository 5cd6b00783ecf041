package app.ui;

import android.graphics.Paint;
import android.graphics.Rect;

/** Measures texts and places them by their alignment. */
public final class TextLayoutHelper {
    public TextLayoutHelper(Object unused) {
    }

    /** Width of the text in pixels. */
    public static float measure(TextLayoutHelper helper, Paint paint, String text) {
        return paint.measureText(text);
    }

    /** Height of the text in pixels; its bounds go into rect. */
    public static float measure(TextLayoutHelper helper, Rect rect, Paint paint, String text) {
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.height();
    }

    /** Start of a text of the given size (canvas units) anchored at position (units of range). */
    public float alignOffset(float position, HorizontalAlign align, float size, FloatRange range) {
        float local = size * 1000.0F / span(range);
        return align == HorizontalAlign.CENTER ? position - local / 2 : align == HorizontalAlign.RIGHT ? position - local : position;
    }

    /** Baseline of a text of the given height (canvas units) anchored at position; y grows upwards. */
    public float alignOffset(float position, VerticalAlignment align, float size, FloatRange range) {
        float local = size * 1000.0F / span(range);
        return align == VerticalAlignment.CENTER ? position - local / 2 : align == VerticalAlignment.TOP ? position - local : position;
    }

    private static float span(FloatRange range) {
        float span = range.getMax() - range.getMin();
        return span == 0 ? 1000.0F : span;
    }
}
