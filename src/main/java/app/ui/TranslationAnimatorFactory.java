/*
 * Builds a translation animator for a view inside a transition. It first places the view at its
 * start translation, and when the start and end differ it returns an ObjectAnimator moving
 * TRANSLATION_X and TRANSLATION_Y to the end values with the given interpolator. A
 * ViewTranslationListener receives the adjusted position and the view's original translation. It
 * is attached both with addListener and through AnimatorHelper.attachListener. A position cached
 * on the transition view under R.id.transition_position overrides the passed start values.
 */
package app.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.view.View;

import androidx.transition.R;
import androidx.transition.TransitionValues;

public class TranslationAnimatorFactory {
    public static Animator createTranslationAnimator(View view, TransitionValues viewHolder, int viewWidth, int viewHeight, float startXTranslation, float startYTranslation, float endXTranslation, float endYTranslation, TimeInterpolator interpolator) {
        return (Animator) dispatchStatic(146916, view, viewHolder, viewWidth, viewHeight, startXTranslation, startYTranslation, endXTranslation, endYTranslation, interpolator);
    }

    public static Object dispatchStatic(int n, Object... args) {
        switch (n % (0x119C49BA ^ Constants.value())) {
            case 2:
                View view = (View) args[0];
                TransitionValues viewHolder = (TransitionValues) args[1];
                // Arguments arrive boxed, ints as Integer and floats as Float, and any other boxed
                // type throws ClassCastException.
                int viewWidth = (Integer) args[2];
                int viewHeight = (Integer) args[3];
                float startXTranslation = (Float) args[4];
                float startYTranslation = (Float) args[5];
                float endXTranslation = (Float) args[6];
                float endYTranslation = (Float) args[7];
                TimeInterpolator interpolator = (TimeInterpolator) args[8];
                float originalStartXTranslation = view.getTranslationX();
                float originalStartYTranslation = view.getTranslationY();
                int[] cachedPosition = (int[]) viewHolder.view.getTag(R.id.transition_position);
                // With a cached position the start is the cached coordinate minus the given size
                // plus the current translation. For example, cached X 120, viewWidth 100 and
                // translation 5 give a start X of 25.
                if (cachedPosition != null) {
                    startXTranslation = cachedPosition[0] - viewWidth + originalStartXTranslation;
                    startYTranslation = cachedPosition[1] - viewHeight + originalStartYTranslation;
                }
                // The sizes shift by the rounded change in translation. In the example, 100 +
                // round(25 - 5) = 120, which matches the cached coordinate.
                viewWidth += Math.round(startXTranslation - originalStartXTranslation);
                viewHeight += Math.round(startYTranslation - originalStartYTranslation);
                // The start translation is applied immediately, even when no animator is returned.
                view.setTranslationX(startXTranslation);
                view.setTranslationY(startYTranslation);
                // With the same start and end on both axes there is nothing to animate, so the
                // view stays at its start translation and the method returns null.
                if (startXTranslation == endXTranslation && startYTranslation == endYTranslation) {
                    return null;
                }
                ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.TRANSLATION_X, startXTranslation, endXTranslation), PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, startYTranslation, endYTranslation));
                // The listener gets the transition view, the adjusted sizes and the translation
                // the view had before this method changed it.
                ViewTranslationListener viewTranslationListener = new ViewTranslationListener(view, viewHolder.view, viewWidth, viewHeight, originalStartXTranslation, originalStartYTranslation);
                anim.addListener(viewTranslationListener);
                AnimatorHelper.attachListener(anim, viewTranslationListener);
                anim.setInterpolator(interpolator);
                return anim;
        }
        return null;
    }
}
