package app.ui;

import android.view.View;
import android.view.ViewGroup;

/**
 * An offset of the view's translation Y that moves it up by the height of its parent.
 */
public final class SlideTransitionOffset extends SlideTransition {

    // Routes each call by its id, reduced modulo a key supplied at runtime
    private Object dispatch(int callId, Object... objectArgs) {
        int reducedId = callId % (0x119c49ba ^ DispatchKey.value());
        switch (reducedId) {
            case 4228:
                return Float.valueOf(((View) objectArgs[1]).getTranslationY() - ((ViewGroup) objectArgs[0]).getHeight());
            default:
                return super.invoke(reducedId, objectArgs);
        }
    }

    public SlideTransitionOffset() {
        super(null);
    }

    @Override
    public float getTranslationOffset(ViewGroup viewGroup, View view) {
        return ((Float) dispatch(168426, viewGroup, view));
    }

    @Override
    public Object  invoke(int callId, Object... objectArgs) {
        return dispatch(callId, objectArgs);
    }
}
