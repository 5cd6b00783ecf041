package app.ui;

/** A share-service event, as the share-service holder's event stores keep them. */
public interface EventData {
}
