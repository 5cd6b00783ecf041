// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class GlucoseDisplay {
    /** Shows a fragment in the activity's container, on the back stack if asked. */
    public static void showFragment(androidx.fragment.app.FragmentActivity activity, androidx.fragment.app.Fragment fragment, int containerId,
            boolean addToBackStack) {
        androidx.fragment.app.FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    public static String createHandler(String s, short a) { return s; }
    public static String resolve(String s, short a, short b) { return s; }

    /** Whether glucose shows in mmol/L: it does in the builds whose package names that unit, not in this mg/dL one. */
    public static boolean isGlucoseAlertsEnabled() {
        return com.fendaria.follow.region1.mgdl.R.class.getName().contains(".mmol.");
    }

    // Build flag: whether web page addresses carry the language, country and version (not in this build).
    public static boolean isTrendArrowsEnabled() { return false; }
}
