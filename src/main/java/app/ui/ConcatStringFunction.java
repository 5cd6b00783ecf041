/*
 * Joins an accumulated string with a coroutine context element. An empty string yields only the
 * element's text; otherwise the string, a separator produced by ArchiveUtils.transformChars, and
 * the element are concatenated. The class keeps no fields, so the static instance can be shared.
 * invoke sends its two arguments through route under a fixed code, and call exposes route for any
 * code.
 */
package app.ui;

public final class ConcatStringFunction extends ArityFunction implements ForEachAction {
    public static final ConcatStringFunction instance = new ConcatStringFunction();

    public ConcatStringFunction() {
        super(2);
    }

    private Object route(int i, Object... initialArguments) {
        int selector = i % (0x119c49ba ^ Constants.value());
        switch (selector) {
            case 2041:
                String str = (String) initialArguments[0];
                kotlin.coroutines.CoroutineContext.Element node = (kotlin.coroutines.CoroutineContext.Element) initialArguments[1];
                int strSource = SeedSource.value();
                // Both arguments are null-checked before use: the string here, and the element
                // once its name below has been built.
                Preconditions2.requireArgument(str, ReflectiveSingletons.find("", (short) (~-14341 & strSource | ~strSource & ~0x3804)));
                // decode the parameter name for the null check
                short seed = (short) (RandomSource.value() ^ 0xffff8e77);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int current = cursor.next();
                    CharCodec codec = CharCodec.of(current);
                    int code = codec.toCode(current);
                    int offset = seed;
                    // offset starts at seed and the loop adds seed again, so it ends at twice the
                    // seed; each character then loses that doubled seed plus its index, e.g. seed
                    // 3 at index 2 subtracts 8.
                    int carry = seed;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    codes[length] = codec.fromCode(code - ((offset & length) + (offset | length)));
                    // This loop adds 1 to length through carry propagation, so length serves as
                    // both the next write position and the final character count.
                    int step = 1;
                    while (step != 0) {
                        int next = length ^ step;
                        step = (length & step) << 1;
                        length = next;
                    }
                }
                Preconditions2.requireArgument(node, new String(codes, 0, length));
                // An empty accumulator means nothing has been joined yet, so no separator is
                // placed before the element.
                if (str.length() == 0) {
                    return node.toString();
                }
                int firstSource = IntSourceF.value();
                int secondSource = IntSourceF.value();
                // String concatenation turns node into text through its toString.
                return str + ArchiveUtils.transformChars("", (short) (~1585 & firstSource | ~firstSource & 0x631),
                        (short) ((secondSource | 0x2b99) & (~secondSource | ~11161))) + node;
            default:
                return super.dispatch(selector, initialArguments);
        }
    }

    @Override // app.ui.ForEachAction
    public Object invoke(Object obj, Object obj2) {
        return route(395252, obj, obj2);
    }

    public Object call(int i, Object... initialArguments) {
        return route(i, initialArguments);
    }
}
