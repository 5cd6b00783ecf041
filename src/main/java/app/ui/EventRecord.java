/*
 * Immutable event record that carries four time stamps, an identifier, a name, a subtype, a status
 * and a version as public strings, on top of the TimedRecord timestamp. Both constructors fill the
 * same nine fields, one from ready strings and one from long times turned into text by
 * TimedRecord. Every getter and toString sends a fixed key to invokeCipherData, which picks a
 * field or builds a description from the key's remainder; remainders it does not handle go to
 * super.callMember. Overriding callMember routes the superclass's keyed calls back through the
 * same switch.
 */
package app.ui;

public class EventRecord extends TimedRecord {
    /**
     * All nine fields are final and set exactly once by whichever constructor runs; no method here
     * writes them afterwards.
     */
    public final String RecordedSystemTime;
    public final String RecordedDisplayTime;
    public final String EventSystemTime;
    public final String EventDisplayTime;
    public final String EventId;
    public final String Name;
    public final String SubType;
    public final String RecordStatus;
    public final String RecordVersion;

    /**
     * Stores the nine strings as given, with no conversion or checks, so a null argument stays
     * null in its field.
     */
    public EventRecord(long timestamp, String recordedSystemTime, String recordedDisplayTime,
                       String eventSystemTime, String eventDisplayTime, String eventId,
                       String name, String subType, String recordStatus, String recordVersion) {
        super(timestamp);
        RecordedSystemTime = recordedSystemTime;
        RecordedDisplayTime = recordedDisplayTime;
        EventSystemTime = eventSystemTime;
        EventDisplayTime = eventDisplayTime;
        EventId = eventId;
        Name = name;
        SubType = subType;
        RecordStatus = recordStatus;
        RecordVersion = recordVersion;
    }

    /**
     * Fills the same fields as the string constructor, but each of the four long times goes
     * through TimedRecord.getLocalISO8601DateFromUnixTime before it is stored; the other five
     * values are kept as given.
     */
    public EventRecord(long timestamp, long eventRecordedSystemTimeUnixTime,
                       long eventRecordedDisplayTimeUnixTime, long eventSysTimeUnixTime,
                       long eventDisplayTimeUnixTime, String eventId, String name, String subType,
                       String recordStatus, String recordVersion) {
        super(timestamp);
        RecordedSystemTime = TimedRecord.getLocalISO8601DateFromUnixTime(eventRecordedSystemTimeUnixTime);
        RecordedDisplayTime = TimedRecord.getLocalISO8601DateFromUnixTime(eventRecordedDisplayTimeUnixTime);
        EventSystemTime = TimedRecord.getLocalISO8601DateFromUnixTime(eventSysTimeUnixTime);
        EventDisplayTime = TimedRecord.getLocalISO8601DateFromUnixTime(eventDisplayTimeUnixTime);
        EventId = eventId;
        Name = name;
        SubType = subType;
        RecordStatus = recordStatus;
        RecordVersion = recordVersion;
    }

    /**
     * Getters hold no logic of their own: the value returned depends on this key and on the
     * divisor built in invokeCipherData, so changing either number can make a getter return
     * another field or fall through to the superclass.
     */
    public String getRecordedSystemTime() {
        return (String) invokeCipherData(34576);
    }

    public String getRecordedDisplayTime() {
        return (String) invokeCipherData(146921);
    }

    public String getEventDisplayTime() {
        return (String) invokeCipherData(289508);
    }

    public String getEventSystemTime() {
        return (String) invokeCipherData(388893);
    }

    public String getName() {
        return (String) invokeCipherData(60498);
    }

    public String getSubType() {
        return (String) invokeCipherData(315442);
    }

    public String getRecordStatus() {
        return (String) invokeCipherData(233339);
    }

    public String getEventId() {
        return (String) invokeCipherData(328398);
    }

    public String getRecordVersion() {
        return (String) invokeCipherData(82105);
    }

    @Override
    public String toString() {
        // Text comes from the same keyed dispatch as the getters rather than being built here.
        return (String) invokeCipherData(146233);
    }

