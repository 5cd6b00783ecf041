/*
 * Timed record of one event that stores its fields as given and derives only SYNC. toString joins
 * every field into one quoted, brace-closed text whose labels are built at runtime.
 */
package app.ui;

public class EventRecord2 extends TimedRecord {

    public final String Name;
    public final String Value;
    public final String Units;
    public final String SubType;
    public final String RecordStatus;
    public final String RecordVersion;
    public final String RecordedSystemTime;
    public final String RecordedDisplayTime;

    /**
     * Local ISO 8601 text for the sync time, or null when no sync time was given.
     */
    public final String SYNC;

    public final String EventId;
    public final String EventDisplayTime;
    public final String EventSystemTime;

    /**
     * Parameters follow the alphabetical order of the field names, not their declaration order.
     * Swapping two String arguments still compiles, so callers must match positions with care.
     */
    public EventRecord2(
        long unixTime,
        String eventDisplayTime,
        String eventId,
        String eventSystemTime,
        String name,
        String recordedDisplayTime,
        String recordedSystemTime,
        String recordStatus,
        String recordVersion,
        String subType,
        String units,
        String value,
        Long SYNCTime) {
        // unixTime goes only to TimedRecord. None of the String fields is derived from it.
        super(unixTime);
        EventDisplayTime = eventDisplayTime;
        EventId = eventId;
        EventSystemTime = eventSystemTime;
        Name = name;
        RecordedDisplayTime = recordedDisplayTime;
        RecordedSystemTime = recordedSystemTime;
        RecordStatus = recordStatus;
        RecordVersion = recordVersion;
        SubType = subType;
        Units = units;
        Value = value;
        // A null SYNCTime leaves SYNC null. Otherwise the long value is formatted by
        // getLocalISO8601DateFromUnixTime.
        SYNC = SYNCTime == null ? null : getLocalISO8601DateFromUnixTime(SYNCTime.longValue());
    }

    public String getEventDisplayTime() {
        return EventDisplayTime;
    }

    public String getEventId() {
        return EventId;
    }

    public String getEventSystemTime() {
        return EventSystemTime;
    }

    public String getName() {
        return Name;
    }

    public String getRecordStatus() {
        return RecordStatus;
    }

    public String getRecordVersion() {
        return RecordVersion;
    }

    public String getRecordedDisplayTime() {
        return RecordedDisplayTime;
    }

    public String getRecordedSystemTime() {
        return RecordedSystemTime;
    }

    public String getSYNC() {
        return SYNC;
    }

    public String getSubType() {
        return SubType;
    }

    public String getUnits() {
        return Units;
    }

    public String getValue() {
        return Value;
    }

    @Override
    public String toString() {
        // The text around the values is stored encoded and decoded here at runtime.
        int headerSeed = SeedSource.next();
        // This expression equals ~(headerSeed ^ 0x710f), since ~-28944 is 0x710f.
        short headerKey = (short) (~-28944 & headerSeed | ~headerSeed & ~0x710f);
        int[] headerChars = new int["".length()];
        CharCursor headerCursor = new CharCursor("");
        int headerLength = 0;
        while (headerCursor.hasNext()) {
            int codePoint = headerCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point is lowered by three times the key plus its index.
            headerChars[headerLength] = codec.encode(codec.decode(codePoint) - (headerKey + headerKey + headerKey + headerLength));
            headerLength++;
        }
        // The header text starts the builder. Every later field is added after it.
        StringBuilder builder = new StringBuilder(new String(headerChars, 0, headerLength));

        int displayTimeSeed = SeedSource.next();
        // Fields are appended in this order: EventDisplayTime, EventId, EventSystemTime, Name,
        // RecordedDisplayTime, RecordedSystemTime, RecordStatus, RecordVersion, SubType, Units,
        // Value and then SYNC. This is not their declaration order. Each call gets the value, a
        // quote character and a label.
        StringMathHelper.appendField(builder, EventDisplayTime, '\'',
            KeyTable.decodeString("", (short) (~-25093 & displayTimeSeed | ~displayTimeSeed & ~0x6204)));

        int idSeed = KeySource.next();
        int idMask = KeySource.next();
        StringMathHelper.appendField(builder, EventId, '\'',
            LabelCodec.decodeString("", (short) (~15002 & idSeed | ~idSeed & 0x3a9a), (short) ((idMask | 0x7ba6) & (~idMask | ~31654))));

        StringMathHelper.appendField(builder, EventSystemTime, '\'',
            KeyTable.decodeText("", (short) (MaskSource.next() ^ 0x2078)));

        short nameBase = (short) (ShiftSource.next() ^ 0xffffd695);
        int nameSeed = ShiftSource.next();
        short nameOffset = (short) (~-19815 & nameSeed | ~nameSeed & ~0x4d66);
        int[] nameChars = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int codePoint = nameCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The Name label shifts each code point by nameBase plus its index minus nameOffset.
            nameChars[nameLength] = codec.encode(nameBase + nameLength + codec.decode(codePoint) - nameOffset);
            nameLength++;
        }
        StringMathHelper.appendField(builder, Name, '\'', new String(nameChars, 0, nameLength));

