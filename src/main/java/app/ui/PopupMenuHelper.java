/*
 * Fetches a PopupMenu's drag-to-open touch listener through a code-selected static branch;
 * unmatched codes give null.
 */
package app.ui;

import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopupMenuHelper {

    public static Object dispatch(int cdInt, Object... args) {
        switch (cdInt % (0x119c49ba ^ Constants.value())) {
            case 2: {
                // args[0] must be a PopupMenu or the cast throws ClassCastException;
                // getDragToOpenListener takes Object, so the compiler does not enforce this.
                Object popupMenu = args[0];
                return ((PopupMenu) popupMenu).getDragToOpenListener();
            }
            default:
                return null;
        }
    }

    @Nullable
    public static View.OnTouchListener getDragToOpenListener(@NonNull Object popupMenu) {
        return (View.OnTouchListener) dispatch(263583, popupMenu);
    }
}
