package app.ui;

/** A dashboard section header. */
public interface SectionHeaderView {
    void setCategoryText(int categoryText);
}
