/*
 * Supplies base URLs from a system property with a fixed fallback, picks a push channel set from
 * PageStore, and builds three names by running encoded strings through per-character decoders.
 * getChannelSet and each name getter branch the same way: isAvailable first, then isSupported,
 * else a fallback, so the shared FLAGS instance decides both the channel set and which decoding
 * scheme and key apply. Each key comes from a seed XORed with a constant and cast to short, so
 * only its low 16 bits matter.
 */
package app.ui;

// Channel names are stored encoded and decoded at runtime.
public class PushChannels {
    /**
     * Shared by all instances; the branches below read only its isAvailable and isSupported
     * answers.
     */
    public static final FeatureFlags FLAGS = new FeatureFlags(null);
    /** The setting that holds the web services' base URL; by default the loopback stand-in's port. */
    public static final String BASE_URL_PROPERTY = "webservice.baseUrl";
    public static final String DEFAULT_BASE_URL = "http://localhost:8085/";

    /** The base URL of the app-compatibility service. */
    public String getBaseUrl() {
        // The system property is read on each call, so a change to it takes effect on the next
        // call; when it is unset the default is returned.
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    /** The base URL the web-site and legal addresses are built on. */
    public String getServiceUrl() {
        // Reads the same property and default as getBaseUrl, so the two URLs always match.
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    public PageStore getChannelSet() {
        // useUS is true exactly when FeatureFlags2.enabled is false, and it selects the first set
        // of each pair below.
        boolean useUS = (!FeatureFlags2.enabled);
        if (FLAGS.isAvailable()) {
            return useUS ? PageStore.androidPush201 : PageStore.androidPush203;
        } else if (FLAGS.isSupported()) {
            // When only isSupported holds, the non-US choice is the same androidPush203 set as in
            // the isAvailable branch.
            return useUS ? PageStore.androidPushOUS10 : PageStore.androidPush203;
        } else {
            return useUS ? PageStore.androidPushOUS01 : PageStore.androidPushOUS03;
        }
    }

    public String getPrimaryName() {
        if (FLAGS.isAvailable()) {
            // The key is the bitwise complement of seed XOR constant, narrowed to 16 bits.
            short key = (short) ~(CobaltKey.seed() ^ 0x2144);
            // The code array is sized to the encoded length; count records how many code points
            // were written, and the String is built from only that prefix.
            int[] codes = new int["".length()];
            EncodedStringReader reader = new EncodedStringReader("");
            int count = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.forChar(ch);
                // The shift depends on the index: character i drops by 2*key + i, so with key 3
                // the character at index 2 drops by 8.
                codes[count] = codec.encode(codec.decode(ch) - (key + key + count));
                count++;
            }
            return new String(codes, 0, count);
        } else if (FLAGS.isSupported()) {
            // Delegates to a two-key decoder whose keys both derive from IvoryKey's seed.
            return DualKeyDecoder.decode("",
                    (short) (IvoryKey.seed() ^ 0x2c69), (short) (IvoryKey.seed() ^ 0x44fd));
        } else {
            short key = (short) (JadeKey.seed() ^ 0x46f0);
            short extra = (short) (JadeKey.seed() ^ 0x175a);
            int[] codes = new int["".length()];
            EncodedStringReader reader = new EncodedStringReader("");
            int count = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Subtracts key + index and then extra; with key 5 and extra 2, the character at
                // index 1 drops by 8.
                codes[count] = codec.encode(codec.decode(ch) - (key + count) - extra);
                count++;
            }
            return new String(codes, 0, count);
        }
    }

    public String getSecondaryName() {
        if (FLAGS.isAvailable()) {
            short key = (short) (IvoryKey.seed() ^ 0x338b);
            int[] codes = new int["".length()];
            EncodedStringReader reader = new EncodedStringReader("");
            int count = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                short[] offsets = KeyTable.offsets;
                // KeyTable.offsets must be non-empty, because the index modulo its length picks
                // the offset, which cycles as the string grows.
                short offset = offsets[count % offsets.length];
                int shift = key + count;
                // The cycled offset is XORed with key + index, and that result is subtracted from
                // the decoded value.
                codes[count] = codec.encode(value - (offset ^ shift));
                count++;
            }
            return new String(codes, 0, count);
        } else if (FLAGS.isSupported()) {
            // Single-key decoding delegated to KeyTable, with the key derived from AmberKey's
            // seed.
            return KeyTable.decode("", (short) (AmberKey.seed() ^ 0x73c1));
        } else {
            short key = (short) (IvoryKey.seed() ^ 0x112c);
            short extra = (short) (IvoryKey.seed() ^ 0x1c6c);
            int[] codes = new int["".length()];
            EncodedStringReader reader = new EncodedStringReader("");
            int count = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Unlike the other branches, this one adds: key + index + extra is added to the
                // decoded value.
                codes[count] = codec.encode(key + count + codec.decode(ch) + extra);
                count++;
            }
            return new String(codes, 0, count);
        }
    }

    public String getTertiaryName() {
        if (FLAGS.isAvailable()) {
            short key = (short) ~(OnyxKey.seed() ^ 0x5341);
            int[] codes = new int["".length()];
            EncodedStringReader reader = new EncodedStringReader("");
            int count = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                int shift = key + count;
                // Adds key + index to each decoded value, so consecutive characters shift by one
                // more each time.
                codes[count] = codec.encode(shift + value);
                count++;
            }
            return new String(codes, 0, count);
        } else if (FLAGS.isSupported()) {
            short key = (short) (JadeKey.seed() ^ 0x32be);
            short step = (short) (JadeKey.seed() ^ 0x2305);
            int[] codes = new int["".length()];
            EncodedStringReader reader = new EncodedStringReader("");
            int count = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                short[] offsets = KeyTable.offsets;
                short offset = offsets[count % offsets.length];
                // The shift grows by step per index; with key 4 and step 3 it is 4, 7, 10 for
                // indexes 0 to 2, and each is then XORed with the cycled offset.
                int shift = count * step + key;
                codes[count] = codec.encode(value - (shift ^ offset));
                count++;
            }
            return new String(codes, 0, count);
        } else {
            // Casting to short discards the constant's upper bits, so only its low 16 bits affect
            // the key.
            short key = (short) (RubyKey.seed() ^ 0xffffca02);
            int[] codes = new int["".length()];
            EncodedStringReader reader = new EncodedStringReader("");
            int count = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[count] = codec.encode(codec.decode(ch) - (key + count));
                count++;
            }
            return new String(codes, 0, count);
        }
    }
}
