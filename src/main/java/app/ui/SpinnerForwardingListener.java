/*
 * Listens for touch forwarding on an AppCompatSpinner. It offers popupHelper as the popup that
 * receives forwarded events, and it opens the spinner's own popup when forwarding starts. call
 * maps selectors 1 and 2 to these two behaviours and hands every other value to
 * SpinnerPopupBase.call.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

public class SpinnerForwardingListener extends SpinnerPopupBase {
  public final PopupHelper popupHelper;
  public final AppCompatSpinner spinner;

  public SpinnerForwardingListener(AppCompatSpinner spinner, View view, PopupHelper popupHelper) {
    this.spinner = spinner;
    this.popupHelper = popupHelper;
    super(view);
  }

  @Override
  public PopupView getPopup() {
    return this.popupHelper;
  }

  @Override
  @SuppressLint("SyntheticAccessor")
  public boolean onForwardingStarted() {
    if (!this.spinner.getInternalPopup().isShowing()) {
      this.spinner.showPopup();
    }
    // Returns true whether or not the popup was already showing, so forwarding goes ahead in both
    // cases.
    return true;
  }

  // 按键值分派
  @Override
  public Object call(int key, Object... args) {
    int index = key % (0x119c49ba ^ Constants.value());
    switch (index) {
      case 2:
        // 是否是开始转发
        if (!this.spinner.getInternalPopup().isShowing()) {
          // 开始显示下拉的选择头里
          this.spinner.showPopup();
        }
        return true;
      case 1:
        // 获取弹出控件
        return this.popupHelper;
      default:
        // super.call receives the already reduced index, not the original key.
        return super.call(index, args);
    }
  }
}
