/*
 * Singleton one-argument callback over an Editable. Every entry point goes through route, which
 * reduces the method code modulo a runtime value and hands keys it does not match to the
 * superclass dispatch.
 */
package app.ui;

import android.text.Editable;

public final class EditableLambda extends ArityFunction implements Callback2 {

  public static final EditableLambda INSTANCE = new EditableLambda();

  public EditableLambda() {
    super(1);
  }

  private Object route(int method, Object... args) {
    LabelText handler = null;
    int dispatchKey = method % (0x119c49ba ^ Constants.next());
    switch (dispatchKey) {
      case 1: {
        Editable editable = (Editable) args[0];
        break;
      }
      case 2040: {
        invoke((Editable) args[0]);
        handler = LabelText.INSTANCE;
        break;
      }
      default:
        return super.dispatch(dispatchKey, args);
    }
    // This is null unless the 2040 branch ran, in which case it is LabelText.INSTANCE.
    final Object value = handler;
    return value;
  }

  @Override
  public Object invoke(Object argument) {
    final Object result = route(226732, argument);
    return result;
  }

  public final void invoke(Editable editable) {
    route(30248, editable);
  }

  public Object call(int method, Object... args) {
    return route(method, args);
  }
}
