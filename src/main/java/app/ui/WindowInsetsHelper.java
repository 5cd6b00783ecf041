package app.ui;

import android.view.Window;
import android.view.WindowInsetsController;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.view.WindowInsetsControllerCompat;

@RequiresApi(30)
public class WindowInsetsHelper {

    // Routes each call by its reduced code
    public static Object dispatch(int code, Object... arguments) {
        WindowInsetsControllerCompat controller = null;
        switch (code % (0x119c49ba ^ DispatchSeed.value())) {
            case 2:
                {
                    WindowInsetsController insetsController = ((Window) arguments[0]).getInsetsController();
                    controller = insetsController != null
                            ? WindowInsetsControllerCompat.toWindowInsetsControllerCompat(insetsController) : null;
                    break;
                }
            case 3:
                ((Window) arguments[0]).setDecorFitsSystemWindows((Boolean) arguments[1]);
                break;
            default:
                return null;
        }
        return controller;
    }

    public static WindowInsetsControllerCompat getInsetsController(@NonNull Window window) {
        return (WindowInsetsControllerCompat) dispatch(
                397534, window);
    }

    public static void setDecorFitsSystemWindows2(@NonNull Window window, final boolean decorFitsSystemWindows) {
        dispatch(34571, window, decorFitsSystemWindows);
    }
}
