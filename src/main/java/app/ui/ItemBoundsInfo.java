/*
 * Holds an item view's four edge coordinates, copied from a view holder, plus a changeFlags field
 * that neither setFrom overload writes.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;

@SuppressWarnings("WeakerAccess")
public class ItemBoundsInfo {
    public int top;

    public int left;

    public int right;

    public int bottom;

    public int changeFlags;

    @NonNull
    public ItemBoundsInfo setFrom(@NonNull BaseViewHolder viewHolder) {
        return setFrom(viewHolder, 0);
    }

    // The flags are not stored; only the item view's bounds are copied.
    @NonNull
    public ItemBoundsInfo setFrom(@NonNull BaseViewHolder viewHolder, int flags) {
        final View itemView = viewHolder.itemView;
        // View's getLeft, getTop, getRight and getBottom are relative to the view's parent, so
        // these bounds are in parent coordinates.
        left = itemView.getLeft();
        top = itemView.getTop();
        right = itemView.getRight();
        bottom = itemView.getBottom();
        return this;
    }

}
