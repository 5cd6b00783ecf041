/*
 * A coroutine block that asks the service's IxsaLorController to refresh and show, resuming after
 * suspension. create builds a fresh instance for a new continuation. invoke creates one and runs
 * invokeSuspend on it. invokeSuspend drives a state machine kept in label: state 0 starts the
 * call, and state 1 is where execution resumes with that call's result.
 */
package app.ui;

import com.fendaria.follow.presentation.ixsalor.IxsaLorService;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.fendaria.follow.presentation.ixsalor.IxsaLorService$startService$1$1", f = "IxsaLorService.kt", l = { 74 }, m = "invokeSuspend")
public final class StartServiceCoroutine extends SuspendingBlock implements ForEachAction
{
    public int label;
    public final IxsaLorService service;
    
    public StartServiceCoroutine(final IxsaLorService service, final Continuation2<? super StartServiceCoroutine> continuation) {
        super(2, (Continuation2)continuation);
        this.service = service;
    }
    
    private Object resumeImpl(final int i, final Object... array) {
        final int index = i % (0x119c49ba ^ Constants.get());
        switch (index) {
            default: {
                return super.dispatch(index, array);
            }
            case 3: {
                // The receiver in array[0] is unused; only the continuation in array[1] is taken.
                return new StartServiceCoroutine(this.service, (Continuation2)array[1]);
            }
            case 5: {
                final Object result = array[0];
                final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                final int label = this.label;
                if (label != 0) {
                    // Any label other than 0 or 1 is a state this block never sets, and resuming
                    // in it throws IllegalStateException with a decoded message.
                    if (label != 1) {
                        // decode the error message
                        final short key = (short)(ConstantProviderB.next() ^ 0xffffe958);
                        final int[] codes = new int["".length()];
                        final CharCursor cursor = new CharCursor("");
                        int position = 0;
                        while (cursor.hasNext()) {
                            final int ch = cursor.next();
                            final CharDecoder decoder = CharDecoder.of(ch);
                            final int code = decoder.codeAt(ch);
                            // doubled is twice the key. The next line adds the key once more, so
                            // each character is shifted by three times the key plus its position.
                            final int doubled = (key & key) + (key | key);
                            codes[position] = decoder.charFor((doubled & key) + (doubled | key) + position + code);
                            position = (position & 1) + (position | 1);
                        }
                        final String message = new String(codes, 0, position);
                        throw new IllegalStateException(message);
                    }
                    // On resumption, checkResult receives the value the suspended call resumed
                    // with, and then the block finishes.
                    CacheWriter.checkResult(result);
                }
                else {
                    CacheWriter.checkResult(result);
                    final IxsaLorController ixsaLorController = this.service.getIxsaLorController();
                    // label is set to 1 before the call. If the call suspends, the next
                    // invokeSuspend then continues at the resumed branch instead of restarting.
                    this.label = 1;
                    if (ixsaLorController.refreshAndShow(true, (Continuation2)this) == suspended) {
                        // Returning the suspension marker tells the caller that the work is
                        // pending. Otherwise the call finished inline and the block completes at
                        // once.
                        return suspended;
                    }
                }
                return LabelText.INSTANCE;
            }
            case 2041: {
                // Creates a fresh instance for the continuation and runs it from state 0, with
                // LabelText.INSTANCE as the initial result.
                return ((StartServiceCoroutine)this.create((ContextHolder)array[0], (Continuation2)array[1])).invokeSuspend(LabelText.INSTANCE);
            }
        }
    }
    
    @Override
    public final Continuation2<?> create(final Object o, final Continuation2<?> continuation) {
        return (Continuation2<?>)this.resumeImpl(25929, o, continuation);
    }
    
    @Override
    public Object invoke(final Object o, final Object o2) {
        return this.resumeImpl(144634, o, o2);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        return this.resumeImpl(324080, o);
    }
    
    @Override
    public Object dispatch(final int i, final Object... array) {
        return this.resumeImpl(i, array);
    }
}
