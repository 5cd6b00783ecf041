package app.ui;

import android.app.Activity;

public class ActivityRecreator implements Runnable {
  public final Activity activity;

  public ActivityRecreator(final Activity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    dispatchRecreate(16104);
  }

  private Object dispatchRecreate(int opcode, Object... args) {
    switch (opcode % (0x119c49ba ^ Constants.seed())) {
      case 3141:
        if (!this.activity.isFinishing() && !ActivityRecreator2.recreate(this.activity)) {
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
