/*
 * Adds tick-mark support to a SeekBar on top of ProgressBarHelper. It keeps a tick drawable with
 * an optional tint list and tint mode, reads them from XML attributes, keeps the drawable's state
 * and layout direction in step with the bar, and paints evenly spaced ticks. drawTicks,
 * refreshDrawableState and jumpToCurrentState do work only when the bar's drawing and state code
 * calls them. Every public method goes through one code-switched dispatcher, and codes it does not
 * handle pass on to ProgressBarHelper's dispatch.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

public class TintableSeekBarHelper extends ProgressBarHelper {

    public final SeekBar seekBar;

    public Drawable tickMarkDrawable;

    public ColorStateList tickMarkTintList = null;

    public PorterDuff.Mode tickMarkTintMode = null;

    /**
     * These flags record that a tint list or tint mode was set explicitly, even to null, and they
     * gate applyTickMarkTint. With both false, the drawable is left untinted.
     */
    public boolean hasTickMarkTint = false;
    public boolean hasTickMarkTintMode = false;
    public TintableSeekBarHelper(SeekBar seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    private Object dispatchEvent(int code, Object... args) {
        int event = code % (0x119c49ba ^ Constants.value());
        switch (event) {
            case 1: // drawTicks
            {
                Canvas canvas = (Canvas) args[0];
                if (this.tickMarkDrawable != null) {
                    // The bar's max is the number of gaps between ticks, so a max of 0 or 1 draws
                    // nothing.
                    int count = this.seekBar.getMax();
                    int tickMarkWidth;
                    if (count > 1) {
                        tickMarkWidth = this.tickMarkDrawable.getIntrinsicWidth();
                        int tickMarkHeight = this.tickMarkDrawable.getIntrinsicHeight();
                        // Halving the intrinsic sizes centers the drawable on the origin. A
                        // negative intrinsic size, meaning none, gives a half-extent of 1, so the
                        // bounds become 2 by 2. A 10 by 6 drawable gets bounds -5,-3 to 5,3.
                        tickMarkWidth = tickMarkWidth >= 0 ? tickMarkWidth / 2 : 1;
                        tickMarkHeight = tickMarkHeight >= 0 ? tickMarkHeight / 2 : 1;
                        this.tickMarkDrawable.setBounds(-tickMarkWidth, -tickMarkHeight, tickMarkWidth, tickMarkHeight);
                        // The spacing spreads max gaps across the padded width. A 220 px bar with
                        // 10 px padding on each side and max 4 gives 50 px, and the loop draws 5
                        // ticks at x 10, 60, 110, 160 and 210, centered vertically.
                        float spacing = ((float) (this.seekBar.getWidth() - this.seekBar.getPaddingLeft() - this.seekBar.getPaddingRight())) / (float) count;
                        // Saving first and restoring to this count undoes every translate in the
                        // loop, so later drawing on the canvas is not shifted.
                        int saveCount = canvas.save();
                        canvas.translate((float) this.seekBar.getPaddingLeft(), (float) (this.seekBar.getHeight() / 2));

                        for (int i = 0; i <= count; ++i) {
                            this.tickMarkDrawable.draw(canvas);
                            canvas.translate(spacing, 0.0F);
                        }

                        canvas.restoreToCount(saveCount);
                    }
                }
                break;
            }

            case 2: // refreshDrawableState
            {
                Drawable tickMark = this.tickMarkDrawable;
                // setState reports whether the state changed, so the bar is invalidated only when
                // the tick mark's look may differ.
                if (tickMark != null && tickMark.isStateful() && tickMark.setState(this.seekBar.getDrawableState())) {
                    this.seekBar.invalidateDrawable(tickMark);
                }
                break;
            }

            case 3: { // getTickMarkDrawable
                return this.tickMarkDrawable;
            }

            case 4: { // getTickMarkTintList
                return this.tickMarkTintList;
            }

            case 5: { // getTickMarkTintMode
                return this.tickMarkTintMode;
            }

            case 6: // jumpToCurrentState
            {
                Drawable tickMark = this.tickMarkDrawable;
                if (tickMark != null) {
                    tickMark.jumpToCurrentState();
                }
                break;
            }

            case 7: // setTickMarkDrawable
            {
                Drawable tickMarkDrawable = (Drawable) args[0];
                // The old drawable's callback is cleared first, so it can no longer invalidate the
                // seek bar once replaced.
                if (this.tickMarkDrawable != null) {
                    this.tickMarkDrawable.setCallback(null);
                }

                this.tickMarkDrawable = tickMarkDrawable;
                if (tickMarkDrawable != null) {
                    // The new drawable gets the bar as its callback, then the bar's layout
                    // direction, its current drawable state and any stored tint. The bar is
                    // redrawn even when the drawable is cleared to null.
                    tickMarkDrawable.setCallback(this.seekBar);
                    DrawableHelper.setLayoutDirection(tickMarkDrawable, InsetsHelper.getLayoutDirection(this.seekBar));
                    if (tickMarkDrawable.isStateful()) {
                        tickMarkDrawable.setState(this.seekBar.getDrawableState());
                    }
                    this.applyTickMarkTint();
                }

                this.seekBar.invalidate();
                break;
            }

            case 8: // setTickMarkTintList
            {
                ColorStateList tickMarkTintList = (ColorStateList) args[0];
                this.tickMarkTintList = tickMarkTintList;
                // Setting the flag even for a null list makes applyTickMarkTint push that null
                // tint explicitly.
                this.hasTickMarkTint = true;
                this.applyTickMarkTint();
                break;
            }

            case 9: // setTickMarkTintMode
            {
                PorterDuff.Mode mode = (PorterDuff.Mode) args[0];
                this.tickMarkTintMode = mode;
                this.hasTickMarkTintMode = true;
                this.applyTickMarkTint();
                break;
            }

            case 11: // loadFromAttributes
            {
                AttributeSet attrs = (AttributeSet) args[0];
                int defStyleAttr = (Integer) args[1];

                // The base progress attributes load first. The tick drawable is installed before
                // the tint attributes are read, so the second applyTickMarkTint, after recycle,
                // applies those attributes.
                super.loadFromAttributes(attrs, defStyleAttr);
                StyledAttributes a = StyledAttributes.obtainStyledAttributes(this.seekBar.getContext(), attrs, StyleIds.AppCompatSeekBar, defStyleAttr, 0);
                Drawable thumb = a.getDrawableIfKnown(StyleIds.AppCompatSeekBar_android_thumb);
                if (thumb != null) {
                    this.seekBar.setThumb(thumb);
                }

                this.setTickMarkDrawable(a.getDrawable(StyleIds.AppCompatSeekBar_tickMark));
                if (a.hasValue(StyleIds.AppCompatSeekBar_tickMarkTintMode)) {
                    this.tickMarkTintMode = TintModes.parseTintMode(a.getInt(StyleIds.AppCompatSeekBar_tickMarkTintMode, -1), this.tickMarkTintMode);
                    this.hasTickMarkTintMode = true;
                }

                if (a.hasValue(StyleIds.AppCompatSeekBar_tickMarkTint)) {
                    this.tickMarkTintList = a.getColorStateList(StyleIds.AppCompatSeekBar_tickMarkTint);
                    this.hasTickMarkTint = true;
                }

                // All reads from a are done before it is recycled.
                a.recycle();
                this.applyTickMarkTint();
                break;
            }

            case 13: // applyTickMarkTint
            {
                Drawable tickMark = this.tickMarkDrawable;
                if (tickMark != null && (this.hasTickMarkTint || this.hasTickMarkTintMode)) {
                    // Mutating before wrapping keeps the tint from reaching other drawables that
                    // share the same constant state. The wrapper replaces the field, so
                    // getTickMarkDrawable then returns the wrapped drawable.
                    this.tickMarkDrawable = DrawableHelper.wrap(tickMark.mutate());
                    if (this.hasTickMarkTint) {
                        DrawableHelper.setTintList(this.tickMarkDrawable, this.tickMarkTintList);
                    }

                    if (this.hasTickMarkTintMode) {
                        DrawableHelper.setTintMode(this.tickMarkDrawable, this.tickMarkTintMode);
                    }

                    // The wrapper's state is set from the bar so that a stateful tint list shows
                    // the right color at once.
                    if (this.tickMarkDrawable.isStateful()) {
                        this.tickMarkDrawable.setState(this.seekBar.getDrawableState());
                    }
                }
                break;
            }

            default:
                // Unhandled codes reach the superclass already reduced, not as the code originally
                // passed in.
                return super.dispatch(event, args);
        }
        return null;
    }

    private void applyTickMarkTint() {
        dispatchEvent(272236);
    }

    public void drawTicks(Canvas canvas) {
        dispatchEvent(159878, canvas);
    }

    public void jumpToCurrentState() {
        dispatchEvent(220377);
    }

    @Nullable
    public Drawable getTickMarkDrawable() {
        return (Drawable) dispatchEvent(419140);
    }

    public void setTickMarkDrawable(@Nullable Drawable d) {
        dispatchEvent(4328, d);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchEvent(code, args);
    }

    public void setTickMarkTintMode(@Nullable PorterDuff.Mode tintMode) {
        dispatchEvent(414825, tintMode);
    }

    @Nullable
    public ColorStateList getTickMarkTintList() {
        return (ColorStateList) dispatchEvent(164202);
    }

    public void refreshDrawableState() {
        dispatchEvent(233336);
    }

    public void setTickMarkTintList(@Nullable ColorStateList tintList) {
        dispatchEvent(86428, tintList);
    }

    @Nullable
    public PorterDuff.Mode getTickMarkTintMode() {
        return (PorterDuff.Mode) dispatchEvent(350006);
    }

    @Override
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        dispatchEvent(56184, attrs, defStyleAttr);
    }
}
