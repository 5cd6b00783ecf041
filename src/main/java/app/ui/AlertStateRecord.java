package app.ui;

public class AlertStateRecord extends TimedRecord {
    public final String AlertId;
    public final String AlertName;
    public final String AlertState;
    public final String RecordedTime;
    public final String RecordVersion;
    public final String SYNC;

    public AlertStateRecord(long timestamp, String recordId, String alertName, String state, String recordedTime, String recordVersion, Long syncTime) {
        super(timestamp);
        this.AlertId = recordId;
        this.AlertName = alertName;
        this.AlertState = state;
        this.RecordedTime = recordedTime;
        this.RecordVersion = recordVersion;
        this.SYNC = syncTime == null ? null : TimedRecord.getLocalISO8601DateFromUnixTime(syncTime.longValue());
    }

    public String getAlertId() {
        return (String) invoke(4322, new Object[0]);
    }

    public String getAlertName() {
        return (String) invoke(185805, new Object[0]);
    }

    public String getAlertState() {
        return (String) invoke(112349, new Object[0]);
    }

    public String getRecordVersion() {
        return (String) invoke(250622, new Object[0]);
    }

    public String getRecordedTime() {
        return (String) invoke(51857, new Object[0]);
    }

    public String getSYNC() {
        return (String) invoke(168525, new Object[0]);
    }

    @Override // java.lang.Object
    public String toString() {
        return (String) invoke(202406, new Object[0]);
    }

    @Override
    public Object callMember(int id, Object... args) {
        return invoke(id, args);
    }

    // The member is selected by the id modulo a runtime-derived constant; unknown ids go to the parent.
    private Object invoke(int id, Object... args) {
        int key = id % (0x119c49ba ^ Constants.get());
        switch (key) {
            case 1:
                return this.AlertId;
            case 2:
                return this.AlertName;
            case 3:
                return this.AlertState;
            case 4:
                return this.RecordVersion;
            case 5:
                return this.RecordedTime;
            case 6:
                return this.SYNC;
            case 3640: {
                int seed = RecordSeedSource.get();
                short offset = (short) (~-20680 & seed | ~seed & ~0x50c7);
                short stride = (short) (RecordSeedSource.get() ^ 0xffffa95a);
                int[] headerChars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    int unit = decoder.unitOf(codePoint);
                    short[] table = KeyTable.TABLE;
                    short tableKey = table[index % table.length];
                    int mask = index * stride + offset;
                    headerChars[index] = decoder.fromUnit(unit - (~mask & tableKey | ~tableKey & mask));
                    index++;
                }
                StringBuilder sb = new StringBuilder(new String(headerChars, 0, index));
                StringMathHelper.appendTextCharText(sb, this.AlertId, '\'', KeyTable.decode("", (short) (SeedSource.get() ^ 0xffffc2b1)));
                String str2 = this.AlertName;
                int i = ConstantSource.get();
                int i2 = ConstantSource.get();
                StringMathHelper.appendTextCharText(sb, str2, '\'', ReflectiveSingletons.decode("", (short) (~-29574 & i | ~i & ~0x7385), (short) ((i2 | 0xffff944e) & (~i2 | ~-27570))));
                String str3 = this.AlertState;
                int i3 = SeedSource.get();
                short stateOffset = (short) (~-15366 & i3 | ~i3 & ~0x3c05);
                int i4 = SeedSource.get();
                short stateShift = (short) (~-360 & i4 | ~i4 & ~0x167);
                int[] stateChars = new int["".length()];
                CodePointReader stateReader = new CodePointReader("");
                int stateIndex = 0;
                while (stateReader.hasNext()) {
                    int codePoint = stateReader.nextCodePoint();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    stateChars[stateIndex] = decoder.fromUnit(decoder.unitOf(codePoint) - (stateOffset + stateIndex) + stateShift);
                    stateIndex++;
                }
                StringMathHelper.appendTextCharText(sb, str3, '\'', new String(stateChars, 0, stateIndex));
                String str5 = this.RecordedTime;
                int i9 = IntSourceB.get();
                short s2 = (short) (~7004 & i9 | ~i9 & 0x1b5c);
                int[] timeChars = new int["".length()];
                CodePointReader timeReader = new CodePointReader("");
                int timeIndex = 0;
                while (timeReader.hasNext()) {
                    int codePoint = timeReader.nextCodePoint();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    int unit = decoder.unitOf(codePoint);
                    timeChars[timeIndex] = decoder.fromUnit((s2 & s2) + (s2 | s2) + s2 + timeIndex + unit);
                    timeIndex++;
                }
                StringMathHelper.appendTextCharText(sb, str5, '\'', new String(timeChars, 0, timeIndex));
                String str7 = this.RecordVersion;
                int i15 = SeedSource.get();
                short s3 = (short) ((i15 | 0xffffb3d8) & (~i15 | ~-19496));
                short s4 = (short) (SeedSource.get() ^ 0xffffb415);
                int[] versionChars = new int["".length()];
                CodePointReader versionReader = new CodePointReader("");
                int versionIndex = 0;
                while (versionReader.hasNext()) {
                    int codePoint = versionReader.nextCodePoint();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    int unit = decoder.unitOf(codePoint);
                    int mask = versionIndex * s4;
                    versionChars[versionIndex] = decoder.fromUnit(((mask | s3) & (~mask | ~s3)) + unit);
                    versionIndex++;
                }
                StringMathHelper.appendTextCharText(sb, str7, '\'', new String(versionChars, 0, versionIndex));
                return sb.append(this.SYNC).append('\'').append('}').toString();
            }
            default:
                return super.callMember(key, args);
        }
    }
}
