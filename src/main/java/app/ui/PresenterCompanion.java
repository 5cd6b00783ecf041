package app.ui;

/** The sharer being edited in the profile editor, with the changes not saved yet. */
public final class PresenterCompanion {
    public PresenterCompanion(Object marker) {
    }

    public TripleHolder current() {
        return ProfileEditPresenter.pendingUpdate;
    }

    public void set(TripleHolder sharer) {
        ProfileEditPresenter.pendingUpdate = sharer;
    }
}
