package app.ui;

import java.util.Date;
import java.util.List;

public final class ItemDiffCallback extends DiffCallback {

    public final List<DashboardItem> oldItems;
    public final List<DashboardItem> newItems;
    public final Date firstDate;
    public final Date secondDate;

    public ItemDiffCallback(
        final List<? extends DashboardItem> oldItems,
        final List<? extends DashboardItem> newItems,
        final Date firstDate,
        final Date secondDate
    ) {
        Preconditions.requireArgument(oldItems, "");
        Preconditions.requireArgument(newItems, "");
        Preconditions.requireArgument(secondDate, "");
        this.oldItems = (List<DashboardItem>) oldItems;
        this.newItems = (List<DashboardItem>) newItems;
        this.firstDate = firstDate;
        this.secondDate = secondDate;
    }

    @Override
    public int getOldListSize() {
        return this.oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public boolean areItemsTheSame(
        final int oldItemPosition,
        final int newItemPosition
    ) {
        boolean result = false;
        final DashboardItem oldItem = this.oldItems.get(oldItemPosition);
        final DashboardItem newItem = this.newItems.get(newItemPosition);
        if (oldItem instanceof ReadingEntry && newItem instanceof ReadingEntry) {
            result = Preconditions.equal(
                ((ReadingEntry) oldItem).getData().getKey().getId(),
                ((ReadingEntry) newItem).getData().getKey().getId());
        } else if (oldItem instanceof ReadingKeyWrapper && newItem instanceof ReadingKeyWrapper) {
            result = ((ReadingKeyWrapper) oldItem).getKey() ==
                ((ReadingKeyWrapper) newItem).getKey();
        }
        return result;
    }

    @Override
    public boolean areContentsTheSame(
        final int oldItemPosition,
        final int newItemPosition
    ) {
        // Contents only count as unchanged while both dates are equal.
        return Preconditions.equal(this.firstDate, this.secondDate)
            && Preconditions.equal(
                this.oldItems.get(oldItemPosition),
                this.newItems.get(newItemPosition));
    }
}
