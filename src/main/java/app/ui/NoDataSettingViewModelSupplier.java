/*
 * Supplies the SharerViewModel tied to a NoDataNotificationSettingActivity. invoke looks it up
 * through ViewModelLookup, using the activity and its getViewModel result. The result is required
 * to be non-null before it is cast and returned. Codes that handle does not match go to the base
 * class dispatch.
 */
package app.ui;

import com.fendaria.follow.presentation.settings.NoDataNotificationSettingActivity;

public final class NoDataSettingViewModelSupplier
        extends ArityFunction implements Action {

    public final    NoDataNotificationSettingActivity activity;

    public NoDataSettingViewModelSupplier( NoDataNotificationSettingActivity activity ) {
        super(0);
        this.activity = activity;
    }

    private Object handle(int selector, Object... args) {
        int code = selector % (0x119c49ba ^ DispatchSeed.value());
        switch (code) {
            case 2039:
            {
                NoDataNotificationSettingActivity activity = this.activity;
                // The lookup runs on every invoke, so the activity must be able to supply its view
                // model at that time.
                BaseViewModel viewModel = ViewModelLookup.of(
                        activity, activity.getViewModel()).get(
                                SharerViewModel.class);
                int seed = ProviderSeed.value();
                // ~-31019 is 0x792a, so the key has the bits of 0x792a set where the seed has them
                // set, and the other bits set where the seed has them clear.
                short key = (short) (~-31019 & seed | ~seed & ~0x792a);
                int[] chars = new int[""
                        .length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                // Decodes the check message one code point at a time.
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // The pattern (k | n) & (~k | ~n) is k XOR n. So each code point is lowered by
                    // the key XOR its index, and the index then steps up by one.
                    chars[length] = codec.encode(codec.decode(codePoint) - ((key | length) & (~key | ~length)));
                    length = (length & 1) + (length | 1);
                }
                // Throws through Preconditions2 if the lookup returns null. Otherwise the cast on
                // the next line assumes the result is a SharerViewModel.
                Preconditions2.requireState( viewModel, new String(chars, 0, length));
                return (SharerViewModel) viewModel;
            }
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object   invoke() {
        return handle(226731);
    }

    @Override
    public Object   dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

}
