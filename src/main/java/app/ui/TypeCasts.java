/*
 * Runtime checks for casts to function types, all reached through the public static dispatch with
 * fixed ids. One case confirms that a value implements a function interface with a given number of
 * parameters. Another builds a ClassCastException naming the value's class, embedded text and a
 * target class name. A third passes an exception and this class's name to StackTraces.sanitize and
 * throws it. The arity case reports failure through checkCast, and the message case hands its
 * exception to rethrowCast.
 */
package app.ui;

public class TypeCasts {

    public static Object checkArity(Object obj, int arity) {
        return (Object) dispatch(380251, obj, arity);
    }

    public static ClassCastException rethrowCast(ClassCastException e) {
        return (ClassCastException) dispatch(354324, e);
    }

    public static void checkCast(Object obj, String className) {
        dispatch(168523, obj, className);
    }

    // Routes each call by its id, reduced modulo a key supplied at runtime
    public static Object dispatch(int callId, Object... objectArgs) {
        switch (callId % (0x119c49ba ^ DispatchKey.value())) {
            case 2: {
                // Passes the exception and this class's name to StackTraces.sanitize, then throws
                // the same instance.
                ClassCastException e = (ClassCastException) objectArgs[0];
                StackTraces.sanitize(e, TypeCasts.class.getName());
                throw e;
            }
            case 3: {
                // A null value passes. Any other value passes only when it is ArityAware and its
                // arity, taken from getArity for Invokable or else from the first matching
                // interface, equals the requested one. For example, an Action checked against 0
                // passes, while checked against 1 it fails.
                Object obj = (Object) objectArgs[0];
                int arity = (Integer) objectArgs[1];
                // Fails when a non-null value is not a function of the expected arity
                if (obj != null && (!(obj instanceof ArityAware) || (obj instanceof Invokable
                        ? ((Invokable) obj).getArity()
                        : obj instanceof Action ? 0
                        : obj instanceof Callback2 ? 1
                        : obj instanceof ForEachAction ? 2
                        : obj instanceof ArityFunction3 ? 3
                        : obj instanceof EntryRemovedListener ? 4
                        : obj instanceof ArityFunction5 ? 5
                        : obj instanceof ArityFunction6 ? 6
                        : obj instanceof ArityFunction7 ? 7
                        : obj instanceof ArityFunction8 ? 8
                        : obj instanceof ArityFunction9 ? 9
                        : obj instanceof ArityFunction10 ? 10
                        : obj instanceof ArityFunction11 ? 11
                        : obj instanceof ArityFunction12 ? 12
                        : obj instanceof ArityFunction13 ? 13
                        : obj instanceof ArityFunction14 ? 14
                        : obj instanceof ArityFunction15 ? 15
                        : obj instanceof ArityFunction16 ? 16
                        : obj instanceof ArityFunction17 ? 17
                        : obj instanceof ArityFunction18 ? 18
                        : obj instanceof ArityFunction19 ? 19
                        : obj instanceof ArityFunction20 ? 20
                        : obj instanceof ArityFunction21 ? 21 : obj instanceof ArityFunction22 ? 22 : -1) != arity ? 0 : 1)
                        == 0) {
                    // On failure, checkCast receives the value and a class name made of embedded
                    // text followed by the expected arity number.
                    int key = IntSource.next();
                    checkCast(obj, CipherUtils.decode("",
                            (short) (~28137 & key | ~key & 0x6de9), (short) (IntSource.next() ^ 0x5dbd)) + arity);
                    throw null;
                }
                return obj;
            }
            case 4: {
                Object obj = (Object) objectArgs[0];
                String className = (String) objectArgs[1];
                String typeName;
                // A null value gets its type name from embedded text, because calling getClass on
                // null would throw a NullPointerException.
                if (obj == null) {
                    // Decode the embedded text used in place of a type name
                    int key = RandomSource.next();
                    short shift = (short) ((key | 0xffffcfdb) & (~key | ~-12325));
                    int key2 = RandomSource.next();
                    short mask = (short) (~-10679 & key2 | ~key2 & ~0x29b6);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.decode(codePoint) - (shift + index);
                        codes[index] = codec.encode((value & mask) + (value | mask));
                        // (i&1)+(i|1) equals i+1, so index advances by one for each code point and
                        // ends as the count passed to the String constructor.
                        index = (index & 1) + (index | 1);
                    }
                    typeName = new String(codes, 0, index);
                } else {
                    typeName = obj.getClass().getName();
                }
                // Decode the embedded text placed between the type names
                short offset = (short) (ConstantSource.value() ^ 0xffff87c5);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    // The loop adds offset to itself by XOR and shifted carry, so sum becomes
                    // twice the offset and shiftValue is three times the offset plus index; with
                    // an offset of 5, sum is 10 and shiftValue is 15 plus index.
                    int sum = offset;
                    int carry = offset;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int shiftValue = sum + offset + index;
                    codes[index] = codec.encode((shiftValue & decoded) + (shiftValue | decoded));
                    index = (index & 1) + (index | 1);
                }
                // The message joins the value's type name, the embedded text and the target class
                // name, and the new exception is handed to rethrowCast.
                String message = StringConcat.join(typeName, new String(codes, 0, index), className);
                rethrowCast(new ClassCastException(message));
                throw null;
            }
            default:
                return null;
        }
    }

}
