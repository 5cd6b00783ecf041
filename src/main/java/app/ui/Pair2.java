package app.ui;

import androidx.annotation.NonNull;

/**
 * A pair of two objects.
 *
 * @param <F> the first object's class
 * @param <S> the second object's class
 */
public class Pair2<F, S> {

    /** The first object in the Pair */
    public final F first;

    /** The second object in the Pair */
    public final S second;

    /**
     * Constructor for a Pair.
     *
     * @param first the first object in the Pair
     * @param second the second object in the pair
     */
    public Pair2(F first, S second) {
        this.first = first;
        this.second = second;
    }

    // Routes a call by key; the case taken depends on the key and on KeySource.
    private Object route(int key, Object... args) {
        Object result;
        switch (key % (0x119c49ba ^ KeySource.value())) {
            case 1045:
                result = doEquals(args[0]);
                break;
            case 1941:
                result = doHashCode();
                break;
            case 3640:
                result = doToString();
                break;
            default:
                return null;
        }
        return result;
    }

    public static Object dispatchStatic(int key, Object... args) {
        switch (key % (0x119c49ba ^ KeySource.value())) {
            case 2:
                return new Pair2<>(args[0], args[1]);
            default:
                return null;
        }
    }

    /**
     * Compares this object to another object. If the other object is a Pair, its first
     * and second objects are compared with the first and second objects of this pair.
     *
     * @return Whether the argument is a pair whose first and second objects match the
     * first and second objects of this pair
     */
    @Override
    public boolean equals(Object o) {
        return (Boolean) route(204132, o);
    }

    private boolean doEquals(Object o) {
        if (o instanceof Pair2)  {
            return Preconditions2.equal(((Pair2<?, ?>) o).first, this.first) && Preconditions2.equal(((Pair2<?, ?>) o).second, this.second);
        }
        return false;
    }

    /**
     * A hashing function, takes into account the first and second objects
     *
     * @return the XOR of the hashcodes of the first and second objects of this Pair
     */
    @Override
    public int hashCode() {
        return (Integer) route(230954);
    }

    private int doHashCode() {
        return ((this.first == null ? 0 : this.first.hashCode()) ^ (this.second == null ? 0 : this.second.hashCode()));
    }

    /**
     * Quick string representation of the Pair
     *
     * @return a string holding the first and second objects
     */
    @Override
    @NonNull
    public String toString() {
        return (String) route(137591);
    }

    private String doToString() {
        int prefixSeed = SeedSource.nextSeed();
        int prefixStep = SeedSource.nextSeed();
        StringBuilder builder = new StringBuilder(StringDecoder.decodeTwo("",
                (short) (prefixSeed ^ 0xffffebb3), (short) (prefixStep ^ 0xffffab64)))
                .append(this.first);
        short separatorShift = (short) (SeedSource.nextSeed() ^ 0xffffca06);
        short separatorOffset = (short) (SeedSource.nextSeed() ^ 0xffff858b);
        int[] separatorChars = new int["#".length()];
        CodePointReader reader = new CodePointReader("#");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            separatorChars[length] = codec.fromCode(codec.toCode(codePoint) - (separatorShift + length) + separatorOffset);
            length++;
        }
        return builder.append(new String(separatorChars, 0, length)).append(this.second)
                .append(TextDecoder.decode("", (short) (FormatSeed.value() ^ 0x690c))).toString();
    }

    @NonNull
    static public <A, B> Pair2<A, B> create(A a, B b) {
        return (Pair2<A, B>) dispatchStatic(410497, a, b);
    }

    public Object dispatch(int key, Object... args) {
        return route(key, args);
    }
}
