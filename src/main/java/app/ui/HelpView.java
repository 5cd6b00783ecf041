package app.ui;

/** A dashboard section header. */
public interface HelpView {
    void setCategoryText(int categoryText);
}
