/*
 * Value type for an index's name, uniqueness flag and column list, all held in final fields, with
 * equals, hashCode and toString based on those values. A name that starts with a decoded prefix is
 * treated as matching any other prefixed name. equals and hashCode both follow that rule, so equal
 * instances hash alike. Each public method passes a code to dispatchInternal, which chooses the
 * body by the code's remainder modulo a seed-derived value.
 */
package app.ui;

import androidx.annotation.RestrictTo;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class IndexInfo {

    public final String name;
    public final boolean unique;
    public final List<String> columns;

    public static final String DEFAULT_PREFIX;
    // Decodes DEFAULT_PREFIX when the class loads.
    static {
        // s is the per-position shift and s2 is the fixed base; each is an IntSource value XORed
        // with a constant mask.
        short s = (short) (IntSource.nextValue() ^ (~573211889 & 0x222a826c | ~573211244 & 0x222a84f1));
        short s2 = (short) (IntSource.nextValue() ^ (~1072870946 & 0x3ff2d383 | ~1072878467 & 0x3ff2b622));
        int[] codes = new int["".length()];
        CharCursor cc = new CharCursor("");
        int i = 0;
        while(cc.hasMore()) {
            int b = cc.nextChar();
            CharDecoder cd = CharDecoder.forCode(b);
            int c = cd.offsetOf(b);
            // (c & x) + (c | x) equals c + x, so each output char is the decoder offset plus s,
            // the position i and s2.
            codes[i] = cd.toChar(((c & s + i) + (c | s + i)) + s2);
            // (i & 1) + (i | 1) is i + 1, so i ends as the count of decoded chars and sets the
            // String length.
            i = (i & 1) + (i | 1);
        }
        DEFAULT_PREFIX = new String(codes, 0, i);
    }

    public IndexInfo(String name, boolean unique, List<String> columns) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
    }

    @Override
    public boolean equals(Object o) {
        return (boolean) dispatchInternal(26971, o);
    }

    @Override
    public int hashCode() {
        return (int) dispatchInternal(79719);
    }

    @Override
    public String toString() {
        return (String) dispatchInternal(392530);
    }

    private Object dispatchInternal(int code, Object... args) {
        Object result = null;
        switch(code % (0x119c49ba ^ Constants.getSeed())) {
            case 1941 : {
                String name = this.name;
                int seed = SeedSource.nextValue();
                // The prefix is decoded again on every call. (seed | m) & (~seed | ~m) is seed XOR
                // m, here with m = 0x7fb6.
                String prefix = KeyTable.decodeKey("", (short) ((seed | 0x7fb6) & (~seed | ~32694)));
                // Names with the prefix hash alike, matching equals.
                int partial = ((name.startsWith(prefix) ? prefix.hashCode() : this.name.hashCode()) * 31 + (unique ? 1 : 0)) * 31;
                // This follows the 31-multiplier scheme. For name hash h, unique true and column
                // hash c, the result is (h*31 + 1)*31 + c.
                result = columns.hashCode() + partial;
                break;
            }
            case 3640 : {
                int seed = SeedSource.nextValue();
                // The text is built from a decoded opening, the name followed by a quote and a
                // decoded separator, the unique flag, another decoded separator, the columns and a
                // closing brace.
                StringBuilder s = StringBuilders.newBuilder(ReflectHelper.buildText("",
                        (short) ((seed | 0x4aa7) & (~seed | ~19111)), (short) (SeedSource.nextValue() ^ 0x3b16)));
                String name = this.name;
                int base = IntSource.nextValue();
                StringBuilders.appendTextCharText(s, name, '\'',
                        KeyTable.decode("", (short) (~8673 & base | ~base & 0x21e1)));
                StringBuilder withUnique = s.append(unique);
                int mask = MaskSource.nextValue();
                int mask2 = MaskSource.nextValue();
                result = withUnique.append(ReflectiveSingletons.decodeString("", (short) ((mask | 0x3295) & (~mask | ~12949)),
                        (short) (~26828 & mask2 | ~mask2 & 0x68cc))).append(columns).append('}').toString();
                break;
            }
            case 1045 : {
                Object other = Object.class.cast(args[0]);
                boolean a;
                // An identical reference returns true at once. Otherwise the other object's class
                // must be exactly IndexInfo, and its unique flag and column lists must match
                // before names are compared.
                if (this == other) {
                    a = true;
                } else {
                    a = false;
                    if (other != null) {
                        Class otherClass = other.getClass();
                        if (IndexInfo.class == otherClass) {
                            IndexInfo other2 = IndexInfo.class.cast(other);
                            if (unique == other2.unique && columns.equals(other2.columns)) {
                                String name = this.name;
                                short s = (short) (OffsetSource.nextValue() ^ 0xffff9850);
                                int[] codes = new int["".length()];
                                CharCursor cc = new CharCursor("");
                                int i1 = 0;
                                while (cc.hasMore()) {
                                    int ch = cc.nextChar();
                                    CharDecoder cd = CharDecoder.forCode(ch);
                                    // (s & s) + (s | s) is 2s, so each char is its offset minus 3s
                                    // + i1.
                                    codes[i1] = cd.toChar(cd.offsetOf(ch) - ((s & s) + (s | s) + s + i1));
                                    i1++;
                                }
                                String prefix = new String(codes, 0, i1);
                                // Names with the prefix count as equal to each other.
                                a = name.startsWith(prefix) ? other2.name.startsWith(prefix)
                                        : this.name.equals(other2.name);
                            }
                        }
                    }
                }
                result = a;
                break;
            }
            default : break;
        }
        return result;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }
}
