/*
 * Holds a mutable drawing style made of a color, scale, clip flag and bounds, with a second
 * constructor that picks defaults through a bit mask before delegating to the main one.
 */
package app.ui;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

public class DrawStyle implements Style {
    public int color;
    public float scale;
    public boolean clip;
    public FloatRect bounds;

    public DrawStyle(@ColorInt int color,
            float scale,
            boolean clip,
            @NonNull FloatRect bounds) {
        Preconditions2.requireNonNullWithMessage(bounds, "");
        this.color = color;
        this.scale = scale;
        this.clip = clip;
        this.bounds = bounds;
    }

    // Each set bit of defaults replaces the matching argument with its default value.
    public DrawStyle(int color, float scale, boolean clip, FloatRect bounds, int defaults) {
        // For example, defaults 5 (bits 1 and 4) gives black and clip false while keeping the
        // given scale and bounds; bit 8 builds a zero FloatRect, passing 15 as its last argument.
        this((defaults & 1) != 0 ? Color.BLACK : color,
                (defaults & 2) != 0 ? 1.0F : scale,
                (defaults & 4) != 0 ? false : clip,
                (defaults & 8) != 0 ? new FloatRect(0.0F, 0.0F, 0.0F, 0.0F, 15) : bounds);
    }

    public final int getColor() {
        return color;
    }

    public final FloatRect getBounds() {
        return bounds;
    }

    public final float getScale() {
        return scale;
    }

    public final boolean isClip() {
        return clip;
    }
}
