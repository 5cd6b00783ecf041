package app.ui;

/** Marks a class whose members are reached through one numbered entry point. */
public interface Dispatchable4 {
}
