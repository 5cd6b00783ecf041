/*
 * Holds one meter reading as display-ready strings on top of the record date kept by TimedRecord.
 * The first constructor turns raw epoch values into local ISO 8601 text and numbers into decimal
 * text, while the second stores already formatted strings and converts only the sync time. The
 * getters, toString and callMember all go through dispatch, which reduces a fixed number modulo a
 * key-derived divisor. The remainder picks a field or the text-building case, and any other
 * remainder is handed to TimedRecord.
 */
package app.ui;

public class MeterReading extends TimedRecord {
    /**
     * Every field is final and set once by a constructor, and each holds text, so readers never
     * need to reformat it.
     */
    public final String RecordedSystemTime;
    public final String RecordedDisplayTime;
    public final String TransmitterId;
    public final String TransmitterTime;
    public final String MeterSystemTime;
    public final String MeterDisplayTime;
    public final String Value;
    public final String EntryType;
    public final String SYNC;

    /**
     * The record date goes to TimedRecord unchanged, and the four system, display and meter times
     * are formatted as local ISO 8601 dates. Transmitter time is kept as its plain decimal digits,
     * so 1234 becomes "1234", and a value of 120 becomes "120".
     */
    public MeterReading(long _recordDate, long _recordedSystemTime, long _recordedDisplayTime, String _transmitterId, long _transmitterTime, long _meterSystemTime, long _meterDisplayTime, int _value, String _entryType, Long _sync) {
        super(_recordDate);
        this.RecordedSystemTime = TimedRecord.getLocalISO8601DateFromUnixTime(_recordedSystemTime);
        this.RecordedDisplayTime = TimedRecord.getLocalISO8601DateFromUnixTime(_recordedDisplayTime);
        this.TransmitterId = _transmitterId;
        this.TransmitterTime = Long.toString(_transmitterTime);
        this.MeterSystemTime = TimedRecord.getLocalISO8601DateFromUnixTime(_meterSystemTime);
        this.MeterDisplayTime = TimedRecord.getLocalISO8601DateFromUnixTime(_meterDisplayTime);
        this.Value = Integer.toString(_value);
        this.EntryType = _entryType;
        // A null sync stays null, so a missing sync time can be told apart from a formatted one;
        // only a present value is formatted.
        this.SYNC = _sync == null ? null : TimedRecord.getLocalISO8601DateFromUnixTime(_sync);
    }

    /**
     * Takes pre-formatted text for every field except sync, so those strings are stored exactly as
     * passed, null included. Sync still arrives as epoch time and is formatted as in the other
     * constructor.
     */
    public MeterReading(long _recordDate, String _recordedSystemTime, String _recordedDisplayTime, String _transmitterId, String _transmitterTime, String _meterSystemTime, String _meterDisplayTime, String _value, String _entryType, Long _sync) {
        super(_recordDate);
        this.RecordedSystemTime = _recordedSystemTime;
        this.RecordedDisplayTime = _recordedDisplayTime;
        this.TransmitterId = _transmitterId;
        this.TransmitterTime = _transmitterTime;
        this.MeterSystemTime = _meterSystemTime;
        this.MeterDisplayTime = _meterDisplayTime;
        this.Value = _value;
        this.EntryType = _entryType;
        this.SYNC = _sync == null ? null : TimedRecord.getLocalISO8601DateFromUnixTime(_sync);
    }

    /**
     * Each getter passes its own fixed number to dispatch. Which field comes back depends on the
     * remainder left after the key-derived modulo in dispatch, not on the getter's name.
     */
    public String getRecordedSystemTime() {
        return (String) dispatch(86425);
    }
    public String getRecordedDisplayTime() {
        return (String) dispatch(129634);
    }
    public String getTransmitterId() {
        return (String) dispatch(298156);
    }
    public String getTransmitterTime() {
        return (String) dispatch(254947);
    }
    public String getMeterSystemTime() {
        return (String) dispatch(401856);
    }
    public String getMeterDisplayTime() {
        return (String) dispatch(285188);
    }
    public String getValue() {
        return (String) dispatch(30256);
    }
    public String getEntryType() {
        return (String) dispatch(8643);
    }
    public String getSYNC() {
        return (String) dispatch(267908);
    }

    @Override
    public String toString() {
        // The text is built by the text-building case in dispatch, which ends with the toString
        // text from TimedRecord.
        return (String) dispatch(357962);
    }

    @Override
    public Object callMember(int fp, Object... args) {
        // Lets outside code reach dispatch with any member number; the same modulo selection and
        // fallback to TimedRecord apply.
        return dispatch(fp, args);
    }

