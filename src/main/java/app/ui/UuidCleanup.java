/*
 * No-argument action tied to a SharerDetailFragment that asks its view model to check the validity
 * of the fragment's sharer id. invoke goes through handle, whose matching branch reads the view
 * model and id from the owner via static accessors, requires the id non-null and calls
 * checkValidity; other remainders go to ArityFunction.dispatch.
 */
package app.ui;

import java.util.UUID;

public final class UuidCleanup extends ArityFunction implements Action {
    @Override
    public Object invoke() {
        return handle(352040);
    }

    private final Object handle(int i, Object... os) {
        int key = i % (0x119c49ba ^ Constants.key());
        return switch (key) {
            case 2039 -> {
                SharerDetailViewModel viewModel = SharerDetailFragment.getViewModelOf(owner);
                UUID id = SharerDetailFragment.getSharerId(this.owner);
                // A null id fails here, before checkValidity runs.
                Preconditions2.requireNonNull(id);
                viewModel.checkValidity(id);
                yield LabelText.INSTANCE;
            }
            default -> super.dispatch(key, os);
        };
    }
    public final SharerDetailFragment owner;

    public UuidCleanup(SharerDetailFragment sharerDetailFragment) {
        // Arity 0 matches the argument-less invoke.
        super(0);
        owner = sharerDetailFragment;
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return handle(i,os);
    }
}
