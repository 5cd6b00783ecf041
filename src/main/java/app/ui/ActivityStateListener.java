package app.ui;

public class ActivityStateListener implements ActivityCallback {
  public final ActivityEvents activityCallback;

  public ActivityStateListener(ActivityEvents activityCallback) {
    this.activityCallback = activityCallback;
  }

  // Runs the operation selected by the index.
  private Object dispatch(int index, Object... args) {
    switch (index % (0x119c49ba ^ Constants.value())) {
      case 4241:
        this.activityCallback.activityStarted();
        break;
      case 4257:
        this.activityCallback.activityResumed();
        break;
      case 4291:
        break;
      default:
        return null;
    }
    return null;
  }

  @Override
  public void onStart() {
    this.dispatch(155476);
  }

  @Override
  public Object callDispatch(int index, Object... args) {
    return this.dispatch(index, args);
  }

  @Override
  public void onResume() {
    this.dispatch(289443);
  }

  @Override
  public void onPause() {
    this.dispatch(181452);
  }
}
