/*
 * Handles clicks on a drawer toggle's navigation view: onClick routes through onClickImpl, which
 * either toggles the drawer or passes the click on to another listener.
 */
package app.ui;

import android.view.View;

public class DrawerToggleListener implements View.OnClickListener
{
    public final DrawerToggle drawer;
    
    private Object onClickImpl(final int i, final Object... array) {
        switch (i % (0x119c49ba ^ Constants.get())) {
            default:
                return null;
            case 2442: {
                final View view = (View)array[0];
                final DrawerToggle drawerToggle = this.drawer;
                // While the drawer indicator is enabled the click toggles the drawer. Otherwise it
                // goes to the toolbar navigation listener, and when no such listener is set the
                // click is dropped.
                if (drawerToggle.mDrawerIndicatorEnabled) {
                    drawerToggle.toggle();
                }
                else {
                    final View.OnClickListener mToolbarNavigationClickListener = drawerToggle.mToolbarNavigationClickListener;
                    if (mToolbarNavigationClickListener != null) {
                        mToolbarNavigationClickListener.onClick(view);
                    }
                }
                return null;
            }
        }
    }
    
    public DrawerToggleListener(final DrawerToggle drawer) {
        this.drawer = drawer;
    }
    
    @Override
    public void onClick(final View view) {
        this.onClickImpl(231455, view);
    }
    
    public Object dispatch(final int i, final Object... array) {
        return this.onClickImpl(i, array);
    }
}
