/*
 * Provides a shared callable that takes a Transition. Both invoke overloads and dispatch go
 * through handle, which uses the remainder of the id either to run a null check on the argument or
 * to re-enter invoke(Transition).
 */
package app.ui;

import android.transition.Transition;

public final class TransitionHandler extends ArityFunction implements Callback2
{
    public static final TransitionHandler INSTANCE = new TransitionHandler();

    public TransitionHandler()
    {
        super(1);
    }

    // the selector taken from the id picks the call to run
    private Object handle(int id, Object... args)
    {
        LabelText result = null;
        // If the computed modulus is 0, % throws ArithmeticException.
        int selector = id % (0x119c49ba ^ ModulusSource.get());
        switch (selector)
        {
            case 1:
            {
                Transition transition = (Transition) args[0];
                int keySeed = MaskSource.get();
                short key = (short) ((keySeed | 0x4c8b) & (~keySeed | ~19595));
                int stepSeed = MaskSource.get();
                short step = (short) (~239 & stepSeed | ~stepSeed & 0xef);
                // Sized by the literal's char count, which is enough for its code points.
                int[] codes = new int["3?".length()];
                CodePointCursor cursor = new CodePointCursor("3?");
                int length = 0;
                while (cursor.hasNext())
                {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int sum = key;
                    int carry = length;
                    while (carry != 0)
                    {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Each value drops by key + index + step. Key 1 and step 2 at index 3 lower
                    // 100 to 94.
                    codes[length] = codec.fromValue(value - sum - step);
                    length = (length & 1) + (length | 1);
                }
                NullChecks.checkNotNullArgument(transition, new String(codes, 0, length));
                // This path returns null, because result is set only in case 2040.
                break;
            }
            case 2040:
                // The cast selects the invoke(Transition) overload, which re-enters handle with id
                // 423459. The case that id reaches depends on the run-time modulus.
                invoke((Transition) args[0]);
                result = LabelText.INSTANCE;
                break;
            default:
                return super.dispatch(selector, args);
        }
        return result;
    }

    @Override
    public Object invoke(Object p1)
    {
        return handle(256979, p1);
    }

    public final void invoke(Transition p1)
    {
        // The value returned by handle is discarded.
        handle(423459, p1);
    }

    @Override
    public Object dispatch(int id, Object... args)
    {
        return handle(id, args);
    }
}
