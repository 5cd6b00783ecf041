package app.ui;

/** What the recommended-settings screen of an invitation shows through. */
public interface InvitationScreen {
}
