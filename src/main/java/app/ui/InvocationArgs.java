package app.ui;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

/** Tag of each request: the service method and the arguments it was called with. */
public final class InvocationArgs {
    public final Method method;
    public final List<?> arguments;

    public InvocationArgs(Method method, List<?> arguments) {
        this.method = method;
        this.arguments = Collections.unmodifiableList(arguments);
    }

    @Override
    public String toString() {
        return method.getDeclaringClass().getName() + '.' + method.getName() + ' ' + arguments;
    }
}
