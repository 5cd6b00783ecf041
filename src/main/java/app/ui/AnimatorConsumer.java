/*
 * Adapts a one-argument callback to Animator values: the typed invoke hands the animator to
 * Preconditions2.requireStateNonNull, and the generic invoke casts its argument, delegates, then
 * returns LabelText.INSTANCE.
 */
package app.ui;

import android.animation.Animator;

public final class AnimatorConsumer extends ArityFunction implements Callback2 {
    public static final AnimatorConsumer INSTANCE = new AnimatorConsumer();

    public AnimatorConsumer() {
        super(1);
    }

    public final void invoke(Animator animator) 
            {
        Preconditions2.requireStateNonNull(animator, KeyTable.lookup("", (short)(IntSourceB2.next() ^ 0xffff8789)));
    }

    @Override
    public Object invoke(final Object o) {
        this.invoke((Animator)o);
        return LabelText.INSTANCE;
    }
}
