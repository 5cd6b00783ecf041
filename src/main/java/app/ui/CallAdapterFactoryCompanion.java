package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The static side of {@link CallAdapterFactory}. */
public final class CallAdapterFactoryCompanion {
    public CallAdapterFactoryCompanion(DefaultConstructorMarker marker) {
    }

    public CallAdapterFactory getInstance() {
        return new CallAdapterFactory(null);
    }
}
