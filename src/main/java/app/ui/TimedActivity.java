/*
 * Immutable value pairing a component name, a long timestamp and a float weight, with
 * field-by-field equals and hashCode and a toString that builds decoded labels around the three
 * fields. The string constructor parses a flattened component name and then delegates to the main
 * constructor.
 */
package app.ui;

import android.content.ComponentName;

import java.math.BigDecimal;

public final class TimedActivity {
    public final ComponentName activity;
    public final long time;
    public final float weight;

    public TimedActivity(String string, long j, float f) {
        // unflattenFromString returns null for text it cannot parse, so activity may be null;
        // equals and hashCode both handle that.
        this(ComponentName.unflattenFromString(string), j, f);
    }

    public TimedActivity(ComponentName componentName, long j, float f) {
        this.activity = componentName;
        this.time = j;
        this.weight = f;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        } else if (getClass() != object.getClass()) {
            return false;
        }

        TimedActivity other = (TimedActivity) object;
        if (activity == null) {
            if (other.activity != null) {
                return false;
            }
        } else if (!activity.equals(other.activity)) {
            return false;
        }
        if (time != other.time) {
            return false;
        }
        // Comparing raw bits makes NaN equal to NaN and keeps 0.0f and -0.0f distinct, unlike ==,
        // and this agrees with hashCode.
        return Float.floatToIntBits(weight) == Float.floatToIntBits(other.weight);
    }

    @Override
    public int hashCode() {
        // A null activity contributes 0, so two instances with null activities can still be equal
        // and hash alike.
        int hashCode = ((activity == null) ? 0 : activity.hashCode()) + 31;
        // Folds the high 32 bits into the low ones; for time 2^32 + 1, time >>> 32 is 1, the XOR
        // is 2^32, and the int cast gives 0.
        hashCode = hashCode * 31 + ((int) (time ^ time >>> 32));
        return hashCode * 31 + Float.floatToIntBits(weight);
    }

    // Labels are stored encoded and decoded at runtime.
    @Override
    public String toString() {
        short key = (short) (AmberKey.seed() ^ 0x527a);
        short extra = (short) (AmberKey.seed() ^ 0x2ed0);
        int[] codes = new int[" ".length()];
        EncodedStringReader reader = new EncodedStringReader(" ");
        int count = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.decode(ch);
            int shift = key + count;
            // Each label character gains key + index and loses extra.
            codes[count] = codec.encode(shift + value - extra);
            count++;
        }
        String prefix = new String(codes, 0, count);

        short activityKey = (short) (RubyKey.seed() ^ 0xffffbbc7);
        short activityExtra = (short) ~(RubyKey.seed() ^ 0xfe9);
        int[] activityCodes = new int["".length()];
        EncodedStringReader activityReader = new EncodedStringReader("");
        int activityCount = 0;
        while (activityReader.hasNext()) {
            int ch = activityReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            activityCodes[activityCount] = codec.encode(codec.decode(ch) - (activityKey + activityCount) + activityExtra);
            activityCount++;
        }
        // The builder starts with the prefix and the decoded activity label; appending activity
        // uses its toString and prints "null" when it is null.
        StringBuilder append = StringMathHelper.newBuilderFrom(prefix, new String(activityCodes, 0, activityCount))
                .append(activity);

        short timeKey = (short) (AmberKey.seed() ^ 0x24bb);
        int[] timeCodes = new int["".length()];
        EncodedStringReader timeReader = new EncodedStringReader("");
        int timeCount = 0;
        while (timeReader.hasNext()) {
            int ch = timeReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.decode(ch);
            // The shift is three times the key plus the index.
            int shift = timeKey + timeKey + timeKey + timeCount;
            timeCodes[timeCount] = codec.encode(shift + value);
            timeCount++;
        }
        // new BigDecimal(float) widens to double and keeps the exact binary value, so a weight of
        // 0.1f prints as 0.100000001490116119384765625.
        return append.append(new String(timeCodes, 0, timeCount)).append(time)
                .append(SplitKeyDecoder.decode("",
                        (short) (TopazKey.seed() ^ 0xffffb227), (short) ~(TopazKey.seed() ^ 0x4113)))
                .append(new BigDecimal(weight))
                .append(SingleKeyDecoder.decode("", (short) (RubyKey.seed() ^ 0xffffe67b))).toString();
    }
}
