/*
 * Wraps an Android GestureDetector built in the constructor and exposes its long-press setting,
 * double-tap listener and touch handling through GestureApi. Every public method, dispatch
 * included, hands an integer key to invokeOp. invokeOp reduces the key modulo a value derived from
 * Constants and switches on the remainder. The matching case calls the corresponding detector
 * method and boxes any boolean result.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class GestureDetectorWrapper implements GestureApi {
    /**
     * Created once with the caller's listener and handler; every operation acts on this same
     * instance.
     */
    public final GestureDetector detector;

    @Override
    public void setLongpressEnabled(boolean value) {
        invokeOp(194355, value);
    }

    @Override
    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener) {
        invokeOp(168461, listener);
    }

    @Override
    public boolean isLongpressEnabled() {
        return (Boolean) invokeOp(224667);
    }

    public GestureDetectorWrapper(Context context, GestureDetector.OnGestureListener listener, Handler handler) {
        this.detector = new GestureDetector(context, listener, handler);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return (Boolean) invokeOp(12915, event);
    }

    private Object invokeOp(int i, Object... objArr) {
        GestureDetector gestureDetector;
        // The divisor is recomputed from Constants on each call, so which case a key reaches
        // depends on that value; a remainder matching no case returns null.
        int i2 = i % (0x119c49ba ^ Constants.getModulus());
        switch (i2) {
            case 4231:
                this.detector.setIsLongpressEnabled(((Boolean) objArr[0]).booleanValue());
                return null;
            case 4263:
                this.detector.setOnDoubleTapListener((GestureDetector.OnDoubleTapListener) objArr[0]);
                return null;
            case 4273:
                gestureDetector = this.detector;
                return Boolean.valueOf(gestureDetector.onTouchEvent((MotionEvent) objArr[0]));
            case 4296:
                gestureDetector = this.detector;
                return Boolean.valueOf(gestureDetector.isLongpressEnabled());
            default:
                return null;
        }
    }

    /**
     * Keys and arguments pass through unchecked, so the argument types must match what the
     * selected case casts to.
     */
    @Override
    public Object dispatch(int key, Object... args) {
        return invokeOp(key, args);
    }
}
