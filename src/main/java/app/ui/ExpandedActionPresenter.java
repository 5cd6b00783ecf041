/*
 * Shows a menu item's action view expanded inside a Toolbar and takes it back out again.
 * expandItemActionView moves the toolbar's collapse button and the item's action view into the
 * toolbar, hides its other children and marks the item expanded; collapseItemActionView reverses
 * each of those steps. expandedItem here and the toolbar's mExpandedActionView are set and cleared
 * together. initForMenu and updateMenuView collapse a stale expansion when the menu changes, and
 * the remaining presenter methods are no-ops or return fixed values.
 */
package app.ui;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

public class ExpandedActionPresenter implements MenuPresenterApi {
    public MenuBuilder menu;
    public final Toolbar toolbarView;
    public ActionMenuItem expandedItem;

    public ExpandedActionPresenter(Toolbar toolbarView) {
        this.toolbarView = toolbarView;
    }

    @Override
    public void initForMenu(Context context, MenuBuilder menu) {
        // An expansion left over from the previous menu is collapsed before the new menu is
        // adopted, so the toolbar never keeps an action view for an item the new menu doesn't own.
        if (this.menu != null && this.expandedItem != null) {
            this.menu.collapseItemActionView(this.expandedItem);
        }

        this.menu = menu;
    }

    @Override
    public void updateMenuView(boolean cleared) {
        // With nothing expanded there is no item to look for.
        if (this.expandedItem == null) {
            return;
        }

        boolean found = false;
        // If no menu is set, found stays false and the expansion is collapsed.
        if (this.menu != null) {
            int count = this.menu.size();

            for(int i = 0; i < count; ++i) {
                // Items are compared by identity, so an equal but different item object still
                // counts as missing.
                if (this.menu.getItem(i) == this.expandedItem) {
                    found = true;
                    break;
                }
            }
        }

        if (!found) {
            // this.menu may be null here; collapseItemActionView never reads its menu argument.
            this.collapseItemActionView(this.menu, this.expandedItem);
        }
    }

    @Override
    public void setCallback(MenuPresenterCallback cb) {
    }

    @Override
    public boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        return false;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
    }

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return null;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
    }

    @Override
    public boolean flagActionItems() {
        return false;
    }

    @Override
    public boolean expandItemActionView(MenuBuilder menu, ActionMenuItem item) {
        // The collapse button must exist before its parent can be read.
        this.toolbarView.ensureCollapseButtonView();
        ViewParent parent = this.toolbarView.mCollapseButtonView.getParent();
        // A View can have only one parent, and addView throws if the child is still attached
        // elsewhere. The button is therefore detached from any other ViewGroup first.
        if (parent != this.toolbarView) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup)parent).removeView(this.toolbarView.mCollapseButtonView);
            }

            this.toolbarView.addView(this.toolbarView.mCollapseButtonView);
        }

        this.toolbarView.mExpandedActionView = item.getActionView();
        this.expandedItem = item;
        parent = this.toolbarView.mExpandedActionView.getParent();
        // The action view is reparented the same way as the collapse button, with fresh default
        // layout params.
        if (parent != this.toolbarView) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup)parent).removeView(this.toolbarView.mExpandedActionView);
            }

            Toolbar.LayoutParams lp = this.toolbarView.generateDefaultLayoutParams();
            // start gravity combined with the vertical part of the button gravity
            lp.gravity = 8388611 | (this.toolbarView.mButtonGravity & 112);
            lp.mViewType = 2;
            this.toolbarView.mExpandedActionView.setLayoutParams(lp);
            this.toolbarView.addView(this.toolbarView.mExpandedActionView);
        }

        // The other children are hidden only after both views are attached, and the layout request
        // makes the toolbar measure the new set of children.
        this.toolbarView.removeChildrenForExpandedActionView();
        this.toolbarView.requestLayout();
        item.setActionViewExpanded(true);
        View expandedView = this.toolbarView.mExpandedActionView;
        // The view is told it is expanded only once it sits in the toolbar.
        if (expandedView instanceof CollapsibleActionView) {
            ((CollapsibleActionView)expandedView).onActionViewExpanded();
        }

        return true;
    }

    @Override
    public boolean collapseItemActionView(MenuBuilder menu, ActionMenuItem item) {
        View expandedView = this.toolbarView.mExpandedActionView;
        // The view is told it is collapsing while it is still attached, before either view is
        // removed.
        if (expandedView instanceof CollapsibleActionView) {
            ((CollapsibleActionView)expandedView).onActionViewCollapsed();
        }

        this.toolbarView.removeView(this.toolbarView.mExpandedActionView);
        this.toolbarView.removeView(this.toolbarView.mCollapseButtonView);
        this.toolbarView.mExpandedActionView = null;
        // The children hidden during expansion are put back only after the expanded view has been
        // removed and the field cleared.
        this.toolbarView.addChildrenForExpandedActionView();
        this.expandedItem = null;
        this.toolbarView.requestLayout();
        item.setActionViewExpanded(false);
        return true;
    }

    @Override
    public MenuView getMenuView(ViewGroup root) {
        return null;
    }

    @Override
    public Object dispatch(int inx, Object... args) {
        // Boolean results come back boxed, methods without a result return null, and unknown
        // selectors also return null.
        switch (inx % (0x119c49ba ^ Constants.key())) {
            case 795:
                return collapseItemActionView((MenuBuilder)args[0], (ActionMenuItem)args[1]);
            case 1070:
                return expandItemActionView((MenuBuilder)args[0], (ActionMenuItem)args[1]);
            case 1107:
                return flagActionItems();
            case 1453:
                return getId();
            case 1553:
                return getMenuView((ViewGroup)args[0]);
            case 1986:
                initForMenu((Context)args[0], (MenuBuilder)args[1]);
                return null;
            case 2443:
                onCloseMenu((MenuBuilder)args[0], ((Boolean)args[1]).booleanValue());
                return null;
            case 2629:
                onRestoreInstanceState((Parcelable)args[0]);
                return null;
            case 2632:
                return onSaveInstanceState();
            case 2670:
                return onSubMenuSelected((SubMenuBuilder)args[0]);
            case 3219:
                setCallback((MenuPresenterCallback)args[0]);
                return null;
            case 3708:
                updateMenuView(((Boolean)args[0]).booleanValue());
                return null;
            default:
                return null;
        }
    }
}
