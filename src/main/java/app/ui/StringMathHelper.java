/*
 * Static helpers for arithmetic, hash mixing, string concatenation, StringBuilder appends, a Realm
 * lookup and a Firebase protobuf field descriptor. The helpers declared before route, except
 * newBuilder, box their arguments into route under a fixed key. Route reduces the key by a modulus
 * fetched at runtime, and the remainder selects one case. Each case reads args by position and
 * casts them to the types it expects. Cases that only mutate a caller's builder leave the result
 * null, and a remainder with no case also gives null. The helpers after route compute their
 * results directly without dispatch.
 */
package app.ui;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import io.realm.Realm;

import java.util.Arrays;
import java.util.List;

public class StringMathHelper {

    public static float scaleAndOffset(float input, float offset, float scale, float bias) {
        // The cast unboxes the result. If the key reaches no case, route returns null and this
        // throws NullPointerException. The same holds for every route-based helper here that
        // returns a primitive.
        return (Float) route(306792, input, offset, scale, bias);
    }

    public static int hashMix(int a, int b, int c) {
        return (Integer) route(129632, a, b, c);
    }

    public static int bitwiseAdd(int x, int y, int z, int w) {
        return (Integer) route(319757, x, y, z, w);
    }

    public static int hashAndScale(String s, int m, int k) {
        return (Integer) route(397536, s, m, k);
    }

    public static FieldDescriptor buildFieldDescriptor(int tag, FieldDescriptor.Builder builder) {
        // Wraps the tag in an AtProtobuf annotation and attaches it as a property, then builds a
        // descriptor from the caller's builder.
        return (FieldDescriptor) route(86425, tag, builder);
    }

    public static Object queryRealmObject(Realm realm, String input, Class clazz) {
        return route(406180, realm, input, clazz);
    }

    public static Object getListItem(List list, int index) {
        // The index counts from the list's end, because route adds it to the list size.
        return route(172847, list, index);
    }

    public static String joinWithInt(int prefix, String mid, int suffix) {
        return (String) route(103712, prefix, mid, suffix);
    }

    public static String joinStrings(int prefix, String first, String mid) {
        return (String) route(129639, prefix, first, mid);
    }

    public static String joinStrings(int prefix, String start, String separator, String end) {
        return (String) route(142603, prefix, start, separator, end);
    }

    public static String joinStrings(int id, String key, String label, String left, String right) {
        return (String) route(198777, id, key, label, left, right);
    }

    public static String concatStringInt(String a, int b) {
        return (String) route(203099, a, b);
    }

    /** A string builder that starts with the given text. */
    public static StringBuilder newBuilder(String text) {
        // The constructor throws NullPointerException on null text, unlike newStringBuilder, whose
        // route case appends null as the text "null".
        return new StringBuilder(text);
    }

    public static String concatIntBetween(String prefix, int value, String suffix) {
        return (String) route(419150, prefix, value, suffix);
    }

    public static String concatLong(String left, long right) {
        return (String) route(133965, left, right);
    }

    public static String concatWithObject(String prefix, DetailFragment detail, String suffix) {
        return (String) route(47546, prefix, detail, suffix);
    }

    public static String concatStrings(String a, String b) {
        return (String) route(129646, a, b);
    }

    public static String concatStrings(String left, String right, String end) {
        return (String) route(181499, left, right, end);
    }

    public static String appendIntAndText(StringBuilder builder, int value, String suffix) {
        // Returns the whole content of the caller's builder after the append, not only the added
        // part. The builder keeps the new text.
        return (String) route(125327, builder, value, suffix);
    }

    public static String appendTextAndChar(StringBuilder builder, String prefix, char ch) {
        return (String) route(319773, builder, prefix, ch);
    }

    public static String appendTexts(StringBuilder builder, String prefix, String suffix) {
        return (String) route(47551, builder, prefix, suffix);
    }

    public static String formatCopiedArgs(Object[] arr, int start, String fmt, String message) {
        return (String) route(203108, arr, start, fmt, message);
    }

    public static StringBuilder newStringBuilder(String str) {
        return (StringBuilder) route(108047, str);
    }

    public static void appendTextCharText(StringBuilder builder, String prefix, char ch, String suffix) {
        // Returns nothing, since route leaves the result null for appends that only mutate the
        // builder.
        route(246320, builder, prefix, ch, suffix);
    }

