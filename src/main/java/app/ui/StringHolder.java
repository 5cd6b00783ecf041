// Static string slot that GlobalState resets when it loads.
package app.ui;

public class StringHolder {
    public static String value;
}
