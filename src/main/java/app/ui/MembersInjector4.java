package app.ui;

/** Injects the members of one screen. */
public interface MembersInjector4 {
    void injectMembers(Object instance);

    default Object invoke(int selector, Object... args) {
        return null;
    }
}
