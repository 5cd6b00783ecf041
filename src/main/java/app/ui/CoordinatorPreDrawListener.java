package app.ui;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class CoordinatorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

  public final CoordinatorLayout coordinatorLayout;

  public CoordinatorPreDrawListener(CoordinatorLayout coordinatorLayout) {
    this.coordinatorLayout = coordinatorLayout;
  }

  @Override
  public boolean onPreDraw() {
    return (Boolean) dispatch(84703, new Object[0]);
  }

  public Object invoke(int opCode, Object... args) {
    return dispatch(opCode, args);
  }

  /**
   * Runs the operation selected by the given code.
   */
  private Object dispatch(int opCode, Object... args) {
    switch (opCode % (0x119c49ba ^ Constants.value())) {
      case 2604: {
        // Let the layout react to changed child views before drawing.
        coordinatorLayout.onChildViewsChanged(0);
        return true;
      }
      default:
        return null;
    }
  }
}
