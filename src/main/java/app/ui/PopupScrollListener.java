/*
 * Scroll listener for a ListPopupWindow's list. Position updates are ignored, while a change to
 * touch scrolling runs the popup's pending resize at once. That resize happens only when the popup
 * needs the input method and its popup has a content view. Both callbacks reach their branch
 * through handle with a fixed key.
 */
package app.ui;

import android.widget.AbsListView;

import androidx.appcompat.widget.ListPopupWindow;

public class PopupScrollListener implements AbsListView.OnScrollListener {
   public final ListPopupWindow popupWindow;

   public PopupScrollListener(ListPopupWindow window) {
      this.popupWindow = window;
   }

   private Object handle(int mode, Object... args) {
      switch (mode % (0x119c49ba ^ Constants.value())) {
         case 2638: {
            // The position arguments are only unboxed, and nothing is read from them or changed.
            AbsListView view = (AbsListView) args[0];
            ((Integer) args[1]).intValue();
            ((Integer) args[2]).intValue();
            ((Integer) args[3]).intValue();
            break;
         }
         case 2642: {
            AbsListView view = (AbsListView) args[0];
            // A touch scroll cancels the pending resize and runs it right away.
            if (((Integer) args[1]).intValue() == 1 && !popupWindow.isInputMethodNotNeeded()
                    && popupWindow.mPopup.getContentView() != null) {
               ListPopupWindow window = popupWindow;
               // Removing the posted runnable before calling it directly keeps the resize from
               // running a second time later.
               window.mHandler.removeCallbacks(window.mResizePopupRunnable);
               popupWindow.mResizePopupRunnable.run();
            }
            break;
         }
         default:
            return null;
      }
      // Every branch returns null, because the scroll callbacks return void.
      return null;
   }

   @Override
   public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
      handle(318071, view, firstVisibleItem, visibleItemCount, totalItemCount);
   }

   @Override
   public void onScrollStateChanged(AbsListView view, int scrollState) {
      // scrollState is autoboxed into args[1], which the state branch unboxes and compares.
      handle(214371, view, scrollState);
   }

   public Object dispatch(int mode, Object... args) {
      return handle(mode, args);
   }
}
