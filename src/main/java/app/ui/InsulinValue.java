/*
 * Models an insulin event record: a Value and a Units string on top of the shared EventRecord
 * fields, with the measure type fixed to Insulin by both constructors. The getters and toString
 * pass fixed codes to dispatchValue, which reduces each code modulo a divisor from
 * Constants.value() and picks a case. Codes it does not handle go to EventRecord.callMember. The
 * text case decodes a prefix, appends both fields with labels, and ends with the parent's text and
 * a closing brace.
 */
package app.ui;

public class InsulinValue extends EventRecord {
    public final String Value;
    public final String Units;

    /**
     * Takes the id and dates as longs and hands them unchanged to the matching EventRecord
     * constructor; the second constructor takes them as strings plus a creation time.
     */
    public InsulinValue(long Id, long CreateDate, long EffectStartDate, long EffectEndDate, long ModifiedDate, String SourceId, String Comment, String Value, String Units, String DisplayType, String SubType) {
        super(Id, CreateDate, EffectStartDate, EffectEndDate, ModifiedDate, SourceId, MeasureType.Insulin.asString(), Comment, DisplayType, SubType);
        this.Value = Value;
        this.Units = Units;
    }

    public InsulinValue(long createDateTime, String sourceId, String id, String createDate, String startDate, String endDate, String Comment, String Value, String Units, String DisplayType, String SubType) {
        super(createDateTime, sourceId, id, createDate, startDate, endDate, MeasureType.Insulin.asString(), Comment, DisplayType, SubType);
        this.Value = Value;
        this.Units = Units;
    }

    private Object dispatchValue(int arg, Object... args) {
        int index = arg % (0x119c49ba ^ Constants.value());
        switch (index) {
            case 10:
                return Units;
            case 11:
                return Value;
            case 3640:
                // decode the prefix of the text form
                int seedA = SeedSource.value();
                // Both keys reduce to XORs: keyA is seedA ^ -11628 and keyB is seedB ^ -29319,
                // each cut to 16 bits.
                short keyA = (short) ((seedA | 0xffffd294) & (~seedA | ~-11628));
                int seedB = SeedSource.value();
                short keyB = (short) (~-29319 & seedB | ~seedB & ~0x7286);
                int[] cs = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int val = cursor.next();
                    CharDecoder decoder = CharDecoder.of(val);
                    int idx = decoder.mapIndex(val);
                    short[] table = KeyTable.keys;
                    // Entries of KeyTable.keys are reused in a cycle; with a table of 4 keys,
                    // position 5 uses entry 1.
                    short locKey = table[i % table.length];
                    // Position i gets i * keyB + keyA. That value is XORed with the table entry to
                    // give the offset subtracted from the mapped index.
                    int locIdx = i * keyB + keyA;
                    cs[i] = decoder.toChar(idx - (~locIdx & locKey | ~locKey & locIdx));
                    i++;
                }

                String str = new String(cs, 0, i);

                StringBuilder sb = new StringBuilder(str);
                // Value and then Units are appended, each paired with a quote character and its
                // own decoded label.
                StringMathHelper.appendTextCharText(sb, Value, '\'', KeyTable.decodeKey("", (short) (IntSourceF.value() ^ 0x3ecf)));
                int seedC = ConstantSource.value();
                int seedD = ConstantSource.value();
                StringMathHelper.appendTextCharText(sb, Units, '\'', ReflectiveSingletons.decode("", (short) ((seedC | 0xffffd7ac) & (~seedC | ~-10324)), (short) ((seedD | 0xffff8c65) & (~seedD | ~-29595))));
                // The parent's toString() supplies the shared record fields, and the brace closes
                // the text.
                return StringMathHelper.appendTextAndChar(sb, super.toString(), '}');
        }
        // Any index not handled here goes to EventRecord.callMember with the same arguments.
        return super.callMember(index, args);
    }

    public String getUnits() {
        return (String) dispatchValue(47541);
    }

    public String getValue() {
        return (String) dispatchValue(4332);
    }

    @Override
    public String toString() {
        return (String) dispatchValue(254258);
    }

    @Override
    public Object callMember(int arg, Object... args) {
        return dispatchValue(arg, args);
    }
}
