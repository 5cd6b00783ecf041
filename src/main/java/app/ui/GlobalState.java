/*
 * Holds static counter, text and scale values; class loading zeroes scale and sets two holder
 * values.
 */
package app.ui;

public class GlobalState {
    public static int counter;
    public static String text;
    public static float scale;

    static {
        IntHolder.value = 0;
        scale = 0.0f;
        StringHolder.value = "";
    }
}