    // Routes every member call through a runtime-keyed switch
    private Object dispatch(int fp, Object... args) {
        // The divisor depends on Constants.getKey() at call time. Java's % keeps the sign of fp,
        // so a negative fp gives a remainder that is negative or zero, and a zero divisor throws
        // ArithmeticException.
        int selector = fp % (0x119c49ba ^ Constants.getKey());
        switch(selector) {
            case 1:
                return this.EntryType;
            case 2:
                return this.MeterDisplayTime;
            case 3:
                return this.MeterSystemTime;
            case 4:
                return this.RecordedDisplayTime;
            case 5:
                return this.RecordedSystemTime;
            case 6:
                return this.SYNC;
            case 7:
                return this.TransmitterId;
            case 8:
                return this.TransmitterTime;
            case 9:
                return this.Value;
            // Assembles the text form. It starts with a decoded opening piece, then adds each
            // field joined with a quote character and a decoded piece. TransmitterTime and Value
            // are appended directly, and the text closes with the text from TimedRecord plus a
            // closing brace.
            case 3640: {
                StringBuilder builder = new StringBuilder(TextDecoder.decode("", (short) (Constants.getKey() ^ 0x4ba2)));
                int seed1 = SeedSource.getKey();
                int seed2 = SeedSource.getKey();
                StringMathHelper.appendAll(builder, this.RecordedSystemTime, '\'', TextDecoder.decodeWithKeys("", (short) ~(seed1 ^ 0x3ca1), (short) (seed2 ^ 0xffff8005)));
                int seed3 = SeedSource.getKey();
                StringMathHelper.appendAll(builder, this.RecordedDisplayTime, '\'', StringDecoder.decode("", (short) (seed3 ^ 0xffffac50)));

                // decode an inline-encoded string
                short idShift = (short) (MaskSource.getKey() ^ 0xffff8a12);
                // The array is sized by the string's char length, which is at least its code point
                // count, so surrogate pairs leave spare slots; new String below reads only the
                // first idCount entries.
                int[] idCodePoints = new int["".length()];
                CodePointIterator idIterator = new CodePointIterator("");
                int idCount = 0;
                while (idIterator.hasNext()) {
                    int codePoint = idIterator.nextCodePoint();
                    CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                    int index = codec.toIndex(codePoint);
                    // Moves each code point's index back by twice idShift plus its position. With
                    // idShift 2, position 1 and index 10, the new index is 10 - (2 + 2 + 1) = 5.
                    // The sum is done in int, so adding the two shorts cannot wrap.
                    idCodePoints[idCount] = codec.fromIndex(index - (idShift + idShift + idCount));
                    idCount++;
                }
                StringMathHelper.appendAll(builder, this.TransmitterId, '\'', new String(idCodePoints, 0, idCount));

                builder.append(this.TransmitterTime);
                builder.append(EncodedText.decode("", (short) (OffsetSource.getKey() ^ 0x269f), (short) (OffsetSource.getKey() ^ 0x1511)));
                int seed4 = SaltSource.getKey();
                int seed5 = SaltSource.getKey();
                StringMathHelper.appendAll(builder, this.MeterSystemTime, '\'', MaskedText.decode("", (short) (seed4 ^ 0xffffb023), (short) (seed5 ^ 0xffff8702)));
                int seed6 = MaskSource.getKey();
                StringMathHelper.appendAll(builder, this.MeterDisplayTime, '\'', ScrambledText.decode("", (short) (seed6 ^ 0xffffc8f9)));
                builder.append(this.Value);

                // decode an inline-encoded string
                short valueShift = (short) (Constants.getKey() ^ 0x48ea);
                int[] valueCodePoints = new int["".length()];
                CodePointIterator valueIterator = new CodePointIterator("");
                int valueCount = 0;
                while (valueIterator.hasNext()) {
                    int codePoint = valueIterator.nextCodePoint();
                    CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                    int index = codec.toIndex(codePoint);
                    // Walks the string the same way but shifts forward: the new index is the index
                    // plus twice valueShift plus the position.
                    valueCodePoints[valueCount] = codec.fromIndex(valueShift + valueShift + valueCount + index);
                    valueCount++;
                }
                builder.append(new String(valueCodePoints, 0, valueCount));

                int seed7 = Constants.getKey();
                int seed8 = Constants.getKey();
                StringMathHelper.appendAll(builder, this.EntryType, '\'', ShiftedText.decode("", (short) (seed7 ^ 0x1b02), (short) (seed8 ^ 0x6980)));

                // decode an inline-encoded string
                short syncShift = (short) (OffsetSource.getKey() ^ 0x75e6);
                int[] syncCodePoints = new int["".length()];
                CodePointIterator syncIterator = new CodePointIterator("");
                int syncCount = 0;
                while (syncIterator.hasNext()) {
                    int codePoint = syncIterator.nextCodePoint();
                    CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                    int index = codec.toIndex(codePoint);
                    // Here the amount subtracted from the index is three times syncShift plus the
                    // position.
                    syncCodePoints[syncCount] = codec.fromIndex(index - (syncShift + syncShift + syncShift + syncCount));
                    syncCount++;
                }
                // SYNC may be null after either constructor, and it is passed through as it is.
                StringMathHelper.appendAll(builder, this.SYNC, '\'', new String(syncCodePoints, 0, syncCount));
                return StringMathHelper.appendTextAndChar(builder, super.toString(), '}');
            }
            default:
                // Passes the reduced remainder rather than the original fp, so TimedRecord
                // receives the already reduced number.
                return super.callMember(selector, args);
        }
    }
}
