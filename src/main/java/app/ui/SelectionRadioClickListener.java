package app.ui;

import android.view.View;

public final class SelectionRadioClickListener implements View.OnClickListener {
  public final Callback2 target;

  public SelectionRadioClickListener(Callback2 target) {
    this.target = target;
  }

  private Object handleClick(int method, Object... args) {
    switch (method % (0x119C49BA ^ Constants.key())) {
      case 2442: {
        final View view = (View) args[0];
        SharerViewHolder.onSharerImageClick$(target, view);
      }
        return null;
      default:
        return null;
    }
  }

  @Override public final void onClick(View view) {
    handleClick(0x430E9, view);
  }

  public Object dispatch(int method, Object... args) {
    return handleClick(method, args);
  }
}
