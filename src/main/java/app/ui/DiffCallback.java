/*
 * Abstract callback that reports the sizes of an old and a new list and compares their items by
 * position; subclasses supply the four checks, and the change payload defaults to null.
 */
package app.ui;

import androidx.annotation.Nullable;

public abstract class DiffCallback {

        public abstract int getOldListSize();

        public abstract int getNewListSize();

        public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

        public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);

        @Nullable
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            return null;
        }
    }
