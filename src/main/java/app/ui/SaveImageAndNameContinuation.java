/*
 * A coroutine body that saves an entity through the view model's repository and posts the outcome
 * back to the view model. Every entry point calls dispatchCont, which reduces the selector modulo
 * 0x119c49ba XOR Constants.get() and picks a branch. The resume branch is a state machine on
 * label: state 0 issues saveSensor and may suspend, state 1 continues after that call, and any
 * other state throws IllegalStateException. On success it posts a ValueHolder wrapping 0; on a
 * ResultException it posts that exception's cause.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c="com.fendaria.follow.presentation.settings.SharerSettingsViewModel$saveImageAndName$1", f="SharerSettingsViewModel.kt", l={74}, m="invokeSuspend")
public final class SaveImageAndNameContinuation extends SuspendingBlock implements ForEachAction {
    // The resume point: 0 before the save call, 1 once it has been issued; no other value is
    // accepted.
    public int label;
    public final SharerViewModel viewModel;
    // The entity passed to saveSensor; it is carried into each new instance that create builds.
    public final TripleHolder holder;

    public SaveImageAndNameContinuation(SharerViewModel sharerViewModel, TripleHolder profileEntity, Continuation2<? super SaveImageAndNameContinuation> continuation) {
        super(2, (Continuation2) continuation);
        this.viewModel = sharerViewModel;
        this.holder = profileEntity;
    }

    private Object dispatchCont(int selector, Object... args) {
        int index = selector % (0x119c49ba ^ Constants.get());
        Object result;
        switch (index) {
            case 3: {
                Continuation2 continuation = (Continuation2) args[1];
                // Builds a fresh instance that shares the view model and holder but uses the given
                // continuation.
                result = new SaveImageAndNameContinuation(this.viewModel, this.holder, continuation);
                break;
            }
            case 5: {
                Object outcome = args[0];
                result = CoroutineMarkers.COROUTINE_SUSPENDED;
                int state = this.label;
                done: {
                    ResultException failure;
                    failed: {
                        if (state != 0) {
                            if (state != 1) {
                                int seed;
                                throw new IllegalStateException(LabelDecoder.decodeWithMask("",
                                        (short) (Constants.get() ^ 0x43b3),
                                        (short) (~31609 & (seed = Constants.get()) | ~seed & 0x7b79)));
                            }
                            try {
                                // lets the catch below accept the exception type
                                if (false) {
                                    throw (ResultException) null;
                                }
                                // When resumed after suspending, outcome carries the save call's
                                // result; a failure surfaces as ResultException and is posted
                                // rather than thrown.
                                CacheWriter.throwOnFailure(outcome);
                            } catch (ResultException e) {
                                failure = e;
                                break failed;
                            }
                        } else {
                            // On first entry, a failed outcome is thrown here outside any catch,
                            // so it is not posted.
                            CacheWriter.throwOnFailure(outcome);
                            SessionStore store;
                            TripleHolder entity;
                            try {
                                if (false) {
                                    throw (ResultException) null;
                                }
                                store = SharerViewModel.getRepository(this.viewModel);
                                entity = this.holder;
                                // label moves to 1 before saveSensor runs, so a later resume
                                // enters the state-1 branch.
                                this.label = 1;
                            } catch (ResultException e) {
                                failure = e;
                                break failed;
                            }
                            // If the repository is not a SensorSyncRepository, this cast throws
                            // ClassCastException.
                            SensorSyncRepository sensorSyncRepository = (SensorSyncRepository) store;
                            try {
                                if (false) {
                                    throw (ResultException) null;
                                }
                                // saveSensor receives this object as its continuation; a return
                                // equal to the COROUTINE_SUSPENDED marker means it will resume
                                // later.
                                if (sensorSyncRepository.saveSensor(entity, this) == result) {
                                    // suspended: hand the marker back to the caller
                                    break;
                                }
                            } catch (ResultException e) {
                                failure = e;
                                break failed;
                            }
                        }
                        try {
                            if (false) {
                                throw (ResultException) null;
                            }
                            // Reached either directly when the save did not suspend, or after the
                            // state-1 check.
                            SharerViewModel.postValue(this.viewModel, new ValueHolder(new Integer(0)));
                            break done;
                        } catch (ResultException e) {
                            failure = e;
                        }
                    }
                    // Only ResultException failures reach this post; any other exception
                    // propagates to the caller.
                    SharerViewModel.postValue(this.viewModel, failure.cause());
                }
                // After a result is posted, the body completes with LabelText.INSTANCE.
                result = LabelText.INSTANCE;
                break;
            }
            case 2041: {
                Object coroutineScope = args[0];
                Object continuation = args[1];
                // create returns a new instance, which is then run from its start with
                // LabelText.INSTANCE as input.
                result = ((SaveImageAndNameContinuation) (Object) this.create((ContextHolder) coroutineScope, (Continuation2) continuation))
                        .invokeSuspend(LabelText.INSTANCE);
                break;
            }
            default:
                return super.dispatch(index, args);
        }
        return result;
    }

    @Override
    public final Continuation2<LabelText> create(Object object, Continuation2<?> continuation) {
        return (Continuation2) this.dispatchCont(237658, object, continuation);
    }

    @Override
    public Object invoke(Object object, Object continuation) {
        return this.dispatchCont(15004, object, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        return this.dispatchCont(38894, object);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.dispatchCont(selector, args);
    }
}
