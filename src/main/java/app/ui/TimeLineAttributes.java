/*
 * A mutable holder for a timeline's tick-mark draw style and tick-mark label text style, with
 * every getter and setter routed through one dispatch method. Labels 1 and 2 read the fields, and
 * labels 3 and 4 write the first argument into them. Any other label leaves both fields unchanged
 * and returns null.
 */
package app.ui;

public class TimeLineAttributes implements Dispatchable {
    public DrawStyle tickMarkAttribute;
    public TextStyle tickMarkLabelAttribute;

    public final DrawStyle getTimeLineTickMarkAttribute() {
        return (DrawStyle) this.dispatch(181483);
    }

    public final TextStyle getTimeLineTickMarkLabelAttribute() {
        return (TextStyle) this.dispatch(285188);
    }

    public final void setTimeLineTickMarkAttribute(DrawStyle attribute) {
        this.dispatch(289510, attribute);
    }

    public final void setTimeLineTickMarkLabelAttribute(TextStyle attribute) {
        this.dispatch(289511, attribute);
    }

    public Object dispatch(int id, Object... args) {
        // Reduce the call id to the case label of the handler
        int temp = id % (0x119c49ba^ Constants.seed());
        switch (temp) {
            case 1:
                return tickMarkAttribute;
            case 2:
                return tickMarkLabelAttribute;
            case 3:
                // There is no null check, so passing null clears the stored style.
                tickMarkAttribute = (DrawStyle) args[0];
                break;
            case 4:
                tickMarkLabelAttribute = (TextStyle) args[0];
                break;
        }
        return null;
    }
}
