/*
 * Supplies default RecyclerView item-decoration callbacks, all routed through one private switch.
 * Each public callback passes a selector and its arguments to dispatchPrivate. That method picks a
 * case by the selector's remainder modulo a value built from Constants.seed(). Depending on the
 * case, it zeroes the offsets, turns a child view into its layout position for the position-based
 * getItemOffsets, forwards a draw call to a two-argument overload, or does nothing. No state is
 * kept, and every path returns null.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseItemDecoration {

    private Object dispatchPrivate(int i, Object... objArr) {
        Object obj;
        // The remainder selects the case; a selector whose remainder matches no case falls to
        // default and has no effect.
        switch (i % (0x119c49ba ^ Constants.seed())) {
            case 3:
                Rect rect = (Rect)objArr[0];
                ((Integer)objArr[1]).intValue();
                // Clears all four offsets, so the item gets no extra spacing around it.
                rect.set(0, 0, 0, 0);
                obj = null;
                break;
            case 4:
                // Reads the position from the child's RecyclerView.LayoutParams via
                // getViewLayoutPosition; the child must carry RecyclerView layout params or this
                // cast throws ClassCastException.
                getItemOffsets((Rect)objArr[0], ((RecyclerView.LayoutParams)((View)objArr[1]).getLayoutParams()).getViewLayoutPosition(), (RecyclerView)objArr[2]);
                obj = null;
                break;
            case 5:
                obj = null;
                break;
            case 6:
                // Calls the virtual two-argument onDraw, so a subclass that overrides only that
                // overload still gets to draw.
                onDraw((Canvas)objArr[0], (RecyclerView)objArr[1]);
                obj = null;
                break;
            case 7:
                obj = null;
                break;
            case 8:
                onDrawOver((Canvas)objArr[0], (RecyclerView)objArr[1]);
                obj = null;
                break;
            default:
                return null;
        }
        return null;
    }

    @Deprecated
    public void getItemOffsets(@NonNull Rect rect, int i, @NonNull RecyclerView recyclerView) {
        dispatchPrivate(120991, rect, Integer.valueOf(i), recyclerView);
    }

    public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State recyclerState) {
        dispatchPrivate(337042, rect, view, recyclerView, recyclerState);
    }

    @Deprecated
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView) {
        dispatchPrivate(397537, canvas, recyclerView);
    }

    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State recyclerState) {
        dispatchPrivate(229019, canvas, recyclerView, recyclerState);
    }

    @Deprecated
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView) {
        dispatchPrivate(73464, canvas, recyclerView);
    }

    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State recyclerState) {
        dispatchPrivate(8, canvas, recyclerView, recyclerState);
    }

    /**
     * Gives outside callers the same switch; what happens depends only on the selector's
     * remainder, as above.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchPrivate(i, objArr);
    }
}
