/*
 * Holds a single shared one-argument callback for Transition objects. Both invoke overloads route
 * through Callback: one index calls the typed invoke and returns LabelText.INSTANCE, one does
 * nothing, and every other index goes to ArityFunction.dispatch.
 */
package app.ui;

import android.transition.Transition;

public final class TransitionHandler2 extends ArityFunction implements Callback2 {
    public static final TransitionHandler2 INSTANCE;

    public TransitionHandler2() {
        // The value 1 gives ArityFunction the arity of this callback's single argument.
        super(1);
    }

    private Object Callback(int _context, Object... args) {
        Object result = null;
        int index = (_context)%(0x119c49ba^Constants.value());
        switch (index) {
            case 1:
                // the transition callback has no work to do
                break;
            case 2040:
                // args[0] must be a Transition, or this cast throws ClassCastException.
                invoke((Transition) args[0]);
                result = LabelText.INSTANCE;
                break;
            default:
                // Indices not handled here go to the superclass together with the same arguments.
                return super.dispatch(index, args);
        }
        return result;
    }

    @Override
    public Object invoke(Object value) {
        return this.Callback(84139, value);
    }

    public final void invoke(Transition it) {
        this.Callback(384570, it);
    }

    public Object dispatchAll(int carrierID, Object... args) {
        return Callback(carrierID, args);
    }

    static {
        // Created once when the class loads, so every user shares this instance.
        INSTANCE = new TransitionHandler2();
    }
}
