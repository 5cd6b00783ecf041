package app.ui;

import java.net.Socket;
import javax.annotation.Nullable;

/** A pooled connection to an address. */
public final class Connection {
    public final Address address;
    @Nullable
    public final Socket socket;
    public boolean idle;

    public Connection(Address address, @Nullable Socket socket) {
        this.address = address;
        this.socket = socket;
    }
}
