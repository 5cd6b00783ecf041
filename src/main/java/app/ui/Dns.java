package app.ui;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

/** Finds the addresses of a host. */
public interface Dns {
    List<InetAddress> lookup(String hostname) throws UnknownHostException;
}
