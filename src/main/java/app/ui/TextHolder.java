package app.ui;

import android.widget.EditText;

/** The text box that the text-loading task writes into. */
public final class TextHolder {
    public static EditText editText;
}
