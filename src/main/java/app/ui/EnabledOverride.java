/*
 * A flag whose enabled state comes from its own dispatcher, where the reduced id selects either a
 * constant true or the parent's dispatch.
 */
package app.ui;

public class EnabledOverride extends BaseFlag {

    public final FlagSource source;

    public EnabledOverride(FlagSource source, Observer3 observer) {
        super(source, observer);
        this.source = source;
    }

    private Object dispatchLocal(int id, Object... args) {
        int selector = id % (0x119c49ba ^ Constants.nextInt());
        switch (selector) {
            case 4:
                return true;
            default:
                return super.dispatch(selector, args);
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchLocal(id, args);
    }

    @Override
    public boolean isEnabled() {
        // Unboxing throws if the dispatcher returns null or a non-Boolean.
        return (Boolean) dispatchLocal(241980, new Object[0]);
    }
}
