package app.ui;

/** Injects the members of one screen. */
public interface MembersInjector3 {
    void injectMembers(Object instance);
}
