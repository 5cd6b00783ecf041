/*
 * A keyed context element that keeps the key it was built with and hands context operations
 * (combining, lookup, folding and key removal) to static helpers in CacheWriter, passing itself as
 * the receiver. Every public method sends an operation code and its arguments to one private
 * dispatch, which picks a branch from the remainder of that code.
 */
package app.ui;

public abstract class AbstractContextKeyElement implements Node {
    /**
     * Key that identifies this element; it is fixed at construction and is what the key branch of
     * dispatch returns.
     */
    public final ElementKey<?> key;

    public AbstractContextKeyElement(ElementKey<?> elementKey) {
        this.key = elementKey;
    }

    /**
     * Picks a branch by taking the operation code modulo a value computed at run time; a code
     * whose remainder matches no case yields null.
     */
    private Object dispatch(int $$op, Object... $$args) {
        switch ($$op % (0x119c49ba ^ Constants.getValue())) {
            case 1114:
                return CacheWriter.foldElement(this, $$args[0], (ForEachAction) $$args[1]);
            case 1144:
                return CacheWriter.getElement(this, (ElementKey) $$args[0]);
            case 1491:
                return key;
            case 2270:
                return CacheWriter.removeElement(this, (ElementKey) $$args[0]);
            case 2778:
                return CacheWriter.plusContext(this, (CoroutineContext) $$args[0]);
        }
        return null;
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return (CoroutineContext) dispatch(188581, coroutineContext);
    }

    @Override
    public <E extends Node> E get(ElementKey<E> elementKey) {
        return (E) dispatch(424602, elementKey);
    }

    @Override
    public <R> R fold(R r, ForEachAction<? super R, ? super Node, ? extends R> forEachAction) {
        return (R) dispatch(74571, r, forEachAction);
    }

    @Override
    public CoroutineContext minusKey(ElementKey<?> elementKey) {
        return (CoroutineContext) dispatch(192394, elementKey);
    }

    @Override
    public ElementKey<?> getKey() {
        return (ElementKey<?>) dispatch(416307);
    }

    @Override
    public Object dispatchCall(int $$op, Object... $$args) {
        return dispatch($$op, $$args);
    }
}
