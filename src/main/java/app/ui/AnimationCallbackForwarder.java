/*
 * Forwards an Android Animator's start and end events to every AnimationCallback registered on the
 * host view, passing the host instead of the animator. Each handler copies the host's callback
 * list first, and dispatch maps an integer selector to one of the two handlers.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

public class AnimationCallbackForwarder extends AnimatorListenerAdapter {

    public final AnimatedView host;

    public AnimationCallbackForwarder(AnimatedView host) {
        this.host = host;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        //noinspection unchecked
        ArrayList<AnimationCallback> callbacks = new ArrayList(host.mAnimationCallbacks);
        // The loop runs over a copy, so a callback that adds or removes callbacks while being
        // notified changes only the host's list, not this loop's count or order.
        for (int i = 0, count = callbacks.size(); i < count; i++) {
            callbacks.get(i).onAnimationStart(host);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        //noinspection unchecked
        ArrayList<AnimationCallback> callbacks = new ArrayList(host.mAnimationCallbacks);
        for (int i = 0, count = callbacks.size(); i < count; i++) {
            callbacks.get(i).onAnimationEnd(host);
        }
    }

    public Object dispatch(int INVOKED, Object... INVOKE_ARGS) {
        // The selector is taken modulo a value computed at runtime. Only remainders 2408 and 2400
        // reach a handler, and the first argument must then be an Animator; any other remainder
        // does nothing and returns null.
        switch (INVOKED % (0x119c49ba ^ Constants.value())
        ) {
            case 2408:
                onAnimationStart((Animator) INVOKE_ARGS[0]);
                break;
            case 2400:
                onAnimationEnd((Animator) INVOKE_ARGS[0]);
                break;
        }
        return null;
    }
}
