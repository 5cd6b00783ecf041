package app.ui;

/** The route a call asks the pool for (the pool matches by address only). */
public final class Listener {
}
