/*
 * Keeps one state set per child drawable in mStateSets, at the same index as the child held by
 * ContainerState. Adding a child records its state set, and lookup returns the first child whose
 * set matches. Growing and mutating keep the array in step with the parent's storage, and
 * newDrawable builds a StateListConstantState. All public methods route through one private
 * switch, and unhandled codes go to the superclass dispatch.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

import androidx.annotation.NonNull;

/**
 * A ConstantState that can contain a StateListDrawable
 */
public class StateListDrawableState extends ContainerState {
    /**
     * Entry i holds the state set for child i. Entries can be null.
     */
    public int[][] mStateSets;

    public StateListDrawableState(StateListDrawableState stateListDrawableState, StateListConstantState stateListConstantState, Resources resources) {
        super(stateListDrawableState, stateListConstantState, resources);
        if (stateListDrawableState != null) {
            // Copying from another state shares the same outer array. Case 23 later swaps it for a
            // deep copy.
            this.mStateSets = stateListDrawableState.mStateSets;
        } else {
            // A fresh state sizes the array from getStateCount().
            this.mStateSets = new int[getStateCount()][];
        }
    }

    private Object dispatchState(int i, Object... objArr) {
        int i2;
        int code = i % (0x119c49ba ^ Constants.value());
        switch (code) {
            case 1:
                int[] iArr = (int[]) objArr[0];
                int addChild = addChild((Drawable) objArr[1]);
                // addChild returns the new child's index, and the state set is stored at that
                // index in mStateSets.
                this.mStateSets[addChild] = iArr;
                return Integer.valueOf(addChild);
            case 2:
                int[] iArr2 = (int[]) objArr[0];
                int[][] iArr3 = this.mStateSets;
                int childCount = getChildCount();
                int i3 = 0;
                // Scans children from index 0 and stops at the first whose set matches. With no
                // match, or with no children, the result is -1.
                while (true) {
                    if (i3 >= childCount) {
                        i2 = -1;
                        break;
                    } else if (StateSet.stateSetMatches(iArr3[i3], iArr2)) {
                        i2 = i3;
                        break;
                    } else {
                        // (i3 & 1) + (i3 | 1) is i3 + 1.
                        i3 = (i3 & 1) + (i3 | 1);
                    }
                }
                return Integer.valueOf(i2);
            case 19:
                int intValue = ((Integer) objArr[0]).intValue();
                int intValue2 = ((Integer) objArr[1]).intValue();
                // The parent grows its own arrays first. Then the first intValue entries are
                // copied into a new array of intValue2 slots. For example, growArray(10, 20)
                // copies 10 entries into 20 slots. arraycopy throws if intValue is larger than the
                // old length.
                super.growArray(intValue, intValue2);
                int[][] iArr4 = new int[intValue2][];
                System.arraycopy(this.mStateSets, 0, iArr4, 0, intValue);
                this.mStateSets = iArr4;
                break;
            case 23:
                int[][] iArr5 = this.mStateSets;
                int[][] iArr6 = new int[iArr5.length][];
                // Each non-null state set is cloned, so this state no longer shares inner arrays
                // with the state it was copied from. Null entries stay null.
                for (int i4 = iArr5.length - 1; i4 >= 0; i4--) {
                    int[][] iArr7 = this.mStateSets;
                    iArr6[i4] = iArr7[i4] != null ? (int[]) iArr7[i4].clone() : null;
                }
                this.mStateSets = iArr6;
                break;
            case 38:
                // This case builds the constant state with null Resources; the next case uses the
                // Resources it is given.
                return new StateListConstantState(this, null);
            case 39:
                return new StateListConstantState(this, (Resources) objArr[0]);
            default:
                return super.dispatch(code, objArr);
        }
        return null;
    }

    @Override
    @NonNull
    public Drawable newDrawable() {
        return (Drawable) dispatchState(224730);
    }

    @Override
    @NonNull
    public Drawable newDrawable(Resources resources) {
        return (Drawable) dispatchState(39, resources);
    }

    @Override
    public void growArray(int i, int i2) {
        dispatchState(367304, Integer.valueOf(i), Integer.valueOf(i2));
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchState(i, objArr);
    }

    public int addStateSet(int[] iArr, Drawable drawable) {
        return ((Integer) dispatchState(133952, iArr, drawable)).intValue();
    }

    @Override
    public void mutate() {
        dispatchState(267925);
    }

    public int indexOfStateSet(int[] iArr) {
        return ((Integer) dispatchState(77780, new Object[]{iArr})).intValue();
    }
}
