package app.ui;

/** Injects the members of one service; as an injector it injects them into the instance it is given. */
public interface MemberInjector extends Injector {
    void injectMembers(Object instance);

    Object dispatch(int selector, Object... args);

    @Override
    default void inject(Object instance) {
        injectMembers(instance);
    }
}
