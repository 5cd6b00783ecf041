/*
 * Animation listener whose callbacks each forward the animation to dispatchInternal with their own
 * opcode. One branch posts a ContainerRunnable built from this listener onto the container view.
 * The other branches only cast the argument and return. The four fields are the state that
 * runnable can reach through the listener.
 */
package app.ui;

import android.view.ViewGroup;
import android.view.animation.Animation;

public final class PostAnimationListener implements Animation.AnimationListener {
    public final ViewGroup container;
    public final DetailFragment fragment;
    public final TransitionHelper helper;
    public final TransitionSpec spec;

    public PostAnimationListener(ViewGroup container2, DetailFragment fragmentA, TransitionHelper transitionHelper, TransitionSpec animationSpec) {
        this.container = container2;
        this.fragment = fragmentA;
        this.helper = transitionHelper;
        this.spec = animationSpec;
    }

    /**
     * Reduces opcode modulo a value from Constants.value(). Remainders without a branch return
     * null.
     */
    private Object dispatchInternal(int opcode, Object... args) {
        int key = opcode % (0x119c49ba ^ Constants.value());
        if (key == 2403) {
            Animation it = (Animation) args[0];
            // post queues the runnable on the view's message queue, so it runs later on the UI
            // thread instead of inside the listener callback.
            this.container.post(new ContainerRunnable(this));
            return null;
        } else if (key == 2406) {
            Animation it2 = (Animation) args[0];
            return null;
        } else if (key != 2411) {
            return null;
        } else {
            Animation it3 = (Animation) args[0];
            return null;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        dispatchInternal(144996, new Object[]{animation});
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
        dispatchInternal(179567, new Object[]{animation});
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        dispatchInternal(339449, new Object[]{animation});
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }
}
