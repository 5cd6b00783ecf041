/*
 * Runs a coroutine that refreshes a sharer's details. It fetches all subscriptions, reads the
 * subscription status for sharerId and refreshes the preferences controller. It then submits a
 * success task to a background pool, or a failure task when a ResultException is caught. label
 * records which suspension point was reached, and savedInvite carries the status across the second
 * one. Whenever a run finishes instead of suspending, the validity LiveData receives a DetailEvent
 * with refreshDate and forced before the method returns or rethrows.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Date;
import java.util.UUID;

@DebugMetadata(c = "com.fendaria.follow.presentation.detail.SharerDetailsViewModel$refresh$1", f = "SharerDetailsViewModel.kt", l = {91, 93}, m = "invokeSuspend")
public final class SharerRefreshContinuation extends SuspendingBlock implements ForEachAction {
    // Typed Object and cast back in case 2, because locals do not survive the return at a
    // suspension point.
    public Object savedInvite;
    // 0 means not started, 1 means resuming after fetchAllSubscriptions, 2 means resuming after
    // refreshAndShow; any other value reaches the default branch and throws.
    public int label;
    public final SharerDetailViewModel viewModel;
    public final UUID sharerId;
    public final Date refreshDate;
    public final boolean forced;

    // The captured view model, id, date and flag are final and are copied unchanged by create.
    public SharerRefreshContinuation(SharerDetailViewModel loginViewModel, UUID uuid, Date refreshDate, boolean z, Continuation2<? super SharerRefreshContinuation> continuation) {
        super(2, (Continuation2) continuation);
        this.viewModel = loginViewModel;
        this.sharerId = uuid;
        this.refreshDate = refreshDate;
        this.forced = z;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // When a suspending call returns this marker, the method returns it at once and is later
        // re-entered with the label set just before that call.
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ShareInvite invite;
        switch (this.label) {
            case 0:
                CacheWriter.throwOnFailure(o);
                try {
                    try {
                        if (false) throw (ResultException) null;
                        SensorSyncRepository api1 = (SensorSyncRepository) SharerDetailViewModel.apiOf(viewModel);
                        // Set before the call so that resumption lands in case 1 rather than
                        // repeating the fetch.
                        this.label = 1;
                        if (api1.fetchAllSubscriptions(this) == coroutine_suspended)
                            return coroutine_suspended;
                        SensorSyncRepository api2 = (SensorSyncRepository) SharerDetailViewModel.apiOf(viewModel);
                        invite = api2.getSubscriptionStatus(sharerId);
                        final IxsaLorController qgc2 = SharerDetailViewModel.preferencesOf(viewModel);
                        // Saved before suspending so that case 2 can still build the success task
                        // with this status.
                        this.savedInvite = invite;
                        this.label = 2;
                        if (qgc2.refreshAndShow(false, this) == coroutine_suspended)
                            return coroutine_suspended;
                        ThreadPools ts2 = SharerDetailViewModel.sessionOf(viewModel);
                        final DetailRefreshSuccessTask task = new DetailRefreshSuccessTask(viewModel, invite);
                        ts2.submitBackground(task);
                    } catch (ResultException ex) {
                        ThreadPools ts2 = SharerDetailViewModel.sessionOf(viewModel);
                        final DetailRefreshFailureTask task = new DetailRefreshFailureTask(viewModel, ex);
                        ts2.submitBackground(task);
                    }
                } catch (Throwable t2) {
                    // Posting here as well as after the try means observers learn the refresh
                    // ended even when it throws.
                    SharerDetailViewModel.validityLiveDataOf(viewModel).postValue(new DetailEvent<>(refreshDate, forced));
                    throw t2;
                }
                SharerDetailViewModel.validityLiveDataOf(viewModel).postValue(new DetailEvent<>(refreshDate, forced));
                return LabelText.INSTANCE;
            // Continues the case 0 sequence from the first suspension point; here the result check
            // sits inside the try, so what it throws also reaches the catches, unlike in case 0.
            case 1:
                try {
                    try {
                        if (false) throw (ResultException) null;
                        CacheWriter.throwOnFailure(o);
                        SensorSyncRepository api2 = (SensorSyncRepository) SharerDetailViewModel.apiOf(viewModel);
                        invite = api2.getSubscriptionStatus(sharerId);
                        final IxsaLorController qgc2 = SharerDetailViewModel.preferencesOf(viewModel);
                        this.savedInvite = invite;
                        this.label = 2;
                        if (qgc2.refreshAndShow(false, this) == coroutine_suspended)
                            return coroutine_suspended;
                        ThreadPools ts2 = SharerDetailViewModel.sessionOf(viewModel);
                        final DetailRefreshSuccessTask task = new DetailRefreshSuccessTask(viewModel, invite);
                        ts2.submitBackground(task);
                    } catch (ResultException ex) {
                        ThreadPools ts2 = SharerDetailViewModel.sessionOf(viewModel);
                        final DetailRefreshFailureTask task = new DetailRefreshFailureTask(viewModel, ex);
                        ts2.submitBackground(task);
                    }
                } catch (Throwable t2) {
                    SharerDetailViewModel.validityLiveDataOf(viewModel).postValue(new DetailEvent<>(refreshDate, forced));
                    throw t2;
                }
                SharerDetailViewModel.validityLiveDataOf(viewModel).postValue(new DetailEvent<>(refreshDate, forced));
                return LabelText.INSTANCE;
            case 2:
                // Restores the status stored before the second suspension, since this path skips
                // the lookup.
                invite = (ShareInvite) this.savedInvite;
                try {
                    try {
                        if (false) throw (ResultException) null;
                        CacheWriter.throwOnFailure(o);
                        ThreadPools ts2 = SharerDetailViewModel.sessionOf(viewModel);
                        final DetailRefreshSuccessTask task = new DetailRefreshSuccessTask(viewModel, invite);
                        ts2.submitBackground(task);
                    } catch (ResultException ex) {
                        ThreadPools ts2 = SharerDetailViewModel.sessionOf(viewModel);
                        final DetailRefreshFailureTask task = new DetailRefreshFailureTask(viewModel, ex);
                        ts2.submitBackground(task);
                    }
                } catch (Throwable t2) {
                    SharerDetailViewModel.validityLiveDataOf(viewModel).postValue(new DetailEvent<>(refreshDate, forced));
                    throw t2;
                }
                SharerDetailViewModel.validityLiveDataOf(viewModel).postValue(new DetailEvent<>(refreshDate, forced));
                return LabelText.INSTANCE;
            default:
                // the message is stored encoded and decoded here
                short key = (short) (MessageSeed.get() ^ 0x417a);
                int[] codes = new int["".length()];
                EncodedText text = new EncodedText("");
                int index = 0;
                while (text.hasNext()) {
                    int c = text.next();
                    CharCodec codec = CharCodec.of(c);
                    codes[index] = codec.fromValue((index ^ key) + codec.toValue(c));
                    index++;
                }
                throw new IllegalStateException(new String(codes, 0, index));
        }
    }

    @Override
    public final Continuation2<?> create(Object value, Continuation2<?> completion) {
        // Each call yields a new instance with label 0 and the same captured values; the value
        // argument is not used.
        return new SharerRefreshContinuation(viewModel, sharerId, refreshDate, forced, (Continuation2) completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Starts a fresh run from label 0, passing LabelText.INSTANCE as the initial result.
        return ((SharerRefreshContinuation) create(p1, (Continuation2) p2)).invokeSuspend(LabelText.INSTANCE);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        // Keys are reduced like in the other dispatchers; remainders not handled here fall through
        // to the superclass.
        switch (key % (0x119c49ba ^ Constants.getModulus())) {
            case 3:
                return create(args[0], (Continuation2<?>) args[1]);
            case 5:
                return invokeSuspend(args[0]);
            case 2041:
                return invoke(args[0], args[1]);
            default:
                return super.dispatch(key, args);
        }
    }
}
