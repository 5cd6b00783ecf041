package app.ui;

/** Makes a call for a request (the HTTP client hands its calls out through this). */
public interface CallFactory {
    RawCall newCall(Request request);
}
