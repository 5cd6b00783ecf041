package app.ui;

/** The container of top-level functions of a class, under a module name. */
public final class RegistryHandle {
    public final Class<?> owner;
    public final String name;

    public RegistryHandle(Class<?> owner, String name) {
        this.owner = owner;
        this.name = name;
    }
}
