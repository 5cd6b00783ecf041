/*
 * Static helpers that read and set a ScaleGestureDetector's quick-scale flag through dispatch. Two
 * branches call the framework methods directly; the other two cast and forward to the typed public
 * methods, which re-enter dispatch with their own selectors, so one call can pass through dispatch
 * twice.
 */
package app.ui;

import android.view.ScaleGestureDetector;

public final class ScaleGestureDetectorCompat {
    public static Object dispatch(int i, Object... objArr) {
        Object obj = null;
        switch (i % (0x119C49BA ^ Constants.value())) {
            case 2: {
                ScaleGestureDetector scaleGestureDetector = (ScaleGestureDetector) objArr[0];
                obj = scaleGestureDetector.isQuickScaleEnabled();
                return (Boolean) obj;
            }
            case 3:
                obj = Boolean.valueOf(isQuickScaleEnabled((ScaleGestureDetector) objArr[0]));
                break;
            case 4: {
                ScaleGestureDetector scaleGestureDetector2 = (ScaleGestureDetector) objArr[0];
                // The boxed Boolean is unboxed here, so a null argument throws
                // NullPointerException.
                boolean booleanValue = (boolean) objArr[1];
                scaleGestureDetector2.setQuickScaleEnabled(booleanValue);
                break;
            }
            case 5: {
                Object detector = objArr[0];
                boolean booleanValue2 = (boolean) objArr[1];
                // The cast throws ClassCastException when the Object argument is not a
                // ScaleGestureDetector.
                setQuickScaleEnabled((ScaleGestureDetector) detector, booleanValue2);
                break;
            }
            default:
                return null;
        }
        return obj;
    }

    public static boolean isQuickScaleEnabled(ScaleGestureDetector scaleGestureDetector) {
        // Unboxing throws NullPointerException if dispatch reaches a branch that returns null.
        return (Boolean) dispatch(151237, scaleGestureDetector);
    }

    @Deprecated
    public static boolean isQuickScaleEnabled(Object scaleGestureDetector) {
        return (Boolean) dispatch(207411, scaleGestureDetector);
    }

    public static void setQuickScaleEnabled(ScaleGestureDetector scaleGestureDetector, boolean enabled) {
        dispatch(90745, scaleGestureDetector, enabled);
    }

    @Deprecated
    public static void setQuickScaleEnabled(Object scaleGestureDetector, boolean enabled) {
        dispatch(237660, scaleGestureDetector, enabled);
    }
}
