/*
 * Static helpers that build a ViewModelProviderWrapper for a Fragment or a FragmentActivity, all
 * routed through one static dispatcher by fixed ids. A fragment lookup resolves the fragment's
 * activity and then that activity's application, throwing IllegalStateException when either is
 * null. An activity lookup checks only the application. When no factory is given, the
 * AndroidViewModelFactory instance for the application is used. The wrapper pairs the owner's
 * ViewModelStore with that factory. Ids the dispatcher does not handle return null.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class ViewModelLookup {
    /**
     * Every member is static, so this constructor does nothing.
     */
    @Deprecated
    public ViewModelLookup() {
    }

    // Shared dispatcher: the case is chosen by id modulo a runtime-derived key.
    public static Object invoke(int id, Object... args) {
        Object result;
        switch (id % (0x119c49ba ^ Constants.seed())) {
            case 2: {
                // Fragment.getActivity returns null while the fragment is not attached, which
                // leads to the exception below.
                result = ((Fragment) args[0]).getActivity();
                if (result != null) {
                    break;
                }
                int seed = SeedSource.seed();
                short s = (short) (~-28428 & seed | ~seed & ~0x6f0b);
                int seed2 = SeedSource.seed();
                short s2 = (short) (~-7077 & seed2 | ~seed2 & ~0x1ba4);
                int[] iArr = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i = 0;
                while (charCursor.hasNext()) {
                    int next = charCursor.next();
                    CharDecoder forCodePoint = CharDecoder.forCodePoint(next);
                    int offset = forCodePoint.getOffset(next);
                    short[] table = KeyTable.table;
                    short s3 = table[i % table.length];
                    // The key is 2s + i·s2, XORed with a KeyTable.table entry chosen cyclically by
                    // index, then added to the offset. For example, s = 3, s2 = 2 and i = 1 give
                    // 8.
                    int key = (s & s) + (s | s) + i * s2;
                    iArr[i] = forCodePoint.toChar((~key & s3 | ~s3 & key) + offset);
                    i++;
                }
                throw new IllegalStateException(new String(iArr, 0, i));
            }
            case 3:
                result = ((Activity) args[0]).getApplication();
                if (result == null) {
                    int seed4 = IntSourceF.seed();
                    throw new IllegalStateException(ReflectiveSingletons.decode("", (short) (~30865 & seed4 | ~seed4 & 0x7891)));
                }
                break;
            case 4:
                // The one-argument overloads delegate with a null factory, which selects the
                // default factory.
                result = of((Fragment) args[0], null);
                break;
            case 5: {
                Fragment detailFragment = (Fragment) args[0];
                ViewModelFactory viewModelFactory = (ViewModelFactory) args[1];
                // The activity must be resolved before its application can be read, so a detached
                // fragment fails at the activity check first.
                Application application = checkApplication(checkActivity(detailFragment));
                ViewModelFactory factory = viewModelFactory == null ? AndroidViewModelFactory.getInstance(application) : viewModelFactory;
                // Using the fragment's own store scopes the resulting view models to the fragment
                // rather than its activity.
                result = new ViewModelProviderWrapper(detailFragment.getViewModelStore(), factory);
                break;
            }
            case 6:
                result = of((FragmentActivity) args[0], null);
                break;
            case 7: {
                FragmentActivity hostActivity = (FragmentActivity) args[0];
                ViewModelFactory viewModelFactory = (ViewModelFactory) args[1];
                Application application = checkApplication(hostActivity);
                ViewModelFactory factory = viewModelFactory == null ? AndroidViewModelFactory.getInstance(application) : viewModelFactory;
                // The activity's store scopes these view models to the activity, shared by
                // anything that looks them up through it.
                result = new ViewModelProviderWrapper(hostActivity.getViewModelStore(), factory);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static Activity checkActivity(Fragment detailFragment) {
        return (Activity) invoke(246299, detailFragment);
    }

    public static Application checkApplication(Activity activity) {
        return (Application) invoke(259263, activity);
    }

    @MainThread
    @NonNull
    public static ViewModelProviderWrapper of(@NonNull Fragment detailFragment) {
        return (ViewModelProviderWrapper) invoke(324079, detailFragment);
    }

    @MainThread
    @NonNull
    public static ViewModelProviderWrapper of(@NonNull Fragment detailFragment, @Nullable ViewModelFactory viewModelFactory) {
        return (ViewModelProviderWrapper) invoke(207413, detailFragment, viewModelFactory);
    }

    @MainThread
    @NonNull
    public static ViewModelProviderWrapper of(@NonNull FragmentActivity hostActivity) {
        return (ViewModelProviderWrapper) invoke(95068, hostActivity);
    }

    @MainThread
    @NonNull
    public static ViewModelProviderWrapper of(@NonNull FragmentActivity hostActivity, @Nullable ViewModelFactory viewModelFactory) {
        return (ViewModelProviderWrapper) invoke(397539, hostActivity, viewModelFactory);
    }
}
