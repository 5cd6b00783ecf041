/*
 * Holds a Dispatcher for a job and answers the job's lifecycle and description calls through one
 * opcode switch that each public member enters with its own opcode. The opcode is reduced by a key
 * from DispatchKey, and remainders with no case here go to the parent's dispatch. Reading the
 * dispatcher before one is set always ends in a throw, and so does any case that goes through
 * getDispatcher.
 */
package app.ui;

public abstract class DispatchedJob extends BaseTask implements Disposable2, Cancellable {
    public Dispatcher dispatcher;

    /**
     * Routes each member to its implementation by opcode.
     */
    private Object handle(int opcode, Object... args) {
        Object result = null;
        int selector = opcode % (0x119c49ba ^ DispatchKey.next());
        switch (selector) {
            case 10:
                dispatcher = (Dispatcher) args[0];
                break;
            case 11: {
                result = dispatcher;
                // A set dispatcher is returned at once; a null one falls through to the error path
                // below.
                if (result != null) {
                    break;
                }
                short key = (short) (MaskSource.next() ^ 0x73dc);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharDecoder decoder = CharDecoder.of(c);
                    int offset = decoder.offsetOf(c);
                    // This expression is index XOR key, and (a & b) + (a | b) equals a + b, so
                    // each code point comes from (index ^ key) + offset.
                    int keyed = ~index & key | ~key & index;
                    codePoints[index] = decoder.toCodePoint((keyed & offset) + (keyed | offset));
                    int increment = 1;
                    while (increment != 0) {
                        int next = index ^ increment;
                        increment = (index & increment) << 1;
                        index = next;
                    }
                }
                Preconditions2.throwUninitialized(new String(codePoints, 0, index));
                throw null;
            }
            case 418:
                result = null;
                break;
            case 960:
                // Hands this job to the current dispatcher; getDispatcher throws if none has been
                // set.
                getDispatcher().dispatch(this);
                break;
            case 2057:
                result = true;
                break;
            case 3640:
                // Joins the simple class name, "@", this object's description, a decoded fragment,
                // the dispatcher's description and "]". Because it calls getDispatcher, it also
                // throws when no dispatcher is set.
                result = getClass().getSimpleName() + "@" + CacheWriter.describe(this)
                        + StringDecoder.decodeString("", (short) (IntSourceB.next() ^ 0x7817))
                        + CacheWriter.describe(getDispatcher()) + "]";
                break;
            default:
                // The parent receives the already reduced selector, not the original opcode.
                return super.dispatch(selector, args);
        }
        return result;
    }

    @Override
    public NodeList getNodeList() {
        return (NodeList) handle(108443);
    }

    public final void setDispatcher(Dispatcher dispatcher) {
        handle(146924, dispatcher);
    }

    @Override
    public void dispose() {
        handle(121948);
    }

    public final Dispatcher getDispatcher() {
        return (Dispatcher) handle(315444);
    }

    @Override
    public boolean isActive() {
        return (Boolean) handle(300206);
    }

    @Override
    public String toString() {
        return (String) handle(77097);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
