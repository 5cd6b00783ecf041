/*
 * A shared, stateless one-argument function for an Animator whose two invoke overloads both feed
 * fixed seeds into route. route picks a case by the seed's remainder against a key-derived
 * divisor: one case checks that the animator is non-null, another re-enters the typed invoke and
 * returns LabelText.INSTANCE, and any other key goes to the superclass dispatch.
 */
package app.ui;

import android.animation.Animator;

public final class AnimatorEndAction extends ArityFunction implements Callback2 {

    /**
     * The class has no fields, so sharing this one instance carries no state between callers.
     */
    public final static AnimatorEndAction INSTANCE = new AnimatorEndAction();

    public AnimatorEndAction() {
        super(1);
    }

    private Object route(int seed, Object... args) {
        final int caseKey = seed % (0x119c49ba ^ Constants.key());
        switch (caseKey) {
            case 1:
            {
                Preconditions2.requireStateNonNull((Animator) args[0], ReflectiveSingletons.decodeSingle("", (short) (IntSourceF.nextInt() ^ 0xf9d)));
                return null;
            }
            case 2040:
            {
                // Calls the typed overload, which routes again with its own seed.
                invoke((Animator) args[0]);
                return LabelText.INSTANCE;
            }
            default:
                // The reduced caseKey is passed on, not the original seed.
                return super.dispatch(caseKey, args);
        }
    }

    @Override
    public Object invoke(Object p0) {
        return route(19324, (Object) p0);
    }

    public final void invoke(Animator animator) {
        // The value route returns is discarded, so this overload only has side effects.
        route(397533, animator);
    }

    public Object dispatchCall(int seed, Object... args) {
        return route(seed, args);
    }
}
