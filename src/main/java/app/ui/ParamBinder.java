/*
 * Binds a map of named values into RequestParams. A null map, a null key or a null value raises
 * IllegalArgumentException, with messages rebuilt at run time. For each valid entry, a name is
 * joined from four strings: fixed text, the entry key wrapped in fixed text, more fixed text, and
 * this binder's key. The converted value is then set under that name. Entries are handled one at a
 * time, so an exception on a later entry leaves the earlier ones already set.
 */
package app.ui;

import java.util.Map;

import javax.annotation.Nullable;

public final class ParamBinder<T> extends BaseParam {
    /**
     * Turns each map value into the RequestBody stored for its entry. The cast to T before the
     * call is unchecked, so values are not type-checked before they reach this converter.
     */
    public final Converter<T, RequestBody> converter;
    /**
     * Used as the last of the four name parts for every entry.
     */
    public final String key;

    public ParamBinder(Converter<T, RequestBody> converter, String key) {
        this.converter = converter;
        this.key = key;
    }

    @Override
    public void invoke(RequestParams requestParams, @Nullable Object paramValue) {
        // A null map is rejected before any entry is processed.
        if (paramValue == null) {
            short nullKey = (short) (SaltKey.get() ^ 0xffff99fe);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.toValue(codePoint);
                short tableKey = KeyTable.KEYS[length % KeyTable.KEYS.length];
                chars[length] = codec.fromValue(decoded - ((nullKey + length) ^ tableKey));
                length++;
            }
            throw new IllegalArgumentException(new String(chars, 0, length));
        }

        // The value must be a Map, and any other type fails this cast with ClassCastException.
        // Entries are visited in the map's own iteration order.
        Map<?, ?> paramCriteria = (Map<?, ?>) paramValue;
        for (Map.Entry<?, ?> entrySet : paramCriteria.entrySet()) {
            // Keys are cast to String, so a key of another type throws ClassCastException. A null
            // key passes the cast and is rejected just below.
            String paramKey = (String) entrySet.getKey();
            if (paramKey == null) {
                short first = (short) (SeedKey.get() ^ 0xffff9ee4);
                int second = SeedKey.get();
                throw new IllegalArgumentException(
                        PairKeyDecoder.decode("", first, (short) (second ^ 0xffff8920)));
            }

            Object paramValueObj = entrySet.getValue();
            // A null value is rejected with a message made of a fixed prefix, the key of the
            // offending entry and a fixed suffix.
            if (paramValueObj == null) {
                short prefixKey = (short) (XorKey.get() ^ 0x66f8);
                int[] prefixChars = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.toValue(codePoint);
                    // Twice the prefix key plus the index is subtracted from each code point.
                    prefixChars[prefixLength] = codec.fromValue(decoded - (prefixKey + prefixKey + prefixLength));
                    prefixLength++;
                }
                String prefix = new String(prefixChars, 0, prefixLength);

                short suffixBase = (short) (XorKey.get() ^ 0x5289);
                short suffixStep = (short) (XorKey.get() ^ 0x4d55);
                int[] suffixChars = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Index times step, XORed with base, is subtracted from each code point.
                    suffixChars[suffixLength] = codec.fromValue(codec.toValue(codePoint) - (suffixLength * suffixStep ^ suffixBase));
                    suffixLength++;
                }
                throw new IllegalArgumentException(
                        Concat.concat(prefix, paramKey, new String(suffixChars, 0, suffixLength)));
            }

            // A new array is built for each entry. For an entry key "a", parts[1] becomes
            // namePrefix + "a" + the rebuilt suffix.
            String[] parts = new String[4];

            short firstKey = (short) (PadKey.get() ^ -7033);
            int[] firstChars = new int["".length()];
            CodePointReader firstReader = new CodePointReader("");
            int firstLength = 0;
            while (firstReader.hasNext()) {
                int codePoint = firstReader.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                // The key XORed with the index is added to each code point.
                firstChars[firstLength] = codec.fromValue((firstKey ^ firstLength) + codec.toValue(codePoint));
                firstLength++;
            }
            parts[0] = new String(firstChars, 0, firstLength);

            String namePrefix = ShiftDecoder.decode("", (short) (ShiftKey.get() ^ 0x5539));
            short nameBase = (short) (DispatchKey.get() ^ 0x44d8);
            short nameStep = (short) (DispatchKey.get() ^ 0x4306);
            int[] nameChars = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.toValue(codePoint);
                short tableKey = KeyTable.KEYS[nameLength % KeyTable.KEYS.length];
                // The amount added mixes twice the base with index times step, then XORs it with
                // the KeyTable entry chosen by index modulo the table length.
                int mixed = nameBase + nameBase + nameLength * nameStep;
                nameChars[nameLength] = codec.fromValue((mixed ^ tableKey) + decoded);
                nameLength++;
            }
            parts[1] = Concat.concat(namePrefix, paramKey, new String(nameChars, 0, nameLength));

            parts[2] = OffsetDecoder.decode("", (short) (SaltKey.get() ^ -4213));
            parts[3] = this.key;

            // The converter runs once per entry. If it throws, the exception propagates and the
            // remaining entries are not set.
            requestParams.set(ParamJoiner.join(parts), this.converter.convert((T) paramValueObj));
        }
    }
}
