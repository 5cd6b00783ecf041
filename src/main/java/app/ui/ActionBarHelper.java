/*
 * Helpers for a glucose display UI. They map trend arrows to string resources, format and
 * range-check glucose readings, shift dates, load alert-sound labels, read and store the day/night
 * theme choice, and set up action bars. Each alert-label or menu-title branch builds a class name
 * and a method name one character at a time from seeds taken from several static sources, then
 * loads the visible text with Context.getString for that branch's resource. getAlertLabels calls
 * getAlertLabel once per AlertLevel, and setDayNightMenuTitle reads getDayNightMode before
 * choosing a title. Methods that may fail pass any Throwable through rethrow, so callers get the
 * original exception without a throws clause. The class has no fields of its own.
 */
package app.ui;

import kotlin.ranges.IntRange;
import android.content.Context;
import android.view.MenuItem;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.ActionBar;
import androidx.annotation.StringRes;

import com.fendaria.follow.region1.mgdl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Contains only static methods and holds no state. Every result depends only on the arguments, the
 * resources and whatever the called sources and helpers return.
 */
public final class ActionBarHelper {

    /**
     * None and OutOfRange share the no-arrow glyph, so an out-of-range reading shows no direction.
     * A constant with no case reaches the default and throws IllegalRecordException instead of
     * returning an undefined resource id. A null label makes the enum switch throw
     * NullPointerException before any case is tried.
     */
    @StringRes
    public static final int getTrendArrowRes(TrendArrow label) {
        switch (label) {
            case None:
            case OutOfRange:
                return R.string.unicode_arrow_none;
            case Flat:
                return R.string.unicode_arrow_flat;
            case RisingSlowly:
                return R.string.unicode_arrow_rising_slowly;
            case Rising:
                return R.string.unicode_arrow_rising;
            case RisingRapidly:
                return R.string.unicode_arrow_rising_rapidly;
            case FallingSlowly:
                return R.string.unicode_arrow_falling_slowly;
            case Falling:
                return R.string.unicode_arrow_falling;
            case FallingRapidly:
                return R.string.unicode_arrow_falling_rapidly;
            default:
                throw new IllegalRecordException();
        }
    }

    public static final String formatGlucose(double glucose) {
        // Locale.US is fixed so the decimal separator is always a dot, whatever the device locale,
        // and grouping commas appear from 1000 up.
        NumberFormat formatter = DecimalFormat.getInstance(Locale.US);
        // At most one fractional digit, using DecimalFormat's default HALF_EVEN rounding. The
        // minimum fraction digits stay at zero, so 120.0 prints as "120" and 5.25 prints as "5.2",
        // because the exact half rounds to the even digit.
        formatter.setMaximumFractionDigits(1);
        return formatter.format(glucose);
    }

    public static final boolean isValidGlucose(GlucoseValue value) {
        // IntRange is closed at both ends, so 39 and 401 are both accepted. 38 and 402 are
        // rejected.
        IntRange glucoseRange = new IntRange(39, 401);
        // A null GlucoseValue and a null inner value both become a null glucose. The null check on
        // the next line then returns false without unboxing, which avoids a NullPointerException.
        Integer glucose = value == null ? null : value.getValue();
        return glucose != null && glucoseRange.getFirst() <= glucose && glucose <= glucoseRange.getLast();
    }

    public static final Date addMillis(Date date, long millis) {
        // Returns a new Date and leaves the argument unchanged. A negative millis moves the time
        // backwards, and a sum beyond the long range wraps silently. A null date throws
        // NullPointerException.
        return new Date(date.getTime() + millis);
    }

    public static final Date subtractMillis(Date date, long millis) {
        // Mirror of addMillis: a new instance, with a negative millis moving forward in time.
        // Overflow wraps in the same way.
        return new Date(date.getTime() - millis);
    }

