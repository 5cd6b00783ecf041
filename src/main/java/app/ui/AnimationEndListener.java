/*
 * Reacts to the end of a view animation by clearing the host's current show-animation reference
 * and asking the host's container view to lay out again; opcodes its switch does not handle go to
 * the superclass dispatch.
 */
package app.ui;

import android.view.View;

public class AnimationEndListener extends ViewAnimationListener {
    public final ActionBarHost2 host;

    public AnimationEndListener(ActionBarHost2 host) {
        this.host = host;
    }

    // Routes an operation code to its implementation; unknown codes go to the superclass.
    private Object invoke(int opcode, Object... args) {
        // The divisor is XORed with Constants.value(), so which case an opcode reaches depends on
        // that value at runtime.
        int key = opcode % (0x119c49ba ^ Constants.value());

        switch (key) {
            case 2402:
                View view = (View) args[0];
                this.host.mCurrentShowAnim = null;
                this.host.mContainerView.requestLayout();
                break;
            default:
                return super.dispatch(key, args);
        }

        return null;
    }

    @Override
    public void onAnimationEnd(View view) {
        invoke(304872, view);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return invoke(opcode, args);
    }
}
