/*
 * Wraps a ValueSource and a sentinel in a continuation task whose work all passes through one
 * dispatch method. One branch compares the source's current value with the sentinel and yields
 * null on a match, otherwise the none marker. Another branch casts its first argument to a
 * continuation reference and returns value(). Labels not handled here go to the superclass
 * dispatch.
 */
package app.ui;

public final class DefaultedValue extends ContinuationTask {
    public final ValueSource source;
    public final Object sentinel;

    public DefaultedValue(ContinuationRef continuation, ValueSource source, Object sentinel) {
        super(continuation);
        this.source = source;
        this.sentinel = sentinel;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // Reduce the call id to the case label of the handler
        int temp = id % (0x119c49ba^ Constants.seed());
        switch (temp) {
            case 7:
            case 9:
                return dispatch2(temp, args);
        }
        return super.dispatch(temp, args);
    }

    private Object dispatch2(int label, Object... args) {
        switch (label) {
            case 9: {
                // This is an identity comparison, not equals, so an equal but distinct object does
                // not count as the sentinel.
                boolean skip = source.getValue() == sentinel;
                return skip ? null : Markers.getNone();
            }
            case 7: {
                ContinuationRef operationContext = (ContinuationRef)args[0];
                return value();
            }
        }
        return null;
    }

    @Override
    public Object run(Object continuation) {
        return (Object) dispatch(207415, continuation);
    }

    public Object value() {
        return (Object) dispatch(233343);
    }
}
