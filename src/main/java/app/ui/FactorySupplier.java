/*
 * Supplies objects through id-based dispatch: the instance branch creates a new Clock on each
 * call, and the static branch returns the shared holder. Any id whose reduced value matches no
 * case yields null.
 */
package app.ui;

public final class FactorySupplier implements ProviderFactory3 {
  public static FactorySupplier getInstance() {
    return (FactorySupplier) dispatchStatic(229015);
  }

  // Call ids are reduced by a runtime modulus before a branch is chosen.
  private Object dispatch(int id, Object... a) {
    switch (id % (0x119c49ba ^ BaseSeed.value())) {
      case 1146: {
        return new Clock();
      }
      default:
        return null;
    }
  }

  public static Object dispatchStatic(int id, Object... a) {
    switch (id % (0x119c49ba ^ BaseSeed.value())) {
      case 2: {
        return SharedHolder.getInstance();
      }
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    return dispatch(27072);
  }

  public Object callDispatch(int id, Object... a) {
    return dispatch(id, a);
  }
}
