package app.ui;

/** Makes the injector of one dashboard screen instance. */
public interface DashboardFactoryInterface {
    Injector create(Object activity);
}
