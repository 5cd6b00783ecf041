package app.ui;

import java.lang.reflect.Method;

/** What the runtime offers the service proxies: here, whether an interface method has a body. */
public class Platform {
    private static final Platform PLATFORM = new Platform();

    public static Platform get() {
        return PLATFORM;
    }

    public boolean isDefaultMethod(Method method) {
        return method.isDefault();
    }
}
