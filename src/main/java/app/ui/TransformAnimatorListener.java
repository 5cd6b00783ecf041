/*
 * Keeps a view's transform state in step with a ChangeTransform animation. On pause it stores the
 * current matrix in the view's transition tag, and on resume it resets the view to identity
 * transforms. On end it restores the start matrix or clears both tags, unless the animation was
 * cancelled. In every case it then removes the animation matrix and lets the updater apply the
 * view state.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Matrix;
import android.view.View;

import androidx.transition.ChangeTransform;

public class TransformAnimatorListener extends AnimatorListenerAdapter {

    public final ChangeTransform transform;
    public final boolean useOverlay;
    public final Matrix startMatrix;
    public final View view;
    public final ViewTransformState updater;
    public final ViewMatrixState values;
    /**
     * One reused buffer: the tag holds this same object, so each later applyMatrix call changes
     * the tagged value in place.
     */
    public Matrix transformMatrix = new Matrix();
    public boolean started;

    public TransformAnimatorListener(
        final ChangeTransform transform,
        final boolean useOverlay,
        final Matrix startMatrix,
        final View view,
        final ViewTransformState updater,
        final ViewMatrixState values
    ) {
        this.transform = transform;
        this.useOverlay = useOverlay;
        this.startMatrix = startMatrix;
        this.view = view;
        this.updater = updater;
        this.values = values;
    }

    @Override
    public void onAnimationPause(final Animator animation) {
        this.applyMatrix(this.values.getMatrix());
    }

    @Override
    public void onAnimationResume(final Animator animation) {
        ChangeTransform.setIdentityTransforms(this.view);
    }

    @Override
    public void onAnimationCancel(final Animator animation) {
        // Android calls onAnimationEnd after a cancel, and this flag makes that call skip
        // restoring or clearing the tags.
        this.started = true;
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        if (!this.started) {
            // The start matrix is reapplied only when this listener's flag and the transition's
            // mUseOverlay are both set.
            if (this.useOverlay && this.transform.mUseOverlay) {
                this.applyMatrix(this.startMatrix);
            } else {
                this.view.setTag(ResourceIds.transition_transform, null);
                this.view.setTag(ResourceIds.parent_matrix, null);
            }
        }
        // This runs on every end, cancelled or not, before the updater reads the view.
        ViewMatrixUtils.setAnimationMatrix(this.view, null);
        this.updater.update(this.view);
    }

    private void applyMatrix(final Matrix m) {
        // Copies the values, so later changes to m leave the tagged matrix unchanged.
        this.transformMatrix.set(m);
        this.view.setTag(ResourceIds.transition_transform, this.transformMatrix);
        this.updater.update(this.view);
    }
}
