/*
 * A fold step of two arguments that walks context nodes. Given a ContextMap accumulator and a
 * node, a keyed node is applied to the map's current coroutine context, and the result is stored
 * under that key. A node that is not keyed leaves the map untouched. The same map is returned in
 * both cases, so it can be passed through successive calls.
 */
package app.ui;

public final class TickLinker extends BaseDispatcher implements ForEachAction {
    public static final TickLinker INSTANCE = new TickLinker();

    public TickLinker() {
        super(2);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // Reduce the call id to the case label of the handler
        int temp = id % (0x119c49ba^ Constants.seed());
        switch (temp) {
            case 2041: {
                ContextMap state = (ContextMap)args[0];
                Node element = (Node)args[1];
                if (element instanceof Keyed) {
                    Keyed keyed = (Keyed) element;
                    CoroutineContext context = state.context;
                    // Only the Keyed test guards this cast, so a Keyed node that is not a
                    // ThreadNamer throws ClassCastException.
                    CoroutineContext newContext = ((ThreadNamer) element).apply(context);
                    state.put(keyed, newContext);
                }
                return state;
            }
        }
        return super.dispatch(temp, args);
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        return (Object) dispatch(278585, o1, o2);
    }
}
