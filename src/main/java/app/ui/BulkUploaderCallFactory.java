/*
 * Builds a BulkUploaderInjector from the application component and a non-null BulkUploaderService,
 * routing create through one dispatch method that selects its branch from an integer code.
 */
package app.ui;

import com.fendaria.follow.presentation.utils.bulkdata.BulkUploaderService;

public final class BulkUploaderCallFactory implements InjectorFactory {
  public final AppComponent appComponent;

  public BulkUploaderCallFactory(AppComponent appComponent, ParentComponent parentComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Injector create(Object instance) {
    return (Injector) dispatch(281285, instance);
  }

  /**
   * The branch is picked by the remainder of code modulo a key-derived divisor; a remainder with
   * no matching case returns null, which create would pass on as a null Injector.
   */
  public Object dispatch(int code, Object... objects) {
    switch (code % (0x119c49ba ^ DispatchKey.get())) {
      case 420: { //create
        BulkUploaderService service = (BulkUploaderService) objects[0];
        if (service == null) {
          throw new NullPointerException();
        }
        return new BulkUploaderInjector(appComponent, service);
      }
    }
    return null;
  }
}
