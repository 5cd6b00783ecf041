/*
 * Wraps a ResponseBodyReader and reads its body as a string on request. getName and dispatch go
 * through perform; case 1 reads the string, checks it with Preconditions2.requireState against a
 * message built in a loop, and returns it, while other codes return null.
 */
package app.ui;

public final class NamedHolder {
    public final ResponseBodyReader delegate;

    public NamedHolder(ResponseBodyReader responseBodyReader) {
        this.delegate = responseBodyReader;
    }

    public String getName() {
        return (String) perform(332718, new Object[0]);
    }

    public Object dispatch(int code, Object... args) {
        return perform(code, args);
    }

    private Object perform(int code, Object... args) {
        switch (code % (SipKey2.value() ^ 0x119c49ba)) {
            case 1:
                ResponseBodyReader responseBodyReader = this.delegate;
                // A null delegate leads to Preconditions2.unreachable followed by throw null, so
                // no name is returned without a reader.
                if (responseBodyReader == null) {
                    Preconditions2.unreachable();
                    throw null;
                }
                // The body is read again on each call; nothing here caches the string.
                String name = responseBodyReader.string();
                int value = SeedSource.value();
                short s = (short) ((~-25039 & value) | (~value & ~0x61ce));
                int value2 = SeedSource.value();
                short s2 = (short) ((value2 | 0xffffd0ef) & (~value2 | ~-12049));
                int[] codePoints = new int["".length()];
                UrlDelegate2 reader = new UrlDelegate2("");
                int i = 0;
                // Each code point is mapped through EqualsSource with a key mixed from s, s2 and
                // the index.
                while (reader.hasMoreCodePoints()) {
                    int codePoint = reader.nextCodePoint();
                    EqualsSource source = EqualsSource.withMask(codePoint);
                    int looked = source.lookup(codePoint);
                    int offset = i * s2;
                    int key = (offset | s) & (~offset | ~s);
                    codePoints[i] = source.toChar((key & looked) + (key | looked));
                    // The index advances by exactly one each pass, since (i & 1) + (i | 1) equals
                    // i + 1; for example i = 2 gives 0 + 3 = 3.
                    i = (i & 1) + (i | 1);
                }
                Preconditions2.requireState((Object) name, new String(codePoints, 0, i));
                return name;
            default:
                return null;
        }
    }
}
