package app.ui;

/** Makes the injector of one push service instance. */
public interface PushServiceFactory {
    Injector create(Object instance);
}
