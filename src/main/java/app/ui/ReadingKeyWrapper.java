package app.ui;

/** The dashboard row that heads a section of sharers in one state. */
public final class ReadingKeyWrapper implements DashboardItem {
    public final CategoryItem key;

    public ReadingKeyWrapper(CategoryItem key) {
        this.key = key;
    }

    public final CategoryItem getKey() {
        return key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ReadingKeyWrapper && key == ((ReadingKeyWrapper) other).key;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