        int recordedDisplaySeed = ShiftSource.next();
        int recordedDisplayMask = ShiftSource.next();
        StringMathHelper.appendField(builder, RecordedDisplayTime, '\'',
            TextCodec.decodeString("",
                (short) ((recordedDisplaySeed | 0xffffb024) & (~recordedDisplaySeed | ~-20444)),
                (short) ((recordedDisplayMask | 0xfffff89f) & (~recordedDisplayMask | ~-1889))));

        int recordedSystemSeed = ShiftSource.next();
        StringMathHelper.appendField(builder, RecordedSystemTime, '\'',
            NameCodec.decodeString("", (short) ((recordedSystemSeed | 0xffffbfcb) & (~recordedSystemSeed | ~-16437))));

        short statusBase = (short) (ShiftSource.next() ^ 0xffffcf67);
        int statusSeed = ShiftSource.next();
        short statusStep = (short) (~-7920 & statusSeed | ~statusSeed & ~0x1eef);
        int[] statusChars = new int["".length()];
        CharCursor statusCursor = new CharCursor("");
        int statusLength = 0;
        while (statusCursor.hasNext()) {
            int codePoint = statusCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The RecordStatus label adds statusBase XOR (index times statusStep) to each code
            // point.
            statusChars[statusLength] = codec.encode((statusBase ^ statusLength * statusStep) + codec.decode(codePoint));
            statusLength++;
        }
        StringMathHelper.appendField(builder, RecordStatus, '\'', new String(statusChars, 0, statusLength));

        int versionSeed = RandomSource.next();
        StringMathHelper.appendField(builder, RecordVersion, '\'',
            FieldCodec.decodeString("", (short) ((versionSeed | 0x9d4) & (~versionSeed | ~2516))));

        int subTypeSeed = IntSourceF.next();
        short subTypeKey = (short) (~-14964 & subTypeSeed | ~subTypeSeed & ~0x3a73);
        int[] subTypeChars = new int["".length()];
        CharCursor subTypeCursor = new CharCursor("");
        int subTypeLength = 0;
        while (subTypeCursor.hasNext()) {
            int codePoint = subTypeCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The SubType label subtracts subTypeKey XOR index from each code point.
            subTypeChars[subTypeLength] = codec.encode(codec.decode(codePoint) - (subTypeKey ^ subTypeLength));
            subTypeLength++;
        }
        StringMathHelper.appendField(builder, SubType, '\'', new String(subTypeChars, 0, subTypeLength));

        int unitsSeed = RandomSource.next();
        short unitsBase = (short) (~21030 & unitsSeed | ~unitsSeed & 0x5226);
        int unitsStepSeed = RandomSource.next();
        short unitsStep = (short) (~9279 & unitsStepSeed | ~unitsStepSeed & 0x243f);
        int[] unitsChars = new int["".length()];
        CharCursor unitsCursor = new CharCursor("");
        int unitsLength = 0;
        while (unitsCursor.hasNext()) {
            int codePoint = unitsCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            short[] keys = KeyTable.KEYS;
            // KeyTable.KEYS is cycled by index, so it must be non-empty, or the remainder throws
            // ArithmeticException.
            short tableKey = keys[unitsLength % keys.length];
            // Each code point is raised by the table key XOR (twice unitsBase plus index times
            // unitsStep).
            unitsChars[unitsLength] = codec.encode((tableKey ^ (unitsBase + unitsBase + unitsLength * unitsStep)) + codec.decode(codePoint));
            unitsLength++;
        }
        StringMathHelper.appendField(builder, Units, '\'', new String(unitsChars, 0, unitsLength));

        int valueSeed = OffsetSource.next();
        StringMathHelper.appendField(builder, Value, '\'',
            ValueCodec.decodeString("", (short) (~-20177 & valueSeed | ~valueSeed & ~0x4ed0)));

        // SYNC bypasses appendField and is followed by a closing quote and brace. When SYNC is
        // null, StringBuilder appends the text null.
        return builder.append(SYNC).append('\'').append('}').toString();
    }

}
