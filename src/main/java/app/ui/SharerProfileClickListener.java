/*
 * Forwards clicks to a SharerProfileEditActivity: onClick() sends a fixed id and the clicked view
 * to dispatch(), whose matching case calls the static onEditImageClicked with the stored activity
 * and that view.
 */
package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.settings.SharerProfileEditActivity;

/*
Dispatch ids (exhaustive):
 OnClickListener: 2442
*/
public final class SharerProfileClickListener implements View.OnClickListener {
  public final SharerProfileEditActivity activity;

  public SharerProfileClickListener(SharerProfileEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    this.dispatch(192566, view);
  }

  private Object dispatch(int id, Object... args) {
    // The call id is reduced by a runtime key to select the case
    switch(id % (0x119c49ba ^ DispatchKey.value())) {
      case 2442: {
        View view = (View)args[0];
        SharerProfileEditActivity.onEditImageClicked(this.activity, view);
        break;
      }
    }

    return null;
  }

  /**
   * Ids that reduce to no case leave dispatch() returning null.
   */
  public Object invoke(int id, Object... args) {
    return this.dispatch(id, args);
  }
}
