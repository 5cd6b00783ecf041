/*
 * Reorders child drawing so that one marked child of the held RecyclerView is drawn last. Both the
 * interface callback and invoke go through dispatch, which routes to getChildDrawingOrder. The
 * overdraw child's index is cached on the shared holder so it is looked up only once.
 */
package app.ui;

public class ChildDrawingOrderCallback implements ChildOrderCallback {
    public final RecyclerHolder layoutHolder;

    public ChildDrawingOrderCallback(RecyclerHolder recyclerHolder) {
        layoutHolder = recyclerHolder;
    }

    @Override
    public int onGetChildDrawingOrder(int childCount, int i) {
        return (Integer) dispatch(58692, childCount, i);
    }

    private Object dispatch(int code, Object... args) {
        // The case is chosen by the remainder of code modulo a value computed from
        // Constants.key(). A caller's constant reaches a case only if its remainder matches. Any
        // other code falls through and returns null.
        switch (code % (0x119c49ba ^ Constants.key())) {
            case 2519: {
                int childDrawingOrder = (Integer) args[1];
                int childCount = (Integer) args[0];
                return getChildDrawingOrder(childCount, childDrawingOrder);
            }

        }
        return null;
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    /**
     * The overdraw child takes the last slot and every slot from its index onward shifts up by
     * one. Example with n=5 and pos=2: i=0 and 1 stay the same, i=2 maps to 3, i=3 maps to 4, and
     * i=4 maps to 2. The other children keep their relative order.
     */
    private int getChildDrawingOrder(int n, int i) {
        if (layoutHolder.mOverdrawChild != null) {
            int pos = this.layoutHolder.mOverdrawChildPosition;
            // A value of -1 means the position is not cached yet. Once stored, the cached index is
            // reused without checking, so it is correct only while the child order stays the same.
            if (pos == -1) {
                pos = this.layoutHolder.mRecyclerView.indexOfChild(this.layoutHolder.mOverdrawChild);
                this.layoutHolder.mOverdrawChildPosition = pos;
            }
            // the last drawn slot goes to the overdraw child, later children shift by one
            if (i == n - 1) {
                i = pos;
            } else if (i >= pos) {
                i = i + 1;
            }
        }
        return i;
    }

}
