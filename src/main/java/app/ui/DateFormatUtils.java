/*
 * Formats a Date as an ISO 8601 string, in local time or in UTC, using the formatters held by
 * Iso8601Formats.INSTANCE. Both public methods call dispatch, which reduces the key. Each handled
 * branch null-checks the date, formats it, and null-checks the formatted string before returning
 * it; any other key returns null.
 */
package app.ui;

import java.util.Date;

public final class DateFormatUtils {
    public static final String toIso8601LocalFormat(Date date) {
        // A null from dispatch's default case passes through the cast and is returned as null.
        return (String) dispatch(99384, date);
    }

    public static final String toIso8601UtcFormat(Date date) {
        return (String) dispatch(224694, date);
    }

    // Key 1 formats in local time, key 2 in UTC.
    public static Object dispatch(int i, Object... objArr) {
        String format;
        // The reduction matches the other dispatchers: the sign follows i, and a zero divisor
        // throws ArithmeticException.
        switch (i % (0x119c49ba ^ DispatchKey.next())) {
            case 1:
                {
                    Date date = (Date) objArr[0];
                    short dateKey = (short) (RandomSource.next() ^ 0x7002);
                    int dateStepSeed = RandomSource.next();
                    // 21578 is 0x544a, so dateStep is dateStepSeed XOR 0x544a.
                    short dateStep = (short) (~21578 & dateStepSeed | ~dateStepSeed & 0x544a);
                    int[] dateChars = new int["".length()];
                    CharCursor dateCursor = new CharCursor("");
                    int dateLength = 0;
                    while (dateCursor.hasNext()) {
                        int ch = dateCursor.nextChar();
                        CharMapper mapper = CharMapper.forChar(ch);
                        int value = mapper.toValue(ch);
                        int offset = dateLength * dateStep;
                        // The masked OR is dateKey XOR (index * dateStep), and the loop below adds
                        // the character's value to it.
                        int sum = ~dateKey & offset | ~offset & dateKey;
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        dateChars[dateLength] = mapper.fromValue(sum);
                        int carry = 1;
                        while (carry != 0) {
                            int next = dateLength ^ carry;
                            carry = (dateLength & carry) << 1;
                            dateLength = next;
                        }
                    }
                    Preconditions2.requireStateNonNull(date, new String(dateChars, 0, dateLength));
                    // The date is only formatted after its null check has passed.
                    format = Iso8601Formats.INSTANCE.getLocal().format(date);
                    short resultKey = (short) (SeedSource.next() ^ 0xffffd35b);
                    int[] resultChars = new int[""
                            .length()];
                    CharCursor resultCursor = new CharCursor("");
                    int resultLength = 0;
                    while (resultCursor.hasNext()) {
                        int ch = resultCursor.nextChar();
                        CharMapper mapper = CharMapper.forChar(ch);
                        int value = mapper.toValue(ch);
                        // The message key for the result is mixed with the index by XOR before the
                        // character's value is added.
                        int sum = ~resultLength & resultKey | ~resultKey & resultLength;
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        resultChars[resultLength] = mapper.fromValue(sum);
                        int carry = 1;
                        while (carry != 0) {
                            int next = resultLength ^ carry;
                            carry = (resultLength & carry) << 1;
                            resultLength = next;
                        }
                    }
                    // The formatted string is checked before it is returned through format.
                    Preconditions2.requireNonNullWithMessage((Object) format, new String(resultChars, 0, resultLength));
                    break;
                }
            case 2:
                {
                    Date date = (Date) objArr[0];
                    short dateKey = (short) (SeedSource.next() ^ 0xffffba3d);
                    int[] dateChars = new int["".length()];
                    CharCursor dateCursor = new CharCursor("");
                    int dateLength = 0;
                    while (dateCursor.hasNext()) {
                        int ch = dateCursor.nextChar();
                        CharMapper mapper = CharMapper.forChar(ch);
                        // The character's value minus (dateKey XOR index); the masked AND is an
                        // XOR.
                        dateChars[dateLength] = mapper.fromValue(mapper.toValue(ch) - ((dateKey | dateLength) & (~dateKey | ~dateLength)));
                        int carry = 1;
                        while (carry != 0) {
                            int next = dateLength ^ carry;
                            carry = (dateLength & carry) << 1;
                            dateLength = next;
                        }
                    }
                    Preconditions2.requireStateNonNull(date, new String(dateChars, 0, dateLength));
                    // Same steps as the local branch, using the UTC formatter.
                    format = Iso8601Formats.INSTANCE.getUtc().format(date);
                    short resultKey = (short) (IntSourceB.next() ^ 0xffffae4d);
                    int resultStepSeed = IntSourceB.next();
                    // 0xffffd8a6 is -10074 as an int, so resultStep is resultStepSeed XOR -10074.
                    short resultStep = (short) ((resultStepSeed | 0xffffd8a6) & (~resultStepSeed | ~-10074));
                    int[] resultChars = new int["".length()];
                    CharCursor resultCursor = new CharCursor("");
                    int resultLength = 0;
                    while (resultCursor.hasNext()) {
                        int ch = resultCursor.nextChar();
                        CharMapper mapper = CharMapper.forChar(ch);
                        int value = mapper.toValue(ch);
                        short[] table = KeyedTextDecoder.KEY_TABLE;
                        short tableKey = table[resultLength % table.length];
                        // 2 * resultKey + resultLength * resultStep, which is then XORed with the
                        // table entry for this position.
                        int offset = (resultKey & resultKey) + (resultKey | resultKey) + resultLength * resultStep;
                        int sum = ~offset & tableKey | ~tableKey & offset;
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        resultChars[resultLength] = mapper.fromValue(sum);
                        // Increments the index by one using the (n & 1) + (n | 1) identity.
                        resultLength = (resultLength & 1) + (resultLength | 1);
                    }
                    Preconditions2.requireNonNullWithMessage((Object) format, new String(resultChars, 0, resultLength));
                    break;
                }
            default:
                // Unknown keys return null instead of throwing.
                return null;
        }
        return format;
    }
}
