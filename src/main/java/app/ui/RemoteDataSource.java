package app.ui;

/** The app-compatibility service's data, from the service: its calls, the parser and handler of their failures, the store. */
public final class RemoteDataSource implements DataSource {
    public final String name;
    public final ApiService api;
    public final ResponseParser parser;
    public final boolean signed;
    public final ErrorHandler errorHandler;
    public final PreferenceStore2<String, KeyValuePair> store;

    /** With the default-argument mask the compiled code passes. */
    public RemoteDataSource(String name, ApiService api, ResponseParser parser, boolean signed, ErrorHandler errorHandler,
            PreferenceStore2<String, KeyValuePair> store, int mask) {
        this.name = name;
        this.api = api;
        this.parser = parser;
        this.signed = signed;
        this.errorHandler = errorHandler;
        this.store = store;
    }
}
