/*
 * Single-argument function bound to a receiver. Invoked with a DrawerState, it checks the
 * argument, forwards it to DashboardActivity.handleDrawerState on that receiver and returns
 * LabelText.INSTANCE. The constructor passes the superclass an arity of 1, the receiver, the
 * DashboardActivity class, two strings built at construction by decodeLabel and decodeDescriptor,
 * and a trailing 0.
 */
package app.ui;

import com.fendaria.follow.presentation.dashboard.DashboardActivity;

public final class DashboardLauncher extends FunctionBase implements Callback2 {

    public DashboardLauncher(Object receiver) {
        super(
                1,
                receiver,
                DashboardActivity.class,
                decodeLabel(),
                decodeDescriptor(),
                0
        );
    }

    /**
     * Builds each output code point by subtracting tableKey XOR (index * step + key); the inner
     * carry loop adds key to the product without using +, and (a | b) & (~a | ~b) is a XOR b.
     */
    private static String decodeLabel() {
        int keySeed = OffsetKey.value();
        short key = (short) ((keySeed | 0x4ce5) & (~keySeed | ~19685));
        int stepSeed = OffsetKey.value();
        short step = (short) ((stepSeed | 0x5761) & (~stepSeed | ~22369));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.forChar(ch);
            int code = mapper.toCode(ch);
            short[] table = KeyTable.table;
            short tableKey = table[length % table.length];
            int sum = length * step;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[length] = mapper.fromCode(code - ((tableKey | sum) & (~tableKey | ~sum)));
            // (n & 1) + (n | 1) equals n + 1; for n = 2 it gives 0 + 3 = 3, and for n = 3 it gives
            // 1 + 3 = 4.
            length = (length & 1) + (length | 1);
        }
        return new String(codes, 0, length);
    }

    private static String decodeDescriptor() {
        short key = (short) (OffsetKey.value() ^ 0xf68);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.forChar(ch);
            // The shift is key + index, because (a & b) + (a | b) equals a + b; at index 0 it is
            // key alone.
            codes[length] = mapper.fromCode(mapper.toCode(ch) - ((key & length) + (key | length)));
            length++;
        }
        return new String(codes, 0, length);
    }

    @Override
    public Object invoke(Object p1) {
        // A non-DrawerState argument fails this cast with ClassCastException before any argument
        // check runs.
        DrawerState state = (DrawerState) p1;
        int messageSeed = ShiftKey.value();
        int keySeed = ShiftKey.value();
        Preconditions2.requireArgument(state, ReflectiveSingletons.decode("",
                (short) ((messageSeed | 0x1f5a) & (~messageSeed | ~8026)),
                (short) (~31263 & keySeed | ~keySeed & 0x7a1f)));
        // The receiver given to the constructor must be a DashboardActivity, or this cast fails.
        DashboardActivity.handleDrawerState((DashboardActivity) receiver, state);
        return LabelText.INSTANCE;
    }

}
