/*
 * Static wrappers around the relative-margin and layout-direction methods of
 * ViewGroup.MarginLayoutParams. Each public method boxes its arguments and passes a fixed code to
 * invoke, whose switch on the code's remainder calls the matching platform method. Getters return
 * boxed results that the wrappers unbox, setters leave the result null, and any remainder outside
 * cases 2 through 9 returns null.
 */
package app.ui;

import android.view.ViewGroup;

public final class MarginLayoutParamsCompat {
    public static int getLayoutDirection(ViewGroup.MarginLayoutParams marginLayoutParams) {
        // The cast and unboxing expect an Integer from the layout-direction case; the other
        // getters follow the same pattern with their own cases.
        return ((Integer) invoke(216052, marginLayoutParams)).intValue();
    }

    public static int getMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return ((Integer) invoke(30250, marginLayoutParams)).intValue();
    }

    public static int getMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return ((Integer) invoke(393215, marginLayoutParams)).intValue();
    }

    public static boolean isMarginRelative(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return ((Boolean) invoke(276549, marginLayoutParams)).booleanValue();
    }

    public static void resolveLayoutDirection(ViewGroup.MarginLayoutParams marginLayoutParams, int layoutDirection) {
        // The setter wrappers discard invoke's result, which their cases leave as null.
        invoke(393217, marginLayoutParams, Integer.valueOf(layoutDirection));
    }

    public static void setLayoutDirection(ViewGroup.MarginLayoutParams marginLayoutParams, int layoutDirection) {
        invoke(315440, marginLayoutParams, Integer.valueOf(layoutDirection));
    }

    public static void setMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams, int marginEnd) {
        invoke(60502, marginLayoutParams, Integer.valueOf(marginEnd));
    }

    public static void setMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams, int marginStart) {
        invoke(203096, marginLayoutParams, Integer.valueOf(marginStart));
    }

    // Runs the operation picked by the code modulo the runtime key
    public static Object invoke(int i, Object... objArr) {
        Object obj = null;
        switch (i % (0x119c49ba ^ Constants.key())) {
            case 2: {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) objArr[0];
                int layoutDirection = marginLayoutParams.getLayoutDirection();
                // Only 0 (left-to-right) and 1 (right-to-left) pass through; any other value, such
                // as 2, is reported as 0.
                obj = (layoutDirection == 0 || layoutDirection == 1) ? Integer.valueOf(layoutDirection) : Integer.valueOf(0);
                break;
            }
            case 3: {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) objArr[0];
                obj = Integer.valueOf(marginLayoutParams.getMarginEnd());
                break;
            }
            case 4: {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) objArr[0];
                obj = Integer.valueOf(marginLayoutParams.getMarginStart());
                break;
            }
            case 5: {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) objArr[0];
                obj = Boolean.valueOf(marginLayoutParams.isMarginRelative());
                break;
            }
            case 6: {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) objArr[0];
                int layoutDirection = ((Integer) objArr[1]).intValue();
                // The platform call maps the start and end margins onto left and right margins for
                // the given direction.
                marginLayoutParams.resolveLayoutDirection(layoutDirection);
                break;
            }
            case 7: {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) objArr[0];
                int layoutDirection = ((Integer) objArr[1]).intValue();
                marginLayoutParams.setLayoutDirection(layoutDirection);
                break;
            }
            case 8: {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) objArr[0];
                int marginEnd = ((Integer) objArr[1]).intValue();
                // Start and end margins set here are relative and reach the left or right margin
                // only when the direction is resolved.
                marginLayoutParams.setMarginEnd(marginEnd);
                break;
            }
            case 9: {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) objArr[0];
                int marginStart = ((Integer) objArr[1]).intValue();
                marginLayoutParams.setMarginStart(marginStart);
                break;
            }
            default:
                return null;
        }
        return obj;
    }
}
