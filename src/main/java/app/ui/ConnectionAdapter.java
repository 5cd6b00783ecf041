/*
 * Implements the InternalAdapter hooks by sending every typed override through one private
 * dispatch method. Each override passes a literal opcode and its arguments, dispatch picks a
 * branch, and the override casts the returned Object back to its declared type. The branches read
 * fields of ConnectionPool, PriorityRequest, TlsConnectionSpec and HeadersBuilder, or forward to
 * ConnectionPool, Address and RealCall. The TLS branch also reconfigures the given SSLSocket. The
 * adapter keeps no fields of its own.
 */
package app.ui;

import java.io.IOException;
import java.net.Socket;

import javax.annotation.Nullable;
import javax.net.ssl.SSLSocket;

public class ConnectionAdapter extends InternalAdapter
{
    // The opcode is reduced by a runtime modulus before a branch is chosen.
    private Object dispatch(int _opcode, Object... _params)
    {
        // Each branch reads its arguments by position from _params, so callers must pass them in
        // the order the casts expect; a short array or a wrong type fails with
        // ArrayIndexOutOfBoundsException or ClassCastException.
        switch (_opcode % (0x119c49ba ^ Constants.next())) {
        case 3: {
            ConnectionPool _this = (ConnectionPool)_params[0];
            return _this.connections;
        }
        case 1: {
            PriorityRequest task = (PriorityRequest)_params[0];
            return task.priority;
        }
        case 6: {
            TlsConnectionSpec _this = (TlsConnectionSpec)_params[0];
            SSLSocket sslSocket = (SSLSocket)_params[1];
            boolean isFallback = (Boolean)_params[2];
            // When the spec lists cipher suites, only those also enabled on the socket are kept,
            // matched using CipherSuite.ORDER; a null list keeps the socket's enabled suites as
            // they are.
            String[] cipherSuitesIntersection = _this.cipherSuites != null ? ArrayMatcher.intersect(CipherSuite.ORDER, sslSocket.getEnabledCipherSuites(), _this.cipherSuites) : sslSocket.getEnabledCipherSuites();
            // Protocol versions are narrowed the same way, matched using
            // ArrayMatcher.TLS_VERSION_FIELD.
            String[] tlsVersionsIntersection = _this.tlsVersions != null ? ArrayMatcher.intersect(ArrayMatcher.TLS_VERSION_FIELD, sslSocket.getEnabledProtocols(), _this.tlsVersions) : sslSocket.getEnabledProtocols();
            String [] supported = sslSocket.getSupportedCipherSuites();
            // The search runs over the socket's supported suites, not its enabled ones, so the
            // entry can be appended even when the socket has not enabled it; -1 means it is
            // absent.
            int scsvIndex = ArrayMatcher.indexOf(CipherSuite.ORDER, supported, CryptoUtils.decode("", (short)(SeedSource.next() ^ 0xffffa210), (short)(SeedSource.next() ^ 0xffffb4a3)));
            // The extra entry is added only when isFallback is true and the lookup found it.
            if (isFallback && scsvIndex != -1) {
                String maybeScsv = supported[scsvIndex];

                // The array grows by one and the found entry goes last: with three intersected
                // suites, temp has length 4 and maybeScsv lands at index 3, after the others.
                String[] temp = new String[cipherSuitesIntersection.length + 1];
                System.arraycopy(cipherSuitesIntersection, 0, temp, 0, cipherSuitesIntersection.length);
                temp[temp.length - 1] = maybeScsv;
                cipherSuitesIntersection = temp;
            }


            // The socket is configured from a new spec built from _this plus the narrowed lists.
            ConnectionSpecBuilder builder = new ConnectionSpecBuilder(_this);
            builder.cipherSuites(cipherSuitesIntersection);
            builder.tlsVersions(tlsVersionsIntersection);
            TlsConnectionSpec applied = new TlsConnectionSpec(builder);

            // A null list on the applied spec leaves the socket's current setting untouched.
            if (applied.tlsVersions != null) {
                sslSocket.setEnabledProtocols(applied.tlsVersions);
            }
            if (applied.cipherSuites != null) {
                sslSocket.setEnabledCipherSuites(applied.cipherSuites);
            }
            break;
        }
        case 9: {
            Address _this = (Address)_params[0];
            Address that = (Address)_params[1];
            return _this.sameAs(that);
        }
        case 2: {
            ConnectionPool _this = (ConnectionPool)_params[0];
            Address address = (Address)_params[1];
            CallEvents callback = (CallEvents)_params[2];
            Listener earlyRequest = (Listener)_params[3];
            return _this.acquire(address, callback, earlyRequest);
        }
        case 10: {
            ConnectionPool _this = (ConnectionPool)_params[0];
            Connection connection = (Connection)_params[1];
            return _this.markIdle(connection);
        }
        case 11: {
            ConnectionPool _this = (ConnectionPool)_params[0];
            Connection connection = (Connection)_params[1];
            _this.add(connection);
            break;
        }
        case 5: {
            ConnectionPool _this = (ConnectionPool)_params[0];
            Address address = (Address)_params[1];
            CallEvents callback = (CallEvents)_params[2];
            return _this.deduplicate(address, callback);
        }
        case 7: {
            HeadersBuilder _this = (HeadersBuilder)_params[0];
            String line = (String)_params[1];
            _this.addLine(line);
            break;
        }
        case 8: {
            HeadersBuilder _this = (HeadersBuilder)_params[0];
            String name = (String)_params[1];
            String value = (String)_params[2];
            // entries stores names and values alternately, so each pair adds exactly two elements;
            // only the value is trimmed, and a null value throws NullPointerException from trim.
            _this.entries.add(name);
            _this.entries.add(value.trim());
            break;
        }
        case 4: {
            RawCall call = (RawCall)_params[0];
            IOException e = (IOException)_params[1];
            // The call must be a RealCall or the cast throws ClassCastException; e may be null and
            // is passed through to reportFailure as is.
            return ((RealCall)call).reportFailure(e);
        }
        }
        // Branches that end in break, and any opcode that matches no case, return null.
        return null;
    }

