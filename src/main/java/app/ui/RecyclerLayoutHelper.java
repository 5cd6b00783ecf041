/*
 * Reads layout facts from the wrapped ManagedLayoutManager on behalf of the ChildLayoutAccess
 * interface: child count, child by index, padding top, a bottom limit, the RecyclerView, and a
 * child's decorated top or bottom adjusted by its margins. Each interface method passes a fixed
 * key to invoke, which picks the query and returns a boxed result that the caller casts back. No
 * state is kept besides the final layoutManager reference, so calls may come in any order.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerLayoutHelper implements ChildLayoutAccess {
    public final ManagedLayoutManager layoutManager;

    public RecyclerLayoutHelper(ManagedLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    // Answers layout queries selected by key.
    @Override
    public Object invoke(int i, Object... objArr) {
        int decoratedBottom;
        RecyclerView.LayoutParams layoutParams;
        int i2 = 0;
        // The key is reduced modulo a divisor derived from Constants.value(), and the remainder
        // selects the query; a remainder with no case gives null, which the int-returning callers
        // would fail to unbox.
        switch (i % (0x119c49ba ^ Constants.value())) {
            case 4246:
                View view = (View) objArr[0];
                layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Moves the decorated top up past the child's top margin, for example a decorated
                // top of 40 with a top margin of 6 gives 34.
                decoratedBottom = layoutManager.getDecoratedTop(view) - layoutParams.topMargin;
                return Integer.valueOf(decoratedBottom);
            case 4250:
                return Integer.valueOf(layoutManager.getPaddingTop());
            case 4252:
                // The usable bottom edge is the height less the bottom padding, for example 800 -
                // 16 gives 784.
                return Integer.valueOf(layoutManager.getHeight() - layoutManager.getPaddingBottom());
            case 4272:
                return Integer.valueOf(layoutManager.getChildCount());
            case 4288:
                return layoutManager.mRecyclerView;
            case 4309:
                return layoutManager.getChildAt(((Integer) objArr[0]).intValue());
            case 4320:
                View view2 = (View) objArr[0];
                layoutParams = (RecyclerView.LayoutParams) view2.getLayoutParams();
                decoratedBottom = layoutManager.getDecoratedBottom(view2);
                i2 = layoutParams.bottomMargin;
                // (a & b) + (a | b) always equals a + b, so this is decorated bottom plus bottom
                // margin; with 12 and 4, 4 + 12 gives 16.
                return Integer.valueOf((decoratedBottom & i2) + (decoratedBottom | i2));
            default:
                return null;
        }
    }

    @Override
    public int getDecoratedTopWithMargin(View view) {
        return ((Integer) dispatch(289432, view)).intValue();
    }

    @Override
    public View getRecyclerView() {
        return (View) dispatch(362931);
    }

    @Override
    public int getPaddingTop() {
        return ((Integer) dispatch(99312)).intValue();
    }

    @Override
    public int getChildCount() {
        return ((Integer) dispatch(388841)).intValue();
    }

    @Override
    public int getBottomLimit() {
        return ((Integer) dispatch(207339)).intValue();
    }

    @Override
    public View getChildAt(int i) {
        return (View) dispatch(241964, i);
    }

    @Override
    public int getDecoratedBottomWithMargin(View view) {
        return ((Integer) dispatch(250617, view)).intValue();
    }

    private Object dispatch(int key, Object... args) {
        return invoke(key, args);
    }
}
