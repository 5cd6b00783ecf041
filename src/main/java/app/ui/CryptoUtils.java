/*
 * Groups static helpers: a reflective call whose class and method names are built from decoded
 * character strings, a SHA-256-style digest over input already split into 32-bit words, big-endian
 * and little-endian byte packing, length-prefixed reads from a ByteBuffer, stream-to-file copying
 * and a float threshold test. The string decoders walk a CharCursor and map each code through a
 * CharDecoder, adding a key-derived offset that depends on the character's position. sha256 relies
 * on toBytes for its output, and runReflectiveCheck relies on decodeText for its method name; the
 * remaining helpers stand alone.
 */
package app.ui;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

public class CryptoUtils {

    // Decodes a class and a method name, then invokes that static method reflectively.
    public static boolean runReflectiveCheck() throws Throwable {
        // The expression (a|b)&(~a|~b) equals a^b, so mask2 is mask1 XOR the literal.
        int mask1 = 0x45193D3E ^ 0x1897FDE7; int mask2 = (mask1 | 0xA2717088) & (~mask1 | ~0xA2717088);
        int enc2 = SeedSource.next();
        // (~m&e)|(~e&m) is also XOR; casting to short keeps only the low 16 bits, which are
        // sign-extended when widened back to int.
        short enc1 = (short) ((~mask2 & enc2 | ~enc2 & mask2));
        String token = "";
        int[] track = new int[token.length()];
        CharCursor cursor = new CharCursor(token);
        int pos = 0;
        while (cursor.hasNext()) {
            int ord0 = cursor.nextChar();
            CharDecoder dec = CharDecoder.forCode(ord0);
            int ord1 = dec.lookup(ord0);
            // The carry loop adds col into diff without using +, so diff ends as 3*enc1 (for enc1
            // = 5: 10 + 5 = 15), wrapping like ordinary int addition.
            int diff = (int) enc1; diff = diff + diff; int col = (int) enc1; while (col != 0) { int partial = diff ^ col; col = (diff & col) << 1; diff = partial; }
            // Each output code is the looked-up value plus 3*enc1 plus the character's index, so
            // equal input characters decode differently at different positions.
            int code1 = ord1 + diff + pos; int code2 = dec.decodeChar(code1);
            track[pos] = code2;
            pos = pos + 1;
        }
        String key = new String(track, 0, pos);
        // Class.forName throws ClassNotFoundException when the decoded name matches no loadable
        // class, and that exception leaves this method.
        Class<?> cls = Class.forName(key);
        Class[] sig = new Class[0];
        Object[] args = {};
        // code5 is code3 XOR code4, written with the same identity used above.
        int code3 = IntSource.next(); int code4 = 0x1EB5AF57 ^ 0x1076D354; int code5 = (code3 | code4) & (~code3 | ~code4);
        int code6 = (0x6AEA6E02 ^ 0x381FFDDD) ^ 0x52F599F3;
        int code7 = IntSource.next(); int mix7 = code5 ^ code7;
        int code8 = IntSource.next(); int mix8 = code6 ^ code8;
        String name = decodeText("", (short) mix7, (short) mix8);
        // getDeclaredMethod with an empty signature finds only a no-argument method declared
        // directly on cls, not an inherited one; a missing name raises NoSuchMethodException.
        Method method = cls.getDeclaredMethod(name, sig);
        Object out;
        // setAccessible allows a private method to be called. The null receiver requires the
        // method to be static; otherwise invoke throws NullPointerException.
        try { method.setAccessible(true); out = method.invoke(null, args); }
        catch (InvocationTargetException e) { throw e.getCause(); }
        // The cast unboxes a Boolean, so a null or non-Boolean return raises NullPointerException
        // or ClassCastException.
        return (boolean) out;
    }

