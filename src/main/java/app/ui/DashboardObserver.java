/*
 * Forwards RxJava Observer callbacks to static handlers on DashboardActivity, passing the held
 * activity along. Every callback goes through the private dispatch method with an integer code,
 * and dispatch picks a case from that code's remainder against a divisor computed from DispatchKey
 * at runtime. The Throwable case and the Flag case each pass their argument to
 * Preconditions2.requireArgument with a decoded message, then call handleErrorEvent or
 * handleSessionState. The Disposable case only checks its argument.
 */
package app.ui;

import com.fendaria.follow.presentation.dashboard.DashboardActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class DashboardObserver implements Observer {

    /**
     * Passed as the first argument to DashboardActivity's static handlers.
     */
    public final DashboardActivity activity;

    public DashboardObserver(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override public void onSubscribe(Disposable disposable) {
        this.dispatch(15636, disposable);
    }

    @Override public void onNext(Object o) {
        this.dispatch(28514, o);
    }

    @Override public void onError(Throwable throwable) {
        this.dispatch(248797, throwable);
    }

    @Override public void onComplete() {
        this.dispatch(235778);
    }

    private Object dispatch(int i, Object... args) {
        // The divisor is 0x119c49ba XOR DispatchKey.value(). The case labels only match if that
        // runtime value yields the expected divisor, and a zero divisor would throw
        // ArithmeticException.
        switch (i % (0x119c49ba ^ DispatchKey.value())) {
            case 2500:
                Throwable throwable = (Throwable)args[0];
                int errorSeed = MessageKey.value();
                Preconditions2.requireArgument(throwable,
                        KeyTable.decode("", (short) (~-14601 & errorSeed | ~errorSeed & ~0x3908)));
                DashboardActivity.handleErrorEvent(activity, throwable);
                break;
            case 2588:
                // onNext accepts any Object, so a value that is not a Flag fails this cast with
                // ClassCastException.
                Flag flag = (Flag)args[0];
                int flagSeed = FlagKey.value();
                int flagShift = FlagKey.value();
                Preconditions2.requireArgument(flag, ReflectiveSingletons.decode("",
                        (short) (~-11577 & flagSeed | ~flagSeed & ~0x2d38),
                        (short) ((flagShift | 0xffffbb05) & (~flagShift | ~-17659))));
                DashboardActivity.handleSessionState(activity, flag);
                break;
            case 2673:
                Disposable disposable = (Disposable)args[0];
                int baseSeed = SubscriptionKey.value();
                // (a | c) & (~a | ~c) equals a XOR c, so base is baseSeed XOR 0x54ba and offset is
                // offsetSeed XOR 0x4d59.
                short base = (short) ((baseSeed | 0x54ba) & (~baseSeed | ~21690));
                int offsetSeed = SubscriptionKey.value();
                short offset = (short) ((offsetSeed | 0x4d59) & (~offsetSeed | ~19801));
                // decode the message one code point at a time
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each value is first lowered by base plus its own index, so equal characters
                    // at different positions map to different results.
                    int value = codec.toValue(codePoint) - (base + length);
                    // adds the offset bit by bit with carry
                    int carry = offset;
                    // For example, with value 5 and carry 3 the steps give sum 6 and carry 2, then
                    // sum 4 and carry 4, then sum 0 and carry 8, then sum 8 and carry 0, leaving 8
                    // = 5 + 3.
                    while (carry != 0) {
                        int sum = value ^ carry;
                        carry = (value & carry) << 1;
                        value = sum;
                    }
                    codePoints[length] = codec.fromValue(value);
                    length++;
                }
                // Unlike the other cases, the Disposable is only checked and is not forwarded to
                // the activity.
                Preconditions2.requireArgument(disposable, new String(codePoints, 0, length));
                break;
            // This label shares default's empty body, so that code does nothing and dispatch
            // returns null.
            case 2444:
            default:
                break;
        }
        return null;
    }

    /**
     * Lets callers outside the class use the same code-to-case routing as the Observer callbacks.
     */
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

}
