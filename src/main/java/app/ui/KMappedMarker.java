package app.ui;

/** Marks the read-only collections, maps and iterators compiled from Kotlin (Kotlin's KMappedMarker). */
public interface KMappedMarker {
}
