/*
 * Captures the eight transform properties of an Android View at construction and writes them back
 * to a view through ChangeTransform.setTransforms, making a value object that can be compared and
 * hashed. equals and hashCode go through dispatch with ids 1045 and 1941, so they rely on those
 * ids surviving the modulo unchanged; otherwise dispatch returns null and unboxing throws
 * NullPointerException.
 */
package app.ui;

import android.view.View;

import androidx.transition.ChangeTransform;

public class ViewTransformState {
    public final float translationX;
    public final float translationY;
    public final float translationZ;
    public final float scaleX;
    public final float scaleY;
    public final float rotationX;
    public final float rotationY;
    public final float rotation;

    public ViewTransformState(View view) {
        this.translationX = view.getTranslationX();
        this.translationY = view.getTranslationY();
        this.translationZ = ViewDepth.getTranslationZ(view);
        this.scaleX = view.getScaleX();
        this.scaleY = view.getScaleY();
        this.rotationX = view.getRotationX();
        this.rotationY = view.getRotationY();
        this.rotation = view.getRotation();
    }

    public void apply(View view) {
        // Writes all eight values at once, so a state captured from one view can be copied onto
        // another.
        ChangeTransform.setTransforms(view, this.translationX, this.translationY, this.translationZ, this.scaleX, this.scaleY, this.rotationX, this.rotationY, this.rotation);
    }

    private Object dispatch(int n, Object ... objectArray) {
        Object object = null;
        switch (n % (0x119c49ba ^ Constants.value())) {
            case 1045: {
                boolean bl = false;
                // null and any other type fail instanceof, so equals returns false for them.
                if (!(objectArray[0] instanceof ViewTransformState)) {
                    object = Boolean.valueOf(bl);
                    break;
                }
                ViewTransformState viewTransformState = (ViewTransformState)objectArray[0];
                // Fields are compared with ==, so 0.0f and -0.0f count as equal.
                object = viewTransformState.translationX == this.translationX && viewTransformState.translationY == this.translationY && viewTransformState.translationZ == this.translationZ && viewTransformState.scaleX == this.scaleX && viewTransformState.scaleY == this.scaleY && viewTransformState.rotationX == this.rotationX && viewTransformState.rotationY == this.rotationY && viewTransformState.rotation == this.rotation ? Boolean.valueOf(true) : Boolean.valueOf(bl);
                break;
            }
            case 1: {
                this.apply((View)objectArray[0]);
                break;
            }
            case 1941: {
                // Zero values contribute 0 instead of their bits, so -0.0f and 0.0f hash alike, as
                // equals requires; each later field is folded in as 31 * previous + bits.
                int n2 = this.translationX != 0.0f ? Float.floatToIntBits(this.translationX) : 0;
                n2 = 31 * n2 + (this.translationY != 0.0f ? Float.floatToIntBits(this.translationY) : 0);
                n2 = 31 * n2 + (this.translationZ != 0.0f ? Float.floatToIntBits(this.translationZ) : 0);
                n2 = 31 * n2 + (this.scaleX != 0.0f ? Float.floatToIntBits(this.scaleX) : 0);
                n2 = 31 * n2 + (this.scaleY != 0.0f ? Float.floatToIntBits(this.scaleY) : 0);
                n2 = 31 * n2 + (this.rotationX != 0.0f ? Float.floatToIntBits(this.rotationX) : 0);
                n2 = 31 * n2 + (this.rotationY != 0.0f ? Float.floatToIntBits(this.rotationY) : 0);
                n2 = 31 * n2 + (this.rotation != 0.0f ? Float.floatToIntBits(this.rotation) : 0);
                object = n2;
                break;
            }
            default:
                return null;
        }
        return object;
    }

    @Override
    public boolean equals(Object object) {
        return (Boolean)this.dispatch(1045, object);
    }

    @Override
    public int hashCode() {
        return (Integer)this.dispatch(1941, new Object[0]);
    }

    /**
     * Gives outside callers the same id-based access; id 1 applies the stored transforms to the
     * given view.
     */
    public Object invoke(int n, Object ... objectArray) {
        return this.dispatch(n, objectArray);
    }
}
