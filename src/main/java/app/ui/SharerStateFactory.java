package app.ui;

/** A followed sharer's state. */
public final class SharerStateFactory {
    /** Whether the sharer shares readings now. */
    public static boolean isSharing(TripleHolder sharer) {
        return sharer.getThird() == CategoryItem.Active;
    }
}
