package app.ui;

import android.content.Context;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/**
 * Base fragment that injects its members when attached.
 */
public abstract class BaseInjectedFragment extends AppDialogFragment implements HasAndroidInjector {
    /**
     * The injector supplied through {@code @Inject}.
     */
    @Inject
    public DispatchingAndroidInjector<Object> viewModelProvider;

    /**
     * Called when the fragment is attached to its context.
     *
     * @param context The context.
     */
    @Override
    public void onAttach(final Context context) {
        handle(203149, context);
    }

    private Object handle(int b, Object... x) {
        int index = b % (0x119c49ba ^ Constants.nextValue());
        switch (index) {
            case 62:
                FragmentInjection.inject(this);
                super.onAttach((Context) x[0]);
                return null;
            case 419:
                return viewModelProvider;
            default:
                return super.dispatch(index, x);
        }
    }

    /**
     * Gets the injector.
     *
     * @return The {@code AndroidInjector<Object>}.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public AndroidInjector<Object> getViewModelProvider() {
        return (AndroidInjector) handle(419);
    }

    @Override
    public Object dispatch(int b, Object... x) {
        return handle(b, x);
    }
}
