package app.ui;

/** An axis placed by a time presenter (the glucose axis takes its levels' places from it). */
public interface TickAxisView {
    void setPresenter(TimelinePresenter presenter);
}
