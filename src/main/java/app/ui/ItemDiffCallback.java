/*
 * Gives DiffUtil the sizes of two dashboard item lists and decides, for each pair of positions,
 * whether they hold the same item and whether its contents changed. Identity depends on type:
 * reading entries match by their time range id and section headers match by key. A pair of mixed
 * types or of any other type never matches. Contents count as unchanged only when the two dates
 * are equal, so differing dates mark every matched item as changed.
 */
package app.ui;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Date;
import java.util.List;

public final class ItemDiffCallback extends DiffUtil.Callback {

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
        // Only the two lists and secondDate are checked; firstDate is stored as passed.
        Preconditions2.requireArgument(oldItems, "");
        Preconditions2.requireArgument(newItems, "");
        Preconditions2.requireArgument(secondDate, "");
        // The casts only change the static type of the wildcard lists so later reads return
        // DashboardItem.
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
        // This stays false for pairs of different types, for example a header against a reading
        // entry, and for types other than the two handled.
        boolean result = false;
        final DashboardItem oldItem = this.oldItems.get(oldItemPosition);
        final DashboardItem newItem = this.newItems.get(newItemPosition);
        if (oldItem instanceof ReadingEntry && newItem instanceof ReadingEntry) {
            result = Preconditions2.equal(
                ((ReadingEntry) oldItem).getReading().getTimeRange().getId(),
                ((ReadingEntry) newItem).getReading().getTimeRange().getId());
        } else if (oldItem instanceof SectionHeaderItem && newItem instanceof SectionHeaderItem) {
            // Two headers are the same item when their keys compare equal with ==.
            result = ((SectionHeaderItem) oldItem).getKey() ==
                ((SectionHeaderItem) newItem).getKey();
        }
        return result;
    }

    /**
     * DiffUtil only asks this for pairs that areItemsTheSame accepted. If firstDate differs from
     * secondDate, this returns false for every such pair, so each matched row gets a change
     * notification.
     */
    @Override
    public boolean areContentsTheSame(
        final int oldItemPosition,
        final int newItemPosition
    ) {
        // Contents only count as unchanged while both dates are equal.
        return Preconditions2.equal(this.firstDate, this.secondDate)
            && Preconditions2.equal(
                this.oldItems.get(oldItemPosition),
                this.newItems.get(newItemPosition));
    }
}
