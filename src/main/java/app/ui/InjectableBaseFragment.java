/*
 * Base dialog fragment that takes part in Android dependency injection. onAttach injects the
 * fragment through ActivityFieldHelper before calling super.onAttach, and getDependency returns
 * the injected dependency field. Both go through dispatch, which forwards unmatched selectors to
 * the superclass's invoke.
 */
package app.ui;

import android.content.Context;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

public abstract class InjectableBaseFragment extends AppSheetDialogFragment implements HasAndroidInjector {
    @Inject
    public DispatchingInjector<Object> dependency;

    @Override
    public AndroidInjector<Object> getDependency() {
        return (AndroidInjector<Object>) dispatch(69555);
    }

    @Override
    public void onAttach(Context context) {
        dispatch(237717, context);
    }

    @Override
    public Object invoke(int n, Object... args) {
        return dispatch(n, args);
    }

    private Object dispatch(int n, Object... args) {
        // Unmatched selectors go to super.invoke with this reduced key, not the original n.
        int key = n % (0x119C49BA ^ Constants.value());
        switch (key) {
            case 62:
                Context context = (Context) args[0];
                // Injection comes before super.onAttach, so the dependency field is already set
                // when the superclass attach logic runs.
                ActivityFieldHelper.inject(this);
                super.onAttach(context);
                return null;
            case 419:
                return this.dependency;
        }
        return super.invoke(key, args);
    }
}
