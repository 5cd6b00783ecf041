package app.ui;

import androidx.fragment.app.Fragment;

import dagger.android.HasAndroidInjector;

/** Injects a fragment through the injector of the nearest parent fragment or activity that hands one out. */
public final class ActivityFieldHelper {
    public static void inject(Fragment fragment) {
        Fragment parent = fragment.getParentFragment();
        while (parent != null && !(parent instanceof HasAndroidInjector)) {
            parent = parent.getParentFragment();
        }
        Object host = parent != null ? parent : fragment.getActivity();
        if (!(host instanceof HasAndroidInjector)) {
            throw new IllegalArgumentException("No injector found for " + fragment.getClass().getCanonicalName());
        }
        ((HasAndroidInjector) host).androidInjector().inject(fragment);
    }
}
