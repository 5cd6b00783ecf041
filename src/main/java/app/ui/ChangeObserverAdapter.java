/*
 * Sends each change it observes to the held fragment through a numeric dispatcher. One case casts
 * the value to LoadState and passes it, with the fragment, to SharerDetailFragment.showData.
 */
package app.ui;

public final class ChangeObserverAdapter implements Observer3 {
    public final SharerDetailFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        handle(404281, obj);
    }

    public ChangeObserverAdapter(SharerDetailFragment sharerDetailFragment) {
        this.fragment = sharerDetailFragment;
    }

    private Object handle(final int n, Object... objArr) {
        // The case is the remainder of n by a modulus mixed from a constant and Config2.value(),
        // so which case runs depends on that key as well as on n.
        switch (n % (0x119c49ba ^ Config2.value())) {
            case 2428:
                SharerDetailFragment.showData(this.fragment, (LoadState) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int n, Object... objArr) {
        return handle(n, objArr);
    }
}
