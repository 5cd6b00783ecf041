package app.ui;

/** Fill or stroke style kept on a drawing node. */
public class NodeStyle {
}
