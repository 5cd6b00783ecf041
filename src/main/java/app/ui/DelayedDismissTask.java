package app.ui;

/**
 * Calls {@code setShown(false)} on its owner when run.
 */
public class DelayedDismissTask implements Runnable {

  public final DismissTarget owner;

  public DelayedDismissTask(DismissTarget owner) {
    this.owner = owner;
  }

  // Picks the branch by the remainder of the code against the runtime key.
  private Object dispatchInternal(int code, Object... args) {
    switch (code % (0x119c49ba ^ Constants.key())) {
      case 3141:
        owner.setShown(false);
        return null;
      default:
        return null;
    }
  }

  @Override
  public void run() {
    dispatchInternal(417957);
  }

  public Object dispatch(int code, Object... args) {
    return dispatchInternal(code, args);
  }
}
