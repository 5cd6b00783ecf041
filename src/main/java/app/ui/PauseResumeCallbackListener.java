/*
 * Forwards animator pause and resume events to two stored callbacks, each called with the animator
 * after a null check. Both events go through one dispatcher keyed by the id reduced by a modulus
 * read at call time.
 */
package app.ui;

import android.animation.Animator;

public final class PauseResumeCallbackListener implements Animator.AnimatorPauseListener {

    public final Callback2 $onPause;
    public final Callback2 $onResume;

    public PauseResumeCallbackListener(Callback2 callback, Callback2 callback2) {
        this.$onPause = callback;
        this.$onResume = callback2;
    }

    private Object dispatchLocal(int id, Object... args) {
        // Selectors other than the two handled cases do nothing and return null, with no parent
        // fallback.
        switch (id % (0x119c49ba ^ Constants.nextInt())) {
            case 2404:
                Animator animator = (Animator) args[0];
                Preconditions2.requireStateNonNull(animator, ReflectHelper.decodeFlag("", (short) (ConstantSource.nextInt() ^ 0xffffc47b), (short) (ConstantSource.nextInt() ^ 0xffffa59a)));
                // The pause callback gets the same animator that reported the pause.
                this.$onPause.invoke(animator);
                return null;
            case 2407:
                Animator animator2 = (Animator) args[0];
                Preconditions2.requireStateNonNull(animator2, KeyTable.decodeKey("", (short) (OffsetSource.nextInt() ^ 0x47fb)));
                this.$onResume.invoke(animator2);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onAnimationPause(Animator animator) {
        dispatchLocal(322158, animator);
    }

    @Override
    public void onAnimationResume(Animator animator) {
        dispatchLocal(278951, animator);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchLocal(id, args);
    }
}
