package app.ui;

/**
 * Wraps a base {@link Chain} and converts {@link Node}s into {@code E} values.
 *
 * @param <B> base node type
 * @param <E> converted node type
 */
public abstract class NodeWrapper<B extends Node, E extends B> implements Chain<E> {
    public final Chain<?> root;

    public final Callback2<Node, E> converter;

    /**
     * @param delegate  chain whose root is kept
     * @param converter turns a {@link Node} into an {@code E}
     */
    @SuppressWarnings("unchecked")
    public NodeWrapper(Chain<B> delegate,
            Callback2<? super Node, ? extends E> converter) {
        Preconditions.requireArgument(delegate, "");
        Preconditions.requireArgument(converter, "");
        this.converter = (Callback2<Node, E>) (Callback2) converter;
        root = delegate instanceof NodeWrapper ? ((NodeWrapper<?, ?>) delegate).root : delegate;
    }

    public final boolean isSelfOrRoot(Chain<?> chain) {
        Preconditions.requireArgument(chain, "");
        return chain == this || this.root == chain;
    }

    @SuppressWarnings("unchecked")
    public final E apply(Node node) {
        Preconditions.requireArgument(node, "");
        return converter.invoke(node);
    }
}
