package app.ui;

/** The sharer profile editor as its presenter fills it. */
public interface ProfileView {
}
