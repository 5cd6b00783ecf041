/*
 * Keeps alarm settings as immutable strings, plus a timestamp handed to the TimedRecord parent and
 * an optional sync time stored as a local ISO 8601 string. The getters and toString forward fixed
 * ids to one dispatcher. Each field case returns its field unchanged. The string case appends
 * every field followed by a quote character and a decoded label, in a set order, and closes with a
 * quote and a brace. Ids that the dispatcher does not handle go to super.callMember.
 */
package app.ui;

public class TimedAlarmRecord extends TimedRecord {
    /**
     * All eight fields are set once in the constructor, and each may be null.
     */
    public final String Delay;
    public final String Enabled;
    public final String Name;
    public final String RecordedDisplayTime;
    public final String SYNC;
    public final String Snooze;
    public final String Sound;
    public final String Value;

    // Shared dispatcher: the case is chosen by id modulo a runtime-derived key.
    private Object invoke(int id, Object... args) {
        // The divisor comes from Constants.seed() at runtime, so the case a fixed getter id
        // reaches is decided only then.
        int caseId = id % (0x119c49ba ^ Constants.seed());
        switch (caseId) {
            case 1:
                return this.Delay;
            case 2:
                return this.Enabled;
            case 3:
                return this.Name;
            case 4:
                return this.RecordedDisplayTime;
            case 5:
                return this.SYNC;
            case 6:
                return this.Snooze;
            case 7:
                return this.Sound;
            case 8:
                return this.Value;
            case 3640: {
                int seed = IntSourceF.seed();
                int seed1 = IntSourceF.seed();
                // The builder starts from a decoded prefix. Fields are then appended in this
                // order: RecordedDisplayTime, Name, Value, Delay, Snooze, Sound, Enabled, SYNC.
                StringBuilder sb = new StringBuilder(StringDecoder.decodeOffset("",
                        (short) ((seed | 0x1791) & (~seed | ~6033)),
                        (short) ((seed1 | 0x63ea) & (~seed1 | ~25578))));
                String str = this.RecordedDisplayTime;
                short s = (short) (IntSourceF.seed() ^ 0x3236);
                int[] iArr = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i = 0;
                while (charCursor.hasNext()) {
                    int next = charCursor.next();
                    CharDecoder forCodePoint = CharDecoder.forCodePoint(next);
                    int offset = forCodePoint.getOffset(next);
                    // (s & s) + (s | s) is 2s, so the key is 3s, and the carry loop then adds i.
                    // For example, s = 4 and i = 2 give 12 + 2 = 14, which is added to the offset.
                    int key = (s & s) + (s | s) + s;
                    int carry = i;
                    while (carry != 0) {
                        int sum = key ^ carry;
                        carry = (key & carry) << 1;
                        key = sum;
                    }
                    iArr[i] = forCodePoint.toChar((key & offset) + (key | offset));
                    // This step is i + 1, for example 3 becomes (3 & 1) + (3 | 1) = 1 + 3 = 4.
                    i = (i & 1) + (i | 1);
                }
                StringMathHelper.appendTextCharText(sb, str, '\'', new String(iArr, 0, i));
                String str2 = this.Name;
                int seed2 = RandomSource.seed();
                int seed3 = RandomSource.seed();
                StringMathHelper.appendTextCharText(sb, str2, '\'',
                        FloatMathHelper.decode("",
                        (short) ((seed2 | 0xe70) & (~seed2 | ~3696)), (short) (~16975 & seed3 | ~seed3 & 0x424f)));
                StringMathHelper.appendTextCharText(sb, this.Value, '\'',
                        TextDecoder.decode("", (short) (Constants.seed() ^ 0xecd)));
                String str3 = this.Delay;
                int seed4 = SeedSource.seed();
                short s2 = (short) ((seed4 | 0xfffff8b7) & (~seed4 | ~-1865));
                int[] iArr2 = new int["".length()];
                CharCursor charCursor2 = new CharCursor("");
                int i2 = 0;
                while (charCursor2.hasNext()) {
                    int next = charCursor2.next();
                    CharDecoder forCodePoint = CharDecoder.forCodePoint(next);
                    // (s2 | i2) & (~s2 | ~i2) is s2 XOR i2. For example, s2 = 6 and i2 = 3 give 5,
                    // which is subtracted from the offset.
                    iArr2[i2] = forCodePoint.toChar(forCodePoint.getOffset(next) - ((s2 | i2) & (~s2 | ~i2)));
                    i2 = (i2 & 1) + (i2 | 1);
                }
                StringMathHelper.appendTextCharText(sb, str3, '\'', new String(iArr2, 0, i2));
                String str4 = this.Snooze;
                int seed5 = IntSourceF.seed();
                int seed6 = IntSourceF.seed();
                StringMathHelper.appendTextCharText(sb, str4, '\'',
                        StringDecoder.decodeMixed("", (short) (~11120 & seed5 | ~seed5 & 0x2b70),
                        (short) (~26209 & seed6 | ~seed6 & 0x6661)));
                StringMathHelper.appendTextCharText(sb, this.Sound, '\'',
                        ReflectiveSingletons.decode("", (short) (ConstantSource.seed() ^ 0xffffc21e)));
                StringMathHelper.appendTextCharText(sb, this.Enabled, '\'',
                        KeyTable.decode("", (short) (ConstantSource.seed() ^ 0xfffffb15)));
                // SYNC is appended without a following label. A null SYNC appends the text null,
                // as StringBuilder.append does for a null String.
                return sb.append(this.SYNC).append('\'').append('}').toString();
            }
            default:
                return super.callMember(caseId, args);
        }
    }

    public String getRecordedDisplayTime() {
        return (String) invoke(207412);
    }

    public String getName() {
        return (String) invoke(64818);
    }

    public String getValue() {
        return (String) invoke(138280);
    }

    public String getDelay() {
        return (String) invoke(125310);
    }

    public String getSnooze() {
        return (String) invoke(146920);
    }

    public String getSound() {
        return (String) invoke(298156);
    }

    public String getEnabled() {
        return (String) invoke(38891);
    }

    public String getSYNC() {
        return (String) invoke(311117);
    }

    /**
     * The argument order differs from the field declaration order: str through str7 map to
     * RecordedDisplayTime, Name, Value, Delay, Snooze, Sound and Enabled.
     */
    public TimedAlarmRecord(long j, String str, String str2, String str3, String str4, String str5, String str6, String str7, Long l) {
        super(j);
        this.RecordedDisplayTime = str;
        this.Name = str2;
        this.Value = str3;
        this.Delay = str4;
        this.Snooze = str5;
        this.Sound = str6;
        this.Enabled = str7;
        // A null Long leaves SYNC null. Otherwise the Unix time is converted by TimedRecord's
        // helper.
        this.SYNC = l == null ? null : TimedRecord.getLocalISO8601DateFromUnixTime(l.longValue());
    }

    @Override
    public String toString() {
        // Returns the string built by the dispatcher case that assembles all fields.
        return (String) invoke(249937);
    }

    /**
     * Public entry for ids from outside. Unknown ids pass on to super.callMember.
     */
    public Object function(int id, Object... args) {
        return invoke(id, args);
    }
}
