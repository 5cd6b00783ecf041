package app.ui;

/** The component a sub-factory is made under (the telemetry upload service's injector factory is given none). */
public interface ParentComponent {
}
