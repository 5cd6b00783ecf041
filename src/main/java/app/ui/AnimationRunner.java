/*
 * Runnable that, each time it runs, tells the held drawable to animate and then asks it to redraw
 * itself.
 */
package app.ui;

public class AnimationRunner implements Runnable {

    public final AnimatedDrawable drawable;

    public AnimationRunner(AnimatedDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void run() {
        drawable.animate(true);
        drawable.invalidateSelf();
    }

}
