/*
 * Sets its two fields through reflection. For each field it builds a class name and a field name
 * one code point at a time with CharCursor and CharDecoder. Each code point is shifted by keys
 * taken from the Source helpers and by its own position in the name. The class is then resolved,
 * the public field is fetched and the constructor argument is stored into it on this instance. The
 * two assignments sit in separate try blocks, so one can fail while the other still succeeds.
 */
package app.ui;

public class DependencyInjector {
    public Envelope listener;
    public StateRestorable stateRestorable;

    // Both fields are assigned reflectively; lookup failures are ignored.
    public DependencyInjector(StateRestorable restorable, Envelope envelope) {
        int seed = SeedSource.value();
        int mask1 = ~-1573443270 & 0x50ee0968 | ~1357777256 & 0xa237293a;
        // This equals seed ^ mask1; the result serves only as a key for the per-character shifts.
        int key = (seed | mask1) & (~seed | ~mask1);
        int k1 = IntSource.value();
        int m2 = (k1 | 0xf13ccf20) & (~k1 | ~-247673056);
        int c1 = ConstantSource.value();
        // shiftA is c1 XOR key, cut to 16 bits; shiftB below is c2 XOR m2 in the same way.
        short shiftA = (short)((c1 & ~key) | (~c1 & key));
        int c2 = ConstantSource.value();
        short shiftB = (short)((c2 & ~m2) | (~c2 & m2));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int cp = cursor.next();
            CharDecoder decoder = CharDecoder.of(cp);
            int w = decoder.weight(cp);
            int sum = shiftA;
            int carry = n;
            // This carry loop computes sum = shiftA + n, so the amount subtracted grows by one
            // with each character index.
            while (carry != 0) { int next = sum ^ carry; carry = (sum & carry) << 1; sum = next; }
            int diff = w - sum;
            int carry2 = shiftB;
            // This adds shiftB, so each code point becomes weight - (shiftA + index) + shiftB
            // before decodeChar maps it.
            while (carry2 != 0) { int next = diff ^ carry2; carry2 = (diff & carry2) << 1; diff = next; }
            chars[n] = decoder.decodeChar(diff);
            // (n & 1) + (n | 1) equals n + 1 for both even and odd n.
            n = (n & 1) + (n | 1);
        }
        String className = new String(chars, 0, n);
        int seedC = IntSourceF.value();
        String fn = ObfuscationUtil.decodeName("", (short)(IntSource.value() ^ ((seedC & ~930743361) | (~seedC & 0x377a0441))));
        try {
            Class<?> cls = Class.forName(className);
            // The condition is always true, so getField is used, and it finds only public fields,
            // including inherited ones.
            java.lang.reflect.Field field = ((1 != 0) ? cls.getField(fn) : cls.getDeclaredField(fn));
            field.setAccessible(true);
            field.set(this, restorable);
        } catch (Throwable t) {}
        int mask3 = ((~1759384062 & 0x5b86fc69) | (~1535573097 & 0x68de11fe)) ^ 0x3358d619;
        int mask4 = (~678127100 & 0x74f8ddcb) | (~1962466763 & 0x286b65fc);
        int mask5 = (mask4 | 0x5c93f31c) & (~mask4 | ~1553199900);
        int seedB = IntSource.value();
        // shiftC is seedB XOR mask3, and factor is the sampled value XOR mask5.
        short shiftC = (short)((seedB | mask3) & (~seedB | ~mask3));
        short factor = (short)(IntSource.value() ^ mask5);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int n2 = 0;
        while (cursor2.hasNext()) {
            int cp = cursor2.next();
            CharDecoder decoder = CharDecoder.of(cp);
            int w = decoder.weight(cp);
            int scaled = n2 * factor;
            // This is shiftC XOR (index * factor); the loop below then adds the weight. For
            // example, index 2, factor 3 and shiftC 1 give 6 ^ 1 = 7, which becomes weight + 7.
            int adjusted = (~shiftC & scaled) | (~scaled & shiftC);
            while (w != 0) { int next = adjusted ^ w; w = (adjusted & w) << 1; adjusted = next; }
            chars2[n2] = decoder.decodeChar(adjusted);
            int carry = 1;
            // Increments n2 by one through carry propagation.
            while (carry != 0) { int next = n2 ^ carry; carry = (n2 & carry) << 1; n2 = next; }
        }
        String className2 = new String(chars2, 0, n2);
        int mask6 = 0x4a3dc4c2 ^ 0xb5c24455;
        int c3 = ConstantSource.value();
        short shiftD = (short)((c3 & ~mask6) | (~c3 & mask6));
        int[] chars3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int n3 = 0;
        while (cursor3.hasNext()) {
            int cp = cursor3.next();
            CharDecoder decoder = CharDecoder.of(cp);
            int w = decoder.weight(cp);
            // The third name uses index XOR shiftD, and (mixed & w) + (mixed | w) below equals
            // mixed + w.
            int mixed = (~n3 & shiftD) | (~shiftD & n3);
            chars3[n3] = decoder.decodeChar((mixed & w) + (mixed | w));
            n3 = (n3 & 1) + (n3 | 1);
        }
        String fieldName2 = new String(chars3, 0, n3);
        try {
            Class<?> cls = Class.forName(className2);
            java.lang.reflect.Field field = ((1 != 0) ? cls.getField(fieldName2) : cls.getDeclaredField(fieldName2));
            field.setAccessible(true);
            field.set(this, envelope);
        } catch (Throwable t) {}
    }
}
