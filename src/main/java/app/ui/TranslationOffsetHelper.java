/*
 * Computes a horizontal translation that shifts a child by one full parent width, in a direction
 * chosen by the parent's layout direction.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

public final class TranslationOffsetHelper extends ViewTranslationHelper {
    public TranslationOffsetHelper() {
        super(null);
    }

    private Object dispatch(int i, Object... objArr) {
        int key = i % (0x119c49ba ^ DispatchKey.next());
        switch (key) {
            case 4314:
                ViewGroup viewGroup = (ViewGroup) objArr[0];
                View view = (View) objArr[1];
                boolean isRtl = ViewLayoutCompat.getLayoutDirection(viewGroup) == 1;
                // Direction 1 (right-to-left) adds the width. With translationX 0 and width 1080,
                // that gives 1080; left-to-right gives -1080.
                return isRtl ? view.getTranslationX() + viewGroup.getWidth() : view.getTranslationX() - viewGroup.getWidth();
            default:
                // Other keys are handed to the superclass's default dispatcher.
                return super.dispatchDefault(key, objArr);
        }
    }

    @Override
    public Object dispatchDefault(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override
    public float getTranslationOffset(ViewGroup viewGroup, View view) {
        return ((Float) dispatch(349994, viewGroup, view)).floatValue();
    }
}
