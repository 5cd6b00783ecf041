package app.ui;

/** Marks an iterator whose members are reached through one numbered entry point. */
public interface Dispatchable3 {
}
