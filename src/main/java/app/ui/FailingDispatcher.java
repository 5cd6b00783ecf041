/*
 * A dispatcher that fails whenever it is used: scheduling, dispatching and the dispatch-needed
 * query each call fail() inside invokeData, which switches on a key reduced by the same
 * Constants.nextValue() divisor. The stored cause and message feed both the exception it throws
 * and its text form.
 */
package app.ui;

public final class FailingDispatcher extends NamedNode implements ScheduledDispatcher {
    public final Throwable cause;
    public final String message;

    public FailingDispatcher(Throwable cause, String message) {
        this.cause = cause;
        this.message = message;
    }

    private Void fail() {
        return (Void) invokeData(8651);
    }

    @Override
    public void scheduleResume(long timeTillResume, TaskDispatcher continuation) {
        invokeData(104150, timeTillResume, continuation);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        invokeData(51853, context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return (boolean) invokeData(341362, context);
    }

    @Override
    public NamedNode getNode() {
        return (NamedNode) invokeData(34573);
    }

    @Override
    public String toString() {
        return (String) invokeData(383888);
    }

    private Object invokeData(int b, Object... dataCipher) {
        int index = b % (0x119c49ba ^ Constants.nextValue());
        Object result;
        switch (index) {
            case 1: {
                // The arguments are cast before fail() runs, so an argument of the wrong type
                // fails with ClassCastException first.
                CoroutineContext coroutineContext = (CoroutineContext) dataCipher[0];
                Runnable runnable = (Runnable) dataCipher[1];
                fail();
                // If fail() returns, throw null raises a NullPointerException, so this branch can
                // only end by throwing.
                throw null;
            }
            case 3: {
                CoroutineContext coroutineContext = (CoroutineContext) dataCipher[0];
                fail();
                throw null;
            }
            case 5:
                // Returns the dispatcher itself as the result.
                result = this;
                break;
            case 9: {
                // Both branches throw IllegalStateException. With no cause, the exception carries
                // only a decoded message. Otherwise the message, when present, is joined after a
                // decoded label, and that text is put after a second label, with the cause
                // attached to the exception.
                if (this.cause == null) {
                    int firstMix;
                    int secondMix;
                    throw new IllegalStateException(ArchiveUtils.transformChars("",
                            (short) (((firstMix = MixTable.nextValue()) | 0xffffd222) & (~firstMix | ~-11742)),
                            (short) (~-8775 & (secondMix = MixTable.nextValue()) | ~secondMix & ~0x2246)));
                }
                String str3 = this.message;
                String string2 = str3 != null ? Preconditions2.concat(CharDecoder.unmask("", (short) (ShiftTable.nextValue() ^ 0x199b)), (Object) str3) : null;
                // The ternary yields null when message is null, so this step turns a missing
                // message into an empty string before the outer concat.
                if (string2 == null) {
                    string2 = "";
                }
                int offset = StringSourceD.nextValue();
                String str4 = Preconditions2.concat(KeyTable.keyText("", (short) (~-19730 & offset | ~offset & ~0x4d11)), (Object) string2);
                throw new IllegalStateException(str4, this.cause);
            }
            case 446: {
                long timeTillResume = ((Long) dataCipher[0]).longValue();
                TaskDispatcher taskDispatcher = (TaskDispatcher) dataCipher[1];
                fail();
                throw null;
            }
            case 3640: {
                int firstMask = MaskTable.nextValue();
                int secondMask = MaskTable.nextValue();
                StringBuilder builder = StringMathHelper.newStringBuilder(SignatureChecker.decodeString("",
                        (short) ((firstMask | 0x7339) & (~firstMask | ~29497)),
                        (short) (~7840 & secondMask | ~secondMask & 0x1ea0)));
                Throwable throwable13 = this.cause;
                // The text is a decoded prefix, then a decoded label joined with the cause only
                // when a cause is set, and a closing ']'.
                result = StringMathHelper.appendTextAndChar(builder,
                        throwable13 != null
                                ? Preconditions2.concat(LabelCodec.decode("", (short) (MaskTable.nextValue() ^ 0x64a1)), throwable13)
                                : "", ']');
                break;
            }
            default:
                // Unmatched remainders go to NamedNode's callMember with the original arguments.
                return super.callMember(index, dataCipher);
        }
        return result;
    }

    @Override
    public Object callMember(int b, Object... dataCipher) {
        return invokeData(b, dataCipher);
    }
}
