/*
 * Forwards list-diff updates to a RecyclerView adapter. Each ListUpdateCallback method packs its
 * positions, count and payload into an argument array and passes a fixed code to handle. Handle
 * reduces that code modulo a divisor built from DispatchKey.next(), and the remainder picks which
 * notify call runs. A remainder that matches no case does nothing and returns null. The dispatch
 * method gives outside callers the same routing.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

public final class AdapterObserver implements ListUpdateCallback {

    @NonNull
    public final RecyclerView.Adapter mAdapter;

    public AdapterObserver(@NonNull RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
    }

    /**
     * Arguments are unboxed by position, so callers must put Integers in the slots each branch
     * reads. A wrong type throws ClassCastException, and too few arguments throw
     * ArrayIndexOutOfBoundsException.
     */
    private Object handle(int code, Object... args) {
        switch (code % (0x119c49ba ^ DispatchKey.next())) {
            case 2427:
                {
                    int position = (Integer) args[0];
                    int count = (Integer) args[1];
                    Object payload = args[2];
                    mAdapter.notifyItemRangeChanged(position, count, payload);
                    break;
                }
            case 2534:
                {
                    int position = (Integer) args[0];
                    int count = (Integer) args[1];
                    mAdapter.notifyItemRangeInserted(position, count);
                    break;
                }
            case 2574:
                {
                    int fromPosition = (Integer) args[0];
                    int toPosition = (Integer) args[1];
                    mAdapter.notifyItemMoved(fromPosition, toPosition);
                    break;
                }
            case 2625:
                {
                    int position = (Integer) args[0];
                    int count = (Integer) args[1];
                    mAdapter.notifyItemRangeRemoved(position, count);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onChanged(int i, int i2, Object obj) {
        handle(209835, i, i2, obj);
    }

    @Override
    public void onInserted(int i, int i2) {
        handle(84633, i, i2);
    }

    @Override
    public void onMoved(int i, int i2) {
        handle(339612, i, i2);
    }

    @Override
    public void onRemoved(int i, int i2) {
        handle(404478, i, i2);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
