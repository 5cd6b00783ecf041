package app.ui;

import java.io.IOException;

/** Receives the outcome of an enqueued HTTP exchange. */
public interface RequestCallback {
    void onResponse(RawCall call, Response response);

    void onFailure(RawCall call, IOException error);
}
