/*
 * Runnable that, when run, passes a fixed selector through route, which reduces it by a runtime
 * modulus; in case 3141 it copies its token into the token field of the CallbackHolder it was
 * given.
 */
package app.ui;

public class TokenRunnable implements Runnable
{

    public final CallbackHolder callbacks;
    public final Object token;

    public TokenRunnable(final CallbackHolder callbacks, final Object token)
    {
        this.callbacks= callbacks;
        this.token = token;
    }

    // the selector is reduced by a runtime modulus before it is matched
    private Object route(final int selector, final Object... args) {
        switch (selector % (0x119c49ba ^ ConstantSource.value())) {
            case 3141:
                // The holder is shared by reference, so whichever runnable runs last decides the
                // stored token.
                callbacks.token = token;
                return null;
            default:
                return null;
        }
    }


    @Override
    public void run() {route(271043);}

    public Object dispatch(final int selector, final Object... args) {
        return route(selector, args);
    }

}
