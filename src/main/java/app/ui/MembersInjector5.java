package app.ui;

/** Injects the members of one screen. */
public interface MembersInjector5 {
    void inject(Object instance);
}