    /**
     * Loads the display label of an alert sound; the string is fetched reflectively from the context
     * through class and method names that are decoded at runtime.
     */
    public static final String getAlertLabel(Context context, AlertLevel level) {
        // The whole switch is wrapped so that any Throwable is passed unchanged through rethrow.
        // That includes the IllegalRecordException from the default case, a
        // Resources.NotFoundException from getString, and an IllegalArgumentException from an
        // invalid code point in new String.
        try {
            // Each case handles one AlertLevel and returns the string for its own resource id. A
            // null level throws NullPointerException here, which the catch then rethrows.
            switch (level) {
                case FireAlarm: {
                    int classSeed = IntSource.nextInt();
                    // The pattern (~A & seed) | (~seed & ~K) with A = ~K equals ~(seed ^ K), a
                    // bitwise XNOR with 0x3a14. The cast to short keeps only the low 16 bits.
                    short classKey = (short) (~-14869 & classSeed | ~classSeed & ~0x3a14);
                    // The code array is sized from the source string's length, and the loop writes
                    // one code per nextChar call, so the write index stays inside it while the two
                    // agree.
                    int[] classCodes = new int["".length()];
                    CharCursor classCursor = new CharCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int code = classCursor.nextChar();
                        // A decoder is chosen for each character. decodeAt turns the character
                        // into an int, and transform turns the adjusted int back into the code
                        // point that is stored.
                        CharDecoder decoder = CharDecoder.of(code);
                        // Stored code = transform(3 * key + index + decoded value). The key is
                        // added three times, so each position shifts by a different amount through
                        // the index.
                        classCodes[classLength] = decoder.transform(classKey + classKey + classKey + classLength + decoder.decodeAt(code));
                        // This xor/carry loop adds 1 to classLength without using +. For
                        // classLength 3 (011) with carry 1: next 2, carry 2; then next 0, carry 4;
                        // then next 4, carry 0, so classLength becomes 4. The carry shifts left
                        // each round, so the loop ends within 32 rounds.
                        int carry = 1;
                        while (carry != 0) {
                            int next = classLength ^ carry;
                            carry = (classLength & carry) << 1;
                            classLength = next;
                        }
                    }
                    // new String(int[], offset, count) reads each int as a Unicode code point. An
                    // out-of-range value throws IllegalArgumentException, which reaches the catch.
                    String clazzName = new String(classCodes, 0, classLength);
                    // A one-int-parameter signature paired with the resource id as its argument,
                    // in the same shape every branch below uses.
                    Class[] signature = {int.class};
                    Object[] params = {R.string.fire_alarm};
                    // XOR with 0xffffcde5 followed by the short cast leaves only the low 16 bits,
                    // the same as the seed XORed with 0xcde5 and truncated.
                    short methodKey = (short) (IntSource.nextInt() ^ 0xffffcde5);
                    int stepSeed = IntSource.nextInt();
                    // (seed | K) & (~seed | ~K) is plain seed ^ K. Here K is 0xffffa247, so after
                    // the cast the step is the seed's low half XORed with 0xa247.
                    short methodStep = (short) ((stepSeed | 0xffffa247) & (~stepSeed | ~-23993));
                    int[] methodCodes = new int["".length()];
                    CharCursor methodCursor = new CharCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasNext()) {
                        int code = methodCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(code);
                        int value = decoder.decodeAt(code);
                        // The per-position offset grows by step for each index, so every character
                        // gets its own mask.
                        int scaled = methodLength * methodStep;
                        // (~key & scaled) | (~scaled & key) is key ^ scaled.
                        int masked = ~methodKey & scaled | ~scaled & methodKey;
                        // (a & b) + (a | b) always equals a + b, so the stored code is
                        // transform((key ^ index * step) + value).
                        methodCodes[methodLength] = decoder.transform((masked & value) + (masked | value));
                        methodLength++;
                    }
                    String methodName = new String(methodCodes, 0, methodLength);
                    // The label comes straight from the resource id. A missing id throws
                    // Resources.NotFoundException, which is rethrown by the catch.
                    Object result = context.getString(R.string.fire_alarm);
                    return (String) result;
                }
                case Siren1: {
                    int classSeed = IntSource.nextInt();
                    // The same XNOR shape as in FireAlarm, here equal to ~(seed ^ 0x5d6b) before
                    // truncation.
                    short classKey = (short) (~-23916 & classSeed | ~classSeed & ~0x5d6b);
                    int[] classCodes = new int["".length()];
                    CharCursor classCursor = new CharCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int code = classCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(code);
                        int value = decoder.decodeAt(code);
                        // The carry loop adds the key to itself, giving 2 * key. It also works for
                        // a negative key because the arithmetic is two's-complement and the carry
                        // leaves the 32-bit word.
                        int sum = classKey;
                        int keyAddend = classKey;
                        while (keyAddend != 0) {
                            int partial = sum ^ keyAddend;
                            keyAddend = (sum & keyAddend) << 1;
                            sum = partial;
                        }
                        // Adds the key a third time, then adds the index in the next loop. The
                        // result is the FireAlarm formula, 3 * key + index.
                        int total = sum + classKey;
                        int indexAddend = classLength;
                        while (indexAddend != 0) {
                            int partial = total ^ indexAddend;
                            indexAddend = (total & indexAddend) << 1;
                            total = partial;
                        }
                        // (total & value) + (total | value) equals total + value, so the code is
                        // transform(3 * key + index + value).
                        classCodes[classLength] = decoder.transform((total & value) + (total | value));
                        classLength++;
                    }
                    String clazzName = new String(classCodes, 0, classLength);
                    Class[] signature = {int.class};
                    Object[] params = {R.string.siren_1};
                    // Both method parameters come from consecutive IntSource2 calls, so the order
                    // of these two lines decides which draw becomes the key and which the step.
                    short methodKey = (short) (IntSource2.nextInt() ^ 0xffff9a02);
                    short methodStep = (short) (IntSource2.nextInt() ^ 0xffffad04);
                    int[] methodCodes = new int["".length()];
                    CharCursor methodCursor = new CharCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasNext()) {
                        int code = methodCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(code);
                        int value = decoder.decodeAt(code);
                        int scaled = methodLength * methodStep;
                        // transform((key ^ index * step) + value). The carry loop below then
                        // increments methodLength.
                        methodCodes[methodLength] = decoder.transform((~methodKey & scaled | ~scaled & methodKey) + value);
                        int carry = 1;
                        while (carry != 0) {
                            int next = methodLength ^ carry;
                            carry = (methodLength & carry) << 1;
                            methodLength = next;
                        }
                    }
                    String methodName = new String(methodCodes, 0, methodLength);
                    Object result = context.getString(R.string.siren_1);
                    return (String) result;
                }
                case Siren2: {
                    int classSeed = IntSource2.nextInt();
                    // The whole name is computed by KeyTable.decodeA from a source string and one
                    // 16-bit key. The key is the XNOR of the seed with 0x572c.
                    String clazzName = KeyTable.decodeA("",
                            (short) (~-22317 & classSeed | ~classSeed & ~0x572c));
                    Class[] signature = {int.class};
                    Object[] params = {R.string.siren_2};
                    int keySeed = BaseReading.nextInt();
                    int maskSeed = BaseReading.nextInt();
                    // Two keys are drawn from BaseReading in order: the first is seed ^ 0x4928 and
                    // the second is seed ^ 0x3876, both in XOR shapes.
                    String methodName = ReflectiveSingletons.decodeB("",
                            (short) ((keySeed | 0x4928) & (~keySeed | ~18728)), (short) (~14454 & maskSeed | ~maskSeed & 0x3876));
                    Object result = context.getString(R.string.siren_2);
                    return (String) result;
                }
                case ShortAlarm: {
                    int classSeed = IntSource2.nextInt();
                    String clazzName = StringDecoder2.decodeC("",
                            (short) ((classSeed | 0xffffacfd) & (~classSeed | ~-21251)));
                    Class[] signature = {int.class};
                    Object[] params = {R.string.short_alarm};
                    int methodSeed = Constants.nextInt();
                    // (~24963 & seed) | (~seed & 0x6183) is seed ^ 0x6183, because 0x6183 equals
                    // 24963.
                    String methodName = KeyTable.decodeB("", (short) (~24963 & methodSeed | ~methodSeed & 0x6183));
                    Object result = context.getString(R.string.short_alarm);
                    return (String) result;
                }
                case LongNoDataAttentive: {
                    int classSeed = TrendArrow.nextInt();
                    String clazzName = StringDecoder2.decodeC("",
                            (short) (~30392 & classSeed | ~classSeed & 0x76b8));
                    Class[] signature = {int.class};
                    Object[] params = {R.string.long_no_data_attentive};
                    int methodSeed = IntSource2.nextInt();
                    // (seed | 0xffffc77a) & (~seed | ~-14470) is seed ^ 0xffffc77a, because
                    // 0xffffc77a is -14470 as an int.
                    short methodKey = (short) ((methodSeed | 0xffffc77a) & (~methodSeed | ~-14470));
                    int[] methodCodes = new int["".length()];
                    CharCursor methodCursor = new CharCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasNext()) {
                        int code = methodCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(code);
                        int value = decoder.decodeAt(code);
                        int doubled = methodKey + methodKey;
                        // With doubled = 2 * key, (doubled & index) + (doubled | index) is doubled
                        // + index, so the code is transform(2 * key + index + value).
                        methodCodes[methodLength] = decoder.transform((doubled & methodLength) + (doubled | methodLength) + value);
                        int carry = 1;
                        while (carry != 0) {
                            int next = methodLength ^ carry;
                            carry = (methodLength & carry) << 1;
                            methodLength = next;
                        }
                    }
                    String methodName = new String(methodCodes, 0, methodLength);
                    Object result = context.getString(R.string.long_no_data_attentive);
                    return (String) result;
                }
                case TruckSiren: {
                    int classSeed = RandomSource.nextInt();
                    // The class name comes from KeyTable.decodeD and the method name from
                    // KeyTable.decodeC. Each gets one key made by XOR of a fresh seed with its
                    // constant.
                    String clazzName = KeyTable.decodeD("",
                            (short) ((classSeed | 0xffff8e8d) & (~classSeed | ~-29043)));
                    Class[] signature = {int.class};
                    Object[] params = {R.string.truck_siren};
                    int methodSeed = ConstantSource.nextInt();
                    String methodName = KeyTable.decodeC("",
                            (short) ((methodSeed | 0x1c92) & (~methodSeed | ~7314)));
                    Object result = context.getString(R.string.truck_siren);
                    return (String) result;
                }
                case AlarmClockLong: {
                    int classSeed = BaseReading.nextInt();
                    // The key is classSeed ^ 0x6ba8, because 0x6ba8 and 27560 are the same value.
                    short classKey = (short) ((classSeed | 0x6ba8) & (~classSeed | ~27560));
                    int[] classCodes = new int["".length()];
                    CharCursor classCursor = new CharCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int code = classCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(code);
                        int value = decoder.decodeAt(code);
                        int sum = classKey;
                        int keyAddend = classKey;
                        while (keyAddend != 0) {
                            int partial = sum ^ keyAddend;
                            keyAddend = (sum & keyAddend) << 1;
                            sum = partial;
                        }
                        // Here the offset is subtracted, not added: transform(value − (2 * key +
                        // index)), where sum holds 2 * key from the loop above.
                        classCodes[classLength] = decoder.transform(value - (sum + classLength));
                        int carry = 1;
                        while (carry != 0) {
                            int next = classLength ^ carry;
                            carry = (classLength & carry) << 1;
                            classLength = next;
                        }
                    }
                    String clazzName = new String(classCodes, 0, classLength);
                    Class[] signature = {int.class};
                    Object[] params = {R.string.alarm_clock_long};
                    int methodSeed = SeedSource.nextInt();
                    // ReflectHelper.decodeA takes two keys. The first is an XOR of methodSeed with
                    // 0xffffb4f2, and the second is a second SeedSource draw XORed with
                    // 0xffff950a, so the two calls must stay in this order.
                    String methodName = ReflectHelper.decodeA("",
                            (short) ((methodSeed | 0xffffb4f2) & (~methodSeed | ~-19214)), (short) (SeedSource.nextInt() ^ 0xffff950a));
                    Object result = context.getString(R.string.alarm_clock_long);
                    return (String) result;
                }
                case AlarmClockShort: {
                    // A single SeedSource draw XORed with 0xffffbabb supplies the only key for
                    // CryptoUtils.decodeA.
                    String clazzName = CryptoUtils.decodeA("",
                            (short) (SeedSource.nextInt() ^ 0xffffbabb));
                    Class[] signature = {int.class};
                    Object[] params = {R.string.alarm_clock_short};
                    short methodKey = (short) (RandomSource.nextInt() ^ 0xffffdd30);
                    short methodStep = (short) (RandomSource.nextInt() ^ 0xffff835c);
                    int[] methodCodes = new int["".length()];
                    CharCursor methodCursor = new CharCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasNext()) {
                        int code = methodCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(code);
                        int value = decoder.decodeAt(code);
                        // The shared KEYS table is read by position modulo its length, so
                        // positions past the end reuse entries from the start. An empty table
                        // would make the % throw ArithmeticException.
                        short[] table = KeyTable.KEYS;
                        short tableKey = table[methodLength % table.length];
                        // (key & key) + (key | key) is 2 * key, so mixed = 2 * key + index * step.
                        int mixed = (methodKey & methodKey) + (methodKey | methodKey) + methodLength * methodStep;
                        // The XOR of mixed with the table entry, written as (~a & b) | (~b & a).
                        int sum = ~mixed & tableKey | ~tableKey & mixed;
                        // This carry loop adds value into sum, giving ((2 * key + index * step) ^
                        // tableKey) + value as the code.
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        methodCodes[methodLength] = decoder.transform(sum);
                        methodLength++;
                    }
                    String methodName = new String(methodCodes, 0, methodLength);
                    Object result = context.getString(R.string.alarm_clock_short);
                    return (String) result;
                }
                case UrgentLowAttentive: {
                    String clazzName = CryptoUtils.decodeA("",
                            (short) (SeedSource.nextInt() ^ 0xfffff79d));
                    Class[] signature = {int.class};
                    Object[] params = {R.string.urgent_low_attentive};
                    int keySeed = Constants.nextInt();
                    // Both keys use the XOR shape: keySeed ^ 0x318c here, and stepSeed ^ 0x5d00
                    // for the step two lines below.
                    short methodKey = (short) ((keySeed | 0x318c) & (~keySeed | ~12684));
                    int stepSeed = Constants.nextInt();
                    short methodStep = (short) (~23808 & stepSeed | ~stepSeed & 0x5d00);
                    int[] methodCodes = new int["".length()];
                    CharCursor methodCursor = new CharCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasNext()) {
                        int code = methodCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(code);
                        int value = decoder.decodeAt(code);
                        short[] table = KeyTable.KEYS;
                        short tableKey = table[methodLength % table.length];
                        // Builds 2 * key, adds index * step, XORs with the table entry and then
                        // adds the value: the same result as the AlarmClockShort method loop, but
                        // with separate seeds.
                        int sum = methodKey;
                        int keyAddend = methodKey;
                        while (keyAddend != 0) {
                            int partial = sum ^ keyAddend;
                            keyAddend = (sum & keyAddend) << 1;
                            sum = partial;
                        }
                        int scaled = methodLength * methodStep;
                        while (scaled != 0) {
                            int partial = sum ^ scaled;
                            scaled = (sum & scaled) << 1;
                            sum = partial;
                        }
                        int masked = tableKey ^ sum;
                        while (value != 0) {
                            int partial = masked ^ value;
                            value = (masked & value) << 1;
                            masked = partial;
                        }
                        methodCodes[methodLength] = decoder.transform(masked);
                        // (i & 1) + (i | 1) equals i + 1 for any i, so this is an ordinary
                        // increment.
                        methodLength = (methodLength & 1) + (methodLength | 1);
                    }
                    String methodName = new String(methodCodes, 0, methodLength);
                    Object result = context.getString(R.string.urgent_low_attentive);
                    return (String) result;
                }
                case LowAttentive: {
                    String clazzName = CryptoUtils.decodeA("",
                            (short) (BaseReading.nextInt() ^ 0x729d));
                    Class[] signature = {int.class};
                    Object[] params = {R.string.low_attentive};
                    int keySeed = Constants.nextInt();
                    // keySeed ^ 0x19ef for the key, and the step just below is stepSeed ^ 0x40ba.
                    short methodKey = (short) (~6639 & keySeed | ~keySeed & 0x19ef);
                    int stepSeed = Constants.nextInt();
                    short methodStep = (short) ((stepSeed | 0x40ba) & (~stepSeed | ~16570));
                    int[] methodCodes = new int["".length()];
                    CharCursor methodCursor = new CharCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasNext()) {
                        int code = methodCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(code);
                        int value = decoder.decodeAt(code);
                        short[] table = KeyTable.KEYS;
                        short tableKey = table[methodLength % table.length];
                        // Here the doubling uses plain +. The steps that follow again produce ((2
                        // * key + index * step) ^ tableKey) + value.
                        int sum = methodKey + methodKey;
                        int scaled = methodLength * methodStep;
                        while (scaled != 0) {
                            int partial = sum ^ scaled;
                            scaled = (sum & scaled) << 1;
                            sum = partial;
                        }
                        int masked = ~sum & tableKey | ~tableKey & sum;
                        methodCodes[methodLength] = decoder.transform((masked & value) + (masked | value));
                        int carry = 1;
                        while (carry != 0) {
                            int next = methodLength ^ carry;
                            carry = (methodLength & carry) << 1;
                            methodLength = next;
                        }
                    }
                    String methodName = new String(methodCodes, 0, methodLength);
                    Object result = context.getString(R.string.low_attentive);
                    return (String) result;
                }
                case NoDataAttentive: {
                    int classSeed = BaseReading.nextInt();
                    // The key is classSeed ^ 0x2659, because 0x2659 and 9817 are equal.
                    short classKey = (short) ((classSeed | 0x2659) & (~classSeed | ~9817));
                    int[] classCodes = new int["".length()];
                    CharCursor classCursor = new CharCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int code = classCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(code);
                        int value = decoder.decodeAt(code);
                        int sum = classKey;
                        int indexAddend = classLength;
                        while (indexAddend != 0) {
                            int partial = sum ^ indexAddend;
                            indexAddend = (sum & indexAddend) << 1;
                            sum = partial;
                        }
                        // The code is transform(value − (key + index)), with sum holding key +
                        // index from the carry loop.
                        classCodes[classLength] = decoder.transform(value - sum);
                        int carry = 1;
                        while (carry != 0) {
                            int next = classLength ^ carry;
                            carry = (classLength & carry) << 1;
                            classLength = next;
                        }
                    }
                    String clazzName = new String(classCodes, 0, classLength);
                    Class[] signature = {int.class};
                    Object[] params = {R.string.no_data_attentive};
                    int keySeed = TrendArrow.nextInt();
                    // The key is keySeed ^ 0x5b39, and the mask below is maskSeed ^ 0xb31.
                    short methodKey = (short) ((keySeed | 0x5b39) & (~keySeed | ~23353));
                    int maskSeed = TrendArrow.nextInt();
                    short methodMask = (short) (~2865 & maskSeed | ~maskSeed & 0xb31);
                    int[] methodCodes = new int["".length()];
                    CharCursor methodCursor = new CharCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasNext()) {
                        int code = methodCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(code);
                        int value = decoder.decodeAt(code);
                        int sum = methodKey + methodLength;
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        // sum already holds key + index + value after the two additions, so the
                        // stored code is transform(key + index + value − mask).
                        methodCodes[methodLength] = decoder.transform(sum - methodMask);
                        int carry = 1;
                        while (carry != 0) {
                            int next = methodLength ^ carry;
                            carry = (methodLength & carry) << 1;
                            methodLength = next;
                        }
                    }
                    String methodName = new String(methodCodes, 0, methodLength);
                    Object result = context.getString(R.string.no_data_attentive);
                    return (String) result;
                }
                case HighAttentive: {
                    int classSeed = SeedSource.nextInt();
                    // An XNOR of the seed with 0x15e, because ~-351 is 0x15e.
                    short classKey = (short) (~-351 & classSeed | ~classSeed & ~0x15e);
                    int[] classCodes = new int["".length()];
                    CharCursor classCursor = new CharCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int code = classCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(code);
                        int value = decoder.decodeAt(code);
                        // Three carry loops add key, key and index to key, giving 3 * key + index.
                        // That offset is then subtracted from the value.
                        int sum = classKey;
                        int keyAddend = classKey;
                        while (keyAddend != 0) {
                            int partial = sum ^ keyAddend;
                            keyAddend = (sum & keyAddend) << 1;
                            sum = partial;
                        }
                        int repeatAddend = classKey;
                        while (repeatAddend != 0) {
                            int partial = sum ^ repeatAddend;
                            repeatAddend = (sum & repeatAddend) << 1;
                            sum = partial;
                        }
                        int indexAddend = classLength;
                        while (indexAddend != 0) {
                            int partial = sum ^ indexAddend;
                            indexAddend = (sum & indexAddend) << 1;
                            sum = partial;
                        }
                        classCodes[classLength] = decoder.transform(value - sum);
                        int carry = 1;
                        while (carry != 0) {
                            int next = classLength ^ carry;
                            carry = (classLength & carry) << 1;
                            classLength = next;
                        }
                    }
                    String clazzName = new String(classCodes, 0, classLength);
                    Class[] signature = {int.class};
                    Object[] params = {R.string.high_attentive};
                    int methodSeed = RandomSource.nextInt();
                    String methodName = KeyTable.decodeC("",
                            (short) (~-3738 & methodSeed | ~methodSeed & ~0xe99));
                    Object result = context.getString(R.string.high_attentive);
                    return (String) result;
                }
                case UrgentLow: {
                    int classSeed = IntSource.nextInt();
                    // An XOR of the seed with 0xffffb078, which is -20360 as an int.
                    short classKey = (short) ((classSeed | 0xffffb078) & (~classSeed | ~-20360));
                    int[] classCodes = new int["".length()];
                    CharCursor classCursor = new CharCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int code = classCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(code);
                        int value = decoder.decodeAt(code);
                        // Builds 2 * key + index with two carry loops. The value minus that sum
                        // becomes the code.
                        int sum = classKey;
                        int keyAddend = classKey;
                        while (keyAddend != 0) {
                            int partial = sum ^ keyAddend;
                            keyAddend = (sum & keyAddend) << 1;
                            sum = partial;
                        }
                        int indexAddend = classLength;
                        while (indexAddend != 0) {
                            int partial = sum ^ indexAddend;
                            indexAddend = (sum & indexAddend) << 1;
                            sum = partial;
                        }
                        classCodes[classLength] = decoder.transform(value - sum);
                        classLength++;
                    }
                    String clazzName = new String(classCodes, 0, classLength);
                    Class[] signature = {int.class};
                    Object[] params = {R.string.urgent_low};
                    short methodKey = (short) (BaseReading.nextInt() ^ 0x6cde);
                    int methodSeed = BaseReading.nextInt();
                    // Two keys for ReflectHelper.decodeA: the first is a BaseReading draw XORed
                    // with 0x6cde, and the second is the next draw XORed with 0x660c.
                    String methodName = ReflectHelper.decodeA("", methodKey,
                            (short) ((methodSeed | 0x660c) & (~methodSeed | ~26124)));
                    Object result = context.getString(R.string.urgent_low);
                    return (String) result;
                }
                case Low: {
                    int classSeed = BaseReading.nextInt();
                    // classSeed ^ 0x3787, the same XOR shape. The class loop that follows matches
                    // the UrgentLow one.
                    short classKey = (short) (~14215 & classSeed | ~classSeed & 0x3787);
                    int[] classCodes = new int["".length()];
                    CharCursor classCursor = new CharCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int code = classCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(code);
                        int value = decoder.decodeAt(code);
                        int sum = classKey;
                        int keyAddend = classKey;
                        while (keyAddend != 0) {
                            int partial = sum ^ keyAddend;
                            keyAddend = (sum & keyAddend) << 1;
                            sum = partial;
                        }
                        int indexAddend = classLength;
                        while (indexAddend != 0) {
                            int partial = sum ^ indexAddend;
                            indexAddend = (sum & indexAddend) << 1;
                            sum = partial;
                        }
                        classCodes[classLength] = decoder.transform(value - sum);
                        classLength++;
                    }
                    String clazzName = new String(classCodes, 0, classLength);
                    Class[] signature = {int.class};
                    Object[] params = {R.string.low};
                    int keySeed = ConstantSource.nextInt();
                    // The key is keySeed ^ 0x5943, and the step below is stepSeed ^ 0xe13.
                    short methodKey = (short) (~22851 & keySeed | ~keySeed & 0x5943);
                    int stepSeed = ConstantSource.nextInt();
                    short methodStep = (short) ((stepSeed | 0xe13) & (~stepSeed | ~3603));
                    int[] methodCodes = new int["".length()];
                    CharCursor methodCursor = new CharCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasNext()) {
                        int code = methodCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(code);
                        // * binds tighter than ^, so this is value − ((index * step) ^ key).
                        methodCodes[methodLength] = decoder.transform(decoder.decodeAt(code) - (methodLength * methodStep ^ methodKey));
                        int carry = 1;
                        while (carry != 0) {
                            int next = methodLength ^ carry;
                            carry = (methodLength & carry) << 1;
                            methodLength = next;
                        }
                    }
                    String methodName = new String(methodCodes, 0, methodLength);
                    Object result = context.getString(R.string.low);
                    return (String) result;
                }
                case NoData: {
                    // The class name uses ArchiveUtils.decodeA with a TrendArrow draw XORed with
                    // 0x75f8.
                    String clazzName = ArchiveUtils.decodeA("",
                            (short) (TrendArrow.nextInt() ^ 0x75f8));
                    Class[] signature = {int.class};
                    Object[] params = {R.string.no_data};
                    int keySeed = SeedSource.nextInt();
                    int maskSeed = SeedSource.nextInt();
                    // The first key is keySeed ^ 0xfffff6fb. The second is the XNOR of maskSeed
                    // with 0x7ac9, because ~-31434 is 0x7ac9.
                    String methodName = NdkJniUtils.decodeA("",
                            (short) ((keySeed | 0xfffff6fb) & (~keySeed | ~-2309)), (short) (~-31434 & maskSeed | ~maskSeed & ~0x7ac9));
                    Object result = context.getString(R.string.no_data);
                    return (String) result;
                }
                case High: {
                    int classSeed = TrendArrow.nextInt();
                    // An XOR of classSeed with 0x572b, computed by KeyTable.decodeA, which Siren2
                    // also uses with a different key.
                    String clazzName = KeyTable.decodeA("",
                            (short) (~22315 & classSeed | ~classSeed & 0x572b));
                    Class[] signature = {int.class};
                    Object[] params = {R.string.high};
                    short methodKey = (short) (ConstantSource.nextInt() ^ 0x5903);
                    int maskSeed = ConstantSource.nextInt();
                    // The mask is maskSeed ^ 0x5ae9. It is subtracted from each code after the key
                    // and index are added.
                    short methodMask = (short) (~23273 & maskSeed | ~maskSeed & 0x5ae9);
                    int[] methodCodes = new int["".length()];
                    CharCursor methodCursor = new CharCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasNext()) {
                        int code = methodCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(code);
                        int value = decoder.decodeAt(code);
                        int sum = methodKey;
                        int indexAddend = methodLength;
                        while (indexAddend != 0) {
                            int partial = sum ^ indexAddend;
                            indexAddend = (sum & indexAddend) << 1;
                            sum = partial;
                        }
                        // (sum & value) + (sum | value) is sum + value, so the code is
                        // transform(key + index + value − mask).
                        methodCodes[methodLength] = decoder.transform((sum & value) + (sum | value) - methodMask);
                        methodLength = (methodLength & 1) + (methodLength | 1);
                    }
                    String methodName = new String(methodCodes, 0, methodLength);
                    Object result = context.getString(R.string.high);
                    return (String) result;
                }
                case BabyCry: {
                    short classKey = (short) (ConstantSource.nextInt() ^ 0x1d76);
                    int[] classCodes = new int["".length()];
                    CharCursor classCursor = new CharCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int code = classCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(code);
                        int value = decoder.decodeAt(code);
                        // doubled is 2 * key, and (doubled & key) + (doubled | key) adds one more
                        // key. The code is therefore transform(3 * key + index + value).
                        int doubled = (classKey & classKey) + (classKey | classKey);
                        classCodes[classLength] = decoder.transform((doubled & classKey) + (doubled | classKey) + classLength + value);
                        int carry = 1;
                        while (carry != 0) {
                            int next = classLength ^ carry;
                            carry = (classLength & carry) << 1;
                            classLength = next;
                        }
                    }
                    String clazzName = new String(classCodes, 0, classLength);
                    Class[] signature = {int.class};
                    Object[] params = {R.string.baby_cry};
                    int keySeed = BaseReading.nextInt();
                    // Both use the XOR shape: the key is keySeed ^ 0x372d, and the step is
                    // stepSeed ^ 0x7723.
                    short methodKey = (short) (~14125 & keySeed | ~keySeed & 0x372d);
                    int stepSeed = BaseReading.nextInt();
                    short methodStep = (short) (~30499 & stepSeed | ~stepSeed & 0x7723);
                    int[] methodCodes = new int["".length()];
                    CharCursor methodCursor = new CharCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasNext()) {
                        int code = methodCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(code);
                        int value = decoder.decodeAt(code);
                        int scaled = methodLength * methodStep;
                        // (scaled | key) & (~scaled | ~key) is scaled ^ key, so the code is
                        // transform((index * step ^ key) + value).
                        methodCodes[methodLength] = decoder.transform(((scaled | methodKey) & (~scaled | ~methodKey)) + value);
                        methodLength++;
                    }
                    String methodName = new String(methodCodes, 0, methodLength);
                    Object result = context.getString(R.string.baby_cry);
                    return (String) result;
                }
                case Doorbell: {
                    String clazzName = CryptoUtils.decodeA("",
                            (short) (IntSource.nextInt() ^ 0xffff99a0));
                    Class[] signature = {int.class};
                    Object[] params = {R.string.doorbell};
                    short methodKey = (short) (BaseReading.nextInt() ^ 0x28c6);
                    int stepSeed = BaseReading.nextInt();
                    // The step is stepSeed ^ 0x7627. The key above is a direct XOR with 0x28c6.
                    short methodStep = (short) ((stepSeed | 0x7627) & (~stepSeed | ~30247));
                    int[] methodCodes = new int["".length()];
                    CharCursor methodCursor = new CharCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasNext()) {
                        int code = methodCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(code);
                        int value = decoder.decodeAt(code);
                        short[] table = KeyTable.KEYS;
                        short tableKey = table[methodLength % table.length];
                        int doubled = methodKey + methodKey;
                        int scaled = methodLength * methodStep;
                        // mixed = 2 * key + index * step, then XOR with the table entry and
                        // addition of the value, written in the (a & b) + (a | b) form.
                        int mixed = (doubled & scaled) + (doubled | scaled);
                        int masked = ~mixed & tableKey | ~tableKey & mixed;
                        methodCodes[methodLength] = decoder.transform((masked & value) + (masked | value));
                        methodLength = (methodLength & 1) + (methodLength | 1);
                    }
                    String methodName = new String(methodCodes, 0, methodLength);
                    Object result = context.getString(R.string.doorbell);
                    return (String) result;
                }
                case ShortBeeps1: {
                    int classSeed = ConstantSource.nextInt();
                    String clazzName = KeyTable.decodeE("",
                            (short) (~20113 & classSeed | ~classSeed & 0x4e91));
                    Class[] signature = {int.class};
                    Object[] params = {R.string.short_beeps_1};
                    int keySeed = SeedSource.nextInt();
                    // The key is keySeed ^ 0xffffc700, because that constant is -14592 as an int.
                    short methodKey = (short) ((keySeed | 0xffffc700) & (~keySeed | ~-14592));
                    short methodStep = (short) (SeedSource.nextInt() ^ 0xffff963d);
                    int[] methodCodes = new int["".length()];
                    CharCursor methodCursor = new CharCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasNext()) {
                        int code = methodCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(code);
                        int value = decoder.decodeAt(code);
                        int scaled = methodLength * methodStep;
                        // Subtracts (key ^ index * step) from the value, the inverse direction of
                        // the Siren1 method loop.
                        methodCodes[methodLength] = decoder.transform(value - (~methodKey & scaled | ~scaled & methodKey));
                        methodLength++;
                    }
                    String methodName = new String(methodCodes, 0, methodLength);
                    Object result = context.getString(R.string.short_beeps_1);
                    return (String) result;
                }
                case ShortBeeps2: {
                    int classSeed = TrendArrow.nextInt();
                    // An XOR with 0x3391. decodeC below takes two keys from consecutive
                    // BaseReading draws, the second XORed with 0x261c.
                    String clazzName = CryptoUtils.decodeA("",
                            (short) (~13201 & classSeed | ~classSeed & 0x3391));
                    Class[] signature = {int.class};
                    Object[] params = {R.string.short_beeps_2};
                    int methodSeed = BaseReading.nextInt();
                    String methodName = CryptoUtils.decodeC("",
                            (short) ((methodSeed | 0x3e6b) & (~methodSeed | ~15979)), (short) (BaseReading.nextInt() ^ 0x261c));
                    Object result = context.getString(R.string.short_beeps_2);
                    return (String) result;
                }
                case Tune: {
                    short classKey = (short) (IntSource2.nextInt() ^ 0xffffe57e);
                    int[] classCodes = new int["".length()];
                    CharCursor classCursor = new CharCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int code = classCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(code);
                        int value = decoder.decodeAt(code);
                        short[] table = KeyTable.KEYS;
                        short tableKey = table[classLength % table.length];
                        // offset = key + index, written as (a & b) + (a | b). The table entry
                        // XORed with it is subtracted from the value.
                        int offset = (classKey & classLength) + (classKey | classLength);
                        classCodes[classLength] = decoder.transform(value - ((tableKey | offset) & (~tableKey | ~offset)));
                        int carry = 1;
                        while (carry != 0) {
                            int next = classLength ^ carry;
                            carry = (classLength & carry) << 1;
                            classLength = next;
                        }
                    }
                    String clazzName = new String(classCodes, 0, classLength);
                    Class[] signature = {int.class};
                    Object[] params = {R.string.tune};
                    short methodKey = (short) (TrendArrow.nextInt() ^ 0x2fb6);
                    int[] methodCodes = new int["".length()];
                    CharCursor methodCursor = new CharCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasNext()) {
                        int code = methodCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(code);
                        int value = decoder.decodeAt(code);
                        // Starts from 2 * key, then adds the index and the value with carry loops,
                        // so the code is transform(2 * key + index + value).
                        int sum = (methodKey & methodKey) + (methodKey | methodKey);
                        int indexAddend = methodLength;
                        while (indexAddend != 0) {
                            int partial = sum ^ indexAddend;
                            indexAddend = (sum & indexAddend) << 1;
                            sum = partial;
                        }
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        methodCodes[methodLength] = decoder.transform(sum);
                        methodLength = (methodLength & 1) + (methodLength | 1);
                    }
                    String methodName = new String(methodCodes, 0, methodLength);
                    Object result = context.getString(R.string.tune);
                    return (String) result;
                }
                case Beep: {
                    int classSeed = BaseReading.nextInt();
                    String clazzName = KeyTable.decodeA("",
                            (short) (~24922 & classSeed | ~classSeed & 0x615a));
                    Class[] signature = {int.class};
                    Object[] params = {R.string.beep};
                    int keySeed = Constants.nextInt();
                    // The key is keySeed ^ 0x5ddc, and the mask is maskSeed ^ 0x2bf5.
                    short methodKey = (short) ((keySeed | 0x5ddc) & (~keySeed | ~24028));
                    int maskSeed = Constants.nextInt();
                    short methodMask = (short) ((maskSeed | 0x2bf5) & (~maskSeed | ~11253));
                    int[] methodCodes = new int["".length()];
                    CharCursor methodCursor = new CharCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasNext()) {
                        int code = methodCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(code);
                        int value = decoder.decodeAt(code);
                        // key + index plus value through the carry loop, minus the mask: the same
                        // formula as NoDataAttentive with separate seeds.
                        int sum = (methodKey & methodLength) + (methodKey | methodLength);
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        methodCodes[methodLength] = decoder.transform(sum - methodMask);
                        int carry = 1;
                        while (carry != 0) {
                            int next = methodLength ^ carry;
                            carry = (methodLength & carry) << 1;
                            methodLength = next;
                        }
                    }
                    String methodName = new String(methodCodes, 0, methodLength);
                    Object result = context.getString(R.string.beep);
                    return (String) result;
                }
                case Dinging: {
                    int classSeed = IntSource.nextInt();
                    // An XNOR of the seed with 0x6944, because ~-26949 equals 0x6944.
                    short classKey = (short) (~-26949 & classSeed | ~classSeed & ~0x6944);
                    int[] classCodes = new int["".length()];
                    CharCursor classCursor = new CharCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int code = classCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(code);
                        int value = decoder.decodeAt(code);
                        int sum = classKey;
                        int keyAddend = classKey;
                        while (keyAddend != 0) {
                            int partial = sum ^ keyAddend;
                            keyAddend = (sum & keyAddend) << 1;
                            sum = partial;
                        }
                        int repeatAddend = classKey;
                        while (repeatAddend != 0) {
                            int partial = sum ^ repeatAddend;
                            repeatAddend = (sum & repeatAddend) << 1;
                            sum = partial;
                        }
                        int indexAddend = classLength;
                        while (indexAddend != 0) {
                            int partial = sum ^ indexAddend;
                            indexAddend = (sum & indexAddend) << 1;
                            sum = partial;
                        }
                        classCodes[classLength] = decoder.transform(value - sum);
                        classLength++;
                    }
                    String clazzName = new String(classCodes, 0, classLength);
                    Class[] signature = {int.class};
                    Object[] params = {R.string.dinging};
                    int methodSeed = RandomSource.nextInt();
                    // An XNOR of methodSeed with 0x180b. The loop then stores transform(key +
                    // index + value).
                    short methodKey = (short) (~-6156 & methodSeed | ~methodSeed & ~0x180b);
                    int[] methodCodes = new int["".length()];
                    CharCursor methodCursor = new CharCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasNext()) {
                        int code = methodCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(code);
                        int value = decoder.decodeAt(code);
                        int sum = methodKey;
                        int indexAddend = methodLength;
                        while (indexAddend != 0) {
                            int partial = sum ^ indexAddend;
                            indexAddend = (sum & indexAddend) << 1;
                            sum = partial;
                        }
                        methodCodes[methodLength] = decoder.transform(sum + value);
                        methodLength = (methodLength & 1) + (methodLength | 1);
                    }
                    String methodName = new String(methodCodes, 0, methodLength);
                    Object result = context.getString(R.string.dinging);
                    return (String) result;
                }
                case Dings: {
                    int classSeed = TrendArrow.nextInt();
                    // The class name uses StringDecoder2.decodeC with classSeed ^ 0x506e. The
                    // method name uses KeyTable.decodeB with an XOR of a RandomSource draw.
                    String clazzName = StringDecoder2.decodeC("",
                            (short) ((classSeed | 0x506e) & (~classSeed | ~20590)));
                    Class[] signature = {int.class};
                    Object[] params = {R.string.dings};
                    int methodSeed = RandomSource.nextInt();
                    String methodName = KeyTable.decodeB("",
                            (short) ((methodSeed | 0xffff85bf) & (~methodSeed | ~-31297)));
                    Object result = context.getString(R.string.dings);
                    return (String) result;
                }
                case QuietBeeps: {
                    int classSeed = IntSource2.nextInt();
                    // The same helper pair as TruckSiren, decodeD then decodeC, but with seeds
                    // from IntSource2 and Constants.
                    String clazzName = KeyTable.decodeD("",
                            (short) ((classSeed | 0xffffc0b2) & (~classSeed | ~-16206)));
                    Class[] signature = {int.class};
                    Object[] params = {R.string.quiet_beeps};
                    int methodSeed = Constants.nextInt();
                    String methodName = KeyTable.decodeC("",
                            (short) ((methodSeed | 0x36a9) & (~methodSeed | ~13993)));
                    Object result = context.getString(R.string.quiet_beeps);
                    return (String) result;
                }
                case Disconnected: {
                    int classSeed = IntSource2.nextInt();
                    // The key is classSeed ^ 0xffffe118, which is -7912 as an int.
                    short classKey = (short) ((classSeed | 0xffffe118) & (~classSeed | ~-7912));
                    int[] classCodes = new int["".length()];
                    CharCursor classCursor = new CharCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int code = classCursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(code);
                        int value = decoder.decodeAt(code);
                        // (key & key) + (key | key) is 2 * key. Adding the index gives the offset
                        // that is subtracted from each value.
                        int sum = (classKey & classKey) + (classKey | classKey);
                        int indexAddend = classLength;
                        while (indexAddend != 0) {
                            int partial = sum ^ indexAddend;
                            indexAddend = (sum & indexAddend) << 1;
                            sum = partial;
                        }
                        classCodes[classLength] = decoder.transform(value - sum);
                        int carry = 1;
                        while (carry != 0) {
                            int next = classLength ^ carry;
                            carry = (classLength & carry) << 1;
                            classLength = next;
                        }
                    }
                    String clazzName = new String(classCodes, 0, classLength);
                    Class[] signature = {int.class};
                    Object[] params = {R.string.disconnected};
                    short methodKey = (short) (IntSource2.nextInt() ^ 0xffff9945);
                    int methodSeed = IntSource2.nextInt();
                    // Two keys from consecutive IntSource2 draws: the first is XORed with
                    // 0xffff9945, and the second is an XNOR with 0x45be.
                    String methodName = ReflectHelper.decodeA("", methodKey,
                            (short) (~-17855 & methodSeed | ~methodSeed & ~0x45be));
                    Object result = context.getString(R.string.disconnected);
                    return (String) result;
                }
                default:
                    // Reached only by an AlertLevel constant with no case above. The exception
                    // goes through the catch and rethrow like any other failure.
                    throw new IllegalRecordException();
            }
        } catch (Throwable t) {
            // rethrow never returns. The throw keyword lets the compiler treat this path as ending
            // the method, so no return value is needed after the try.
            throw rethrow(t);
        }
    }

    /**
     * Returns a new list with one label per AlertLevel constant, in declaration order, so list
     * indexes match ordinals. If any single label fails, the exception propagates and no partial
     * list is returned.
     */
    public static final ArrayList<String> getAlertLabels(Context context) {
        ArrayList<String> titles = new ArrayList<>();
        for (AlertLevel level : AlertLevel.values()) {
            titles.add(getAlertLabel(context, level));
        }
        return titles;
    }

    /**
     * Whole seconds from now to timestamp; negative when the timestamp is in the past. Long
     * division truncates toward zero: 1,500 ms in the past gives -1500/1000 = "-1", and 90,500 ms
     * ahead gives "90". A null argument throws NullPointerException.
     */
    public static final String getAlertLabel(Date timestamp, Date now) {
        return String.valueOf((timestamp.getTime() - now.getTime()) / 1000L);
    }

    public static final void setDayNightMenuTitle(MenuItem item, Context context) {
        try {
            String title;
            // The stored int is compared with Night's ordinal. Any other stored value, including
            // Day's, falls into the night-title branch, so the menu always offers the opposite of
            // Night or Day.
            if (getDayNightMode(context) == ThemeMode.Night.ordinal()) {
                int classSeed = IntSource2.nextInt();
                String clazzName = ArchiveUtils.decodeA("",
                        (short) ((classSeed | 0xffffeb98) & (~classSeed | ~-5224)));
                Class[] signature = {int.class};
                Object[] params = {R.string.toggle_day_night_mode_day};
                int keySeed = SeedSource.nextInt();
                short methodKey = (short) ((keySeed | 0xffff807e) & (~keySeed | ~-32642));
                int stepSeed = SeedSource.nextInt();
                // An XNOR of stepSeed with 0x26df, because ~-9952 is 0x26df.
                short methodStep = (short) (~-9952 & stepSeed | ~stepSeed & ~0x26df);
                int[] methodCodes = new int["".length()];
                CharCursor methodCursor = new CharCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int code = methodCursor.nextChar();
                    CharDecoder decoder = CharDecoder.of(code);
                    // The code is transform(((index * step) ^ key) + value). The increment on the
                    // next line uses the (i & 1) + (i | 1) form of i + 1.
                    methodCodes[methodLength] = decoder.transform((methodLength * methodStep ^ methodKey) + decoder.decodeAt(code));
                    methodLength = (methodLength & 1) + (methodLength | 1);
                }
                String methodName = new String(methodCodes, 0, methodLength);
                // Picks the day-mode toggle text, because the current mode is Night.
                Object result = context.getString(R.string.toggle_day_night_mode_day);
                title = (String) result;
            } else {
                int classSeed = IntSource.nextInt();
                String clazzName = ObfuscationUtil.decodeB("",
                        (short) ((classSeed | 0xffff93d4) & (~classSeed | ~-27692)));
                Class[] signature = {int.class};
                Object[] params = {R.string.toggle_day_night_mode_night};
                int keySeed = IntSource2.nextInt();
                // An XNOR of keySeed with 0x47c3. The loop below subtracts (index ^ key) from each
                // value.
                short methodKey = (short) (~-18372 & keySeed | ~keySeed & ~0x47c3);
                int[] methodCodes = new int["".length()];
                CharCursor methodCursor = new CharCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int code = methodCursor.nextChar();
                    CharDecoder decoder = CharDecoder.of(code);
                    methodCodes[methodLength] = decoder.transform(decoder.decodeAt(code) - (~methodLength & methodKey | ~methodKey & methodLength));
                    methodLength++;
                }
                String methodName = new String(methodCodes, 0, methodLength);
                Object result = context.getString(R.string.toggle_day_night_mode_night);
                title = (String) result;
            }
            // Only the title changes here. Applying the theme and saving the new mode are left to
            // the code that handles the menu item.
            item.setTitle(title);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static final int getDayNightMode(Context context) {
        // Day's ordinal is passed as the default argument for the preference read. The value
        // returned is a raw ordinal, not a ThemeMode, so reordering ThemeMode constants changes
        // the meaning of values already stored.
        int ordinal = ThemeMode.Day.ordinal();
        short key = (short) (Constants.nextInt() ^ 0x595c);
        int maskSeed = Constants.nextInt();
        // The mask is maskSeed ^ 0x1555, and the key above is the first Constants draw XORed with
        // 0x595c.
        short mask = (short) (~5461 & maskSeed | ~maskSeed & 0x1555);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(code);
            int value = decoder.decodeAt(code);
            // key + index, then the carry loops add the value and the mask, so each character code
            // is transform(key + index + value + mask).
            int sum = key + length;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            int maskAddend = mask;
            while (maskAddend != 0) {
                int partial = sum ^ maskAddend;
                maskAddend = (sum & maskAddend) << 1;
                sum = partial;
            }
            codes[length] = decoder.transform(sum);
            length++;
        }
        // The stored mode is read back only when this computed key string equals the one
        // saveDayNightMode writes under.
        return SharedPrefsHelper.getInt(context, new String(codes, 0, length), ordinal);
    }

    public static final void saveDayNightMode(Context context, ThemeMode mode) {
        // Stores the ordinal, the same form getDayNightMode returns and that setDayNightMenuTitle
        // compares against.
        int ordinal = mode.ordinal();
        short key = (short) (TrendArrow.nextInt() ^ 0x288d);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(code);
            int value = decoder.decodeAt(code);
            int sum = key;
            int indexAddend = length;
            while (indexAddend != 0) {
                int partial = sum ^ indexAddend;
                indexAddend = (sum & indexAddend) << 1;
                sum = partial;
            }
            // Subtracts key + index from each value, with sum built by the carry loop above.
            codes[length] = decoder.transform(value - sum);
            length++;
        }
        // The key string built here must match the one getDayNightMode reads, or a saved mode will
        // not be seen later.
        SharedPrefsHelper.putInt2(context, new String(codes, 0, length), ordinal);
    }

    public static final DateSource getDateSource(Context context) {
        try {
            int classSeed = SeedSource.nextInt();
            String clazzName = KeyTable.decodeE("",
                    (short) ((classSeed | 0xffffce0e) & (~classSeed | ~-12786)));
            // Empty signature and arguments describe a zero-argument call, matching
            // getApplicationContext.
            Class[] signature = new Class[0];
            Object[] params = new Object[0];
            int keySeed = IntSource2.nextInt();
            int maskSeed = IntSource2.nextInt();
            String methodName = ReflectHelper.decodeA("",
                    (short) (~-1184 & keySeed | ~keySeed & ~0x49f), (short) ((maskSeed | 0xffffaffb) & (~maskSeed | ~-20485)));
            Object result = context.getApplicationContext();
            Context appContext = (Context) result;
            // The application context must implement HasDateSource. Otherwise this cast throws
            // ClassCastException, which the catch rethrows unchanged.
            return ((HasDateSource) appContext).getSettings();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void setupActionBarDefaults(ActionBar actionBar, int titleRes, int iconRes, int defaultFlags) {
        // Flag bit 2 replaces titleRes with app_title, and bit 4 replaces iconRes with ic_back.
        // For example, flags 6 uses both defaults, flags 0 uses both caller values, and other bits
        // are ignored.
        setupActionBar(actionBar, (defaultFlags & 2) != 0 ? R.string.app_title : titleRes,
                (defaultFlags & 4) != 0 ? R.drawable.ic_back : iconRes);
    }

    public static final void setupActionBar(ActionBar actionBar, @StringRes int title, @DrawableRes int navIcon) {
        // A null action bar, as in an activity without one, makes the call a no-op rather than a
        // crash.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            // The title and the up indicator are both set by resource id, so the ids must refer to
            // a string and a drawable respectively.
            actionBar.setTitle(title);
            actionBar.setHomeAsUpIndicator(navIcon);
        }
    }

    public static void applyOptionalText(CardActions cardActions, String text, boolean hide, int defaultFlags, Object obj) {
        // When flag bit 2 is set, hide is forced to false, so the text is shown whatever the
        // caller passed.
        if ((defaultFlags & 2) != 0) {
            hide = false;
        }
        ((SharerCardViewHolder) cardActions).setTimeAgo(text, hide);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is unchecked and erased, so t is thrown exactly as passed. Checked
        // exceptions therefore escape without a throws clause, and the RuntimeException return
        // type exists only so callers can write throw rethrow(t).
        throw (T) t;
    }
}
