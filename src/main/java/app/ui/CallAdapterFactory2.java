package app.ui;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import javax.annotation.Nullable;

/** Makes the call adapter for a service method's return type, or null when the type is not its own. */
public abstract class CallAdapterFactory2 {
    @Nullable
    public abstract CallAdapter<?, ?> createCallAdapter(Type returnType, Annotation[] annotations, Retrofit retrofit);
}
