package app.ui;

import java.lang.reflect.Type;

/** Turns a web-service call into the type a service method returns. */
public interface CallAdapter<R, T> {
    Type responseType();

    T adapt(ApiCall<R> call);
}
