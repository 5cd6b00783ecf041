/*
 * Defers the end of a transition. run goes through the selector switch, whose one case calls the
 * owner's endTransition with the fragment and state captured at construction. Other remainders do
 * nothing.
 */
package app.ui;

public final class DeferredRunnable implements Runnable {
    // Operations are selected by a key-dependent selector.
    private Object invoke(int selector, Object... args) {
        switch (selector % (0x119c49ba ^ Constants.key())) {
            case 3141:
                this.owner.endTransition(this.fragment, this.state);
                break;
        }
        return null;
    }

    public final DetailFragment fragment;
    public final TransitionRunner owner;
    public final TransitionState state;

    /**
     * All three references are final, so every run reports the same fragment and state to the same
     * owner.
     */
    public DeferredRunnable(TransitionRunner transitionRunner, DetailFragment detailFragment, TransitionState transitionState) {
        this.owner = transitionRunner;
        this.fragment = detailFragment;
        this.state = transitionState;
    }

    @Override
    public void run() {
        invoke(67956);
    }

    public Object dispatch(int selector, Object... args) {
        return invoke(selector, args);
    }
}
