/*
 * Supplies a transition's epicenter from a rectangle fixed at construction. When the rectangle is
 * absent or has no area, it reports no epicenter at all.
 */
package app.ui;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;

/**
 * Epicenter callback that returns a fixed rectangle, or null when it is missing or empty.
 */
public class EpicenterProvider extends Transition.EpicenterCallback {
    public final Rect epicenter;
    public final FragmentTransitionSupport support;

    public EpicenterProvider(FragmentTransitionSupport support, Rect rect) {
        this.support = support;
        this.epicenter = rect;
    }

    @Override
    public Rect onGetEpicenter(@NonNull Transition transition) {
        // The integer code is reduced modulo a value derived from Constants.value(), and the
        // result selects the case below.
        return (Rect) computeEpicenter(319755, transition);
    }

    private Object computeEpicenter(int methodType, Object... objects) {
        switch (methodType % (0x119c49ba ^ Constants.value())) {
            case 1:
                {
                    Transition transition = (Transition) objects[0];
                    Rect rect = this.epicenter;
                    // Rect.isEmpty is true when left >= right or top >= bottom, so a Rect(10, 10,
                    // 10, 20) has zero width and gives null.
                    return rect != null && !rect.isEmpty() ? this.epicenter : null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int methodType, Object... objects) {
        return computeEpicenter(methodType, objects);
    }
}
