package app.ui;

import android.app.Activity;

public class RecreateActivityRunnable implements Runnable {
  public final Activity activity;

  public RecreateActivityRunnable(final Activity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    dispatchRecreate(16104);
  }

  private Object dispatchRecreate(int opcode, Object... args) {
    switch (opcode % (0x119c49ba ^ Constants.seed())) {
      case 3141:
        if (!this.activity.isFinishing() && !ActivityRecreator.recreate(this.activity)) {
          this.activity.recreate();
        }
        return null;
      default:
        break;
    }
    return null;
  }

  public Object dispatch(int opcode, Object... args) {
    return dispatchRecreate(opcode, args);
  }
}
