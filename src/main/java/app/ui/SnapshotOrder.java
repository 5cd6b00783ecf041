package app.ui;

/** Orders readings by time. */
public final class SnapshotOrder implements ForEachAction<Snapshot, Snapshot, Integer> {
    public static final SnapshotOrder INSTANCE = new SnapshotOrder();

    @Override
    public Object invoke(Object a, Object b) {
        return ((Snapshot) a).getTimestamp().compareTo(((Snapshot) b).getTimestamp());
    }
}
