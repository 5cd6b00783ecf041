package app.ui;

/** Creates the HTTP client's calls. */
public final class RealCallFactory {
    private RealCallFactory() {
    }

    public static RealCall newRealCall(HttpClient client, Request request, boolean forWebSocket) {
        return new RealCall(client, request);
    }
}
