/*
 * Reacts to lifecycle changes of an owner by driving a controller: if the owner's lifecycle is
 * destroyed it cancels the job and finishes the controller, otherwise it pauses or resumes the
 * controller's dispatch queue against the controller's minimum state. Both onStateChanged and
 * dispatch funnel into handle, which picks a case from the code taken modulo a value computed at
 * run time. Any code matching no case returns null without touching the controller.
 */
package app.ui;

public final class StateChangeObserver implements LifecycleEventObserver {
    public final LifecycleController controller;
    public final Job job;

    // Dispatches on the operation code; only the state-change operation does any work.
    private Object handle(int code, Object... args) {
        switch (code % (0x119c49ba ^ Constants.value())) {
            case 2664:
                LifecycleOwner2 owner = (LifecycleOwner2) args[0];
                LifecycleEvent event = (LifecycleEvent) args[1];
                // The seed is built at run time and feeds the per-character offset below.
                final short seed = (short) (SeedSource.value() ^ 0xffff9b25);
                final int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                // Decode the check message character by character.
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    CharDecoder decoder = CharDecoder.of(c);
                    int index = decoder.lookup(c);
                    int doubled = seed + seed;
                    chars[n] = decoder.transform(
                            index - ((doubled & n) + (doubled | n)));
                    n++;
                }
                // Owner, event and the owner's lifecycle are each checked before any of them is
                // used.
                Preconditions2.requireStateNonNull(owner, new String(chars, 0, n));
                int first = IntSource.value();
                int second = IntSource.value();
                Preconditions2.requireStateNonNull(event, ArchiveUtils.transformChars(
                        "", (short) (~28401 & first | ~first & 0x6ef1), (short) (~6313 & second | ~second & 0x18a9)));
                Lifecycle lifecycle = owner.getLifecycle();
                int third = IntSourceB2.value();
                int fourth = IntSourceB2.value();
                String message = SignatureChecker.decodeString("", (short) (~-12462 & third | ~third & ~0x30ad),
                        (short) (~-17430 & fourth | ~fourth & ~0x4415));
                Preconditions2.requireNonNullWithMessage(lifecycle, message);
                if (lifecycle.getCurrentState() == LifecycleState.DESTROYED) {
                    LifecycleController controller = this.controller;
                    // The job is cancelled before the controller finishes.
                    CacheWriter.cancel(job, null, 1, null);
                    controller.finish();
                }
                else {
                    // The lifecycle is read from the owner again and checked with the same
                    // message.
                    lifecycle = owner.getLifecycle();
                    Preconditions2.requireNonNullWithMessage(lifecycle, message);
                    // Pause dispatching while below the minimum state, resume otherwise.
                    if (lifecycle.getCurrentState().compareTo(this.controller.minState) < 0) {
                        this.controller.dispatchQueue.pause();
                    }
                    else {
                        this.controller.dispatchQueue.resume();
                    }
                }
                // The state-change path always returns null.
                return null;
            default:
                return null;
        }
    }

    /**
     * Both fields are public and final, so they are set only here.
     */
    public StateChangeObserver(LifecycleController controller, Job job) {
        this.controller = controller;
        this.job = job;
    }

    @Override
    public final void onStateChanged(LifecycleOwner2 owner, LifecycleEvent event) {
        handle(235998, owner, event);
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return handle(n, args);
    }
}
