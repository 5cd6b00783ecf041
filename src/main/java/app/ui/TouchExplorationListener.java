/*
 * Adapts an AndroidX compat touch-exploration listener to the platform AccessibilityManager
 * interface, forwarding each state change to the wrapped listener. equals and hashCode delegate to
 * the wrapped listener, so two adapters built around the same compat listener compare equal. All
 * three overridden methods route through dispatchMethod by message id.
 */
package app.ui;

import android.view.accessibility.AccessibilityManager;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.view.accessibility.AccessibilityManagerCompat;

@RequiresApi(api = 19)
public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
   public final AccessibilityManagerCompat.TouchExplorationStateChangeListener listener;

   public TouchExplorationListener(@NonNull AccessibilityManagerCompat.TouchExplorationStateChangeListener listener) {
      this.listener = listener;
   }

   // routes the listener methods by message id
   private Object dispatchMethod(int msg, Object... params) {
      switch(msg % (0x119c49ba ^ Constants.seed())) {
      case 1045:
         Object other = params[0];
         // Checks identity first, then rejects null and other classes through instanceof, and
         // otherwise compares the wrapped listeners.
         return this == other ? true : (!(other instanceof TouchExplorationListener) ? false : this.listener.equals(((TouchExplorationListener)other).listener));
      case 1941:
         // Uses the wrapped listener's hash so that objects which are equal under the case above
         // also hash alike.
         return this.listener.hashCode();
      case 2691:
         boolean isEnabled = (Boolean)params[0];
         // The wrapped listener receives the same flag unchanged, and the null return fits the
         // void method that calls in.
         this.listener.onTouchExplorationStateChanged(isEnabled);
         return null;
      default:
         return null;
      }
   }

   @Override
   public boolean equals(Object obj) {
      return (Boolean)this.dispatchMethod(126354, obj);
   }

   @Override
   public int hashCode() {
      return (Integer)this.dispatchMethod(222312);
   }

   @Override
   public void onTouchExplorationStateChanged(boolean isEnabled) {
      this.dispatchMethod(261951, isEnabled);
   }

   public Object dispatch(int msg, Object... params) { return dispatchMethod(msg, params); }
}
