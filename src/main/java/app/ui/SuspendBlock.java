/*
 * Runs a one-argument callback as a resumable step with a small state machine. The first call runs
 * the body with this object as its argument, the second call accepts the resumed value, and any
 * later call throws IllegalStateException. invokeSuspend and dispatch both go through perform,
 * whose code is reduced modulo a value from SipKey2; unmatched codes go to ContinuationBase.
 */
package app.ui;

public final class SuspendBlock extends ContinuationBase {
    /**
     * Starts at 0, becomes 1 just before the body runs and 2 once its result is accepted, so each
     * state is entered at most once.
     */
    public int state;
    public final Callback2 body;

    public SuspendBlock(Continuation2 completion, Callback2 block) {
        super(completion);
        this.body = block;
    }

    @Override
    public Object invokeSuspend(Object object) {
        return perform(17289, object);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return perform(code, args);
    }

    private Object perform(int code, Object... args) {
        int op = code % (SipKey2.value() ^ 0x119c49ba);
        switch (op) {
            case 5:
                Object result = args[0];
                int state = this.state;
                // state 0 runs the body, state 1 takes its result, any other state is invalid
                if (state != 0) {
                    if (state != 1) {
                        int seed = ConstantSource.value();
                        short mask = (short) ((seed | 0xffffd2f3) & (~seed | ~-11533));
                        int[] codePoints = new int["".length()];
                        UrlDelegate2 reader = new UrlDelegate2("");
                        int i = 0;
                        while (reader.hasMoreCodePoints()) {
                            int codePoint = reader.nextCodePoint();
                            EqualsSource source = EqualsSource.withMask(codePoint);
                            int looked = source.lookup(codePoint);
                            int doubled = mask;
                            int carry = mask;
                            // This loop adds mask to itself without using +: XOR gives the sum
                            // bits and the shifted AND gives the carry, so a mask of 3 ends as 6.
                            while (carry != 0) {
                                int sum = doubled ^ carry;
                                carry = (doubled & carry) << 1;
                                doubled = sum;
                            }
                            // (doubled & i) + (doubled | i) equals doubled + i, and the next loop
                            // adds looked to it by the same carry method.
                            int total = (doubled & i) + (doubled | i);
                            while (looked != 0) {
                                int sum = total ^ looked;
                                looked = (total & looked) << 1;
                                total = sum;
                            }
                            codePoints[i] = source.toChar(total);
                            i++;
                        }
                        String message = new String(codePoints, 0, i).toString();
                        throw new IllegalStateException(message);
                    }
                    // State 1 moves to 2, passes the incoming result to CacheWriter.write and
                    // returns it unchanged.
                    this.state = 2;
                    CacheWriter.write(result);
                } else {
                    // State is set to 1 before the body is invoked, so a resume while the body is
                    // suspended takes the state-1 branch instead of running the body again.
                    this.state = 1;
                    CacheWriter.write(result);
                    Callback2 callback2 = this.body;
                    // The body is checked as a one-argument function, then invoked with this
                    // block, and its result becomes the return value.
                    TypeCasts.asArity(callback2, 1);
                    result = ((Callback2) callback2).invoke(this);
                }
                return result;
            default:
                return super.dispatch(op, args);
        }
    }
}
