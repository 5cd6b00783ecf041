package app.ui;

/** A reference once bound by the service locator. */
public interface BoundService {
}
