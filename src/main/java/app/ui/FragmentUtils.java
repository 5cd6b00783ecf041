/*
 * Finds the fragment that owns a view through the AndroidX FragmentManager and null-checks both
 * the view and the result with runtime-built messages.
 */
package app.ui;

import android.view.View;

public final class FragmentUtils {

    public static final <F extends DetailFragment> F findFragment(final View view) {
        int token = RandomSource.next();
        Preconditions2.requireStateNonNull(view, SignatureChecker.decodeString("", (short) (~15797 & token | ~token & 0x3db5), (short) (RandomSource.next() ^ 0x59af)));

        final DetailFragment fragment = androidx.fragment.app.FragmentManager.findFragment(view);
        int iu = IntSourceF.next();
        Preconditions2.requireNonNullWithMessage(fragment, StreamCodec.decodeString("", (short) ((iu | 0xffffa755) & (~iu | ~-22699))));
        // The cast to F is unchecked, so a wrong F surfaces as a ClassCastException where the
        // caller uses the result.
        return (F) fragment;
    }

}
