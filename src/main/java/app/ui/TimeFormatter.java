/*
 * Turns time spans into display text. secondsBetween gives the whole seconds from one Date to a
 * later one, with negative spans clamped to 0. formatTimeAgo shows a seconds count as a now
 * string, a minutes-ago string, or an empty string past a 450-second cutoff. formatMinutesDelay
 * renders a minute count with an hour-and-minute, a minute or an hour plural resource. Each public
 * method calls the public static dispatch, which reduces its selector modulo a value from
 * IntSourceF. MutableState arguments are cast to StringResources to reach the resources.
 */
package app.ui;

import com.fendaria.follow.region1.mgdl.R;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class TimeFormatter {
    /**
     * The age cutoff in seconds used by formatTimeAgo, set once when the class initialises.
     */
    public static final long MAX_AGE_SECONDS;

    static {
        // seven minutes plus thirty seconds, added by carrying bits
        long seconds = TimeUnit.MINUTES.toSeconds(7L);
        long carry = 30;
        // This XOR and AND-shift loop is binary addition. The XOR keeps the sum without carries,
        // and the carry moves one place left until none remain, so 420 plus 30 gives 450.
        while (carry != 0L) {
            long partial = seconds ^ carry;
            carry = (seconds & carry) << 1;
            seconds = partial;
        }
        MAX_AGE_SECONDS = seconds;
    }

    public static final long getMaxAgeSeconds() {
        return ((Long) dispatch(250620)).longValue();
    }

    public static final long secondsBetween(Date date, Date date2) {
        return ((Long) dispatch(302473, date, date2)).longValue();
    }

    public static final String formatMinutesDelay(MutableState detailState, int i) {
        return (String) dispatch(164202, detailState, Integer.valueOf(i));
    }

    public static final String formatTimeAgo(MutableState detailState, long j) {
        return (String) dispatch(246302, detailState, Long.valueOf(j));
    }

    /**
     * The switch is public and static, so any caller can reach each case with its own selector and
     * arguments. Unmatched selectors return null.
     */
    public static Object dispatch(int i, Object... objArr) {
        String quantityString;
        switch (i % (IntSourceF.value() ^ 0x119c49ba)) {
            case 2:
                return Long.valueOf(MAX_AGE_SECONDS);
            case 3: {
                Date date = (Date) objArr[0];
                Date date2 = (Date) objArr[1];
                short firstKey = (short) (SeedSource.value() ^ 0xffffbf8c);
                int[] firstChars = new int["".length()];
                CodePointIterator firstReader = new CodePointIterator("");
                int firstLength = 0;
                while (firstReader.hasNext()) {
                    int codePoint = firstReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.codeOf(codePoint);
                    short[] keys = KeyTable.keys;
                    // By precedence the amount subtracted is keys[i] ^ (firstKey + firstLength),
                    // written as (a & b) + (a | b).
                    firstChars[firstLength] = codec.charOf(code - (keys[firstLength % keys.length] ^ (firstKey & firstLength) + (firstKey | firstLength)));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = firstLength ^ carry;
                        carry = (firstLength & carry) << 1;
                        firstLength = partial;
                    }
                }
                String firstText = new String(firstChars, 0, firstLength);
                // firstText checks date here and is reused for date2 below, so date2 goes through
                // requireArgument twice, with two different texts.
                Preconditions2.requireArgument(date, firstText);
                int secondSeed = CipherSeedB.key();
                short secondKey = (short) ((secondSeed | 0x7b02) & (~secondSeed | ~31490));
                int[] secondChars = new int["".length()];
                CodePointIterator secondReader = new CodePointIterator("");
                int secondLength = 0;
                while (secondReader.hasNext()) {
                    int codePoint = secondReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.codeOf(codePoint);
                    int doubled = secondKey + secondKey;
                    // (doubled & n) + (doubled | n) is doubled + n, so each code rises by twice
                    // the key plus its position.
                    int shift = (doubled & secondLength) + (doubled | secondLength);
                    secondChars[secondLength] = codec.charOf((shift & code) + (shift | code));
                    secondLength = (secondLength & 1) + (secondLength | 1);
                }
                Preconditions2.requireArgument(date2, new String(secondChars, 0, secondLength));
                Preconditions2.requireArgument(date2, firstText);
                short thirdKey = (short) (IntSourceB.key() ^ 0x202a);
                int thirdSeed = IntSourceB.key();
                short thirdStep = (short) ((thirdSeed | 0x48e9) & (~thirdSeed | ~18665));
                int[] thirdChars = new int["".length()];
                CodePointIterator thirdReader = new CodePointIterator("");
                int thirdLength = 0;
                while (thirdReader.hasNext()) {
                    int codePoint = thirdReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.codeOf(codePoint);
                    // Two carry loops add thirdKey plus the position, and then thirdStep, to the
                    // code.
                    int sum = thirdKey;
                    int carry = thirdLength;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int total = sum + code;
                    int stepCarry = thirdStep;
                    while (stepCarry != 0) {
                        int partial = total ^ stepCarry;
                        stepCarry = (total & stepCarry) << 1;
                        total = partial;
                    }
                    thirdChars[thirdLength] = codec.charOf(total);
                    thirdLength = (thirdLength & 1) + (thirdLength | 1);
                }
                Preconditions2.requireArgument(date, new String(thirdChars, 0, thirdLength));
                // The span is date2 minus date, so a later date2 gives a positive count. toSeconds
                // truncates toward zero: 90,500 ms gives 90 and -1,500 ms gives -1.
                long seconds = TimeUnit.MILLISECONDS.toSeconds(date2.getTime() - date.getTime());
                // A negative span is clamped to 0, so a date2 earlier than date yields 0 rather
                // than a negative age.
                return Long.valueOf(seconds > 0 ? seconds : 0);
            }
            case 4: {
                MutableState detailState = (MutableState) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                int stateSeed = IntSourceB.key();
                short stateKey = (short) ((stateSeed | 0xb29) & (~stateSeed | ~2857));
                int[] stateChars = new int["".length()];
                CodePointIterator stateReader = new CodePointIterator("");
                int stateLength = 0;
                while (stateReader.hasNext()) {
                    int codePoint = stateReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code drops by three times stateKey plus its position.
                    stateChars[stateLength] = codec.charOf(codec.codeOf(codePoint) - (stateKey + stateKey + stateKey + stateLength));
                    stateLength++;
                }
                Preconditions2.requireArgument(detailState, new String(stateChars, 0, stateLength));
                short formatKey = (short) (IntSource.key() ^ 0x7a54);
                int[] formatChars = new int["".length()];
                CodePointIterator formatReader = new CodePointIterator("");
                int formatLength = 0;
                while (formatReader.hasNext()) {
                    int codePoint = formatReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.codeOf(codePoint);
                    // The shift stateKey-style sum formatKey + position is written as (a & b) + (a
                    // | b), and then the carry loop adds the code to it.
                    int sum = (formatKey & formatLength) + (formatKey | formatLength);
                    while (code != 0) {
                        int partial = sum ^ code;
                        code = (sum & code) << 1;
                        sum = partial;
                    }
                    formatChars[formatLength] = codec.charOf(sum);
                    formatLength++;
                }
                // This text is passed as the last formatAndReport argument in each of the three
                // branches below.
                String string = new String(formatChars, 0, formatLength);
                // For example, 135 is over 60 and not a whole hour, so it shows 2 hours and 15
                // minutes with plural count 2. 45 and 0 take the minutes plural. 60 and 120 are
                // whole hours and reach the hours plural with counts 1 and 2. A negative
                // non-multiple such as -90 also takes the minutes branch, because Java's % keeps
                // the sign.
                if (intValue > 60 && intValue % 60 != 0) {
                    int i2 = intValue / 60;
                    String quantityString2 = ((StringResources) detailState).getQuantityString2(R.plurals.format_time_hour_min, i2);
                    // The plural form follows the hour count i2, while both the hours and the
                    // remaining minutes fill the pattern. The 2 is the argument count.
                    quantityString = StringMathHelper.formatAndReport(new Object[]{Integer.valueOf(i2), Integer.valueOf(intValue % 60)}, 2, quantityString2, string);
                } else if (intValue % 60 != 0 || intValue == 0) {
                    String quantityString3 = ((StringResources) detailState).getQuantityString2(R.plurals.format_time_units_in_minutes, intValue);
                    Object[] objArr2 = {Integer.valueOf(intValue)};
                    quantityString = StringMathHelper.formatAndReport(objArr2, objArr2.length, quantityString3, string);
                } else {
                    int i3 = intValue / 60;
                    String quantityString4 = ((StringResources) detailState).getQuantityString2(R.plurals.format_time_units_for_delay_in_hours, i3);
                    Object[] objArr3 = {Integer.valueOf(i3)};
                    quantityString = StringMathHelper.formatAndReport(objArr3, objArr3.length, quantityString4, string);
                }
                return quantityString;
            }
            case 5: {
                MutableState detailState2 = (MutableState) objArr[0];
                long longValue = ((Long) objArr[1]).longValue();
                int keySeed = Constants.key();
                short key = (short) ((keySeed | 0xfffff30f) & (~keySeed | ~-3313));
                int stepSeed = Constants.key();
                short step = (short) (~-27129 & stepSeed | ~stepSeed & ~0x69f8);
                int[] stateChars = new int["".length()];
                CodePointIterator stateReader = new CodePointIterator("");
                int stateLength = 0;
                while (stateReader.hasNext()) {
                    int codePoint = stateReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.codeOf(codePoint);
                    short[] keys = KeyTable.keys;
                    short tableKey = keys[stateLength % keys.length];
                    // The carry loop turns mask into position * step + key. The subtracted amount
                    // is tableKey XOR mask, written with the complement form (~a & b) | (~b & a).
                    int mask = stateLength * step;
                    int carry = key;
                    while (carry != 0) {
                        int partial = mask ^ carry;
                        carry = (mask & carry) << 1;
                        mask = partial;
                    }
                    stateChars[stateLength] = codec.charOf(code - (~mask & tableKey | ~tableKey & mask));
                    stateLength++;
                }
                Preconditions2.requireArgument(detailState2, new String(stateChars, 0, stateLength));
                // Any value under 60 seconds shows the now string, negative input included.
                if (longValue < TimeUnit.MINUTES.toSeconds(1)) {
                    return ((StringResources) detailState2).getString2(R.string.now);
                }
                // Ages above 450 seconds return an empty string. Exactly 450 seconds still passes
                // and shows 7 minutes.
                if (longValue > MAX_AGE_SECONDS) {
                    return "";
                }
                String string2 = ((StringResources) detailState2).getString2(R.string.minutes_ago_format);
                // toMinutes truncates, so 125 seconds shows 2 and 419 seconds shows 6.
                long minutes = TimeUnit.SECONDS.toMinutes(longValue);
                Object[] objArr4 = {Long.valueOf(minutes)};
                // The minutes-ago pattern and the minute count go to formatAndReport, together
                // with a text from KeyTable.decodeKeyed keyed by a short from IntSourceF.
                return StringMathHelper.formatAndReport(objArr4, objArr4.length, string2, KeyTable.decodeKeyed("", (short) (IntSourceF.value() ^ 0x5a33)));
            }
            default:
                return null;
        }
    }

}
