/*
 * Defines five string constants that the static initializer fills once, at class load, each
 * through its own decoding routine and short key. Each key mixes literals with value() results
 * from other classes. Alongside them sit nineteen static methods that each return the same fixed
 * int, and four helpers that pass their arguments to Preconditions2.
 */
package app.ui;

import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.ConstantSource;
import app.ui.DispatchKey;
import app.ui.IntSource;
import app.ui.IntSourceB;
import app.ui.IntSourceB2;
import app.ui.KeySeed;
import app.ui.KeyTable;
import app.ui.StringCipher;

public class Constants {
    public static final String TEST_USERNAME;
    public static final String TEST_PASSWORD;
    public static final String TEST_HOSTNAME;
    public static final String TEST_APP_ID;
    public static final String TEST_ACCOUNT_ID;

    // The values are decoded from obfuscated literals when the class is loaded.
    static {
        // A short cast keeps only the low 16 bits of the combined value, for example (short)
        // 0x12345678 is 0x5678, so the upper halves of these literals do not reach the key.
        int usernameSeed = 0x627f0b39 ^ 0x12f72cb9 ^ 0x70885961;
        short usernameKey = (short) (IntSourceB.value() ^ usernameSeed);
        // The array is sized to the literal's length, and the String below is built from only the
        // filled entries, so a shorter decoded result is fine.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharDecoder decoder = CharDecoder.of(c);
            int decoded = decoder.decode(c);
            // Table keys repeat by position; with a four-entry table, position 5 uses entry 1.
            short key = KeyTable.keys[length % KeyTable.keys.length];
            // The parentheses matter because + binds tighter than ^ in Java, so the position is
            // added to the key before the XOR and the result is subtracted from the decoded value.
            codes[length] = decoder.encode(decoded - ((usernameKey + length) ^ key));
            length++;
        }
        TEST_USERNAME = new String(codes, 0, length);

        int passwordKey = IntSourceB2.value() ^ 0xa9b56227;
        // Truncating to short happens after both XORs, so only the low 16 bits of either source
        // affect the password.
        TEST_PASSWORD = KeyTable.decode("", (short) (passwordKey ^ KeySeed.value()));

        int hostKey = ConstantSource.value() ^ 0xe18209c7;
        int hostSeed = IntSourceB.value() ^ (0x2600f63e ^ 0xe4b85243);
        int hostBase = ConstantSource.value();
        // Two separate short keys go to StringCipher.decode, both built from ConstantSource values
        // mixed with different literals.
        TEST_HOSTNAME = StringCipher.decode("",
                (short) (hostKey ^ hostBase), (short) (ConstantSource.value() ^ hostSeed));

        int appIdKey = DispatchKey.value() ^ 0xee63df39;
        TEST_APP_ID = KeyTable.decipher("", (short) (ConstantSource.value() ^ appIdKey));

        int accountIdKey = 0x5e9e7693 ^ 0x5e9e0b69;
        // The two literals share their upper 16 bits, so the XOR leaves only a low 16-bit value
        // before IntSource is mixed in.
        TEST_ACCOUNT_ID = KeyTable.unmask("", (short) (accountIdKey ^ IntSource.value()));
    }

    /**
     * Whichever of these names a caller uses, the result is identical.
     */
    public static int base() { return 0x119C595B; }
    public static int code() { return 0x119C595B; }
    public static int constant() { return 0x119C595B; }
    public static int dispatchKey() { return 0x119C595B; }
    public static int get() { return 0x119C595B; }
    public static int getConstant() { return 0x119C595B; }
    public static int getKey() { return 0x119C595B; }
    public static int getMask() { return 0x119C595B; }
    public static int getModulus() { return 0x119C595B; }
    public static int getSeed() { return 0x119C595B; }
    public static int getValue() { return 0x119C595B; }
    public static int key() { return 0x119C595B; }
    public static int mask() { return 0x119C595B; }
    public static int next() { return 0x119C595B; }
    public static int nextInt() { return 0x119C595B; }
    public static int nextValue() { return 0x119C595B; }
    public static int seed() { return 0x119C595B; }
    public static int seedValue() { return 0x119C595B; }
    public static int value() { return 0x119C595B; }

    // Kotlin's checks and equality, as the compiled code calls them on this class.
    public static boolean equal(Object first, Object second) {
        // Each of these four helpers forwards its arguments unchanged and adds no checks of its
        // own.
        return Preconditions2.equal(first, second);
    }

    public static void requireArgument(Object value, String name) {
        Preconditions2.requireArgument(value, name);
    }

    public static void requireState(Object value, String name) {
        Preconditions2.requireState(value, name);
    }

    public static void requireNonNull(Object value) {
        Preconditions2.requireNonNull(value);
    }
}
