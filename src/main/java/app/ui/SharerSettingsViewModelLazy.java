/*
 * Supplies the SharerViewModel for a SharerSettingsFragment on demand. invoke passes a fixed id to
 * handle, which reduces it by a runtime key and looks the view model up from the fragment's
 * activity and navigator. It checks the lookup with a message decoded at run time and returns the
 * result cast to SharerViewModel. Other reduced ids go to ArityFunction's dispatch.
 */
package app.ui;

import com.fendaria.follow.presentation.settings.SharerSettingsFragment;

public final class SharerSettingsViewModelLazy extends ArityFunction implements Action {


    private Object handle(int function, Object... parameters) {
        // The runtime key folds the id onto one of the cases.
        int reduced = function % (0x119c49ba ^ Constants.next());

        switch (reduced) {
            case 2039:
                // requireActivity runs on every call, so invoking before the fragment is attached
                // to an activity throws IllegalStateException.
                BaseViewModel viewModel = ViewModelLookup.of(fragment.requireActivity(), fragment.getNavigator()).get(SharerViewModel.class);
                int messageSeed = IntSourceB2.next();
                short messageKey = (short) (~-15578 & messageSeed | ~messageSeed & ~0x3cd9);
                short messageStep = (short) (IntSourceB2.next() ^ 0xffffdc8c);
                int[] messageChars = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toCode(codePoint);
                    int product = messageLength * messageStep;
                    // Each code point is shifted down by the key XOR the position times the step.
                    messageChars[messageLength] = mapper.fromCode(value - (~messageKey & product | ~product & messageKey));
                    // (n & 1) + (n | 1) equals n + 1, so the index advances by one per code point.
                    messageLength = (messageLength & 1) + (messageLength | 1);
                }
                Preconditions2.requireState(viewModel, new String(messageChars, 0, messageLength));
                return (SharerViewModel) viewModel;
            default:
                return super.dispatch(reduced, parameters);
        }
    }

    @Override
    public Object invoke() {
        return handle(131669, new Object[0]);
    }

    public SharerSettingsViewModelLazy(SharerSettingsFragment fragment) {
        // super(0) passes zero, matching the no-argument invoke.
        super(0);
        this.fragment = fragment;
    }

    public final SharerSettingsFragment fragment;

    @Override
    public Object dispatch(int function, Object... parameters) {
        return handle(function, parameters);
    }

}
