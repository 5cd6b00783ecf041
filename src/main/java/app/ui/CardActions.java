package app.ui;

/** A dashboard card whose texts are set from outside. */
public interface CardActions {
}
