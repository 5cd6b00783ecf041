/*
 * Supplies list preference summaries from one lazily created shared instance. The Preference
 * overload casts its argument and delegates to the ListPreference overload. That overload returns
 * the selected entry, or, when the entry is empty, a string from a method invoked reflectively on
 * the preference's context. Reflection exceptions, and the cause of any failure inside the invoked
 * method, are rethrown unchecked through rethrow. Integer dispatch entry points route reduced op
 * codes to these methods.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Summary provider for {@link ListPreference} instances.
 */
public final class SimpleSummaryProvider implements Preference.SummaryProvider {

    /**
     * Set by the first getInstance call and returned by each later one.
     */
    public static SimpleSummaryProvider sSimpleSummaryProvider;

    public static Object dispatchStatic(int mtd, Object... ctx) {
        switch (mtd % (0x119c49ba ^ Constants.value())) {
            case 3: return getInstance();
        }
        return null;
    }

    public static SimpleSummaryProvider getInstance() {
        if (sSimpleSummaryProvider == null) {
            sSimpleSummaryProvider = new SimpleSummaryProvider();
        }

        return sSimpleSummaryProvider;
    }

    /**
     * Returns the entry of the list preference, or a fallback text resolved reflectively through
     * its context if {@link ListPreference#getEntry()} is empty.
     */
    public CharSequence provideSummary(ListPreference preference) {
        try {
            // TextUtils.isEmpty is true for both a null entry and a zero-length one, so either
            // case takes the fallback path.
            if (TextUtils.isEmpty(preference.getEntry())) {
                Context context = preference.getContext();
                int notSet = androidx.preference.R.string.not_set;
                // Reflective call on the context with the not_set resource id
                int key = KeyConstants.value();
                Class<?> targetClass = Class.forName(StringDecoder.decode("",
                        (short) (~-24248 & key | ~key & ~0x5eb7)));
                int seed = SeedConstants.value();
                Method method = targetClass.getMethod(NameDecoder.decode("",
                        (short) ((seed | 0xfffffe76) & (~seed | ~-394))), int.class);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(context, notSet);
                } catch (InvocationTargetException e) {
                    // Unwraps the invoked method's own exception so callers see it rather than the
                    // reflection wrapper.
                    throw e.getCause();
                }
                return (String) result;
            }
            return preference.getEntry();
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables escape without declaring them; its return type only
            // lets this line compile as a throw.
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the summary of {@code preference}, which must be a {@link ListPreference}.
     */
    @Override
    public CharSequence provideSummary(Preference preference) {
        return provideSummary((ListPreference) preference);
    }

    public Object dispatch(int mtd, Object... ctx) {
        switch (mtd % (0x119c49ba ^ Constants.value())) {
            case 1: return provideSummary((ListPreference) ctx[0]);
            // Any other code falls through and returns null.
            case 2834: return provideSummary((Preference) ctx[0]);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged
        // whatever its type.
        throw (T) thrown;
    }
}
