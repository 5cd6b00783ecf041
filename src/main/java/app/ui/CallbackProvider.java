/*
 * Supplies a new CallbackImpl bound to the owning AppComponent through the Provider interface; get
 * and dispatchIndexed both pass a code to createInstance, which builds the object only when that
 * code's remainder matches.
 */
package app.ui;

import javax.inject.Provider;

public class CallbackProvider implements Provider {
    public final AppComponent owner;

    public CallbackProvider(AppComponent appComponent) {
        this.owner = appComponent;
    }

    @Override
    public Object get() {
        return createInstance(204233, new Object[0]);
    }

    /**
     * Any code whose remainder against the mask-derived divisor is not 1146 gives null; a match
     * builds a fresh CallbackImpl on each call and ignores args.
     */
    private Object createInstance(int i, Object... args) {
        if (i % (0x119c49ba ^ Constants.getMask()) != 1146) {
            return null;
        }
        return new CallbackImpl(this.owner, null);
    }

    public Object dispatchIndexed(int i, Object... args) {
        return createInstance(i, args);
    }
}
