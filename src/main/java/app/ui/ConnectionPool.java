package app.ui;

import java.net.Socket;
import javax.annotation.Nullable;

/** Keeps connections for reuse by address. */
public final class ConnectionPool {
    public final ConnectionRegistry connections = new ConnectionRegistry();

    /** Gives the call an idle pooled connection to the address, if there is one. */
    @Nullable
    public synchronized Connection acquire(Address address, CallEvents call, @Nullable Listener route) {
        for (Connection connection : connections.connections) {
            if (connection.idle && connection.address.sameAs(address)) {
                connection.idle = false;
                call.connection = connection;
                return connection;
            }
        }
        return null;
    }

    /** Marks the connection idle; returns whether it should be closed instead. */
    public synchronized boolean markIdle(Connection connection) {
        connection.idle = true;
        return !connections.connections.contains(connection);
    }

    public synchronized void add(Connection connection) {
        connections.connections.add(connection);
    }

    /** Moves the call to another pooled connection to the same address; returns the socket it let go. */
    @Nullable
    public synchronized Socket deduplicate(Address address, CallEvents call) {
        for (Connection connection : connections.connections) {
            if (connection != call.connection && connection.address.sameAs(address)) {
                Socket released = call.connection != null ? call.connection.socket : null;
                call.connection = connection;
                return released;
            }
        }
        return null;
    }
}
