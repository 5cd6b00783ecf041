/*
 * Forwards Drawable scheduling to a replaceable inner Drawable.Callback held in wrappedCallback.
 * Each public method passes a fixed code and its arguments to dispatch, and scheduling requests
 * are dropped silently while no inner callback is set.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public class DrawableCallbackDelegate implements Drawable.Callback {
    /**
     * May be null; each forwarding case checks it before use, so a null value discards the
     * request.
     */
    public Drawable.Callback wrappedCallback;

    // Routes calls by code; the code is reduced modulo a runtime key.
    private Object dispatch(int code, Object... args) {
        switch(code % (0x119c49ba ^ Constants.value())) {
            case 1: {
                // hands out the wrapped callback and detaches it
                Drawable.Callback previous = wrappedCallback;
                wrappedCallback =  null;
                return previous;
            }
            // Installs the given callback, which may be null, and returns this delegate so calls
            // can be chained.
            case 2: {
                Drawable.Callback callback = (Drawable.Callback)args[0];
                wrappedCallback = callback;
                return this;
            }
            // Invalidation requests are accepted and ignored; nothing reaches the wrapped
            // callback.
            case 2037: {
                Drawable drawable = (Drawable)args[0];
                return null;
            }
            // The drawable, runnable and time are passed through unchanged, and only when an inner
            // callback exists; the time is unboxed from a Long first.
            case 3170: {
                Drawable drawable = (Drawable)args[0];
                Runnable what = (Runnable)args[1];
                long time = (Long)args[2];
                if (wrappedCallback !=  null) {
                    wrappedCallback.scheduleDrawable(drawable, what, time);
                }
                return null;
            }
            // Cancels through the inner callback under the same null check as scheduling.
            case 3687: {
                Drawable drawable = (Drawable)args[0];
                Runnable what = (Runnable)args[1];
                if (wrappedCallback !=  null) {
                    wrappedCallback.unscheduleDrawable(drawable, what);
                }
                return null;
            }
        }
        return null;
    }

    @Override()
    public void invalidateDrawable(@NonNull Drawable drawable) {
        dispatch(187840, new Object[]{drawable});
    }

    @Override()
    public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
        dispatch(258109, new Object[]{who, what, when});
    }

    @Override()
    public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
        dispatch(81465, new Object[]{who, what});
    }

    public Drawable.Callback getCallback() {
        return (Drawable.Callback)dispatch(263582, new Object[]{});
    }

    public DrawableCallbackDelegate setCallback(final Drawable.Callback b) {
        return (DrawableCallbackDelegate)dispatch(220373, new Object[]{b});
    }

    public Object invoke(final int code, final Object... args) {
        return dispatch(code, args);
    }
}
