/*
 * Holds a pair of ByteText values with value equality, a combined size figure and a formatted
 * string form. It also holds six shared ByteText constants, built once when the class loads by
 * static blocks that run in textual order. Each block turns a decoded or loop-built string into a
 * ByteText. equals, hashCode and toString all route through invoke, whose dispatch picks a branch
 * by the id's remainder against a runtime divisor and returns null when none matches.
 */
package app.ui;

public final class TypePair
{
    public static final ByteText emptyKey;
    public static final ByteText separatorKey;
    public static final ByteText tagKey;
    public static final ByteText nullKey;
    public static final ByteText defaultKey;
    public static final ByteText unknownKey;

   static { int $1 =IntSourceB2.get(); emptyKey = ByteText.of ( ObfuscationUtil.decode("", (short) (($1 | 0xffffa4dd) & (~$1 | ~0xffffa4dd))));
   }
   static {
       // Each code point is shifted by its index times $3, XORed with $1, so the offset changes
       // with position instead of cycling through KeyTable.
       short $1 = (short) (SeedSource.get() ^ 0xffffa490);
       int $2 = SeedSource.get();
       short $3 = (short) (~-21468 & $2 | ~$2 & ~0x53db);
       int[] codes = new int["".length()];
       CodePointReader reader = new CodePointReader("");
       int n = 0;
       while (reader.hasNext()) {
           int codePoint = reader.next();
           CodePointMapper mapper = CodePointMapper.of(codePoint);
           codes[n] = mapper.fromValue((n * $3 ^ $1) + mapper.toValue(codePoint));
           n++;
       }
       separatorKey = ByteText.of ( new String(codes, 0, n));
   }
   static {
       int $1 = IntSourceB.get();
       short $2 = (short) (~6709 & $1 | ~$1 & 0x1a35);
       int[] codes = new int["".length()];
       CodePointReader reader = new CodePointReader("");
       int n = 0;
       while (reader.hasNext()) {
           int codePoint = reader.next();
           CodePointMapper mapper = CodePointMapper.of(codePoint);
           // Here the offset is just $2 XORed with the position index.
           codes[n] = mapper.fromValue(($2 ^ n) + mapper.toValue(codePoint));
           n++;
       }
       tagKey = ByteText.of ( new String(codes, 0, n));
   }
   static { int $1 =RandomSource.get(); nullKey = ByteText.of ( StringDecoder.decode("", (short) (($1 | 0xffffeead) & (~$1 | ~0xffffeead))));
   }
   static { short $1 = (short) (RandomSource.get() ^ 0xfffff522);int $2 =RandomSource.get(); defaultKey = ByteText.of ( StringDecoder.decode("", $1, (short) (($2 | 0xffffce1f) & (~$2 | ~0xffffce1f))));
   }
   static {
       short $1 = (short) (SeedSource.get() ^ 0xffff89d7);
       int[] codes = new int["".length()];
       CodePointReader reader = new CodePointReader("");
       int n = 0;
       while (reader.hasNext()) {
           int codePoint = reader.next();
           CodePointMapper mapper = CodePointMapper.of(codePoint);
           int value = mapper.toValue(codePoint);
           // Keys cycle through KeyTable by index modulo its length, so texts longer than the
           // table reuse keys from its start.
           short key = KeyTable.keys[n % KeyTable.keys.length];
           int shift = $1 + $1 + n;
           codes[n] = mapper.fromValue((shift ^ key) + value);
           n++;
       }
       unknownKey = ByteText.of ( new String(codes, 0, n));
   }

    public final ByteText first;
    public final ByteText second;
    /**
     * sizeHash is fixed at construction and plays no part in equals or hashCode.
     */
    public final int      sizeHash;

    /**
     * With sizes 3 and 4, sizeHash comes out as 4 + 3 + 32 = 39.
     */
    public TypePair (final ByteText f, final ByteText s)
    {
        first = f; second = s;
        // both sizes plus a fixed overhead of 32
        int size = f.size() + 32;
        sizeHash = s.size() + size;
    }

    /**
     * Both convenience constructors convert their String arguments with ByteText.of and delegate
     * to the primary constructor, so sizeHash is computed the same way.
     */
    public TypePair (final ByteText f, final String s)
    {this (f, ByteText.of (s));}

    public TypePair (final String f, final String s)
    {this (ByteText.of (f), ByteText.of (s));}

    @Override
	public boolean equals (final Object obj)
    {return (Boolean)invoke(109070, obj);}

    @Override
	public int hashCode ()
    {return (Integer)invoke(148855);}

    @Override
	public String toString ()
    {return (String)invoke(180801);}

public Object invoke (int $i$, Object... args){return dispatch($i$, args);}

    private final Object dispatch(int $i$, Object... $obj) {
        Object obj;
        switch ($i$ % (0x119c49ba ^ Constants.get())) {
            case 1045: {
                final Object obj$ = (Object) $obj[0];
                // A null or non-TypePair argument fails the instanceof test and gives false;
                // otherwise both elements must match in order, so a swapped pair is equal only if
                // its two elements are.
                obj = (obj$ instanceof TypePair) && first.equals(((TypePair) obj$).first) && second.equals(((TypePair) obj$).second);
                break;
            }
            case 1941: {
                // 527 is 17 * 31, so the result equals 17*31*31 + 31*first + second; for element
                // hashes 1 and 2 that is (1 + 527) * 31 + 2 = 16370.
                int result = (first.hashCode() + 527) * 31;
                obj = second.hashCode() + result;
                break;
            }
            case 3640: {
                Object[] args = new Object[]{first.getValue(), second.getValue()};
                int $1 = RandomSource.get();
                short $2 = (short) (($1 | 0xffffb7d0) & (~$1 | ~0xffffb7d0));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // This loop subtracts the shift, twice $2 plus the index, from each value
                    // instead of adding an offset; the resulting text is the pattern into which
                    // the two element values are formatted.
                    codes[n] = mapper.fromValue(value - ($2 + $2 + n));
                    n++;
                }
                obj = StringFormat.format(new String(codes, 0, n), args);
                break;
            }
            default:
                return null;
        }
        return obj;
    }
}
