package app.ui;

/** The encrypted key-value store, as the graph provides it. */
public interface PreferenceStore2<K, V> {
}
