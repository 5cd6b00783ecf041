package app.ui;

import java.util.Comparator;

/** Orders drawing nodes by their z-index, lowest drawn first. */
public final class ItemComparator implements Comparator<TouchEvent> {
    @Override
    public int compare(TouchEvent a, TouchEvent b) {
        return Integer.compare(((SceneNode) a).getZIndex(), ((SceneNode) b).getZIndex());
    }
}
