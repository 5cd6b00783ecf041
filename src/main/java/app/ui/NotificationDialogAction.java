/*
 * Wraps a call on a NotificationDialogActivity as a one-argument callable. The constructor hands
 * FunctionBase an arity of 1, the bound receiver, the owner class, a decoded name and signature,
 * and a flag of 0. invoke casts its argument, checks it, and forwards it to the activity's static
 * logNotification.
 */
package app.ui;

import com.fendaria.follow.presentation.NotificationDialogActivity;

public final class NotificationDialogAction extends FunctionBase implements Callback2 {
    public NotificationDialogAction(Object obj) {
        super(1, obj, NotificationDialogActivity.class, functionName(), functionSignature(), 0);
    }

    private static String functionName() {
        int value = IntSourceB2.value();
        int value2 = IntSourceB2.value();
        return DualKeyDecoder.decode("", (short) (~-31063 & value | ~value & ~0x7956), (short) ((value2 | 0xffffa53c) & (~value2 | ~-23236)));
    }

    /**
     * Builds the signature text one character at a time: each shifted character has
     * KeyTable.keys[i % length] XORed with (s1 + i) subtracted from it, and CharDecoder.encode
     * turns the result back into a code point.
     */
    private static String functionSignature() {
        short s1 = (short) (UnsignedShort.value() ^ 0x3818);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int next = charCursor.nextChar();
            CharDecoder of = CharDecoder.of(next);
            int shift = of.shift(next);
            short[] sArr = KeyTable.keys;
            short s2 = sArr[i % sArr.length];
            iArr[i] = of.encode(shift - (s2 ^ (s1 + i)));
            i++;
        }
        return new String(iArr, 0, i);
    }

    @Override
    public Object invoke(Object p1) {
        HolderBase p1b = (HolderBase) p1;
        int value = UnsignedShort.value();
        // The cast above runs first, so an argument of the wrong type fails before this check. The
        // check also gets a message decoded from a key derived from UnsignedShort.value().
        Preconditions2.requireArgument(p1b, KeyTable.decodeAlt("", (short) (~32224 & value | ~value & 0x7de0)));
        NotificationDialogActivity.logNotification((NotificationDialogActivity) this.receiver, p1b);
        // The activity call's own result is not used; the shared LabelText instance is always
        // returned.
        return LabelText.INSTANCE;
    }
}
