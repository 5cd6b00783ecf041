package app.ui;

/** The HTTP protocol versions the client offers. */
public enum ProtocolEntry {
    HTTP_1_0,
    HTTP_1_1,
    HTTP_2
}
