/*
 * Chooses one ServiceDelegate when the class loads, then routes each static lookup, bind and
 * naming call to it. The delegate's class name is computed at run time and the class is created by
 * reflection. If that class is missing, cannot be created or is not a ServiceDelegate, a plain
 * ServiceDelegate is used instead, so delegate is never null.
 */
package app.ui;

public class ServiceLocator {
    public static final ServiceDelegate delegate;

    static {
        int seed = KeySource.nextValue();
        int seed2 = KeySource.nextValue();
        String string = ReflectHelper.decodeName("",
                (short) (~-29870 & seed | ~seed & ~0x74ad), (short) (~-3932 & seed2 | ~seed2 & ~0xf5b));
        ServiceDelegate delegateObject;
        try {
            Class<?> delegateClazz = Class.forName(string);
            // Class.newInstance needs an accessible no-argument constructor. A failure of that
            // kind lands in one of the catches below.
            delegateObject = (ServiceDelegate) delegateClazz.newInstance();
        } catch (ClassCastException e) {
            delegateObject = null;
        } catch (ClassNotFoundException e2) {
            delegateObject = null;
        } catch (InstantiationException e) {
            delegateObject = null;
        } catch (IllegalAccessException e) {
            delegateObject = null;
        }
        // A failed lookup or a null result falls back to the default delegate.
        delegate = delegateObject != null ? delegateObject : new ServiceDelegate();
    }

    public static ServiceHandle lookupService(Class expectedBase) {
        return delegate.lookupService(expectedBase);
    }

    public static BoundService bind(BindKey key) {
        delegate.bind(key);
        // Returns the same key object cast to BoundService, which throws ClassCastException if the
        // key is not one.
        return (BoundService) key;
    }

    public static String nameOf(Invokable invokable) {
        return delegate.nameOf(invokable);
    }

    public static String nameOfType(ArityFunction function) {
        return delegate.nameOfType(function);
    }

    public static RegistryHandle lookupRegistry(Class cls) {
        return delegate.lookupRegistry(cls, "");
    }
}
