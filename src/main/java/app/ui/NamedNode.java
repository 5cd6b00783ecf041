/*
 * Gives nodes a display name: describe returns a decoded label only when the node is the shared
 * root or the root's variant, and returns null for every other node. toString falls back to a
 * class-and-identity name when describe gives null, and dispatch routes reduced selectors to these
 * two methods before deferring to the base class.
 */
package app.ui;

public abstract class NamedNode extends BaseNode {

    abstract public NamedNode variant();

    final public String describe() {
        NodeRegistry registry = NodeRegistry.instance;
        NamedNode target = SharedCaches.root;
        if (this == target) {
            short first = (short) (DecodeKey.value() ^ 0xffff8306);
            int key = DecodeKey.value();
            return StringDecoder.decode("", first,
                    (short) ((key | 0xffffdb38) & (~key | ~-9416)));
        }
        NamedNode nd = null;
        // A root that does not support variant throws UnsupportedOperationException, which is
        // swallowed so nd stays null and the method falls through to null.
        try {
            nd = target.variant();
        } catch (UnsupportedOperationException ignored) {
        }
        if (this == nd) {
            int firstKey = MaskKey.value();
            int secondKey = MaskKey.value();
            return StringUnmasker.decode("", (short) (~-15671 & firstKey | ~firstKey & ~0x3d36),
                    (short) (~-2170 & secondKey | ~secondKey & ~0x879));
        }
        return null;
    }

    @Override
    public String toString() {
        String simpleName = describe();
        // Nodes that are neither the root nor its variant get the simple class name joined with
        // CacheWriter's identity value.
        if (null == simpleName) {
            simpleName = getClass().getSimpleName() + "" + CacheWriter.identityOf(this);
        }
        return simpleName;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        Object result;
        int index = selector % (0x119c49ba ^ RuntimeKey.value());
        switch (index) {
            case 6:
                return describe();
            case 3640:
                return toString();
            default:
                result = super.dispatch(index, args);
        }
        return result;
    }
}
