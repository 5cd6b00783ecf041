package app.ui;

import java.io.IOException;

/** Looks at, changes or answers a request on its way through the HTTP client. */
public interface Interceptor {
    Response intercept(Chain chain) throws IOException;

    /** The rest of the way: the next interceptors, then the exchange itself. */
    interface Chain {
        Request request();

        Response proceed(Request request) throws IOException;
    }
}
