/*
 * Turns a log record into one line of text. It checks the record, then appends built text, the
 * record's label, a separator, its value as an int and another separator. Last comes the record's
 * date, formatted with a built pattern in a fixed time zone and the default locale, and a closing
 * '}'. A shared instance is exposed, invoke sends its single argument through the numeric
 * dispatcher, and selectors with no case here go on to the parent's dispatch.
 */
package app.ui;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class LogEntryFormatter extends ArityFunction implements Action {
    public static final LogEntryFormatter instance = new LogEntryFormatter();

    public LogEntryFormatter() {
        // Passes 1 to the parent constructor; invoke likewise takes exactly one argument.
        super((1));
    }

    private Object handle(final int n, Object... objArr) {
        // The selector is the remainder of n by a modulus mixed from a constant and
        // Config2.value(), so the case reached depends on that key as well as on n.
        int selector = n % (0x119c49ba ^ Config2.value());
        switch (selector) {
            case 2040: {
                LogRecord logRecord = (LogRecord) objArr[0];
                int shiftKey = ShiftKey.value();
                // (~c & k | ~k & c) is an exclusive-or of the key with the constant, cut to a
                // 16-bit offset by the cast.
                short s = (short) (~27238 & shiftKey | ~shiftKey & 0x6a66);
                int[] iArr = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.of(c);
                    // Each code point is shifted by twice the offset plus its index; (i & 1) + (i
                    // | 1) is just i + 1, since a & b plus a | b always equals a + b.
                    iArr[i] = codec.encode(s + s + i + codec.decode(c));
                    i = (i & 1) + (i | 1);
                }
                // The record is checked, with the built text as message, before any of its fields
                // is read.
                Preconditions2.requireArgument(logRecord, new String(iArr, 0, i));
                StringBuilder sb = new StringBuilder();
                int offsetKey = OffsetKey.value();
                short s2 = (short) ((offsetKey | 0xffff91ae) & (~offsetKey | ~-28242));
                int offsetKey2 = OffsetKey.value();
                short s3 = (short) ((offsetKey2 | 0xffff955a) & (~offsetKey2 | ~-27302));
                int[] iArr2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int i2 = 0;
                while (cursor2.hasNext()) {
                    int c = cursor2.next();
                    CharCodec codec = CharCodec.of(c);
                    int sum = s2 + i2 + codec.decode(c);
                    int carry = s3;
                    // This loop adds s3 to sum bit by bit: the xor keeps the carry-free sum and
                    // the shifted and supplies carries, e.g. 3 + 1 goes to 2 with carry 2, then 0
                    // with carry 4, then 4.
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    iArr2[i2] = codec.encode(sum);
                    i2 = (i2 & 1) + (i2 | 1);
                }
                // Label and value are cast to String and Number, so a record holding other types
                // fails here with ClassCastException; a fractional value is truncated by intValue.
                StringBuilder sbAppend = sb.append(new String(iArr2, 0, i2)).append((String) logRecord.getLabel())
                        .append(StringDecoder.decodeShifted("", (short) (ShiftKey.value() ^ 0x47e1)))
                        .append(((Number) logRecord.getValue()).intValue());
                int stepKey = StepKey.value();
                StringBuilder sbAppend2 = sbAppend.append(StringDecoder.decodeMixed("", (short) (~7030 & stepKey | ~stepKey & 0x1b76)));
                Date date = (Date) logRecord.getDate();
                // The date gets its own check before it reaches the formatter.
                Preconditions2.requireArgument(date, PairDecoder.decode("", (short) (SaltKey.value() ^ 0xffff844a), (short) (SaltKey.value() ^ 0xffff9250)));
                int offsetKey3 = OffsetKey.value();
                // TimeZone.getTimeZone falls back to GMT when it does not recognise the ID it is
                // given.
                TimeZone timeZone = TimeZone.getTimeZone(StringDecoder.decodeOffset("", (short) (~-23634 & offsetKey3 | ~offsetKey3 & ~0x5c51)));
                Locale locale = Locale.getDefault();
                int stepKey2 = StepKey.value();
                short s5 = (short) ((stepKey2 | 0x3a1b) & (~stepKey2 | ~14875));
                int stepKey3 = StepKey.value();
                short s6 = (short) (~29935 & stepKey3 | ~stepKey3 & 0x74ef);
                int[] iArr4 = new int["".length()];
                CharCursor cursor3 = new CharCursor("");
                int i6 = 0;
                while (cursor3.hasNext()) {
                    int c = cursor3.next();
                    CharCodec codec = CharCodec.of(c);
                    int code = codec.decode(c);
                    // base is s5 + i6 written as and-plus-or; s6 is then taken off base plus the
                    // code point.
                    int base = (s5 & i6) + (s5 | i6);
                    iArr4[i6] = codec.encode((base & code) + (base | code) - s6);
                    int step = 1;
                    while (step != 0) {
                        int next = i6 ^ step;
                        step = (i6 & step) << 1;
                        i6 = next;
                    }
                }
                String str = new String(iArr4, 0, i6);
                // A new formatter is made on every call, so no formatter state is shared between
                // calls on the shared instance.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(str, locale);
                simpleDateFormat.setTimeZone(timeZone);
                String format = simpleDateFormat.format(date);
                int configKey = Config2.value();
                Preconditions2.requireState(format, DualKeyDecoder.decode("", (short) (~3521 & configKey | ~configKey & 0xdc1), (short) (Config2.value() ^ 0x17d3)));
                return sbAppend2.append(format).append('}').toString();
            }
            default:
                // Selectors that match no case here are handled by the parent's dispatch.
                return super.dispatch(selector, objArr);
        }
    }

    @Override
    public Object invoke(Object obj) {
        return handle(49571, obj);
    }

    @Override
    public Object dispatch(int n, Object... objArr) {
        return handle(n, objArr);
    }
}
