// Static int slot that GlobalState resets when it loads.
package app.ui;

public class IntHolder {
    public static int value;
}
