/*
 * Static coroutine helpers: each public method packs its arguments into an Object array and calls
 * dispatch with a fixed selector, and dispatch picks a branch from that selector modulo a value
 * computed from Constants at run time. The branches run a block in a merged context, start a
 * deferred or job coroutine, build cancel and child handles, cancel a context's Job, resume a
 * continuation from a stored state, or test a mode value. No state is kept between calls.
 */
package app.ui;

import java.util.concurrent.CancellationException;

public final class CoroutineUtilsKt {
    public static Object dispatch(int i, Object... objArr) {
        Object obj = null;
        switch (i % (0x119C49BA ^ Constants.value())) {
            case 1: {
                CoroutineContext coroutineContext = (CoroutineContext) objArr[0];
                ForEachAction forEachAction = (ForEachAction) objArr[1];
                Continuation2 continuation2 = (Continuation2) objArr[2];
                // The caller's context is merged with the given one; the identity test below reads
                // an unchanged merged context as meaning the given context added nothing.
                CoroutineContext context = continuation2.getContext();
                CoroutineContext plus = context.plus(coroutineContext);
                Job job = plus.get(Job.KEY);
                // A Job that is present but no longer active stops the block from running at all,
                // and its cancellation exception goes to the caller.
                if (job != null && !job.isActive()) {
                    throw job.cancellationException();
                } else if (plus == context) {
                    DirectContinuation directContinuation = new DirectContinuation<>(plus, continuation2);
                    obj = CacheWriter.runBlock(directContinuation, directContinuation, forEachAction);
                } else if (Preconditions2.equal(plus.get(ContextKeyHolder.KEY), context.get(ContextKeyHolder.KEY))) {
                    DispatchedContinuation dispatchedContinuation = new DispatchedContinuation<>(plus, continuation2);
                    // updateAndGet returns the previous state, and the finally block hands it back
                    // to restoreValue, so the thread is restored even if the block throws.
                    Object updateAndGet = ThreadContextKt.updateAndGet(plus, null);
                    try {
                        obj = CacheWriter.runBlock(dispatchedContinuation, dispatchedContinuation, forEachAction);
                    } finally {
                        ThreadContextKt.restoreValue(plus, updateAndGet);
                    }
                } else {
                    // Different ContextHolder.KEY elements: the block is started as a new
                    // coroutine on a SafeContinuation, and this call returns whatever await
                    // yields, which may be the suspension marker.
                    SafeContinuation safeContinuation = new SafeContinuation<>(plus, continuation2);
                    CacheWriter.startCoroutine(forEachAction, safeContinuation, safeContinuation, null, 4);
                    obj = safeContinuation.await();
                }
                // A suspended result is still returned to the caller as is; before that,
                // continuation2 goes through Preconditions2.requireArgument with a message built
                // at run time.
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    // builds the check's message from the encoded text
                    short key = (short) (ConstantSource.value() ^ 0xffff9248);
                    String str = ">K;HA";
                    int[] iArr = new int[str.length()];
                    CharCursor charCursor = new CharCursor(str);
                    int count = 0;
                    while (charCursor.hasNext()) {
                        int next = charCursor.next();
                        CharDecoder decoder = CharDecoder.of(next);
                        int code = decoder.key(next);
                        // (k & k) + (k | k) equals k + k, so doubled is twice the key, and the
                        // next line subtracts doubled + key plus the position: with key 5 that is
                        // 15 at index 0 and 16 at index 1.
                        int doubled = (key & key) + (key | key);
                        iArr[count] = decoder.decodeChar(code - ((doubled & key) + (doubled | key) + count));
                        count++;
                    }
                    Preconditions2.requireArgument(continuation2, new String(iArr, 0, count));
                }
                break;
            }
            case 2: {
                ContextHolder contextHolder = (ContextHolder) objArr[0];
                CoroutineContext coroutineContext2 = (CoroutineContext) objArr[1];
                CoroutineStart coroutineStart = (CoroutineStart) objArr[2];
                ForEachAction forEachAction2 = (ForEachAction) objArr[3];
                int intValue = ((Integer) objArr[4]).intValue();
                // Bit 0 of the mask swaps in the empty context and bit 1 the DEFAULT start: mask 3
                // replaces both, mask 2 keeps the passed context.
                if ((1 & intValue) != 0) {
                    coroutineContext2 = EmptyCoroutineContext.EMPTY;
                }
                if ((intValue & 2) != 0) {
                    coroutineStart = CoroutineStart.DEFAULT;
                }
                CoroutineContext newCoroutineContext = CoroutineContextUtils.newCoroutineContext(contextHolder, coroutineContext2);
                DeferredCoroutine deferredCoroutine;
                // A lazy start keeps the block inside LazyDeferredCoroutine for later; otherwise a
                // plain DeferredCoroutine is built with true, and start gets the coroutine itself
                // as receiver along with the block.
                if (coroutineStart.isLazy()) {
                    deferredCoroutine = new LazyDeferredCoroutine<>(newCoroutineContext, forEachAction2);
                    obj = deferredCoroutine;
                } else {
                    deferredCoroutine = new DeferredCoroutine<>(newCoroutineContext, true);
                    obj = deferredCoroutine;
                }
                deferredCoroutine.start(coroutineStart, obj, forEachAction2);
                break;
            }
            case 3: {
                Job job2 = (Job) objArr[0];
                // Bit 0 of the mask drops the passed Job, so the CancelHandle is built with null
                // instead.
                if ((((Integer) objArr[1]).intValue() & 1) != 0) {
                    job2 = null;
                }
                CancelHandle cancelHandle = new CancelHandle(job2);
                obj = cancelHandle;
                return cancelHandle;
            }
            case 4: {
                Job job3 = (Job) objArr[0];
                int intValue2 = ((Integer) objArr[1]).intValue();
                if ((intValue2 & 1) != 0) {
                    job3 = null;
                }
                ChildHandle childHandle = new ChildHandle(job3);
                obj = childHandle;
                return childHandle;
            }
            case 5: {
                CoroutineContext coroutineContext3 = (CoroutineContext) objArr[0];
                CancellationException cancellationException = (CancellationException) objArr[1];
                // Since ~(~m | ~1) equals m & 1, this tests bit 0 of the mask; when it is set, the
                // passed exception is dropped and the Job is cancelled with null.
                if (((~(Integer) objArr[2] | ~1) ^ -1) != 0) {
                    cancellationException = null;
                }
                Job job4 = coroutineContext3.get(Job.KEY);
                if (job4 == null) {
                    break;
                }
                job4.cancel(cancellationException);
                break;
            }
            case 6: {
                ResumeHolder resumeHolder = (ResumeHolder) objArr[0];
                Continuation2 continuation = (Continuation2) objArr[1];
                boolean z = ((Boolean) objArr[2]).booleanValue();
                // The stored state yields either an exception, wrapped as a failure result, or a
                // plain value from getResult, and exactly one of them is passed on.
                Object state = resumeHolder.getState();
                Throwable exception = resumeHolder.getException(state);
                Object result;
                if (exception != null) {
                    DelegateType delegateType = DelegateHolder.instance;
                    result = CacheWriter.failure(exception);
                } else {
                    DelegateType delegateType = DelegateHolder.instance;
                    result = resumeHolder.getResult(state);
                }
                // With the flag set, the continuation must be a DispatchedTask; its inner
                // continuation is resumed while the thread context holds the task's savedValue.
                if (z) {
                    DispatchedTask dispatchedTask = (DispatchedTask) continuation;
                    Continuation2 delegate = dispatchedTask.continuation;
                    Object savedValue = dispatchedTask.savedValue;
                    CoroutineContext delegateContext = delegate.getContext();
                    Object previousState = ThreadContextKt.updateAndGet(delegateContext, savedValue);
                    // An undispatched completion is looked up only when the previous state differs
                    // from threadNameKey; otherwise it stays null and the restore below always
                    // runs.
                    DispatchedContinuation undispatched = previousState != ThreadContextKt.threadNameKey ? CoroutineContextUtils.undispatchedCompletion(delegate, delegateContext, previousState) : null;
                    try {
                        dispatchedTask.continuation.resumeWith(result);
                    } catch (Throwable th) {
                        // The restore appears on both the throwing and the normal path, and is
                        // skipped only when an undispatched completion exists and its
                        // releasePending returns false.
                        if (undispatched == null || undispatched.releasePending()) {
                            ThreadContextKt.restoreValue(delegateContext, previousState);
                        }
                        throw th;
                    }
                    if (undispatched == null || undispatched.releasePending()) {
                        ThreadContextKt.restoreValue(delegateContext, previousState);
                    }
                    break;
                }
                // Without the flag, the continuation is resumed directly with no thread-context
                // handling.
                continuation.resumeWith(result);
                break;
            }
            case 7: {
                int intValue3 = ((Integer) objArr[0]).intValue();
                // Only 1 and 2 give true; 0, 3 or any negative value gives false.
                if (intValue3 == 1 || intValue3 == 2) {
                    obj = true;
                    return (boolean) obj;
                }
                obj = false;
                return (boolean) obj;
            }
            case 8: {
                ContextHolder contextHolder2 = (ContextHolder) objArr[0];
                CoroutineContext coroutineContext4 = (CoroutineContext) objArr[1];
                CoroutineStart coroutineStart2 = (CoroutineStart) objArr[2];
                ForEachAction forEachAction3 = (ForEachAction) objArr[3];
                int intValue4 = ((Integer) objArr[4]).intValue();
                if ((intValue4 & 1) != 0) {
                    coroutineContext4 = EmptyCoroutineContext.EMPTY;
                }
                if ((intValue4 & 2) != 0) {
                    coroutineStart2 = CoroutineStart.DEFAULT;
                }
                CoroutineContext newCoroutineContext2 = CoroutineContextUtils.newCoroutineContext(contextHolder2, coroutineContext4);
                TimeLineErrorPresenter timeLineErrorPresenter;
                // Same defaults and lazy choice as the deferred branch, but the result built and
                // returned is a ScopedLifecycle or a TimeLineErrorPresenter.
                if (coroutineStart2.isLazy()) {
                    timeLineErrorPresenter = new ScopedLifecycle(newCoroutineContext2, forEachAction3);
                    obj = timeLineErrorPresenter;
                } else {
                    timeLineErrorPresenter = new TimeLineErrorPresenter(newCoroutineContext2, true);
                    obj = timeLineErrorPresenter;
                }
                timeLineErrorPresenter.start(coroutineStart2, obj, forEachAction3);
                break;
            }
            default:
                return null;
        }
        return obj;
    }

    public static CompletableJob invokeOnCancel(Job receiver, int mask) {
        return (CompletableJob) dispatch(302473, receiver, mask);
    }

    public static CompletableJob invokeOnCancel(Job receiver, int mask, Object obj) {
        return (CompletableJob) dispatch(17288, receiver, mask, obj);
    }

    public static Deferred launchCoroutine(ContextHolder receiver, CoroutineContext context, CoroutineStart start, ForEachAction block, int mask, Object obj) {
        return (Deferred) dispatch(56175, receiver, context, start, block, mask, obj);
    }

    public static final <T> Object withContext(CoroutineContext coroutineContext, ForEachAction<? super ContextHolder, ? super Continuation2<? super T>, ? extends Object> forEachAction, Continuation2<? super T> continuation2) {
        return (Object) dispatch(190125, coroutineContext, forEachAction, continuation2);
    }

    public static void cancelJob(CoroutineContext receiver, CancellationException cancellationException, int mask, Object obj) {
        dispatch(337043, receiver, cancellationException, mask, obj);
    }

    public static final <T> void resumeCancellable(ResumeHolder<? super T> resumeHolder, Continuation2<? super T> continuation, boolean mode) {
        dispatch(164204, resumeHolder, continuation, mode);
    }

    public static final boolean isFlagSet(int modeFlags) {
        return ((Boolean) dispatch(34575, modeFlags)).booleanValue();
    }

    public static Job launchJob(ContextHolder receiver, CoroutineContext context, CoroutineStart start, ForEachAction block, int mask, Object obj) {
        return (Job) dispatch(4329, receiver, context, start, block, mask, obj);
    }
}
