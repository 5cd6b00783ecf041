package app.ui;

import core.coroutines.jvm.internal.SuspendContinuation;

public abstract class ContinuationBase extends SuspendContinuation {

    /**
     * Instantiates a new Continuation base.
     *
     * @param completion the completion
     */
    public ContinuationBase(Continuation2<Object> completion) {
        super(completion);
        if (completion != null)
        if (!(
                completion.getContext() == EmptyCoroutineContext.EMPTY
        )) {
            int key1;
            int key2;
            throw new IllegalArgumentException(
                    IntrinsicParamStartGradient.transformChars(
                            "",
                            (short) (~-4761 & (key1 = IntSource2.get()) | ~key1 & ~0x1298),
                            (short) (~-1512 & (key2 = IntSource2.get()) | ~key2 & ~0x5e7)
                    ).toString()
            );
        } // End of if
    } // End of constructor ContinuationBase

    @Override
    public CoroutineContext getContext() {

        return EmptyCoroutineContext.EMPTY;

    } // End of method getContext

} // End of class ContinuationBase
