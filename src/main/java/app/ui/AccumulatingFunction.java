package app.ui;

public final class AccumulatingFunction extends ArityFunction implements ForEachAction {
    public final static AccumulatingFunction INSTANCE = new AccumulatingFunction();

    public AccumulatingFunction() {
        super(2);
    }

    @Override
    public Object invoke(Object acc, Object node) {
        // Counts keyed nodes; a missing count starts at 1 and a count of 0 yields the node itself.
        if (node instanceof kotlinx.coroutines.ThreadContextElement) {
            Integer count = acc instanceof Integer ? (Integer)acc : null;
            if ((count == null ? (1) : (count)) == (0))
                acc = node;
            else
                acc = (1) + ((count == null ? (1) : (count)));
        }
        return acc;
    }
}
