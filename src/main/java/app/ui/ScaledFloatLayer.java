/*
 * Sets the view's minimum bound during layout by interpolating between values that
 * BarLayoutHelper.scaleCenter derives from the leading and trailing counts, weighted by an
 * optional scale factor. Public methods pass fixed indices to a private dispatcher, which reduces
 * each index with a runtime key to pick a branch.
 */
package app.ui;

public final class ScaledFloatLayer extends BaseView {

    public Float scaleFactor;

    public final void setScaleFactor(Float f) {
        this.dispatch(34569, f);
    }

    private void applyMeasure(int i, int i1) {
        // A count of zero gives 0 without calling scaleCenter.
        float f = this.getLeadingCount() > 0 ? BarLayoutHelper.INSTANCE.scaleCenter(i1, this.getLeadingCount()) : 0.0f;
        float f1 = this.getTrailingCount() > 0 ? BarLayoutHelper.INSTANCE.scaleCenter(i1, this.getTrailingCount()) : 0.0f;
        // Without a scale factor, the minimum stays 0 whatever the counts.
        getBounds().setMin(this.scaleFactor != null ? interpolate(f, f1, this.scaleFactor) : 0.0f);
        getBounds().setMax(1000.0f);
        super.layout(i, i1);
    }

    // Routes calls by their index reduced with the runtime key; unknown ones go to the parent.
    private Object dispatch(int n, Object ... objectArray) {
        Object object;
        // A negative n gives a key of zero or below, which only the default branch matches.
        int key = n % (0x119c49ba ^ Constants.get());
        switch (key) {
            case 1: {
                this.scaleFactor = (Float)objectArray[0];
                object = null;
                break;
            }
            case 5: {
                int i = (Integer)objectArray[0];
                int i2 = (Integer)objectArray[1];
                this.applyMeasure(i, i2);
                object = null;
                break;
            }
            default: {
                // The parent receives the reduced key, not the original n.
                object = super.invoke(key, objectArray);
            }
        }
        return object;
    }

    @Override
    public void layout(int i, int i2) {
        this.dispatch(4326, i, i2);
    }

    @Override
    public Object invoke(int n, Object ... objectArray) {
        return this.dispatch(n, objectArray);
    }

}
