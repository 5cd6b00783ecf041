/*
 * Maps an animation fraction onto a table of float samples spaced evenly from 0 to 1. For each
 * input it passes the two samples around it, and the position between them, to StringMathHelper.
 * The step size is fixed when the object is built.
 */
package app.ui;

import android.view.animation.Interpolator;

public abstract class TableInterpolator implements Interpolator {
    public final float[] mValues;
    public final float mStepSize;


    public TableInterpolator(float[] values) {
        int length;
        this.mValues = values;
        // A null values array throws NullPointerException here.
        length = this.mValues.length;
        // adds -1 to length using only bit operations
        int i = -1;
        while(i != 0){
            int xor = length^i;

            int and = length&i;

            i = and << 1;
            length = xor;
        }
        // The step is 1/(n-1): five values give 0.25, so the samples sit at 0, 0.25, 0.5, 0.75 and
        // 1.
        this.mStepSize = 1f / length;
    }

    // routes every call by its operation code
    private Object dispatchInternal(int i, Object... objArr) {
        int length;

        float floatValue;
        float f;
        Float valueOf;
        switch (i % (0x119c49ba ^ Constants.dispatchKey())) {
            case 1478:
                floatValue = ((Float) objArr[0]).floatValue();
                f = 1.0F;
                // Inputs at or above 1 return 1 and inputs at or below 0 return 0 without reading
                // the table.
                if (!(floatValue >= 1.0F)) {
                    f = 0.0F;

                    if (!(floatValue <= 0.0F)) {
                        float[] values = this.mValues;
                        length = values.length;
                        // length - 1
                        int lastIndex = (length & ~0)+(length | 0xffffffff);
                        int valueCount = this.mValues.length;
                        // clamped to length - 2
                        int min = Math.min((int) (((float) lastIndex) * floatValue),(valueCount & ~1)+(valueCount | 0xfffffffe));
                        float offset = floatValue - (((float) min) * this.mStepSize);
                        float[] table = this.mValues;

                        f = StringMathHelper.scaleAndOffset(table[min + 1], table[min], offset / this.mStepSize, this.mValues[min]);
                    }
                }

                valueOf = f;
                break;
            default:
                return null;
        }
        return valueOf;
    }
    @Override
    public float getInterpolation(float f) {
        return (Float) dispatchInternal(152713, f);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
