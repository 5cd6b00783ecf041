/*
 * Applies window insets to a DrawerLayout: the attached view is given the insets and told whether
 * a top system inset exists, and the insets are returned with system window insets consumed.
 */
package app.ui;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {

    public final DrawerLayout drawerLayout;

    public DrawerInsetsListener(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    @Override public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        return (WindowInsets) dispatch(179575, v, insets);
    }

    public Object dispatch(int code, Object... objects) {
        switch(code % (0x119c49ba ^ DispatchKey.get())) {
            case 2414: //onApplyWindowInsets
                // The cast uses the incoming view, not the stored field, so the listener must be
                // set on a DrawerLayout or a ClassCastException follows.
                View v = (View) objects[0];
                WindowInsets insets = (WindowInsets) objects[1];
                ((DrawerLayout) v).setChildInsets(WindowInsetsCompat.toWindowInsetsCompat(insets), insets.getSystemWindowInsetTop() > 0);
                return insets.consumeSystemWindowInsets();

        }
        return null;
    }
}
