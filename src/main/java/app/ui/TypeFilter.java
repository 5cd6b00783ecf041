/*
 * One-argument function that casts its input to Node and returns it only if it is a
 * ReflectiveNode, otherwise null.
 */
package app.ui;

public final class TypeFilter extends ArityFunction implements Callback2 {

    public static final TypeFilter INSTANCE = new TypeFilter();

    public TypeFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object t) {
        Node node = (Node) t;
        return node instanceof ReflectiveNode ? (ReflectiveNode) node : null;
    }

}
