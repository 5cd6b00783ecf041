package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The quick-glance notifier's clock, made on first use: the application's date source. */
public final class LazyStateFactory extends Lambda<Object> implements Function0<Object> {
    public final GlucoseNotifier notifier;

    public LazyStateFactory(GlucoseNotifier notifier) {
        super(0);
        this.notifier = notifier;
    }

    @Override
    public Object invoke() {
        return ActionBarHelper.getDateSource(GlucoseNotifier.getContext(notifier));
    }
}
