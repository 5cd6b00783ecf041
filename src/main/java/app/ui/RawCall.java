package app.ui;

import java.io.IOException;

/** One HTTP exchange, run now or on the client's dispatcher. */
public interface RawCall {
    Request request();

    Response execute() throws IOException;

    void enqueue(RequestCallback callback);

    void cancel();

    boolean isCanceled();
}
