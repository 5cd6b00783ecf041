/*
 * Supplies a DateSource from AppModule.provideRealmConfig. get() calls createDateSource, whose
 * matching branch rejects a null result through Preconditions.checkNotNull and otherwise returns
 * it. Unmatched selectors return null.
 */
package app.ui;

public final class ValueSupplier implements ProviderFactory3 {
    public final AppModule source;
    public ValueSupplier(AppModule module) {
        this.source = module;
    }

    private Object createDateSource(int selector, Object... args) {
        switch (selector % (0x119c49ba ^ Constants.get())) {
            case 1146: {
                DateSource dateSource = this.source.provideRealmConfig();
                int seed = RandomSource.next();
                short key = (short) ((seed | 0xffffa984) & (~seed | ~-22140));
                // decode the message for the check below
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CharDecoder decoder = CharDecoder.of(code);
                    int offset = decoder.offset(code);
                    // The carry loop adds key to itself, so sum ends as 2·key.
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // (sum & key) + (sum | key) is sum + key, so each character is 3·key +
                    // position + offset. For example, key 2, position 1 and offset 10 give 17.
                    chars[length] = decoder.toChar((sum & key) + (sum | key) + length + offset);
                    // Advances the position by one.
                    length = (length & 1) + (length | 1);
                }
                Preconditions.checkNotNull(dateSource, new String(chars, 0, length));
                return dateSource;
            }
        }
        return null;
    }

    @Override
    public Object get() {
        return this.createDateSource(377073);
    }

    public Object dispatch(int selector, Object... args) {
        return this.createDateSource(selector, args);
    }
}
