/*
 * A Provider whose get sends a fixed opcode to dispatchGet. Case 1146 builds a new ViewModelImpl
 * from the stored component and a null second argument, so each matching call yields a fresh
 * instance. Other remainders return null.
 */
package app.ui;

import javax.inject.Provider;

public class ProviderFactory2 implements Provider {
  public final AppComponent component;

  public ProviderFactory2(AppComponent component) {this.component = component;}

  @Override
  public Object get() {
    return dispatchGet(234480);
  }

  private Object dispatchGet(int opcode, Object... args) {
    switch (opcode % (0x119c49ba ^ Constants.seed())) {
      case 1146:
        return new ViewModelImpl(this.component, null);
      default:
        break;
    }
    return null;
  }

  public Object dispatch(int opcode, Object... args) {
    return dispatchGet(opcode, args);
  }
}
