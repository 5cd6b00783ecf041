/*
 * Bundles a handler, a fragment and an action into a Runnable whose work is to pass the fragment
 * and action to the handler's handle method. run and invoke both route through one selector-based
 * dispatch.
 */
package app.ui;

public final class ActionRunnable implements Runnable {
  public final DetailActionHandler handler;
  public final DetailFragment fragment;
  public final DetailAction action;

  public ActionRunnable(DetailActionHandler handler, DetailFragment detailFragment, DetailAction action) {
    this.handler = handler;
    this.fragment = detailFragment;
    this.action = action;
  }

  // Runs the member selected by the given code.
  private Object dispatch(int i, Object... objArr) {
    switch (i % (0x119c49ba ^ Constants.value())) {
      case 3141:
        // Uses only the three fields captured at construction, and ignores objArr.
        this.handler.handle(this.fragment, this.action);
        return null;
      default:
        // Codes that match no case do nothing and return null.
        return null;
    }
  }

  @Override
  public void run() {
    dispatch(141413, new Object[0]);
  }

  public Object invoke(int i, Object... objArr) {
    return dispatch(i, objArr);
  }
}