    public static void appendThreeTexts(StringBuilder builder, String a, String b, String c) {
        route(60518, builder, a, b, c);
    }

    public static void appendFourTexts(StringBuilder builder, String a, String b, String c, String d) {
        route(34593, builder, a, b, c, d);
    }

    public static int lengthCombined(String str, int num) {
        return (Integer) route(108051, str, num);
    }

    public static String formatAndReport(Object[] arr, int start, String fmt, String message) {
        return (String) route(250645, arr, start, fmt, message);
    }

    public static StringBuilder newSizedBuilder(int capacity, String prefix, String mid, String suffix, String end) {
        // capacity only presizes the builder. A negative value throws NegativeArraySizeException.
        return (StringBuilder) route(354350, capacity, prefix, mid, suffix, end);
    }

    public static StringBuilder newBuilderWithParts(String first, int middle, String last) {
        return (StringBuilder) route(393240, first, middle, last);
    }

    public static StringBuilder newBuilderFrom(String s1, String s2) {
        return (StringBuilder) route(319784, s1, s2);
    }

    // The key is reduced by a modulus computed at runtime to select the operation.
    public static Object route(int key, Object... args) {
        Object result = null;
        StringBuilder builder;
        switch (key % (0x119c49ba ^ DispatchModulus.value())) {
            case 1:
                // Computes (input - offset) * scale + bias, for example (5 - 1) * 2 + 3 = 11. The
                // args must be boxed Floats or the casts fail.
                result = ((Float) args[0] - (Float) args[1]) * (Float) args[2] + (Float) args[3];
                break;
            case 2:
                {
                    int value = (Integer) args[0];
                    int addend = (Integer) args[1];
                    int factor = (Integer) args[2];
                    // Integer.hashCode of an int is the int itself, and (h & a) + (h | a) equals h
                    // + a. The result is therefore (value + addend) * factor, for example (2 + 3)
                    // * 31 = 155.
                    int hash = Integer.hashCode(value);
                    result = ((hash & addend) + (hash | addend)) * factor;
                    break;
                }
            case 3:
                {
                    int left = (Integer) args[0];
                    int right = (Integer) args[1];
                    int divisor = (Integer) args[2];
                    int addend = (Integer) args[3];
                    // Multiplies before the truncating division, for example 7 * 3 / 2 = 10. A
                    // zero divisor throws ArithmeticException, and a large product overflows int.
                    int sum = left * right / divisor;
                    // carry-based addition of addend
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    // With sum 10 and addend 1 the loop ends at 11. A negative addend subtracts,
                    // because the carries work in two's complement and shift out within 32 rounds.
                    result = sum;
                    break;
                }
            case 4:
                {
                    String text = (String) args[0];
                    int addend = (Integer) args[1];
                    int factor = (Integer) args[2];
                    // A null text throws NullPointerException here. The addend is then added by
                    // carries and the sum scaled: "ab" hashes to 3105, and with addend 1 and
                    // factor 31 that gives 96286.
                    int hash = text.hashCode();
                    while (addend != 0) {
                        int partial = hash ^ addend;
                        addend = (hash & addend) << 1;
                        hash = partial;
                    }
                    result = hash * factor;
                    break;
                }
            case 5:
                {
                    int tag = (Integer) args[0];
                    result = ((FieldDescriptor.Builder) args[1]).withProperty(AtProtobuf.builder().tag(tag).build())
                            .build();
                    break;
                }
            case 6:
                {
                    Realm realm = (Realm) args[0];
                    String name = (String) args[1];
                    Class type = (Class) args[2];
                    // The name is passed only to this check; the query itself filters by class
                    // alone.
                    Preconditions2.requireArgument(realm, name);
                    // findFirst gives the first stored object of that class, or null when there is
                    // none.
                    result = realm.where(type).findFirst();
                    break;
                }
            case 7:
                {
                    List list = (List) args[0];
                    int offset = (Integer) args[1];
                    // Starts from the size and adds the offset by carries, so offset -1 reads the
                    // last element: size 3 gives index 2. An empty list, or any result outside the
                    // list, throws IndexOutOfBoundsException.
                    int index = list.size();
                    while (offset != 0) {
                        int partial = index ^ offset;
                        offset = (index & offset) << 1;
                        index = partial;
                    }
                    result = list.get(index);
                    break;
                }
            case 8:
                {
                    int capacity = (Integer) args[0];
                    String text = (String) args[1];
                    int number = (Integer) args[2];
                    // capacity only sets the buffer's starting size and does not affect the
                    // returned string.
                    result = new StringBuilder(capacity).append(text).append(number).toString();
                    break;
                }
            case 9:
                {
                    int capacity = (Integer) args[0];
                    String first = (String) args[1];
                    String second = (String) args[2];
                    result = new StringBuilder(capacity).append(first).append(second).toString();
                    break;
                }
            case 10:
                {
                    int capacity = (Integer) args[0];
                    String first = (String) args[1];
                    String second = (String) args[2];
                    String third = (String) args[3];
                    result = new StringBuilder(capacity).append(first).append(second).append(third).toString();
                    break;
                }
            case 11:
                {
                    int capacity = (Integer) args[0];
                    String first = (String) args[1];
                    String second = (String) args[2];
                    String third = (String) args[3];
                    String fourth = (String) args[4];
                    result = new StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString();
                    break;
                }
            case 12:
                // Concatenation renders a null String as "null", but a null boxed number throws
                // NullPointerException at intValue.
                result = (String) args[0] + ((Integer) args[1]).intValue();
                break;
            case 13:
                result = (String) args[0] + ((Integer) args[1]).intValue() + (String) args[2];
                break;
            case 14:
                result = (String) args[0] + ((Long) args[1]).longValue();
                break;
            case 15:
                {
                    String prefix = (String) args[0];
                    DetailFragment detail = (DetailFragment) args[1];
                    String suffix = (String) args[2];
                    // detail is turned into text by its toString, or becomes "null" when it is
                    // null.
                    result = prefix + detail + suffix;
                    break;
                }
            case 16:
                result = (String) args[0] + (String) args[1];
                break;
            case 17:
                result = (String) args[0] + (String) args[1] + (String) args[2];
                break;
            case 18:
                {
                    StringBuilder target = (StringBuilder) args[0];
                    int value = (Integer) args[1];
                    String suffix = (String) args[2];
                    // Appends to the caller's builder and returns its full text, including
                    // whatever it held before.
                    result = target.append(value).append(suffix).toString();
                    break;
                }
            case 19:
                {
                    StringBuilder target = (StringBuilder) args[0];
                    String prefix = (String) args[1];
                    char ch = (Character) args[2];
                    result = target.append(prefix).append(ch).toString();
                    break;
                }
            case 20:
                {
                    StringBuilder target = (StringBuilder) args[0];
                    String prefix = (String) args[1];
                    String suffix = (String) args[2];
                    result = target.append(prefix).append(suffix).toString();
                    break;
                }
            case 21:
                {
                    Object[] values = (Object[]) args[0];
                    int count = (Integer) args[1];
                    String format = (String) args[2];
                    String message = (String) args[3];
                    // Only the first count values are formatted. A count past the array's end pads
                    // with nulls, and a negative count throws NegativeArraySizeException.
                    result = String.format(format, Arrays.copyOf(values, count));
                    // The formatted string and the message are both handed to Preconditions2.
                    Preconditions2.requireNonNullWithMessage(result, message);
                    break;
                }
            case 22:
                {
                    String text = (String) args[0];
                    builder = new StringBuilder();
                    result = builder;
                    // Appending a null String adds the text "null", so this case does not throw
                    // where new StringBuilder(null) would.
                    builder.append(text);
                    break;
                }
            case 23:
                {
                    StringBuilder target = (StringBuilder) args[0];
                    String prefix = (String) args[1];
                    char ch = (Character) args[2];
                    String suffix = (String) args[3];
                    // result stays null, so the helpers for cases 23 to 25 return nothing. Their
                    // only effect is on the caller's builder.
                    target.append(prefix).append(ch).append(suffix);
                    break;
                }
            case 24:
                {
                    StringBuilder target = (StringBuilder) args[0];
                    String first = (String) args[1];
                    String second = (String) args[2];
                    String third = (String) args[3];
                    target.append(first).append(second).append(third);
                    break;
                }
            case 25:
                {
                    StringBuilder target = (StringBuilder) args[0];
                    String first = (String) args[1];
                    String second = (String) args[2];
                    String third = (String) args[3];
                    String fourth = (String) args[4];
                    target.append(first).append(second).append(third).append(fourth);
                    break;
                }
            case 26:
                {
                    String text = (String) args[0];
                    int value = (Integer) args[1];
                    // String.valueOf turns null into "null", so a null text counts as length 4.
                    // The and/or sum is length + value, for example "abc" with 2 gives 5.
                    int length = String.valueOf(text).length();
                    result = (length & value) + (length | value);
                    break;
                }
            case 27:
                {
                    Object[] values = (Object[]) args[0];
                    int count = (Integer) args[1];
                    String format = (String) args[2];
                    String message = (String) args[3];
                    result = String.format(format, Arrays.copyOf(values, count));
                    // Same as case 21 except that the check here goes to requireState.
                    Preconditions2.requireState(result, message);
                    break;
                }
            case 28:
                {
                    int capacity = (Integer) args[0];
                    String first = (String) args[1];
                    String second = (String) args[2];
                    String third = (String) args[3];
                    String fourth = (String) args[4];
                    builder = new StringBuilder(capacity);
                    // result is set before the appends, and they mutate that same builder, so the
                    // caller receives all four parts.
                    result = builder;
                    builder.append(first);
                    builder.append(second);
                    builder.append(third);
                    builder.append(fourth);
                    break;
                }
            case 29:
                {
                    String first = (String) args[0];
                    int middle = (Integer) args[1];
                    String last = (String) args[2];
                    builder = new StringBuilder();
                    result = builder;
                    builder.append(first);
                    builder.append(middle);
                    builder.append(last);
                    break;
                }
            case 30:
                {
                    String first = (String) args[0];
                    String second = (String) args[1];
                    builder = new StringBuilder();
                    result = builder;
                    builder.append(first);
                    builder.append(second);
                    break;
                }
            default:
                // Keys that reduce to no listed case yield null.
                return null;
        }
        return result;
    }

