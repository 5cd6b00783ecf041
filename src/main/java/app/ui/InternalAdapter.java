package app.ui;

import java.io.IOException;
import java.net.Socket;
import javax.annotation.Nullable;
import javax.net.ssl.SSLSocket;

/** The HTTP client's internal operations on its own types. */
public abstract class InternalAdapter {
    public abstract boolean sameAddress(Address a, Address b);

    public abstract void addLine(HeadersBuilder builder, String line);

    @Nullable
    public abstract Connection findConnection(ConnectionPool pool, Address address, CallEvents call, Listener route);

    public abstract void addPair(HeadersBuilder builder, String name, String value);

    @Nullable
    public abstract IOException handleFailure(RawCall call, @Nullable IOException e);

    public abstract boolean isEligible(ConnectionPool pool, Connection connection);

    public abstract ConnectionRegistry getConnection(ConnectionPool pool);

    @Nullable
    public abstract Socket openSocket(ConnectionPool pool, Address address, CallEvents call);

    public abstract void putConnection(ConnectionPool pool, Connection connection);

    public abstract void applySpec(TlsConnectionSpec spec, SSLSocket socket, boolean isFallback);

    public abstract int getPriority(PriorityRequest task);

    public abstract Object call(int code, Object... args);
}
