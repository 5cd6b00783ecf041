package app.ui;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/** The invocation handler of a service proxy: each interface method becomes a web-service call. */
public final class ServiceHandler implements InvocationHandler {
    public final Retrofit retrofit;
    public final Class<?> service;

    public ServiceHandler(Retrofit retrofit, Class<?> service) {
        this.retrofit = retrofit;
        this.service = service;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        if (Platform.get().isDefaultMethod(method)) {
            return MethodHandles.privateLookupIn(service, MethodHandles.lookup())
                    .unreflectSpecial(method, service).bindTo(proxy).invokeWithArguments(args);
        }
        return retrofit.loadServiceMethod(method).invoke(args != null ? args : new Object[0]);
    }
}