    @Override
    public boolean sameAddress(Address a, Address b)
    {
        return (Boolean)(dispatch(194454, a, b));
    }

    @Override
    public void addLine(HeadersBuilder builder, String line)
    {
        dispatch(229020, builder, line);
    }

    @Override
    public Connection findConnection(ConnectionPool pool, Address address, CallEvents callback, Listener earlyRequest)
    {
        return (Connection)(dispatch(77780, pool, address, callback, earlyRequest));
    }

    @Override
    public void addPair(HeadersBuilder builder, String name, String value)
    {
        dispatch(250626, builder, name, value);
    }

    /**
     * The result may be null, as the annotation allows.
     */
    @Override
    @Nullable
    public IOException handleFailure(RawCall call, @Nullable IOException e)
    {
        return (IOException)(dispatch(298153, call, e));
    }

    @Override
    public boolean isEligible(ConnectionPool pool, Connection connection)
    {
        return (Boolean)(dispatch(138282, pool, connection));
    }

    @Override
    public ConnectionRegistry getConnection(ConnectionPool pool)
    {
        return (ConnectionRegistry)(dispatch(345683, pool));
    }

    @Override
    public Socket openSocket(ConnectionPool pool, Address address, CallEvents callback)
    {
        return (Socket)(dispatch(246302, pool, address, callback));
    }

    @Override
    public void putConnection(ConnectionPool pool, Connection connection)
    {
        dispatch(21616, pool, connection);
    }

    @Override
    public void applySpec(TlsConnectionSpec spec, SSLSocket sslSocket, boolean isFallback)
    {
        dispatch(51858, spec, sslSocket, isFallback);
    }

    @Override
    public int getPriority(PriorityRequest task)
    {
        return (Integer)(dispatch(337039, task));
    }

    /**
     * Gives other code direct access to dispatch with any opcode and arguments, bypassing the
     * typed overrides.
     */
    @Override
    public Object call(int _c, Object... _p) { return dispatch(_c, _p); }
}
