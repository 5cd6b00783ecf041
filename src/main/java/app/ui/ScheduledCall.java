/*
 * A task that, when executed, calls apply on its ShareTarget with the flag and index range
 * captured at construction. The BaseTask name comes from decodeName, and the task's argument array
 * holds the target's value and both indices, but not the flag.
 */
package app.ui;

/**
 * Task that applies its flag and index range to the share target when executed.
 */
public final class ScheduledCall extends BaseTask {

    private static String decodeName() {
        // shift is derived from the next CipherSeedC value; each character's index is then added
        // to twice shift plus its position before it is decoded.
        int key = CipherSeedC.next();
        short shift = (short) (~-16828 & key | ~key & ~0x41bb);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            int index = decoder.index(ch);
            int offset = shift + shift + length;
            // (a & b) + (a | b) equals a + b, so this decodes index + offset; for example, offset
            // 5 and index 3 give 1 + 7 = 8.
            decoded[length] = decoder.decode((offset & index) + (offset | index));
            // The same identity with 1 advances length by one: length 2 gives 0 + 3 = 3.
            length = (length & 1) + (length | 1);
        }
        return new String(decoded, 0, length);
    }

    public final ShareTarget target;
    public final boolean flag;
    public final int startIndex;
    public final int endIndex;

    public ScheduledCall(ShareTarget target, boolean flag, int startIndex, int endIndex) {
        // target.value is read before the fields are assigned, so a null target throws here.
        super(decodeName(), new Object[]{target.value, startIndex, endIndex});
        this.target = target;
        this.flag = flag;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    private Object dispatchTask(int methodId, Object... args) {
        int index = methodId % (0x119c49ba ^ Constants.code());
        switch (index) {
            case 1:
                target.apply(flag, startIndex, endIndex);
                return null;
            default:
                return super.dispatch(index, args);
        }
    }

    @Override
    public void execute() {
        dispatchTask(190125);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return dispatchTask(methodId, args);
    }
}
