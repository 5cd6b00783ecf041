package app.ui;

public final class SharerDetailResultObserver implements Observer3 {
  public final SharerDetailFragment source;

  public SharerDetailResultObserver(SharerDetailFragment source) {
    this.source = source;
  }

  @Override
  public final void onChanged(Object value) {
    dispatchChange(244404, value);
  }

  private Object dispatchChange(int opcode, Object... args) {
    switch (opcode % (0x119c49ba ^ Constants.seed())) {
      case 2428:
        SharerDetailFragment.showResult(source, (AlertEvent) args[0]);
        return null;
      default:
        break;
    }
    return null;
  }

  public Object dispatch(int opcode, Object... args) {
    return dispatchChange(opcode, args);
  }
}
