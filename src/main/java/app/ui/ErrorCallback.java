/*
 * Adapts a two-type callback into an error consumer. accept, invoke, toString and dispatch all go
 * through one private route method, which reduces an int selector by a runtime modulus and runs
 * the matching case: passing the error to the callback, accepting it and returning
 * LabelText.INSTANCE, or building a description from the callback's name and this object's address
 * that ends in a bracket.
 */
package app.ui;

public final class ErrorCallback extends ErrorConsumer {

    public final Callback2<Throwable, LabelText> onError;

    public ErrorCallback(final Callback2<? super Throwable,LabelText> callback) {
        // The cast holds for every call that passes a Throwable, because the callback accepts
        // Throwable or any supertype of it.
        onError=(Callback2<Throwable, LabelText>) callback;
    }

    // the selector is reduced by a runtime modulus before it is matched
    private Object route(final int selector, final Object... args) {
        Object result = null;
        // Which case a given selector reaches depends on the value ConstantSource returns; a
        // selector that matches no case yields null.
        switch (selector % (0x119c49ba ^ ConstantSource.value())) {
            case 1: {
                final Throwable t = (Throwable) args[0];
                onError.invoke(t);
                break;
            }
            case 2040:
                accept((Throwable) args[0]);
                result = LabelText.INSTANCE;
                break;
            case 3640: {
                final StringBuilder stringBuilder = StringUtil.builder(MessageDecoder.decode("",
                        (short) (CipherSeed.value() ^ 0xffff93d8)));
                stringBuilder.append(CacheWriter.nameOf(onError));
                stringBuilder.append('@');
                stringBuilder.append(CacheWriter.addressOf(this));
                stringBuilder.append(']');
                result = stringBuilder.toString();
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public void accept(final Throwable t) {
        route(427780, t);
    }

    @Override
    public Object invoke(final Object o) {
        return route(222411, o);
    }

    @Override
    public String toString() {
        return (String) route(306110);
    }

    @Override
    public Object dispatch(final int selector, final Object... args) {
        return route(selector, args);
    }


}
