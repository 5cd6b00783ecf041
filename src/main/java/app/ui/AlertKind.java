package app.ui;

/** What a follower tells the share service about one alert: that the user acknowledged it, or that it arrived. */
public enum AlertKind {
    MessageType,
    Received
}
