/*
 * Builds the dialog for a sheet-style dialog fragment and applies window styles to it.
 * onCreateDialog and setupDialog pass a fixed key to route, which reduces it modulo a value
 * derived from Constants.value() and switches on the remainder. Keys that match no case go to the
 * parent's dispatch, and dispatch itself re-enters route, so the parent can reach these cases too.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class AppSheetDialogFragment extends AppDialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return (Dialog) route(77943, savedInstanceState);
    }

    @RestrictTo(RestrictScope.LIBRARY_GROUP_PREFIX)
    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        route(155726, dialog, style);
    }

    private Object route(int i, Object... args) {
        int key = i % (0x119c49ba ^ Constants.value());
        switch (key) {
            case 170: {
                Dialog dialog = (Dialog) args[0];
                int style = (int) args[1];

                if (dialog instanceof AppDialog) {
                    AppDialog appDialog = (AppDialog) dialog;
                    switch (style) {
                        // Style 3 makes the window ignore focus and touch, then deliberately falls
                        // into the no-title request shared with styles 1 and 2. Any other style
                        // leaves an AppDialog unchanged.
                        case 3: {
                            Window window = dialog.getWindow();
                            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            // intentional fallthrough
                        }
                        case 2:
                        case 1: {
                            appDialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
                        }
                    }
                } else {
                    // Dialogs that are not AppDialog get the parent's setup instead.
                    super.setupDialog(dialog, style);
                }
                break;
            }

            case 165: {
                Bundle savedInstanceState = (Bundle) args[0];
                return new AppDialog(getContext(), getTheme());
            }

            default:
                return super.dispatch(key, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }
}
