/*
 * Recycling callback for a RecyclerView. When a holder is recycled, it makes the holder recyclable
 * again and clears its shadow links. If the view should not stay a child and is not an animating
 * view, it also removes the view when it was temporarily detached.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderRecycler implements RecycleCallback {

    public final RecyclerView recyclerView;

    public ViewHolderRecycler(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onRecycled(ItemViewHolder holder) {
        invokeCipherData(86398, holder);
    }

    private Object invokeCipherData(int b, Object... dataCipher) {
        switch (b % (0x119c49ba ^ Constants.nextValue())) {
            case 4299:
                ItemViewHolder viewHolder = (ItemViewHolder) dataCipher[0];
                viewHolder.setIsRecyclable(true);
                // The shadowed link is cleared only when no shadowing link is set; the shadowing
                // link is cleared every time, after this check.
                if (viewHolder.mShadowedHolder != null && viewHolder.mShadowingHolder == null) {
                    viewHolder.mShadowedHolder = null;
                }
                viewHolder.mShadowingHolder = null;
                // Short-circuit order matters: removeAnimatingView runs only for holders not kept
                // as children, and removeDetachedView without animation runs only when that call
                // returns false.
                if (!viewHolder.shouldBeKeptAsChild()
                        && !recyclerView.removeAnimatingView(viewHolder.itemView)) {
                    if (viewHolder.isTmpDetached()) {
                        recyclerView.removeDetachedView(viewHolder.itemView, false);
                    }
                }
                break;
        }

        return null;
    }

    @Override
    public Object callMember(int b, Object... dataCipher) {
        return invokeCipherData(b, dataCipher);
    }
}