    /**
     * Takes the key b modulo 0x119c49ba XOR Constants.nextValue() and switches on the remainder:
     * cases 1 to 9 each return one field, case 3640 builds a description, and any other remainder
     * goes with the untouched arguments to super.callMember. Java's % keeps the sign of b, so the
     * positive keys used here give remainders of zero or above; a divisor of zero would throw
     * ArithmeticException.
     */
    private Object invokeCipherData(int b, Object... dataCipher) {
        int index = b % (0x119c49ba ^ Constants.nextValue());
        String result;
        switch (index) {
            case 1:
                result = EventDisplayTime;
                break;
            case 2:
                result = EventId;
                break;
            case 3:
                result = EventSystemTime;
                break;
            case 4:
                result = Name;
                break;
            case 5:
                result = RecordStatus;
                break;
            case 6:
                result = RecordVersion;
                break;
            case 7:
                result = RecordedDisplayTime;
                break;
            case 8:
                result = RecordedSystemTime;
                break;
            case 9:
                result = SubType;
                break;
            // Builds the description: a prefix text, then for each field in order from
            // RecordedSystemTime to RecordVersion one StringMathHelper.appendAll call with the
            // field value, a quote character and a label text, and finally the superclass text.
            // Each label comes from a decoder fed a short key derived from a table's nextValue().
            case 3640: {
                StringBuilder builder = new StringBuilder(KeyTable.resolveText("",
                        (short) (SeedTable.nextValue() ^ 0xffffd49a)));
                String recordedSystemTime = RecordedSystemTime;
                int seed = SeedTable.nextValue();
                StringMathHelper.appendAll(builder, recordedSystemTime, '\'',
                        KeyTable.maskText("", (short) ((seed | 0xffffba50) & (~seed | ~-17840))));
                String recordedDisplayTime = RecordedDisplayTime;
                short displayKey = (short) (MaskTable.nextValue() ^ 0x5f84);
                int displayMask = MaskTable.nextValue();
                StringMathHelper.appendAll(builder, recordedDisplayTime, '\'',
                        TextDecoder.decode("", displayKey,
                                (short) ((displayMask | 0x492b) & (~displayMask | ~18731))));
                String eventSystemTime = EventSystemTime;
                int systemSalt = SaltTable.nextValue();
                StringMathHelper.appendAll(builder, eventSystemTime, '\'',
                        KeyTable.shiftText("", (short) ((systemSalt | 0x4fa6) & (~systemSalt | ~20390))));
                String eventDisplayTime = EventDisplayTime;
                int firstSalt = SaltTable.nextValue();
                int secondSalt = SaltTable.nextValue();
                StringMathHelper.appendAll(builder, eventDisplayTime, '\'',
                        CharDecoder.decode("", (short) (~26778 & firstSalt | ~firstSalt & 0x689a),
                                (short) (~12775 & secondSalt | ~secondSalt & 0x31e7)));

                // Label for EventId, decoded character by character
                String eventId = EventId;
                int idMask = MaskTable.nextValue();
                // By the same XOR form, idBase is idMask ^ 1410 and idStep is idStepMask ^ 18977.
                short idBase = (short) ((idMask | 0x582) & (~idMask | ~1410));
                int idStepMask = MaskTable.nextValue();
                short idStep = (short) ((idStepMask | 0x4a21) & (~idStepMask | ~18977));
                int[] idCodes = new int["".length()];
                CharCursor idCursor = new CharCursor("");
                int idLength = 0;
                while (idCursor.hasNext()) {
                    int ch = idCursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    // Each code is the input code minus (idBase + position); the carry loop below
                    // then adds idStep to it.
                    int value = mapper.toCode(ch) - (idBase + idLength);
                    int carry = idStep;
                    // Adds carry to value using XOR for the partial sum and AND shifted left for
                    // the carries, repeating until no carry is left: for value 5 and carry 3 the
                    // pairs go 6/2, 4/4, 0/8, 8/0, ending at 8, the same as 5 + 3. Carries shifted
                    // past bit 31 drop off, so the loop ends within 32 rounds and wraps like
                    // normal int addition.
                    while (carry != 0) {
                        int sum = value ^ carry;
                        carry = (value & carry) << 1;
                        value = sum;
                    }
                    idCodes[idLength] = mapper.fromCode(value);
                    // (n & 1) + (n | 1) equals n + 1 for any n, because a & b plus a | b is a + b;
                    // for n = 2 this is 0 + 3.
                    idLength = (idLength & 1) + (idLength | 1);
                }
                StringMathHelper.appendAll(builder, eventId, '\'', new String(idCodes, 0, idLength));

                // Label for Name, decoded character by character
                String name = Name;
                short nameKey = (short) (MaskTable.nextValue() ^ 0x5d06);
                int[] nameCodes = new int["".length()];
                CharCursor nameCursor = new CharCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int ch = nameCursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    int code = mapper.toCode(ch);
                    // (k & k) + (k | k) is 2k; the first carry loop adds nameKey once more and the
                    // second adds nameLength, so shift ends as 3 * nameKey + position before the
                    // character code is added.
                    int shift = (nameKey & nameKey) + (nameKey | nameKey);
                    int carry = nameKey;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    int indexCarry = nameLength;
                    while (indexCarry != 0) {
                        int sum = shift ^ indexCarry;
                        indexCarry = (shift & indexCarry) << 1;
                        shift = sum;
                    }
                    nameCodes[nameLength] = mapper.fromCode(shift + code);
                    int increment = 1;
                    // Increments nameLength by one through the same carry loop, so the next
                    // character goes into the next slot and gets a shift that is larger by one.
                    while (increment != 0) {
                        int sum = nameLength ^ increment;
                        increment = (nameLength & increment) << 1;
                        nameLength = sum;
                    }
                }
                StringMathHelper.appendAll(builder, name, '\'', new String(nameCodes, 0, nameLength));

                // Label for SubType, decoded character by character
                String subType = SubType;
                int subTypeMask = Constants.nextValue();
                // subTypeKey is subTypeMask ^ 9111 and subTypeStep is the next Constants value ^
                // 0x417d; since * binds tighter than ^, each character is offset by (position *
                // subTypeStep) ^ subTypeKey.
                short subTypeKey = (short) (~9111 & subTypeMask | ~subTypeMask & 0x2397);
                short subTypeStep = (short) (Constants.nextValue() ^ 0x417d);
                int[] subTypeCodes = new int["".length()];
                CharCursor subTypeCursor = new CharCursor("");
                int subTypeLength = 0;
                while (subTypeCursor.hasNext()) {
                    int ch = subTypeCursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    subTypeCodes[subTypeLength] = mapper.fromCode((subTypeLength * subTypeStep ^ subTypeKey) + mapper.toCode(ch));
                    subTypeLength++;
                }
                StringMathHelper.appendAll(builder, subType, '\'', new String(subTypeCodes, 0, subTypeLength));

                String recordStatus = RecordStatus;
                int statusMask = MaskTable.nextValue();
                StringMathHelper.appendAll(builder, recordStatus, '\'',
                        LabelDecoder.decode("", (short) (~2484 & statusMask | ~statusMask & 0x9b4)));
                String recordVersion = RecordVersion;
                int pad = PadTable.nextValue();
                StringMathHelper.appendAll(builder, recordVersion, '\'',
                        NameDecoder.decode("", (short) ((pad | 0xfffffa2f) & (~pad | ~-1489))));
                // The superclass toString output is appended after all nine fields, and the
                // closing brace comes after it.
                result = StringMathHelper.appendTextAndChar(builder, super.toString(), '}');
                break;
            }
            default:
                // Remainders not handled here are passed to TimedRecord's callMember together with
                // the original arguments.
                return super.callMember(index, dataCipher);
        }
        return result;
    }

    @Override
    public Object callMember(int b, Object... dataCipher) {
        return invokeCipherData(b, dataCipher);
    }
}
