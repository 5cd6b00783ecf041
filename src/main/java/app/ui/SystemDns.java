package app.ui;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

/** The system's name lookup. */
public final class SystemDns implements Dns {
    public static final SystemDns INSTANCE = new SystemDns();

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        return Arrays.asList(InetAddress.getAllByName(hostname));
    }
}