    /**
     * Returns s unchanged; both shorts are ignored.
     */
    public static String init(String s, short a, short b) { return s; }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder builderOf(String text, String more) {
        return new StringBuilder(text).append(more);
    }

    public static StringBuilder startBuilder(String text) {
        return new StringBuilder(text);
    }

    public static String concat(String text, String more) {
        return text + more;
    }

    public static String concatPair(String first, String second) {
        return first + second;
    }

    public static void appendAll(StringBuilder builder, String value, char quote, String suffix) {
        // This char overload puts a single character between the two texts. Passing a String
        // separator selects the other overload instead.
        builder.append(value).append(quote).append(suffix);
    }

    public static void appendAll(StringBuilder builder, String value, String separator, String suffix) {
        builder.append(value).append(separator).append(suffix);
    }

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static void appendField(StringBuilder builder, String value, char quote, String nextLabel) {
        builder.append(value).append(quote).append(nextLabel);
    }

    public static String appendToString(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static StringBuilder concatToBuilder(String text, String more) {
        return new StringBuilder(text).append(more);
    }

    public static String concatWith(String first, String second, String third) {
        return first + second + third;
    }

    /** One step of a data class's hash: (hash + value's hash) * factor. */
    public static int expandToLong(int value, int hash, int factor) {
        // For example, value 2, hash 3 and factor 31 give (3 + 2) * 31 = 155.
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int combineHash(String value, int hash, int factor) {
        // A null value contributes 0. For example, hash 0, "ab" (hash 3105) and factor 31 give
        // 96255.
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashStringAndScale(String value, int hash, int factor) {
        // Gives the same result as combineHash, so null is accepted here, unlike the route-based
        // hashAndScale(String, int, int).
        return combineHash(value, hash, factor);
    }

    public static String format(Object[] args, int count, String format, String unused) {
        // The fourth argument is not read. count limits the values the same way as in route's
        // format cases.
        return String.format(format, java.util.Arrays.copyOf(args, count));
    }

    public static int hashAndScale(int value, int hash, int factor) {
        // The int overload computes (hash + value) * factor, matching expandToLong.
        return (hash + Integer.hashCode(value)) * factor;
    }
}
