package app.ui;

/** Answers authentication challenges; the app answers none. */
public interface Authenticator {
    Authenticator NONE = new Authenticator() {
    };
}
