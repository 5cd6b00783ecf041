/*
 * Adapts a TickMarkRenderer to the TickMarkDisplayer interface. Both displayAxisTickMark overloads
 * and invoke pass a selector and their arguments to one private dispatch method. Its forwarding
 * case checks the segment and hands the segment and attributes to the delegate's drawAxisTickMark.
 * The constructor sets the delegate after a Preconditions2.requireStateNonNull check, though the
 * field stays public and can be reassigned later.
 */
package app.ui;

public class AxisTickMarkRenderer implements TickMarkDisplayer<Segment, TimeLineAttributes> {

    public TickMarkRenderer<Segment, TimeLineAttributes> delegate;

    public AxisTickMarkRenderer(TickMarkRenderer<Segment, TimeLineAttributes> delegate) {
        int seed = CipherSourceB.value();
        // The message text for the check comes from KeyTable.decodeKey, keyed by a short mixed
        // from a CipherSourceB seed. The check runs before the field is assigned.
        Preconditions2.requireStateNonNull(delegate, KeyTable.decodeKey("", (short) ((seed | 0xffffebcf) & (~seed | ~-5169))));
        this.delegate = delegate;
    }

    // Routes a selector to the member it stands for.
    private Object dispatch(int i, Object... objArr) {
        // The selector is reduced modulo a value derived from IntSourceF, so the case a fixed
        // selector reaches depends on that value at runtime. Any selector that matches no case
        // returns null.
        switch (i % (IntSourceF.value() ^ 0x119c49ba)) {
            case 1:
                // The arguments are cast without a check, so a wrong argument type fails here with
                // a ClassCastException before the delegate is reached.
                Segment segment = (Segment) objArr[0];
                TimeLineAttributes timeLineAttributes = (TimeLineAttributes) objArr[1];
                int firstSeed = CipherSourceB.value();
                int secondSeed = CipherSourceB.value();
                Preconditions2.requireStateNonNull(segment, ObfuscationUtil.decrypt("", (short) (~-25394 & firstSeed | ~firstSeed & ~0x6331), (short) ((secondSeed | 0xffffb12e) & (~secondSeed | ~-20178))));
                this.delegate.drawAxisTickMark(segment, timeLineAttributes);
                return null;
            case 957:
                displayAxisTickMark((Segment) objArr[0], (TimeLineAttributes) objArr[1]);
                return null;
            default:
                return null;
        }
    }

    public void displayAxisTickMark(Segment segment, TimeLineAttributes timeLineAttributes) {
        dispatch(285187, segment, timeLineAttributes);
    }

    @Override // TickMarkDisplayer
    public void displayAxisTickMark(Object obj, Object value) {
        dispatch(91698, obj, value);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

}
