/*
 * Delivers a retrieved Typeface to an InflateCallback whenever the Runnable is run, so delivery
 * happens on whichever thread runs it. run passes a fixed code to dispatch, whose key-derived
 * switch calls onTypefaceRetrieved. The dispatcher field is stored but never read in this class.
 */
package app.ui;

import android.graphics.Typeface;

public class TypefaceCallbackRunnable implements Runnable {
    public final TypefaceResultDispatcher dispatcher;
    public final InflateCallback callback;
    public final Typeface typeface;

    public TypefaceCallbackRunnable(final TypefaceResultDispatcher dispatcher,
                                    final InflateCallback callback,
                                    final Typeface typeface) {
        this.dispatcher = dispatcher;
        this.callback = callback;
        this.typeface = typeface;
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x119c49ba ^ Constants.key())) {
            case 3141: // run
                // The typeface captured at construction is passed, so a late run still delivers
                // that same instance.
                this.callback.onTypefaceRetrieved(typeface);
                return null;
        }
        return null;
    }

    @Override
    public void run() {
        dispatch(387710);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

}
