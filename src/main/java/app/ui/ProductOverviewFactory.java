/*
 * Creates a new ProductOverviewActivityInjector bound to the shared AppComponent for each
 * ProductOverviewActivity passed to create.
 */
package app.ui;

import com.fendaria.follow.presentation.menu.ProductOverviewActivity;

import dagger.android.AndroidInjector;

public final class ProductOverviewFactory implements InjectorFactory {
    public final AppComponent graph;

    public ProductOverviewFactory(AppComponent graph2, SplashScreenProvider splashScreenProvider) {
        this.graph = graph2;
    }

    private Object dispatchInternal(int opcode, Object... args) {
        // Other opcode remainders return null, which create would hand back as a null injector.
        if (opcode % (0x119c49ba ^ Constants.value()) != 420) {
            return null;
        }
        Object obj = args[0];
        // A null argument throws NullPointerException. A non-null object that is not a
        // ProductOverviewActivity throws ClassCastException at the cast.
        if (obj != null) {
            return new ProductOverviewActivityInjector(this.graph, (ProductOverviewActivity) obj);
        }
        throw new NullPointerException();
    }

    @Override
    public AndroidInjector create(Object productOverviewActivity) {
        return (AndroidInjector) dispatchInternal(91161, new Object[]{productOverviewActivity});
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }
}
