package app.ui;

import javax.annotation.Nullable;

/** A call's hold on a pooled connection. */
public final class CallEvents {
    @Nullable
    public Connection connection;
}
