/*
 * Implements the appcompat menu presenter callback by routing both methods through handle, where
 * closing does nothing and opening a submenu reports false.
 */
package app.ui;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public class NoOpMenuCallback implements MenuPresenter.Callback {
   // routes a call to the branch picked by the selector
   private Object handle(int selector, Object... args) {
      Boolean result = null;
      switch (selector % (0x119c49ba ^ Constants.next())) {
         case 2443:
            // closing the menu needs no handling
            break;
         case 2593:
            result = false;
            break;
         default:
            return null;
      }
      return result;
   }

   @Override
   public void onCloseMenu(MenuBuilder menu, boolean closing) {
      this.handle(317876, menu, closing);
   }

   @Override
   public boolean onOpenSubMenu(MenuBuilder menu) {
      // Unboxing requires the chosen branch to return false; a branch that leaves null would throw
      // NullPointerException here.
      return (Boolean) this.handle(201359, menu);
   }

   public Object dispatch(int selector, Object... args) {
      return this.handle(selector, args);
   }
}
