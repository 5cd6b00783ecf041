/*
 * Adapter whose items live in a ListDiffHelper. Both constructors wire the helper to an
 * AdapterObserver on this adapter, the first building the DiffConfig from a callback source. Count
 * and item lookups read the helper's current list, and submitList hands new lists to it.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public abstract class DiffListAdapter<T, VH extends BaseViewHolder> extends BaseAdapter<VH> {
    public final ListDiffHelper<T> mHelper;

    public DiffListAdapter(@NonNull DiffCallbackSource<T> callback) {
        mHelper = new ListDiffHelper<>(
                new AdapterObserver(DiffListAdapter.this),
                new DiffConfigBuilder<>(callback).build()
        );
    }

    public DiffListAdapter(@NonNull DiffConfig<T> config) {
        mHelper = new ListDiffHelper<>(new AdapterObserver(DiffListAdapter.this), config);
    }

    @Override public int getItemCount() {
        return mHelper.getCurrentList().size();
    }

    /**
     * index must lie within the helper's current list.
     */
    public T getItem(int index) {
        return mHelper.getCurrentList().get(index);
    }

    public void submitList(@Nullable List<T> list) {
        mHelper.submitList(list);
    }

}
