/*
 * Holds a value, the name of a TrendDirection, a TXId and an optional SYNC time string, on top of
 * the epoch kept by TimedRecord. The constructor turns syncms into text through
 * getLocalISO8601DateFromUnixTime and leaves SYNC null when no time is given. toString appends
 * each of the four fields with a label and a single-quote character through StringMathHelper. It
 * then adds the base class's string and a closing brace.
 */
package app.ui;

public class TrendRecord extends TimedRecord {
    public final String TrendArrow;
    public final String Value;
    public final String TXId;
    public final String SYNC;

    public TrendRecord(long epoch, String value, TrendDirection trend, String txId, Long syncms) {
        super(epoch);
        this.Value = value;
        // trend must not be null. Only the constant's name is stored, so a constant named FLAT is
        // stored as "FLAT".
        this.TrendArrow = trend.name();
        this.TXId = txId;
        // A null syncms leaves SYNC null rather than formatting a time.
        this.SYNC = syncms != null ? getLocalISO8601DateFromUnixTime(syncms) : null;
    }

    public String getTXId() {
        return TXId;
    }

    public String getTrendArrow() {
        return TrendArrow;
    }

    public String getValue() {
        return Value;
    }

    public String getSYNC() {
        return SYNC;
    }

    @Override
    public String toString() {
        // The builder starts with an opening label, and each later label is appended after its
        // field.
        StringBuilder result = new StringBuilder(SingleKeyDecoder.decode("", (short) (MaskKey.get() ^ 0x1004)));

        // Labels are rebuilt code point by code point from their encoded form.
        short valueKey = (short) (ShiftKey.get() ^ 0xc09);
        int[] valueChars = new int["".length()];
        CodePointReader valueReader = new CodePointReader("");
        int valueLength = 0;
        while (valueReader.hasNext()) {
            int codePoint = valueReader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            // Twice the key plus the index is added to each code point.
            valueChars[valueLength] = codec.fromValue(valueKey + valueKey + valueLength + codec.toValue(codePoint));
            valueLength++;
        }
        StringMathHelper.appendAll(result, Value, '\'', new String(valueChars, 0, valueLength));

        // DispatchKey.get() is read twice, and the two results feed the decoder's two separate
        // keys.
        int trendFirst = DispatchKey.get();
        int trendSecond = DispatchKey.get();
        StringMathHelper.appendAll(result, TrendArrow, '\'',
                DualKeyDecoder.decode("", (short) (trendFirst ^ 0x694f), (short) (trendSecond ^ 0x44e8)));

        short txIdKey = (short) (MaskKey.get() ^ 0x6f44);
        int[] txIdChars = new int["".length()];
        CodePointReader txIdReader = new CodePointReader("");
        int txIdLength = 0;
        while (txIdReader.hasNext()) {
            int codePoint = txIdReader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.toValue(codePoint);
            // Three times the key plus the index is subtracted from each code point.
            txIdChars[txIdLength] = codec.fromValue(decoded - (txIdKey + txIdKey + txIdKey + txIdLength));
            txIdLength++;
        }
        StringMathHelper.appendAll(result, TXId, '\'', new String(txIdChars, 0, txIdLength));

        short syncKey = (short) (DispatchKey.get() ^ 0x2b86);
        int[] syncChars = new int["".length()];
        CodePointReader syncReader = new CodePointReader("");
        int syncLength = 0;
        while (syncReader.hasNext()) {
            int codePoint = syncReader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.toValue(codePoint);
            // The key plus the index is added to each code point.
            syncChars[syncLength] = codec.fromValue(syncKey + syncLength + decoded);
            syncLength++;
        }
        StringMathHelper.appendAll(result, SYNC, '\'', new String(syncChars, 0, syncLength));

        // The TimedRecord text comes last, followed by the brace that closes the whole string.
        return StringMathHelper.appendTextAndChar(result, super.toString(), '}');
    }
}
