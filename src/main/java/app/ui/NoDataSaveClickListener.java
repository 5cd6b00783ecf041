/*
 * Click listener that passes a view click, together with the activity it was built with, to the
 * activity's static save handler. onClick and invoke both go through one integer-keyed dispatch.
 */
package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.settings.NoDataNotificationSettingActivity;

public final class NoDataSaveClickListener implements View.OnClickListener
{
  public final NoDataNotificationSettingActivity activity;

  public NoDataSaveClickListener(NoDataNotificationSettingActivity activity)
  {
    this.activity = activity;
  }

  /**
   * A code whose remainder after the Constants-based modulo matches no case returns null and does
   * not touch the activity.
   */
  private Object handleClick(int opcode, Object... params)
  {
    switch (opcode % (0x119c49ba ^ Constants.value()))
    {
      case 2442:
        NoDataNotificationSettingActivity.onSaveClick(activity, (View)params[0]);
        return null;
    }
    return null;
  }

  @Override
  public final void onClick(View view) {
    handleClick(153677, view);
  }

  public Object invoke(int opcode, Object... params)
  {
    return handleClick(opcode, params);
  }
}
