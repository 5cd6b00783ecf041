/*
 * Holds the shared state of a tinted drawable and caches a render of its DrawState in an ARGB_8888
 * bitmap. The cases support a cycle: size the bitmap, test whether the tint, mode, mutability,
 * alpha or dirty flag differ from the last snapshot, redraw and snapshot if they do, then draw the
 * bitmap. The paint used for drawing is created only when alpha or a color filter needs one. Each
 * public method sends a fixed code to one dispatcher, which switches on the code's remainder
 * modulo a value taken from Constants.value().
 */
package app.ui;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public class TintedBitmapState extends Drawable.ConstantState {

    /**
     * Returned unchanged as the changing configurations.
     */
    public int changingConfigurations;
    public DrawState drawState;

    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = TintedDrawable.DEFAULT_TINT_MODE;

    public Bitmap bitmap;

    /**
     * Created lazily, then reused and reconfigured on every paint request.
     */
    public Paint paint;
    /**
     * DrawState alpha as recorded at the last snapshot.
     */
    public int alpha;

    // Cached fields are used to determine if bitmap should be regenerated
    public boolean dirty;
    public boolean mutable;
    public ColorStateList cachedTint;
    public PorterDuff.Mode cachedTintMode;
    public boolean cachedMutable;
    public int[] stateIds;

    // Dispatches on the call code passed by the public methods below.
    private Object dispatch(int code, Object... args) {
        switch (code % (Constants.value() ^ 0x119c49ba)) {
            case 1:
                // This dereferences bitmap, so it must not be null here; case 3 checks for null
                // before calling it.
                return (int) args[0] == bitmap.getWidth() && (int) args[1] == bitmap.getHeight();
            case 2:
                // Tint list and mode are compared by reference, so an equal but distinct
                // ColorStateList still counts as a change.
                return !this.dirty && this.cachedTint == this.tintList &&  this.cachedTintMode == this.tintMode && this.cachedMutable == this.mutable && this.alpha == this.drawState.getAlpha();
            case 3:
                if (bitmap == null || !matchesSize((int) args[0], (int) args[1])) {
                    // A new bitmap is blank, so dirty is set to force a redraw; a request for the
                    // same size keeps the existing pixels.
                    bitmap = Bitmap.createBitmap((int) args[0], (int) args[1], Bitmap.Config.ARGB_8888);
                    dirty = true;
                }
                break;
            case 4:
                ((Canvas) args[0]).drawBitmap(bitmap, null, (Rect) args[2], getPaint((ColorFilter) args[1]));
                break;
            case 5:
                // When alpha is full and no filter is given, this case returns null, so the bitmap
                // is drawn without a paint.
                if (needsPaint() || args[0] != null) {
                    if (paint == null) {
                        paint = new Paint();
                        // Filtering smooths the bitmap when it is scaled into bounds of a
                        // different size.
                        paint.setFilterBitmap(true);
                    }

                    paint.setAlpha(this.drawState.getAlpha());
                    // A null filter clears whatever filter the reused paint held before.
                    paint.setColorFilter((ColorFilter) args[0]);
                    return paint;
                }
                break;
            case 6:
                return this.drawState.getAlpha() < 255;
            case 7:
                return this.drawState.isStateful();
            case 8:
                boolean changed = this.drawState.applyState((int[]) args[0]);
                // This case only ever sets dirty; only the snapshot in case 9 clears it.
                this.dirty |= changed;
                return changed;
            case 9:
                // After this snapshot the unchanged check in case 2 passes until a tracked value
                // changes.
                this.cachedTint = this.tintList;
                this.cachedTintMode = this.tintMode;
                this.alpha = this.drawState.getAlpha();
                this.cachedMutable = this.mutable;
                this.dirty = false;
                break;
            case 10:
                // Erasing to fully transparent keeps the previous render from showing through
                // where the new one leaves pixels untouched.
                bitmap.eraseColor(0x00000000);
                this.drawState.drawTo(new Canvas(bitmap), (int) args[0], (int) args[1], null);
                break;
            case 13:
                return changingConfigurations;
            case 14:
                // Both newDrawable variants wrap this same state object, and the Resources
                // argument is ignored.
                return new TintedDrawable(this);
            case 15:
                return new TintedDrawable(this);
        }
        return null;
    }

    public TintedBitmapState(TintedBitmapState orig) {
        if (orig != null) {
            this.changingConfigurations = orig.changingConfigurations;
            // DrawState and its paints are copied so the copy's changes do not reach the original;
            // the tint list is shared by reference. bitmap, paint, alpha and the cached fields
            // keep their default values.
            drawState = new DrawState(orig.drawState);
            if (orig.drawState.paint != null) {
                drawState.paint = new Paint(orig.drawState.paint);
            }
            if (orig.drawState.tintPaint != null) {
                drawState.tintPaint = new Paint(orig.drawState.tintPaint);
            }
            tintList = orig.tintList;
            tintMode = orig.tintMode;
            mutable = orig.mutable;
        }
    }

    public TintedBitmapState() {
        // Without an original, only DrawState is created, and tint mode starts at
        // TintedDrawable.DEFAULT_TINT_MODE.
        drawState = new DrawState();
    }

    @Override
    public int getChangingConfigurations() {
        return (int)dispatch(203100);
    }

    @NonNull
    @Override
    public Drawable newDrawable() {
        return (Drawable)dispatch(285200);
    }

    @NonNull
    @Override
    public Drawable newDrawable(Resources res) {
        return (Drawable)dispatch(112361, res);
    }

    public void ensureBitmap(int width, int height) {
        dispatch(129633, width, height);
    }

    public void syncState() {
        dispatch(151244);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    public Paint getPaint(ColorFilter colorFilter) {
        return (Paint)dispatch(30252, colorFilter);
    }

    public boolean hasTint() {
        return (boolean)dispatch(358650);
    }

    public boolean needsPaint() {
        return (boolean)dispatch(388896);
    }

    public boolean hasChanged() {
        return (boolean)dispatch(315435);
    }

    public boolean updateState(int[] stateSet) {
        return (boolean)dispatch(86428, new Object[] { stateSet });
    }

    public void draw(Canvas canvas, ColorFilter colorFilter, Rect bounds) {
        dispatch(241980, canvas, colorFilter, bounds);
    }

    public boolean matchesSize(int width, int height) {
        return (boolean)dispatch(120989, width, height);
    }

    public void redraw(int width, int height) {
        dispatch(423468, width, height);
    }
}
