/*
 * Lets a detail fragment take part in Dagger Android injection. The injector accessor and the
 * attach callback each pass a fixed integer code to one private dispatcher, which reduces the code
 * by a divisor derived from Constants.value() and switches on the result. Codes it does not handle
 * go on to the superclass's invoke.
 */
package app.ui;

import android.content.Context;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

public abstract class BaseInjectingFragment extends DetailFragment implements HasAndroidInjector {

    @Inject
    public DispatchingAndroidInjector<Object> injector;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return (AndroidInjector<Object>) dispatch(52271);
    }

    @Override
    public void onAttach(Context context) {
        dispatch(185865, context);
    }

    private Object dispatch(int code, Object... args) {
        int reduced = code % (0x119c49ba ^ Constants.value());
        switch (reduced) {
            case 62:
                // Injection runs before super.onAttach, so injected fields are already set when
                // the parent's attach logic runs.
                ActivityFieldHelper.inject(this);
                super.onAttach((Context) args[0]);
                break;
            case 419:
                return injector;
            default:
                // The superclass gets the reduced code, not the original one.
                return super.invoke(reduced, args);
        }
        return null;
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
