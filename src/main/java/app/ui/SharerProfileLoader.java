/*
 * Supplies the SharerViewModel for a SharerProfileEditActivity when invoked with no arguments.
 * invoke calls provideViewModel, which gets the view model through ViewModelLookup from the
 * activity and its repository, checks it with Preconditions2.requireState and returns it. Other
 * remainders of the call id go to the ArityFunction dispatch.
 */
package app.ui;

import com.fendaria.follow.presentation.settings.SharerProfileEditActivity;

public final class SharerProfileLoader extends ArityFunction implements Action {

    public final SharerProfileEditActivity activity;

    private Object provideViewModel(int approvedCall, Object... initialLifetime) {
        int invocationId = approvedCall % (0x119c49ba ^ Constants.seed());
        switch (invocationId) {
            case 2039:
                // getRepository is called on each invocation, so the lookup uses the activity's
                // repository at call time.
                SharerViewModel viewModel = ViewModelLookup.of(this.activity, this.activity.getRepository())
                        .get(SharerViewModel.class);
                // decode the label for the check below
                short key = (short) (DecodeKeySource.value() ^ 0x320a);
                short offset = (short) (DecodeKeySource.value() ^ 0xd74);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextCode();
                    GlyphCodec codec = GlyphCodec.forCode(ch);
                    // Each character's shift grows with its position: key plus index plus the
                    // codec value minus offset, mapped back through the same codec.
                    codes[index] = codec.fromValue(key + index + codec.toValue(ch) - offset);
                    index++;
                }
                // The string is cut at index, so only the filled slots of the array are used.
                Preconditions2.requireState(viewModel, new String(codes, 0, index));
                return viewModel;
            default:
                return super.dispatch(invocationId, initialLifetime);
        }
    }

    @Override
    public Object invoke() {
        return this.provideViewModel(326114);
    }

    @Override
    public Object dispatch(int loaderId, Object... event) {
        return provideViewModel(loaderId, event);
    }

    public SharerProfileLoader(SharerProfileEditActivity activity) {
        // The 0 passed to ArityFunction goes with invoke taking no arguments.
        super(0);
        this.activity = activity;
    }
}
