package app.ui;

/** Hands each value of the current source on to the switch-map's result. */
public final class ForwardingObserver implements Observer3 {
    public final SwitchMapObserver owner;

    public ForwardingObserver(SwitchMapObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object value) {
        owner.mediator.setValue(value);
    }
}
