package app.ui;

import java.lang.reflect.Type;

/** Names and handles of functions and classes, as the service locator hands them out. */
public class ServiceDelegate {
    public ServiceHandle lookupService(Class<?> type) {
        return new ServiceHandle(type);
    }

    public BindKey bind(BindKey key) {
        return key;
    }

    /** A function's name: the function interface it implements, with its type arguments. */
    public String nameOf(Invokable invokable) {
        Type[] interfaces = invokable.getClass().getGenericInterfaces();
        return interfaces.length > 0 ? interfaces[0].toString() : invokable.getClass().getName();
    }

    public String nameOfType(ArityFunction function) {
        return nameOf(function);
    }

    public RegistryHandle lookupRegistry(Class<?> owner, String name) {
        return new RegistryHandle(owner, name);
    }
}
