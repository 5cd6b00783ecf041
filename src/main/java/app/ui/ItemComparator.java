package app.ui;

import java.util.Comparator;

/** Orders drawing nodes by their z-index, lowest drawn first. */
public final class ItemComparator implements Comparator<DrawingNode> {
    @Override
    public int compare(DrawingNode a, DrawingNode b) {
        return Integer.compare(((SceneNode) a).getZIndex(), ((SceneNode) b).getZIndex());
    }
}
