/*
 * Observable value that asks its ComputedValue to recompute when it becomes active, by handing
 * that value's refresh runnable to the value's own executor. Every other dispatch key is passed up
 * to ObservableValue.
 */
package app.ui;

public class RefreshOnActiveObserver extends ObservableValue {
    public final ComputedValue computedValue;

    public RefreshOnActiveObserver(ComputedValue computedValue) {
        super();
        this.computedValue = computedValue;
    }

    // Runs the body picked by the call key; unknown keys go to the superclass.
    private Object dispatch(int i, Object... objArr) {
        int index = i % (0x119c49ba ^ Constants.key());
        switch (index) {
            case 8:
                ComputedValue computedValue = this.computedValue;
                // onActive does no computing itself; the work happens in the refresh runnable when
                // the executor runs it.
                computedValue.mExecutor.execute(computedValue.mRefreshRunnable);
                return null;
            default:
                // The already reduced index, not the raw key, is handed to the superclass.
                return super.dispatchCall(index, objArr);
        }
    }

    @Override
    public Object dispatchCall(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override
    public void onActive() {
        dispatch(51860);
    }
}
