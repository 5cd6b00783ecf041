package app.ui;

/** Where a connection leads: the host and port of a URL. */
public final class Address {
    public final BaseUrl url;

    public Address(BaseUrl url) {
        this.url = url;
    }

    public boolean sameAs(Address other) {
        return url.host().equalsIgnoreCase(other.url.host()) && url.uri.getPort() == other.url.uri.getPort()
                && url.uri.getScheme().equalsIgnoreCase(other.url.uri.getScheme());
    }
}
