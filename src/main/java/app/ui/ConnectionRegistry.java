package app.ui;

import java.util.ArrayList;
import java.util.List;

/** The connections a pool holds. */
public final class ConnectionRegistry {
    public final List<Connection> connections = new ArrayList<>();
}
