package app.ui;

/** Something shown that a delayed task hides. */
public interface DismissTarget {
    void setShown(boolean shown);
}