    /**
     * Processes the words from SecurityUtils.bytesToIntArray one 16-word block at a time. No
     * padding is added, so words after the last full block are not hashed.
     */
    public static byte[] sha256(byte[] data) {
        // low | high is len XOR the literal and gives the schedule length; queue must hold at
        // least 16 words for the block copy below.
        int len = IntSourceB2.next(); int low = len & ~0x564AAFFA; int high = (~len & 0x564AAFFA);
        int words = low | high;
        int[] queue = new int[words];
        int sz = IntSourceB.next() ^ 0x3D473E43;
        int[] chunk = new int[sz];
        int[] acc = new int[sz];
        // throws if the state array is shorter than eight words
        int ignored = acc[7];
        // These eight values are the standard SHA-256 initial hash words. They are set fresh on
        // each call, so calls share no state.
        acc[0] = 0x6A09E667; acc[1] = 0xBB67AE85; acc[2] = 0x3C6EF372; acc[3] = 0xA54FF53A;
        acc[4] = 0x510E527F; acc[5] = 0x9B05688C; acc[6] = 0x1F83D9AB; acc[7] = 0x5BE0CD19;
        int[] pieces = SecurityUtils.bytesToIntArray(data);
        int total = pieces.length;
        // Integer division drops a partial trailing block. With fewer than 16 words, blocks is 0
        // and the initial words are returned unchanged.
        int block = 0x46A9AA61 ^ 0x46A9AA71; int blocks = total / block; int idxB = 0;
        while (idxB < blocks) {
            System.arraycopy(pieces, idxB * 16, queue, 0, block);
            // message schedule
            int stage = 0x7329D788 ^ 0x66EDBC92; int from = (stage|0x15C46B0A)&(~stage|~0x15C46B0A);
            int idxC = from;
            // Each new word combines the words 2, 7, 15 and 16 places back, two of them mixed
            // through RotationTable, so from must be at least 16 to keep the indexes non-negative.
            while (idxC < queue.length) {
                int g1 = queue[idxC-2]; int g1p = RotationTable.shiftA(g1);
                int prev = queue[idxC-7];
                int g2 = queue[idxC-15]; int g2p = RotationTable.shiftB(g2);
                int g3 = queue[idxC-16];
                queue[idxC] = g1p + prev + g2p + g3;
                idxC = idxC + 1;
            }
            // chunk starts each block as a copy of the running state, so acc changes only after
            // all rounds of the block.
            System.arraycopy(acc, 0, chunk, 0, acc.length);
            // compression rounds
            int iT = 0;
            while (iT < queue.length) {
                int k = Constants.next();
                int ch1 = chunk[k ^ (0x0631AC1E ^ 0x17ADF542)];
                int eIdx = (0x495346AF ^ 0x694FBE33) ^ 0x201CF898;
                int ch2p = RotationTable.shiftC(chunk[eIdx]);
                // (a&b)+(a|b) equals a+b; for 6 and 3 that is 2 + 7 = 9. This identity stands in
                // for + throughout.
                int chStar = (ch1 & ch2p) + (ch1 | ch2p);
                int chVal = ReflectHelper.mixBits(chunk[eIdx],
                        chunk[IntSourceB.next() ^ (0x5435B023 ^ 0x69728E6D)],
                        chunk[RandomSource.next() ^ 0x202D82EF]);
                int chStar2 = (chStar & chVal) + (chStar | chVal);
                int sRot = RotationTable.values[iT];
                // Adds this round's RotationTable.values entry by carry propagation, so values
                // needs at least queue.length entries.
                while (sRot != 0) { int sw = chStar2 ^ sRot; sRot = (chStar2 & sRot) << 1; chStar2 = sw; }
                int sw2 = queue[iT];
                int t1 = (chStar2 & sw2) + (chStar2 | sw2);
                int maj1 = RotationTable.shiftD(chunk[0]);
                int maj2 = chunk[1];
                int maj3 = chunk[IntSourceB2.next() ^ 0x564AAFB8];
                int majVal = SignatureChecker.mixWords(chunk[0], maj2, maj3);
                int maj = (maj1 & majVal) + (maj1 | majVal);
                // An overlapping System.arraycopy behaves as if it went through a temporary copy,
                // so every state word moves one place right and the last word is dropped before
                // the new first word and the eIdx word are set.
                System.arraycopy(chunk, 0, chunk, 1, chunk.length-1);
                chunk[eIdx] = chunk[eIdx] + t1;
                chunk[0] = (t1 & maj) + (t1 | maj);
                iT = iT + 1;
            }
            int j = 0; int limit = acc.length;
            while (j < limit) {
                int x = acc[j]; int y = chunk[j];
                // Adds the block result into the state word; carries past bit 31 are lost, which
                // gives addition modulo 2^32.
                while (y != 0) { int sw = x ^ y; y = (x & y) << 1; x = sw; }
                acc[j] = x;
                j = j + 1;
            }
            idxB = idxB + 1;
        }
        return toBytes(acc);
    }

