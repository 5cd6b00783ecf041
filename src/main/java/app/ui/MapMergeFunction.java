/*
 * Acts as a two-argument merge function. It adds one element to a coroutine context so that any
 * element stored under ContextKey.KEY ends up last. invoke forwards to dispatch, which handles one
 * code and sends every other code to the superclass.
 */
package app.ui;

public final class MapMergeFunction extends ArityFunction implements Function2 {

    /**
     * One shared instance. The class keeps no fields, so it can be reused.
     */
    public static final MapMergeFunction INSTANCE = new MapMergeFunction();

    public MapMergeFunction() {
        // Tells the superclass that this function takes 2 arguments.
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return dispatch(23646, o, o2);
    }

    // Adds an element to a context, keeping the interceptor element last.
    private Object doDispatch(int n, Object... objArr) {
        int id = n % (0x119c49ba ^ Constants.value());
        switch (id) {
            case 2041: {
                CoroutineContext context = (CoroutineContext) objArr[0];
                Node element = (Node) objArr[1];
                short offset = (short) (RandomSource.next() ^ 0xffffeb3e);
                int seed = RandomSource.next();
                short shift = (short) ((seed | 0xffffeaae) & (~seed | ~-5458));
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codePoints[index] = codec.encode(codec.decode(codePoint) - (offset + index) - shift);
                    index++;
                }
                // Both arguments are checked for null before use. The parameter names for the
                // error messages are built at run time.
                Preconditions.checkParameterNotNull(context, new String(codePoints, 0, index));
                int key = SeedSource.next();
                Preconditions.checkParameterNotNull(element, SingleKeyDecoder.decode("", (short) (~-31402 & key | ~key & ~0x7aa9)));
                // Removing the element's own key first means an old value under that key is
                // replaced, not kept twice.
                CoroutineContext remaining = context.minusKey(element.getKey());
                if (remaining == EmptyContext.INSTANCE) {
                    // If nothing else is left, the element alone is the result.
                    return element;
                }
                ContextKey interceptor = remaining.get(ContextKey.KEY);
                if (interceptor == null) {
                    // With no element under ContextKey.KEY, the new element is put after
                    // everything that remains.
                    return new ContextNode(remaining, element);
                }
                CoroutineContext rest = remaining.minusKey(ContextKey.KEY);
                if (rest == EmptyContext.INSTANCE) {
                    // If only that element was left, the result is the new element followed by it.
                    return new ContextNode(element, interceptor);
                }
                // Otherwise the result is the rest, then the new element, then the ContextKey.KEY
                // element last.
                return new ContextNode(new ContextNode(rest, element), interceptor);
            }
            default:
                // Codes not handled here go to the superclass unchanged.
                return super.dispatch(id, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return doDispatch(i, objArr);
    }
}
