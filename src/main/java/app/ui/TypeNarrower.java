/*
 * A shared function of one argument that narrows a Node to ContextElement. It returns the node
 * itself when it is one and null otherwise; unmatched labels go to the superclass dispatch.
 */
package app.ui;

public final class TypeNarrower extends BaseDispatcher implements Callback2 {
    public static final TypeNarrower INSTANCE = new TypeNarrower();

    public TypeNarrower() {
        super(1);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // Reduce the call id to the case label of the handler
        int temp = id % (0x119c49ba^ Constants.seed());
        switch (temp) {
            case 2040: {
                Node node = (Node)args[0];
                // A null argument passes the cast but fails instanceof, so it yields null.
                return node instanceof ContextElement ? (ContextElement)node : null;
            }
        }
        return super.dispatch(temp, args);
    }

    @Override
    public Object invoke(Object o) {
        return (Object) dispatch(425498, o);
    }
}
