/*
 * Returns the vertical translation of the given View, reading it through dispatch. The ViewGroup
 * is passed along with it.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

/**
 * Reads the vertical translation of a child view.
 */
public abstract class ViewTranslationHelper implements Dispatchable {

    public float getTranslationY2(ViewGroup writable, final View readable) {
        // The cast unboxes the result, so a null from the default branch would raise
        // NullPointerException here.
        return (Float) dispatch(0x2c48d, writable, readable);
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x119c49ba ^ Constants.getSeed())) {case 4228:

        ViewGroup writable = (ViewGroup) args[0];
        View readable = (View) args[1];
        return readable.getTranslationY();
        default:
        break;}return null;    }

	public Object call(int op, Object... args) {
		return dispatch(op, args);
	}
}
