package app.ui;

/** An axis a time presenter redraws with its data. */
public interface AxisView {
    void displayAxisWithTickMarks();
}