    public static long readUint32(ByteBuffer buffer, int pos) {
        // getInt at an absolute index leaves the buffer position unchanged. The sign-extended int
        // is masked with a long taken from IntSourceB and XORed with a literal.
        return (long) buffer.getInt(pos) & (IntSourceB.nextLong() ^ 0xC1E5BA28C2B8C1B4L);
    }

    /**
     * Writes each int big-endian, the default order of a new ByteBuffer, so {0x01020304} becomes
     * 01 02 03 04; an empty array gives an empty result.
     */
    public static byte[] toBytes(int[] ints) {
        ByteBuffer buf = ByteBuffer.allocate(ints.length * 4);
        for (int n : ints) buf.putInt(n);
        return buf.array();
    }

    public static void writeLeBytes(int value, byte[] dest, int pos, int count) {
        int end = count | 0; int idx = pos; int cnt = end;
        // ~-1 is 0, so bytes go to dest[pos] through dest[pos+count-1], lowest byte first: value
        // 0x01020304 with count 2 writes 04 then 03. A count of 0 or less writes nothing, and the
        // arithmetic shift fills negative values with FF bytes.
        while (cnt > 0) { dest[idx + ~-1] = (byte) value; value >>= 8; idx = idx + 1; cnt = cnt + (-1); }
    }

