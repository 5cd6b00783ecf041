/*
 * Mutable holder for a consumed count and three flags; resetInternal puts every field back to zero
 * or false.
 */
package app.ui;

public class ConsumedState {
    public int mConsumed;
    public boolean mFinished;
    public boolean mIgnoreConsumed;
    public boolean mFocusable;

    public void resetInternal() {
        mConsumed = 0;
        mFinished = false;
        mIgnoreConsumed = false;
        mFocusable = false;
    }

}
