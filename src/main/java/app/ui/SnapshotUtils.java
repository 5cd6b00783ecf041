/*
 * Makes bitmap snapshots of views and merges animators. createSnapshot builds a scroll-compensated
 * transform for a background view relative to the scene root, renders the view through
 * drawToBitmap, and wraps the bitmap in an ImageView laid out at the transformed bounds.
 * drawToBitmap moves a detached view into the scene root's overlay for the length of the draw,
 * then puts it back in its old parent at its old position. Each public method sends an operation
 * code and its arguments to one shared static dispatch.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Utility methods for creating view snapshots and combining animators.
 */
public class SnapshotUtils {

    /**
     * Upper bound on rendered pixels; a larger area is scaled down evenly on both axes to fit
     * under it.
     */
    public static final int MAX_BITMAP_PIXELS = 1024 * 1024; // 1M pixels

    public static final boolean pictureEnabled;

    public static final boolean overlayEnabled;

    public static final boolean reattachEnabled;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        // All three flags are set to true here, so the overlay, reattach and Picture paths are the
        // ones taken.
        overlayEnabled = true;
        reattachEnabled = true;
        pictureEnabled = true;
    }

    public static Object dispatch(int $$op, Object... $$args) {
        Bitmap bitmap = null;
        switch ($$op % (0x119c49ba ^ Constants.getValue())) {
            case 3: {
                ViewGroup sceneRoot = (ViewGroup) $$args[0];
                View background = (View) $$args[1];
                View backgroundContext = (View) $$args[2];
                Matrix matrix = new Matrix();
                // The starting translation cancels the context view's scroll, then ViewUpdater
                // adds the transforms of the background and the scene root to the same matrix.
                matrix.setTranslate(-backgroundContext.getScrollX(), -backgroundContext
                        .getScrollY());
                ViewUpdater.applyTransform(background, matrix);
                ViewUpdater.applyTransformTo(sceneRoot, matrix);
                RectF bounds = new RectF(0, 0, background.getWidth(), background.getHeight());
                // Mapping the view's local rectangle through the matrix gives its position in
                // scene-root coordinates, and rounding turns it into layout edges.
                matrix.mapRect(bounds);
                int left = Math.round(bounds.left);
                int top = Math.round(bounds.top);
                int right = Math.round(bounds.right);
                int bottom = Math.round(bounds.bottom);
                ImageView snapshot = new ImageView(background.getContext());
                snapshot.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Bitmap bitmap3 = SnapshotUtils.drawToBitmap(background, matrix, bounds, sceneRoot);
                // A null bitmap leaves the ImageView empty, but the view is still measured and
                // laid out, so callers get a view of the right size either way.
                if (bitmap3 != null) {
                    snapshot.setImageBitmap(bitmap3);
                }
                snapshot.measure(View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(bottom - top, View.MeasureSpec.EXACTLY));
                snapshot.layout(left, top, right, bottom);
                return snapshot;
            }
            case 4: {
                View view = (View) $$args[0];
                Matrix matrix = (Matrix) $$args[1];
                RectF bounds = (RectF) $$args[2];
                ViewGroup sceneRoot = (ViewGroup) $$args[3];
                // overlay is true only for a view that is not attached to a window;
                // sceneRootAttached also needs a non-null scene root.
                boolean overlay = overlayEnabled && !view.isAttachedToWindow();
                boolean sceneRootAttached = overlayEnabled && sceneRoot != null && sceneRoot.isAttachedToWindow();
                ViewGroup parent = null;
                int index = 0;
                if (reattachEnabled && overlay) {
                    // A detached view can only be drawn through an attached scene root's overlay
                    if (!sceneRootAttached) {
                        return null;
                    }
                    // Parent and index are saved before the overlay add, because adding a view to
                    // an overlay removes it from its parent; they are used below to put it back in
                    // the same slot.
                    parent = (ViewGroup) view.getParent();
                    index = parent.indexOfChild(view);
                    sceneRoot.getOverlay().add(view);
                }
                int width = Math.round(bounds.width());
                int height = Math.round(bounds.height());
                // A zero or negative width or height skips drawing and leaves bitmap null.
                if (width > 0 && height > 0) {
                    // Example: a 2048x1024 area has 2,097,152 pixels, so scale = 1048576/2097152 =
                    // 0.5 and the render is 1024x512. An area at or under the limit keeps a scale
                    // of 1.
                    float scale = Math.min(1f, MAX_BITMAP_PIXELS / (float) (width * height));
                    int renderWidth = Math.round(width * scale);
                    int renderHeight = Math.round(height * scale);
                    // Translating by the top-left of the bounds moves the snapshot area to the
                    // origin before scaling, so drawing starts at (0,0) in the bitmap.
                    matrix.postTranslate(-bounds.left, -bounds.top);
                    matrix.postScale(scale, scale);
                    // The Picture path records the draw commands and then renders them into a
                    // bitmap. The else branch draws straight into an ARGB_8888 bitmap of the
                    // render size.
                    if (pictureEnabled) {
                        Picture picture = new Picture();
                        Canvas canvas = picture.beginRecording(renderWidth, renderHeight);
                        canvas.concat(matrix);
                        view.draw(canvas);
                        picture.endRecording();
                        bitmap = Bitmap.createBitmap(picture);
                    } else {
                        bitmap = Bitmap.createBitmap(renderWidth, renderHeight, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        canvas.concat(matrix);
                        view.draw(canvas);
                    }
                }
                // Undoes the overlay move: the view leaves the overlay and returns to its saved
                // parent at its saved index.
                if (reattachEnabled && overlay) {
                    sceneRoot.getOverlay().remove(view);
                    parent.addView(view, index);
                }
                return bitmap;
            }
            case 5: {
                Animator first = (Animator) $$args[0];
                Animator second = (Animator) $$args[1];
                // A null animator is dropped, and two non-null animators are combined so they
                // start together; if both are null the result is null.
                if (first == null) {
                    return second;
                }
                if (second == null) {
                    return first;
                }
                AnimatorSet set = new AnimatorSet();
                set.playTogether(first, second);
                return set;
            }
        }
        return null;
    }

    /**
     * Merges two animators into a single animator set or returns whichever
     * animator is non-null.
     */
    public static Animator mergeAnimators(Animator first, Animator second) {
        return (Animator) dispatch(311117, first, second);
    }

    /**
     * Draws the supplied {@link View} into a bitmap using the provided matrix
     * and bounds, or returns null when nothing was drawn.
     */
    public static Bitmap drawToBitmap(View view, Matrix matrix, RectF bounds, ViewGroup sceneRoot) {
        return (Bitmap) dispatch(345684, view, matrix, bounds, sceneRoot);
    }

    /**
     * Creates an {@link ImageView} holding a snapshot of the supplied view,
     * laid out at the view's transformed bounds.
     */
    public static View createSnapshot(ViewGroup sceneRoot, View background, View backgroundContext) {
        return (View) dispatch(267905, sceneRoot, background, backgroundContext);
    }
}
