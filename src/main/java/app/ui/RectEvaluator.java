/*
 * Interpolates between two rectangles for Android property animation, moving each edge by the
 * fraction of its distance to the end rectangle. evaluate and evaluateRect forward to one numeric
 * dispatcher whose cases either cast the values and call evaluateRect or compute the rectangle.
 * When a target Rect was given, each result is written into it and it is returned; otherwise a new
 * Rect is made per call.
 */
package app.ui;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public class RectEvaluator implements TypeEvaluator {
    /**
     * When set, one Rect is reused for every result, so a caller that keeps a result must copy it
     * before the next evaluation.
     */
    public Rect target;

    public RectEvaluator() {
    }

    public RectEvaluator(Rect rect) {
        this.target = rect;
    }

    @Override
    public Object evaluate(float f2, Object obj, Object obj2) {
        return handle(264636, f2, obj, obj2);
    }

    public Rect evaluateRect(float f2, Rect rect, Rect rect2) {
        return (Rect) handle(129631, f2, rect, rect2);
    }

    public Object dispatch(int n, Object... objArr) {
        return handle(n, objArr);
    }

    private Object handle(final int n, Object... objArr) {
        switch (n % (0x119c49ba ^ Config2.value())) {
            case 1: {
                float fFloatValue = ((Float) objArr[0]).floatValue();
                Rect rect = (Rect) objArr[1];
                Rect rect2 = (Rect) objArr[2];
                int left = rect.left;
                // Each delta is truncated toward zero by the int cast, e.g. left going from 0 to
                // 10 at fraction 0.25 moves by 2, not 2.5.
                int deltaLeft = (int) ((rect2.left - left) * fFloatValue);
                // The loop adds the delta to left through carries; top and bottom use (a & b) + (a
                // | b), which gives the same sum.
                while (deltaLeft != 0) {
                    int sum = left ^ deltaLeft;
                    deltaLeft = (left & deltaLeft) << 1;
                    left = sum;
                }
                int top = rect.top;
                int deltaTop = (int) ((rect2.top - top) * fFloatValue);
                int newTop = (top & deltaTop) + (top | deltaTop);
                int right = rect.right;
                int deltaRight = (int) ((rect2.right - right) * fFloatValue);
                while (deltaRight != 0) {
                    int sum = right ^ deltaRight;
                    deltaRight = (right & deltaRight) << 1;
                    right = sum;
                }
                int bottom = rect.bottom;
                int deltaBottom = (int) ((rect2.bottom - bottom) * fFloatValue);
                int newBottom = (bottom & deltaBottom) + (bottom | deltaBottom);
                // Without a target a new Rect is returned, so results never alias each other.
                if (this.target == null) {
                    return new Rect(left, newTop, right, newBottom);
                }
                this.target.set(left, newTop, right, newBottom);
                return this.target;
            }
            case 1055: {
                float fFloatValue = ((Float) objArr[0]).floatValue();
                Object start = objArr[1];
                Object end = objArr[2];
                return evaluateRect(fFloatValue, (Rect) start, (Rect) end);
            }
            default:
                return null;
        }
    }
}
