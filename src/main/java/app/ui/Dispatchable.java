package app.ui;

/** Marks the style and value objects that the chart presenters pass around untyped. */
public interface Dispatchable {
}
