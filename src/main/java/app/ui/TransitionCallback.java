/*
 * A one-argument function object, shared through INSTANCE, that implements Callback2. Both invoke
 * overloads go through perform. One branch passes the transition to
 * Preconditions2.requireStateNonNull with a decoded message and returns null. Another calls
 * invoke(Transition) and returns LabelText.INSTANCE. Any other remainder is handed to the
 * superclass dispatch.
 */
package app.ui;

import android.transition.Transition;

public final class TransitionCallback extends ArityFunction implements Callback2 {
    public static final TransitionCallback INSTANCE = new TransitionCallback();

    public TransitionCallback() {
        super(1);
    }

    // Runs the operation selected by the opcode; other opcodes go to the superclass.
    private Object perform(int method, Object... params) {
        // labelText stays null for the check branch, so only the invoke branch returns
        // LabelText.INSTANCE.
        LabelText labelText = null;
        int operation = method % (0x119c49ba ^ Constants.value());
        switch (operation) {
            case 1:
                Preconditions2.requireStateNonNull((Transition) params[0], StreamCodec.decodeString("", (short) (IntSource.value() ^ 2060)));
                break;
            case 2040:
                // invoke(Transition) re-enters perform with its own opcode, so this branch depends
                // on that opcode reaching a different case to avoid looping.
                invoke((Transition) params[0]);
                labelText = LabelText.INSTANCE;
                break;
            default:
                // The superclass receives the reduced remainder, not the original opcode.
                return super.dispatch(operation, params);
        }
        return labelText;
    }

    @Override // app.ui.Callback2
    public Object invoke(Object obj) {
        return perform(148954, obj);
    }

    public final void invoke(Transition transition) {
        perform(220372, transition);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return perform(i, objArr);
    }
}
