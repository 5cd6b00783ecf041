package app.ui;

/** The source of database transactions, as the graph provides it. */
public interface CacheManager {
}
