package app.ui;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

/** A name lookup that hands each question to another. */
public final class DnsAdapter implements Dns {
    public final Dns delegate;

    public DnsAdapter(Dns delegate) {
        this.delegate = delegate;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        return delegate.lookup(hostname);
    }
}
