package app.ui;

/** The order readings are read in. */
public enum SortOrder {
    Ascending,
    Descending
}
