package app.ui;

/** The followed sharers, as the screens that add and set them up see them. */
public interface ServiceType {
}
