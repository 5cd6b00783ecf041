/*
 * Stateless one-argument function object for Transition values. The generic invoke and the typed
 * invoke both go through a keyed dispatch, whose case 2040 runs the typed invoke and returns
 * LabelText.INSTANCE. Case 1 only checks that the transition is non-null, and unmatched keys fall
 * back to ArityFunction.dispatch.
 */
package app.ui;

import android.transition.Transition;

public final class TransitionStartAction extends ArityFunction implements Callback2 {
    public static final TransitionStartAction INSTANCE = new TransitionStartAction();

    public TransitionStartAction() {
        // Declares an arity of one to ArityFunction.
        super(1);
    }

    // Runs the body picked by the call key; unknown keys go to the superclass.
    public Object dispatch(int i, Object... objArr) {
        LabelText labelText = null;
        int index = i % (0x119c49ba ^ Constants.key());
        switch (index) {
            case 1:
                Transition transition = (Transition) objArr[0];
                int key = Constants.key();
                // (key | 2841) & (~key | ~2841) equals key XOR 2841; both shorts derive from
                // Constants.key(), so the failure message is built at run time.
                Preconditions2.requireStateNonNull(transition, CryptoUtils.decode("", (short) ((key | 2841) & (~key | ~2841)), (short) (Constants.key() ^ 17368)));
                break;
            case 2040:
                invoke((Transition) objArr[0]);
                labelText = LabelText.INSTANCE;
                break;
            default:
                // Passes the reduced index, not the raw key, to the superclass.
                return super.dispatch(index, objArr);
        }
        return labelText;
    }

    public Object dispatchCall(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override
    public Object invoke(Object o) {
        return dispatch(256979, o);
    }

    public final void invoke(Transition transition) {
        dispatch(375928, transition);
    }
}
