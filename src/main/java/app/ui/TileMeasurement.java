/*
 * Holds a measurement value and its units on top of an EventRecord whose type is fixed to the
 * Exercise measure type. The getters, toString and callMember all route through dispatch, which
 * reduces the selector modulo a divisor derived from Constants.getKey(). It then returns a field,
 * builds a text form from Value, Units and the superclass string, or hands the reduced id to
 * EventRecord.callMember.
 */
package app.ui;

public class TileMeasurement extends EventRecord {
    public final String Units;
    public final String Value;

    private Object dispatch(int selector, Object... args) {
        int caseId = selector % (0x119c49ba ^ Constants.getKey());
        String text;
        switch(caseId) {
            case 10:
                text = this.Units;
                break;
            case 11:
                text = this.Value;
                break;
            // Text form: Value and Units are each appended with a quote character and decoded
            // text, then the superclass toString() and a closing '}'.
            case 3640: {
                int seedKey;
                StringBuilder builder = new StringBuilder(TextDecoder.decode("",
                        (short)(~-19745 & (seedKey = SeedSource.getKey()) | ~seedKey & ~0x4d20),
                        (short)(SeedSource.getKey() ^ 0xffff9477)));
                String value = this.Value;
                short shift = (short)(RandomSource.getKey() ^ 0xffffa624);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each character's code is offset by index XOR shift (the ~a & b | ~b & a
                    // form) and mapped back through the same codec.
                    codes[index] = codec.fromCode((~index & shift | ~shift & index) + codec.toCode(ch));
                    int carry = 1;
                    // increments index through bitwise addition
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }

                StringMathHelper.appendAll(builder, value, '\'', new String(codes, 0, index));
                StringMathHelper.appendAll(builder, this.Units, '\'', ShortTextDecoder.decode("", (short)(Constants.getKey() ^ 0x7a94)));
                text = StringMathHelper.appendTextAndChar(builder, super.toString(), '}');
                break;
            }
            default:
                // Unhandled cases reach the superclass with the reduced caseId, not the original
                // selector.
                return super.callMember(caseId, args);
        }

        return text;
    }

    public TileMeasurement(long id, long time, long startTime, long endTime, long updateTime, String source, String name, String value, String units, String extra, String note) {
        // Both constructors pass MeasureType.Exercise.asString() as the record type; they differ
        // only in taking the four times as long or String.
        super(id, time, startTime, endTime, updateTime, source, MeasureType.Exercise.asString(), name, extra, note);
        this.Value = value;
        this.Units = units;
    }

    public TileMeasurement(long id, String time, String startTime, String endTime, String updateTime, String source, String name, String value, String units, String extra, String note) {
        super(id, time, startTime, endTime, updateTime, source, MeasureType.Exercise.asString(), name, extra, note);
        this.Value = value;
        this.Units = units;
    }

    public String getValue() {
        return (String)this.dispatch(328407);
    }

    public String getUnits() {
        return (String)this.dispatch(276554);
    }

    @Override
    public String toString() {
        return (String)this.dispatch(306110);
    }

    @Override
    public Object callMember(int selector, Object... args) {
        return this.dispatch(selector, args);
    }
}
