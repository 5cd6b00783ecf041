/*
 * Lets an ActionBarDrawerToggle drive a Toolbar's navigation button. Dispatch cases supply the
 * toolbar's context and the icon captured at construction, return true, and set the navigation
 * icon and content description. The public methods pass fixed ids to a private dispatch, and the
 * icon-setting case calls back through setActionBarDescription, so a zero resource id is handled
 * the same way there.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;

public class ToolbarDrawerDelegate implements ActionBarDrawerToggle.Delegate {

    /**
     * The icon and description are read once in the constructor, so later changes made through
     * this delegate do not replace them, and a zero resource id can restore the original
     * description.
     */
    public final Toolbar toolbar;
    public final Drawable navigationIcon;
    public final CharSequence navigationContentDescription;

    public ToolbarDrawerDelegate(Toolbar toolbar) {
        this.toolbar = toolbar;
        navigationIcon = toolbar.getNavigationIcon();
        navigationContentDescription = toolbar.getNavigationContentDescription();
    }

    // Routes each call by its id, reduced modulo a key supplied at runtime
    private Object dispatch(int callId, Object... objectArgs) {
        // Cases that only change the toolbar leave callResult null.
        Object callResult = null;

        switch (callId % (0x119c49ba ^ DispatchKey.value())) {
            case 1163:
                callResult = toolbar.getContext();
                break;
            case 1782:
                callResult = navigationIcon;
                break;
            case 2127:
                callResult = true;
                break;
            case 3201: {
                int contentDescriptionRes = (Integer) objectArgs[0];
                // A zero resource id restores the toolbar's original description
                if (contentDescriptionRes == 0) {
                    toolbar.setNavigationContentDescription(navigationContentDescription);
                    break;
                }
                toolbar.setNavigationContentDescription(contentDescriptionRes);
                break;
            }
            case 3202: {
                Drawable upDrawable = (Drawable) objectArgs[0];
                int contentDescriptionRes = (Integer) objectArgs[1];
                // The icon is set first, and the description then goes back through
                // setActionBarDescription, so a resource id of 0 restores the saved description
                // here too.
                toolbar.setNavigationIcon(upDrawable);
                setActionBarDescription(contentDescriptionRes);
                break;
            }
            default:
                return null;
        }

        return callResult;
    }

    @Override
    public Context getActionBarThemedContext() {
        return (Context) dispatch(307954);
    }

    @Override
    public Drawable getThemeUpIndicator() {
        return (Drawable) dispatch(66597);
    }

    @Override
    public boolean isNavigationVisible() {
        return (Boolean) dispatch(32374);
    }

    @Override
    public void setActionBarDescription(@StringRes int contentDescriptionRes) {
        dispatch(374807, contentDescriptionRes);
    }

    @Override
    public void setActionBarUpIndicator(Drawable upDrawable,
                                        @StringRes int contentDescriptionRes) {
        dispatch(327277, upDrawable, contentDescriptionRes);
    }

    public Object  invoke(int callId, Object... objectArgs) {
        return dispatch(callId, objectArgs);
    }
}
