/*
 * Wraps a continuation so that a result arriving before getResult is handed back directly, while
 * one arriving after suspension resumes the wrapped continuation. _decision is the shared state
 * and is changed only by compare-and-set through DECISION, so whichever side comes first wins.
 * dispatchDecision holds the logic: one case records a resume and another asks for the result.
 * Each public method passes a fixed code, reduced modulo a divisor from Constants.value(), to pick
 * the case. Throwables raised inside are rethrown unchanged via sneakyThrow.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class SafeContinuation<T> extends AbstractContinuation<T> {
    /**
     * newUpdater needs the decoded name to match a volatile int field of this class; if it does
     * not match, class initialization fails.
     */
    public static final AtomicIntegerFieldUpdater DECISION;
    // 0: undecided, 1: suspended by getResult, 2: resumed before getResult
    public volatile int _decision = 0;

    static {
        // decode the name of the updated field
        short key = (short) (Constants.value() ^ 0x1a08);
        int[] cs = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int val = cursor.next();
            CharDecoder decoder = CharDecoder.of(val);
            int idx = decoder.mapIndex(val);
            // The carry loop adds i to key, so position i is shifted by key + i; for key 10 and i
            // 3 that gives 13.
            int offset = key;
            int carry = i;
            while (carry != 0) {
                int tmp = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = tmp;
            }
            cs[i] = decoder.toChar(idx - offset);
            // The same carry addition with 1 moves i to the next write slot and leaves it holding
            // the decoded length.
            int j = 1;
            while (j != 0) {
                int tmp = i ^ j;
                j = (i & j) << 1;
                i = tmp;
            }
        }
        DECISION = AtomicIntegerFieldUpdater.newUpdater(SafeContinuation.class, new String(cs, 0, i));
    }

    public SafeContinuation(ScopeContext context, Continuation2<? super T> continuation) {
        super(context, continuation);
    }

    private Object dispatchDecision(int arg, Object... args) {
        try {
            Object result = null;
            int index = arg % (0x119c49ba ^ Constants.value());
            switch (index) {
                case 3:
                    afterResume((Object) args[0]);
                    break;
                case 25:
                    {
                        Object state = (Object) args[0];
                        int resumed;
                        // The loop retries when the compare-and-set fails because another thread
                        // changed _decision between the read and the swap.
                        while (true) {
                            int decision = _decision;
                            resumed = 0;
                            // State 1 means the result was already asked for, so the loop exits in
                            // order to resume. Any other non-zero state is a second resume and is
                            // refused with an IllegalStateException.
                            if (decision != 0) {
                                if (decision != 1) {
                                    int seed = SaltSource.value();
                                    String message = ReflectiveSingletons.decode("",
                                            (short) (~14664 & seed | ~seed & 0x3948), (short) (SaltSource.value() ^ 0x79cd))
                                            .toString();
                                    throw new IllegalStateException(message);
                                }
                                break;
                            }
                            // Moving from 0 to 2 records a resume that arrived before anyone
                            // asked; the value is read from the current state later, so no resume
                            // call is made here.
                            if (DECISION.compareAndSet(this, 0, 2)) {
                                resumed = 1;
                                break;
                            }
                        }
                        // Only a resume that came after suspension resumes the intercepted
                        // continuation, passing the state through CacheWriter.recoverResult, with
                        // mode 2.
                        if (resumed != 0) {
                            break;
                        }
                        // already suspended: resume the waiting continuation
                        ResumeHelper.resumeCancellable(ContinuationInterception.intercepted(continuation), CacheWriter.recoverResult(state, continuation), null, 2);
                        break;
                    }
                case 28:
                    {
                        int suspended;
                        while (true) {
                            int decision = _decision;
                            suspended = 0;
                            // State 2 means a resume already happened, so the result can be read
                            // now. State 1 means the result was already asked for once, which
                            // throws.
                            if (decision != 0) {
                                if (decision != 2) {
                                    short key = (short) (NoiseSource.value() ^ 0xffff9282);
                                    int seed = NoiseSource.value();
                                    // (seed | c) & (~seed | ~c) is seed XOR -16902, and (idx &
                                    // shift) + (idx | shift) equals idx + shift, so each character
                                    // is moved by shift after key + i is removed.
                                    short shift = (short) ((seed | 0xffffbdfa) & (~seed | ~-16902));
                                    int[] cs = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int i = 0;
                                    while (cursor.hasNext()) {
                                        int val = cursor.next();
                                        CharDecoder decoder = CharDecoder.of(val);
                                        int idx = decoder.mapIndex(val) - (key + i);
                                        cs[i] = decoder.toChar((idx & shift) + (idx | shift));
                                        int j = 1;
                                        while (j != 0) {
                                            int tmp = i ^ j;
                                            j = (i & j) << 1;
                                            i = tmp;
                                        }
                                    }
                                    String message = new String(cs, 0, i).toString();
                                    throw new IllegalStateException(message);
                                }
                                break;
                            }
                            // Winning 0 to 1 means nothing has arrived yet, so the caller gets the
                            // suspension marker and the value comes later through the resume path.
                            if (DECISION.compareAndSet(this, 0, 1)) {
                                suspended = 1;
                                break;
                            }
                        }
                        if (suspended != 0) {
                            result = SuspendMarkers.COROUTINE_SUSPENDED;
                            break;
                        }
                        // The stored state is unboxed; a CompletedWithError result throws its
                        // cause instead of being returned.
                        result = JobStates.unbox(currentState());
                        if (result instanceof CompletedWithError) {
                            throw ((CompletedWithError) result).cause;
                        }
                        break;
                    }
                default:
                    // Indices not handled here go to AbstractContinuation's dispatch.
                    return super.dispatch(index, args);
            }
            return result;
        } catch (Throwable thrown) {
            // Everything caught leaves unchanged, checked exceptions included, because sneakyThrow
            // throws it under an unchecked type parameter.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void afterCompletion(Object state) {
        dispatchDecision(133954, state);
    }

    @Override
    public void afterResume(Object state) {
        dispatchDecision(401878, state);
    }

    public final Object getResult() {
        return (Object) dispatchDecision(354350);
    }

    @Override
    public Object dispatch(int arg, Object... args) {
        return dispatchDecision(arg, args);
    }

    // rethrows any throwable without declaring it
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
