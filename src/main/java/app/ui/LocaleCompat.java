/*
 * Returns a Locale's layout direction from TextUtils, routed through dispatchStatic, which acts
 * only for a code that reduces to 1 and returns null otherwise.
 */
package app.ui;

import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import java.util.Locale;

public final class LocaleCompat {
    public static Object dispatchStatic(int arg, Object... args) {
        switch (arg % (0x119c49ba ^ Constants.value())) {
            case 1:
                Locale locale = (Locale) args[0];
                int seed = IntSourceF.value();
                short key = (short) ((seed | 0x2036) & (~seed | ~8246));
                // The locale is checked against null with a decoded message before it reaches
                // TextUtils.
                Preconditions2.requireStateNonNull(locale, KeyTable.decodeKey("", key));
                return TextUtils.getLayoutDirectionFromLocale(locale);
        }
        return null;
    }

    @RequiresApi(17)
    public static final int getLayoutDirection(Locale locale) {
        // Unboxing the result means a null return from dispatchStatic ends in a
        // NullPointerException.
        return (int) dispatchStatic(168520, locale);
    }
}
