/*
 * Mutable record of account fields, including identifiers, creation and modification times, device
 * token, locale codes and runtime info. Every getter, setter and toString passes a fixed id to the
 * private dispatch. Dispatch reduces the id modulo a runtime divisor and runs the matching case.
 * Getter cases return a field, boxing the ints. Setter cases cast params[0], assign it and return
 * null. The toString case joins decoded label strings with the field values. The fields are
 * public, so code can also read or write them directly without going through dispatch.
 */
package app.ui;

import java.util.UUID;

/*
 * Represents account's info.
 */
public class AccountInfo {
    public String AccountName;
    public String CountryCode;
    /**
     * toString calls toString() on both timestamps, so it throws NullPointerException while either
     * is null.
     */
    public DateTimeValue DateTimeCreated;
    public DateTimeValue DateTimeModified;
    public String DeviceToken;
    public String LanguageCode;
    /**
     * Stored as a primitive, so the getter boxes it and the setter case unboxes params[0]; a null
     * Integer passed through invoke would throw on unboxing.
     */
    public int NotificationService;
    /**
     * toString dereferences this as well, so a null value makes toString throw.
     */
    public AppInfo RuntimeInfo;
    public int State;
    public UUID SubscriberId;

    // Routes the accessors and toString by selector value.
    private Object dispatch(int route, Object... params) {
        // The divisor comes from Constants.value() on each call; a remainder matching no case
        // returns null.
        switch (route % (0x119c49ba ^ Constants.value())) {
            case 1:
                return this.AccountName;
            case 2:
                return this.CountryCode;
            case 3:
                return this.DateTimeCreated;
            case 4:
                return this.DateTimeModified;
            case 5:
                return this.DeviceToken;
            case 6:
                return this.LanguageCode;
            case 7:
                return Integer.valueOf(this.NotificationService);
            case 8:
                return this.RuntimeInfo;
            case 9:
                return Integer.valueOf(this.State);
            case 10:
                return this.SubscriberId;
            case 11:
                // Setter cases read only params[0] and cast it. A wrong type throws
                // ClassCastException, an empty args array throws ArrayIndexOutOfBoundsException,
                // and extra arguments are ignored.
                this.AccountName = (String) params[0];
                return null;
            case 12:
                this.CountryCode = (String) params[0];
                return null;
            case 13:
                this.DateTimeCreated = (DateTimeValue) params[0];
                return null;
            case 14:
                this.DateTimeModified = (DateTimeValue) params[0];
                return null;
            case 15:
                this.DeviceToken = (String) params[0];
                return null;
            case 16:
                this.LanguageCode = (String) params[0];
                return null;
            case 17:
                this.NotificationService = ((Integer) params[0]).intValue();
                return null;
            case 18:
                this.RuntimeInfo = (AppInfo) params[0];
                return null;
            case 19:
                this.State = ((Integer) params[0]).intValue();
                return null;
            case 20:
                this.SubscriberId = (UUID) params[0];
                return null;
            case 3640: {
                // Decodes the field labels and joins them with the field values.
                int seed = ConstantSource.value();
                // The mask expression (a | b) & (~a | ~b) equals a XOR b, so key is the seed XORed
                // with the constant and truncated to a short.
                short key = (short) ((seed | 0xfffff3c9) & (~seed | ~-3127));
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each output value is the input value minus (key + index), so the shift grows
                    // by one per character.
                    chars[count] = codec.fromValue(codec.toValue(codePoint) - (key + count));
                    int carry = 1;
                    // Ripple-carry addition of 1 without using +, so count ends as the decoded
                    // length passed to the String constructor.
                    while (carry != 0) {
                        int sum = count ^ carry;
                        carry = (count & carry) << 1;
                        count = sum;
                    }
                }
                String prefix = new String(chars, 0, count);
                StringBuilder sb = new StringBuilder(prefix);
                // StringBuilder.append(Object) prints "null" for a null SubscriberId, unlike the
                // timestamp fields below.
                sb.append(this.SubscriberId);
                short key2 = (short) (KeyConstants.value() ^ 0xffff803c);
                int seed2 = KeyConstants.value();
                sb.append(StringDecoder.decodeWithKeys("",
                        key2, (short) ((seed2 | 0xffffa5dd) & (~seed2 | ~-23075))));
                // This is a direct dereference, so a null DateTimeCreated throws here rather than
                // printing.
                sb.append(this.DateTimeCreated.toString());
                int seed3 = MaskConstants.value();
                short key3 = (short) ((seed3 | 0xffffe648) & (~seed3 | ~-6584));
                int seed4 = MaskConstants.value();
                short key4 = (short) (~-24228 & seed4 | ~seed4 & ~0x5ea3);
                int[] chars2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int offset = key3;
                    int carry = count2;
                    // Adds count2 to key3 by carry propagation. The next loop adds key4, so each
                    // character becomes value - (key3 + count2) + key4.
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    int shifted = value - offset;
                    int addend = key4;
                    while (addend != 0) {
                        int sum = shifted ^ addend;
                        addend = (shifted & addend) << 1;
                        shifted = sum;
                    }
                    chars2[count2] = codec.fromValue(shifted);
                    count2++;
                }
                sb.append(new String(chars2, 0, count2));
                sb.append(this.DateTimeModified.toString());
                int seed5 = OffsetConstants.value();
                short key5 = (short) (~-6184 & seed5 | ~seed5 & ~0x1827);
                int[] chars3 = new int["".length()];
                CodePointReader reader3 = new CodePointReader("");
                int count3 = 0;
                while (reader3.hasNext()) {
                    int codePoint = reader3.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int offset = key5 + key5;
                    int addend = key5;
                    while (addend != 0) {
                        int sum = offset ^ addend;
                        addend = (offset & addend) << 1;
                        offset = sum;
                    }
                    int index = count3;
                    // Uses a copy of count3 because the loop consumes its counter, and count3 is
                    // still needed as the write index.
                    while (index != 0) {
                        int sum = offset ^ index;
                        index = (offset & index) << 1;
                        offset = sum;
                    }
                    // (offset & value) + (offset | value) is offset + value, written without a
                    // plain addition.
                    chars3[count3] = codec.fromValue((offset & value) + (offset | value));
                    count3 = (count3 & 1) + (count3 | 1);
                }
                sb.append(new String(chars3, 0, count3));
                // State is appended as its decimal int, not as a label.
                sb.append(this.State);
                int seed6 = SaltConstants.value();
                int seed7 = SaltConstants.value();
                sb.append(TextDecoder.decodeWithKeys("", (short) ((seed6 | 0x4421) & (~seed6 | ~17441)),
                        (short) (~29947 & seed7 | ~seed7 & 0x74fb)));
                String accountName = this.AccountName;
                short key6 = (short) (Constants.value() ^ 0x1fae);
                int[] chars4 = new int["".length()];
                CodePointReader reader4 = new CodePointReader("");
                int count4 = 0;
                while (reader4.hasNext()) {
                    int codePoint = reader4.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // The shift here is key6 XOR index, not a sum, so it does not grow steadily
                    // with position.
                    chars4[count4] = codec.fromValue((key6 ^ count4) + codec.toValue(codePoint));
                    count4++;
                }
                // Passes the builder, the raw field, a single-quote character and the decoded
                // label together, so the quoting and label order are decided inside
                // BuilderUtil.append.
                BuilderUtil.append(sb, accountName, '\'', new String(chars4, 0, count4));
                String deviceToken = this.DeviceToken;
                int seed8 = SaltConstants.value();
                BuilderUtil.append(sb, deviceToken, '\'',
                        CharDecoder.decode("",
                        (short) ((seed8 | 0x1811) & (~seed8 | ~6161))));
                sb.append(this.NotificationService);
                short key7 = (short) (ShiftConstants.value() ^ 0x2ff5);
                int seed9 = ShiftConstants.value();
                short key8 = (short) (~29248 & seed9 | ~seed9 & 0x7240);
                int[] chars5 = new int["".length()];
                CodePointReader reader5 = new CodePointReader("");
                int count5 = 0;
                while (reader5.hasNext()) {
                    int codePoint = reader5.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] table = KeyTable.keys;
                    // The table entry cycles by index modulo its length; with a length of 4, index
                    // 4 reuses entry 0. An empty table would throw ArithmeticException.
                    short tableKey = table[count5 % table.length];
                    int doubled = key7;
                    int addend = key7;
                    // This leaves doubled at 2*key7. Then mixed is 2*key7 + index*key8, result is
                    // mixed XOR tableKey, and the last loop adds value. With key7 1, key8 2, index
                    // 3 and tableKey 0, the shift is 8.
                    while (addend != 0) {
                        int sum = doubled ^ addend;
                        addend = (doubled & addend) << 1;
                        doubled = sum;
                    }
                    int step = count5 * key8;
                    int mixed = (doubled & step) + (doubled | step);
                    int result = ~mixed & tableKey | ~tableKey & mixed;
                    while (value != 0) {
                        int sum = result ^ value;
                        value = (result & value) << 1;
                        result = sum;
                    }
                    chars5[count5] = codec.fromValue(result);
                    count5 = (count5 & 1) + (count5 | 1);
                }
                sb.append(new String(chars5, 0, count5));
                String languageCode = this.LanguageCode;
                int seed10 = KeyConstants.value();
                BuilderUtil.append(sb, languageCode, '\'',
                        StringDecoder.decodeWithKey("",
                        (short) (~-19036 & seed10 | ~seed10 & ~0x4a5b)));
                String countryCode = this.CountryCode;
                short key9 = (short) (ConstantSource.value() ^ 0xffffa5ec);
                int[] chars6 = new int["".length()];
                CodePointReader reader6 = new CodePointReader("");
                int count6 = 0;
                while (reader6.hasNext()) {
                    int codePoint = reader6.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // doubled becomes 2*key9, and each character is value - (2*key9 + index).
                    int doubled = key9;
                    int addend = key9;
                    while (addend != 0) {
                        int sum = doubled ^ addend;
                        addend = (doubled & addend) << 1;
                        doubled = sum;
                    }
                    chars6[count6] = codec.fromValue(value - ((doubled & count6) + (doubled | count6)));
                    int carry = 1;
                    // Increments count6 by one, as the carry loop above does for count.
                    while (carry != 0) {
                        int sum = count6 ^ carry;
                        carry = (count6 & carry) << 1;
                        count6 = sum;
                    }
                }
                BuilderUtil.append(sb, countryCode, '\'', new String(chars6, 0, count6));
                // RuntimeInfo is dereferenced too, and the closing brace is appended after its
                // text.
                return sb.append(this.RuntimeInfo.toString()).append('}').toString();
            }
            default:
                return null;
        }
    }

    public String getAccountName() {
        // Getter cases ignore params, so an empty array is enough.
        return (String) dispatch(211730, new Object[0]);
    }

    public String getCountryCode() {
        return (String) dispatch(64817, new Object[0]);
    }

    public DateTimeValue getDateTimeCreated() {
        return (DateTimeValue) dispatch(185806, new Object[0]);
    }

    public DateTimeValue getDateTimeModified() {
        return (DateTimeValue) dispatch(116671, new Object[0]);
    }

    public String getDeviceToken() {
        return (String) dispatch(99388, new Object[0]);
    }

    public String getLanguageCode() {
        return (String) dispatch(34574, new Object[0]);
    }

    public int getNotificationService() {
        // Unboxes whatever dispatch returns for this id.
        return ((Integer) dispatch(207415, new Object[0])).intValue();
    }

    public AppInfo getRuntimeInformation() {
        return (AppInfo) dispatch(155564, new Object[0]);
    }

    public int getState() {
        return ((Integer) dispatch(393220, new Object[0])).intValue();
    }

    public UUID getSubscriberId() {
        return (UUID) dispatch(229023, new Object[0]);
    }

    public void setAccountName(String value) {
        dispatch(203098, value);
    }

    public void setCountryCode(String value) {
        dispatch(380260, value);
    }

    public void setDateTimeCreated(DateTimeValue value) {
        dispatch(350014, value);
    }

    public void setDateTimeModified(DateTimeValue value) {
        dispatch(181496, value);
    }

    public void setDeviceToken(String value) {
        dispatch(367300, value);
    }

    public void setLanguageCode(String value) {
        dispatch(17300, value);
    }

    public void setNotificationService(int value) {
        // The int is boxed because dispatch takes only Object arguments; the setter case unboxes
        // it again.
        dispatch(142610, Integer.valueOf(value));
    }

    public void setRuntimeInformation(AppInfo appDevice) {
        // The argument goes to the RuntimeInfo case under its own parameter name.
        dispatch(138290, appDevice);
    }

    public void setState(int value) {
        dispatch(38908, Integer.valueOf(value));
    }

    public void setSubscriberId(UUID subscriberId) {
        dispatch(86440, subscriberId);
    }

    @Override
    public String toString() {
        // Every call decodes all labels again and builds a new string; nothing is cached between
        // calls.
        return (String) dispatch(383888, new Object[0]);
    }

    /**
     * Exposes dispatch directly, so callers can pass any id and get the matching case's result, or
     * null when none matches.
     */
    public Object invoke(int packed, Object... args) {
        return dispatch(packed, args);
    }
}
