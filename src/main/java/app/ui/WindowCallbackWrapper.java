/*
 * Wraps a Window.Callback for a toolbar host and changes only panel view creation and panel
 * preparation, both routed through invokePanelData; keys it does not handle go to the superclass
 * callMember. The holder's menuPrepared flag is shared state that limits telling the toolbar to
 * once.
 */
package app.ui;

import android.view.Menu;
import android.view.View;
import android.view.Window;

public class WindowCallbackWrapper extends WindowCallbackBase {

    public final ToolbarMenuHost holder;

    public WindowCallbackWrapper(
            ToolbarMenuHost holder,
            Window.Callback callback
    ) {
        super(callback);
        this.holder = holder;
    }

    @Override
    public View onCreatePanelView(int featureId) {
        return (View) invokePanelData(296293, featureId);
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        return (boolean) invokePanelData(352614, featureId, view, menu);
    }

    private Object invokePanelData(int a, Object... args) {
        int index = a % (0x119c49ba ^ Constants.nextValue());
        switch (index) {
            case 2465:
                int int13 = (int) args[0];
                // For feature id 0, Window.FEATURE_OPTIONS_PANEL, an empty View on the toolbar's
                // context is returned instead of the default panel view; other ids keep the
                // wrapped behaviour.
                return int13 == 0 ? new View(holder.toolbar.getContext()) : super.onCreatePanelView(int13);

            case 2613:
                int featureId3 = (int) args[0];
                View view3 = (View) args[1];
                Menu menu3 = (Menu) args[2];
                boolean superResult3 = super.onPreparePanel(featureId3, view3, menu3);
                // The super call always runs first. setMenuPrepared is called only on the first
                // prepare that returns true, because menuPrepared stays true afterwards.
                if (superResult3 && !holder.menuPrepared) {
                    holder.toolbar.setMenuPrepared();
                    holder.menuPrepared = true;
                }
                return superResult3;

            default:
                return super.callMember(index, args);
        }
    }

    @Override
    public Object callMember(int a, Object... args) {
        return invokePanelData(a, args);
    }
}
