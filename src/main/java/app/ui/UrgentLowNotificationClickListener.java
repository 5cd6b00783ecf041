/*
 * Forwards a click to the urgent-low notification settings screen. onClick passes the view to
 * dispatchInternal. That method calls the activity's static handleSoundClick with the stored
 * activity when the code's remainder modulo a divisor derived from Config2.switchKey() selects
 * that case. Any other code does nothing.
 */
package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.settings.UrgentLowNotificationSettingActivity;

public final class UrgentLowNotificationClickListener implements View.OnClickListener {
  /**
   * Set once in the constructor and handed to the handler on each click.
   */
  public final UrgentLowNotificationSettingActivity activity;
  private Object dispatchInternal(int i, Object... objArr) {
    switch (i % (295455162 ^ Config2.switchKey())) {
      case 2442:
        UrgentLowNotificationSettingActivity.handleSoundClick(this.activity, (View) objArr[0]);
        return null;
      default:
        return null;
    }
  }

  public UrgentLowNotificationClickListener(UrgentLowNotificationSettingActivity urgentLowNotificationSettingActivity) {
    this.activity = urgentLowNotificationSettingActivity;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    dispatchInternal(330838, view);
  }

  public Object dispatch(int i, Object... objArr) {
    return dispatchInternal(i, objArr);
  }
}
