package app.ui;

/** A store of share-service events of one kind, as the share-service holder keeps them. */
public interface EventRepository<T> {
}
