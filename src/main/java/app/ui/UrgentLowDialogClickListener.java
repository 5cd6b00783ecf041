/*
 * A dialog click listener bound to one UrgentLowNotificationSettingActivity. onClick boxes its
 * which argument and forwards it with the dialog to dispatch. In case 2440, dispatch unpacks both
 * and passes them, with the stored activity, to the activity's static handleSoundCancelled. Every
 * path returns null.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.follow.presentation.settings.UrgentLowNotificationSettingActivity;

public final class UrgentLowDialogClickListener implements DialogInterface.OnClickListener {
   public final UrgentLowNotificationSettingActivity activity;

   public UrgentLowDialogClickListener(UrgentLowNotificationSettingActivity activity) {
      this.activity = activity;
   }

   // routes an encoded selector to the matching implementation
   private Object dispatch(int selector, Object... args) {
      switch(selector % (0x119c49ba ^ Constants.value())) {
      case 2440:
         DialogInterface dialog = (DialogInterface)args[0];
         // Unboxing the Integer restores the int button index that onClick boxed into the array.
         int which = (Integer)args[1];
         UrgentLowNotificationSettingActivity.handleSoundCancelled(this.activity, dialog, which);
         return null;
      default:
         return null;
      }
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      this.dispatch(132070, dialog, which);
   }

   public Object invoke(int selector, Object... args) {
      return this.dispatch(selector, args);
   }
}
