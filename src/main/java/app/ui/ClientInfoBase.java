package app.ui;

/** What a request body asks for its time stamp. */
public interface ClientInfoBase {
}