    public static byte[] readLengthPrefixed(ByteBuffer buffer) throws IOException {
        // Consumes the 4-byte length in the buffer's current byte order, even when a check below
        // then throws.
        int len = buffer.getInt();
        if (len < 0) {
            int s1 = RandomSource.next();
            int code1 = s1 ^ (0x4EE9D59D ^ 0xB1167805);
            String txt = SignatureChecker.decodeString("",
                    (short) code1, (short) (RandomSource.next() ^ (0x5EE88E4E ^ 0xA1176E29)));
            throw new IOException(txt);
        }
        // Comparing with remaining() before allocating keeps an oversized length from creating a
        // huge array. The error message appends the requested and the available byte counts.
        if (len > buffer.remaining()) {
            StringBuilder sb = new StringBuilder();
            short k = (short) (IntSourceB2.next() ^ (0x207ECC8C ^ 0xDF815B25));
            String token = "";
            int[] chars = new int[token.length()];
            CharCursor cursor = new CharCursor(token);
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.nextChar();
                CharDecoder d = CharDecoder.forCode(c);
                int v = d.lookup(c);
                int mixed = (k & k) + (k | k);
                // mixed starts as k+k and the loop adds i, so each character is offset by 2*k plus
                // its index.
                int raw = i; while (raw != 0) { int sw = mixed ^ raw; raw = (mixed & raw) << 1; mixed = sw; }
                chars[i] = d.decodeChar(v - mixed);
                i = i + 1;
            }
            sb.append(new String(chars, 0, i));
            sb.append(len);
            int j0 = IntSourceB.next(); int j1 = 0x146053B9 ^ 0x29273647; int s2 = (j0 & (~j1)) | ((~j0) & j1);
            int code1 = Constants.next() ^ s2;
            int code2 = Constants.next() ^ ((0x71D9335C ^ 0x41F966AE) ^ 0x302063DA);
            String rule2 = StringDecoder.transformChars("", (short) code1, (short) code2);
            sb.append(rule2);
            sb.append(buffer.remaining());
            throw new IOException(sb.toString());
        }
        // A length of 0 yields an empty array and reads nothing more from the buffer.
        byte[] data = new byte[len];
        buffer.get(data);
        return data;
    }

    /**
     * For each character, (index*k2) XOR k1 is added to the looked-up value and the sum is mapped
     * back through the same CharDecoder. For example, index 2, k2 = 3 and k1 = 1 give 6 XOR 1 = 7
     * as the offset.
     */
    public static String decodeText(String seq, short k1, short k2) {
        int counter = 0;
        int[] decoded = new int[seq.length()];
        CharCursor cursor1 = new CharCursor(seq);
        while (cursor1.hasNext()) {
            int pos = cursor1.nextChar();
            CharDecoder decoder1 = CharDecoder.forCode(pos);
            int lookup = decoder1.lookup(pos);
            int product = counter * k2;
            int h1 = lookup, h2 = (product | k1) & (~product | ~k1);
            while (h1 != 0) { int sw = h2 ^ h1; h1 = (h2 & h1) << 1; h2 = sw; }
            decoded[counter] = decoder1.decodeChar(h2);
            // (c&1)+(c|1) is c+1; counter also sets the length of the returned string.
            counter = (counter & 1) + (counter | 1);
        }
        return new String(decoded, 0, counter);
    }

    public static void copyStreamToFile(InputStream in, File out) throws IOException {
        // FileOutputStream opens without append, so an existing file is overwritten from the
        // start. The input stream is left open for the caller to close.
        if (!out.exists()) out.createNewFile();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int n;
            // Copies in chunks of up to 8192 bytes until read returns -1; an IOException partway
            // through leaves a partly written file.
            while ((n = in.read(buffer)) != -1) {
                fos.write(buffer, 0, n);
            }
        }
    }

    /**
     * Returns true only when val compares greater than GlobalState.scale under Float.compareTo,
     * which orders NaN above every value and -0.0 below 0.0.
     */
    public static boolean exceedsLimit(float val) {
        Float f1 = new Float(val);
        int cmp = f1.compareTo(GlobalState.scale);
        return cmp > 0;
    }

    /**
     * Each of these returns its string argument unchanged and ignores the short arguments.
     */
    public static String build(String s, short a, short b) { return s; }
    public static String decipher(String s, short a, short b) { return s; }
    public static String decode(String s, short a, short b) { return s; }
    public static String decodeA(String s, short a) { return s; }
    public static String decodeC(String s, short a, short b) { return s; }
    public static String decodeChars(String s, short a, short b) { return s; }
    public static String decodeClassName(String s, short a, short b) { return s; }
    public static String decodeE(String s, short a, short b) { return s; }
    public static String decodeName(String s, short a, short b) { return s; }
    public static String decodeString(String s, short a, short b) { return s; }
    public static String decodeTitle(String s, short a, short b) { return s; }
    public static String decodeTriple(String s, short a, short b) { return s; }
    public static String decodeTwo(String s, short a, short b) { return s; }
    public static String decodeWide(String s, short a, short b) { return s; }
    public static String decodeWithOffsets(String s, short a, short b) { return s; }
    public static String decrypt(String s, short a) { return s; }
    public static String decrypt(String s, short a, short b) { return s; }
    public static String format(String s, short a, short b) { return s; }
    public static String mix(String s, short a, short b) { return s; }
    public static String unmask(String s, short a, short b) { return s; }
    /**
     * Both return the same fixed value on every call.
     */
    public static int nextInt() { return 0x119C595B; }
    public static int seed() { return 0x119C595B; }
}
