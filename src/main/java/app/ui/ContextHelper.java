package app.ui;

/** The app's files on this device, as the sharers repository keeps pictures there. */
public interface ContextHelper {
}
