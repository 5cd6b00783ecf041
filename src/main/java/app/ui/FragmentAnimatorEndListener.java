package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class FragmentAnimatorEndListener extends AnimatorListenerAdapter {
    // Operations are selected by a key-dependent selector.
    private Object invoke(int selector, Object... args) {
        switch (selector % (0x119c49ba ^ Constants.key())) {
            case 2400:
                this.container.endViewTransition(this.view);
                Animator animator = this.holder.getAnimator();
                this.holder.setAnimator(null);
                if (animator != null && this.container.indexOfChild(this.view) < 0) {
                    this.runner.endTransition(this.holder, this.state);
                    break;
                }
        }
        return null;
    }

    public final ViewGroup container;
    public final DetailFragment holder;
    public final TransitionRunner runner;
    public final TransitionState state;
    public final View view;

    public FragmentAnimatorEndListener(ViewGroup viewGroup, View view, DetailFragment detailFragment, TransitionRunner transitionRunner, TransitionState transitionState) {
        this.container = viewGroup;
        this.view = view;
        this.holder = detailFragment;
        this.runner = transitionRunner;
        this.state = transitionState;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        invoke(348080, animator);
    }

    public Object dispatch(int selector, Object... args) {
        return invoke(selector, args);
    }
}
