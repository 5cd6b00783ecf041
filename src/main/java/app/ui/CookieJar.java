package app.ui;

/** The client's cookie store; the app keeps no cookies. */
public interface CookieJar {
    CookieJar NO_COOKIES = new CookieJar() {
    };
}
