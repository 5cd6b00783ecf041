/*
 * Singleton node context that holds no elements. fold, get, minusKey and plus all hand this
 * instance to CacheWriter helpers through the shared keyed dispatch, and one case returns the
 * instance itself. Because the class is also a Chain of its own type, that instance can serve as
 * its own key.
 */
package app.ui;

public final class EmptyContext implements Node, Chain<EmptyContext> {
    /**
     * Shared instance; the class has no fields, so every caller can use this one object.
     */
    public static final EmptyContext INSTANCE = new EmptyContext();

    // Runs the body picked by the call key.
    private Object dispatch(int i, Object... objArr) {
        // Stays null for keys that match no case, so such calls return null.
        Object obj = null;
        switch (i % (0x119c49ba ^ Constants.key())) {
            case 1114:
                obj = CacheWriter.fold(this, objArr[0], (ForEachAction) objArr[1]);
                break;
            case 1144:
                obj = CacheWriter.get(this, (Chain) objArr[0]);
                break;
            case 1491:
                // Returning this lets the object stand in as its own Chain key.
                obj = this;
                break;
            case 2270:
                obj = CacheWriter.minusKey(this, (Chain) objArr[0]);
                break;
            case 2778:
                obj = CacheWriter.plus(this, (NodeContext) objArr[0]);
                break;
        }
        return obj;
    }

    @Override
    public Object dispatchCall(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override
    public <R> R fold(R obj, ForEachAction<? super R, ? super Node, ? extends R> forEachAction) {
        return (R) dispatch(100497, obj, forEachAction);
    }

    @Override
    public <E extends Node> E get(Chain<E> chain) {
        return (E) dispatch(122132, chain);
    }

    @Override
    public Chain<?> getKey() {
        return (Chain) dispatch(403344, new Object[0]);
    }

    @Override
    public NodeContext minusKey(Chain<?> chain) {
        return (NodeContext) dispatch(330666, chain);
    }

    @Override
    public NodeContext plus(NodeContext nodeContext) {
        return (NodeContext) dispatch(106482, nodeContext);
    }
}
