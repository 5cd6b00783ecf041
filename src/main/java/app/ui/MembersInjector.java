package app.ui;

/** Injects the members of one instance. */
public interface MembersInjector<T> {
    void injectMembers(T instance);
}
