/*
 * Gives an activity-tracking API whose methods each pass their own code to one dispatch switch.
 * Every branch of that switch ends by returning null, so all of the array-returning methods return
 * null.
 */
package app.ui;

import android.app.Activity;
import android.util.SparseIntArray;

public class ActivityStateTracker {

    public void add(Activity activity) {
        this.dispatch(362966, activity);
    }

    public SparseIntArray[] remove(Activity activity) {
        return (SparseIntArray[])this.dispatch(410499, activity);
    }

    public SparseIntArray[] reset() {
        return (SparseIntArray[])this.dispatch(103709, new Object[0]);
    }

    public SparseIntArray[] snapshot() {
        return (SparseIntArray[])this.dispatch(25929, new Object[0]);
    }

    public SparseIntArray[] stop() {
        return (SparseIntArray[])this.dispatch(280871, new Object[0]);
    }

    /**
     * The case comes from the remainder of n divided by a value mixed from Constants.value(). Two
     * cases read an Activity from the first argument, and no case keeps any state.
     */
    public Object dispatch(int n, Object ... objectArray) {
        switch (n % (0x119C49BA ^ Constants.value())) {
            default: {
                return null;
            }
            case 2: {
                Activity activity = (Activity)objectArray[0];
                break;
            }
            case 3: 
            case 5: 
            case 6: 
                break;
            case 4: {
                Activity activity = (Activity)objectArray[0];
                break;
            }
        }
        return null;
    }
}
