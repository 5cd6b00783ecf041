/*
 * Activity base that supports Dagger Android injection. androidInjector and onCreate pass codes to
 * dispatch. Its Bundle case injects this activity and then runs the superclass onCreate, and its
 * other case returns the injected DispatchingAndroidInjector.
 */
package app.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

public abstract class InjectableDashboardActivity extends BaseDashboardActivity implements HasAndroidInjector
{
    @Inject
    public DispatchingAndroidInjector<Object> injector;

    // Routes an operation code to the matching member body; unknown codes go to the superclass.
    private Object dispatch(int op, Object... args) {
        DispatchingAndroidInjector<Object> result = null;
        int caseId = op % (0x119C49BA ^ Constants.next());
        switch (caseId) {
            case 183:
                {
                    Bundle savedInstanceState = (Bundle) args[0];
                    // Injection runs before super.onCreate so that injected fields are already set
                    // while the superclass creation steps run.
                    ComponentInjection.injectActivity(this);
                    super.onCreate(savedInstanceState);
                    break;
                }
            case 419:
                result = injector;
                break;
            default:
                // Unmatched codes go to the superclass's dispatchEntry, which receives the
                // remainder rather than the original op.
                return super.dispatchEntry(caseId, args);
        }
        return result;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return (AndroidInjector) dispatch(276963);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        dispatch(203270, savedInstanceState);
    }

    @Override
    public Object dispatchEntry(int op, Object... args) {
        return dispatch(op, args);
    }
}
