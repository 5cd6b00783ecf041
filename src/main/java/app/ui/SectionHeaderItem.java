package app.ui;

/** The dashboard row that heads a section of sharers in one state. */
public final class SectionHeaderItem implements DashboardItem {
    public final CategoryItem key;

    public SectionHeaderItem(CategoryItem key) {
        this.key = key;
    }

    public final CategoryItem getKey() {
        return key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SectionHeaderItem && key == ((SectionHeaderItem) other).key;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
