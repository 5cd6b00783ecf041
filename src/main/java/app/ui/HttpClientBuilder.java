/*
 * Collects the settings for an HttpClient and, when built, hands itself to the HttpClient
 * constructor. The no-argument constructor fills in defaults: system DNS, the default proxy
 * selector or a fallback, no cookies, 10000 for the connect, read and write timeouts, and 0 for
 * the call timeout and ping interval. The copying constructor takes every setting from an existing
 * client except the route database, which it resets. Each fluent setter and build forward an
 * integer code and their arguments to the private dispatch, whose switch updates a field and
 * returns this or a new client.
 */
package app.ui;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

public final class HttpClientBuilder {
    public Dispatcher dispatcher;
    @Nullable
    public Proxy proxy;
    public List<ProtocolEntry> protocols;
    public List<TlsConnectionSpec> connectionSpecs;
    /**
     * Each builder gets its own lists. The copying constructor adds a client's interceptors into
     * these new lists, so later additions go into the builder's lists and not into the ones the
     * client supplied.
     */
    public final List<Interceptor> interceptors = new ArrayList();
    public final List<Interceptor> networkInterceptors = new ArrayList();
    public Dns dns;
    public ProxySelector proxySelector;
    public CookieJar cookieJar;
    @Nullable
    public Cache cache;
    @Nullable
    public InternalCache internalCache;
    public SocketFactory socketFactory;
    @Nullable
    public SSLSocketFactory sslSocketFactory;
    @Nullable
    public CertificateChainCleaner certificateChainCleaner;
    public HostnameVerifier hostnameVerifier;
    public CertificatePinner certificatePinner;
    public Authenticator authenticator;
    public Authenticator proxyAuthenticator;
    public ConnectionPool connectionPool;
    public RouteDatabase routeDatabase;
    public boolean followSslRedirects;
    public boolean followRedirects;
    public boolean retryOnConnectionFailure;
    public int callTimeout;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
    public int pingInterval;

    public HttpClientBuilder() {
        this.dispatcher = new Dispatcher();
        this.protocols = HttpClient.DEFAULT_PROTOCOLS;
        this.connectionSpecs = HttpClient.DEFAULT_CONNECTION_SPECS;
        SystemDns systemDns = SystemDns.INSTANCE;
        this.dns = new DnsAdapter(systemDns);
        this.proxySelector = ProxySelector.getDefault();
        // ProxySelector.getDefault can return null when no system-wide selector is installed.
        // NullProxySelector then stands in so that proxySelector is never left null by this
        // constructor.
        if (this.proxySelector == null) {
            this.proxySelector = new NullProxySelector();
        }
        this.cookieJar = CookieJar.NO_COOKIES;
        this.socketFactory = SocketFactory.getDefault();
        this.hostnameVerifier = HostnameVerifiers.DEFAULT;
        this.certificatePinner = CertificatePinner.DEFAULT;
        // Both authenticators start as the same Authenticator.NONE instance.
        this.proxyAuthenticator = this.authenticator = Authenticator.NONE;
        this.connectionPool = new ConnectionPool();
        this.routeDatabase = RouteDatabase.DEFAULT;
        this.followSslRedirects = true;
        this.followRedirects = true;
        this.retryOnConnectionFailure = true;
        this.callTimeout = 0;
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
        this.pingInterval = 0;
    }

    public HttpClientBuilder(HttpClient httpClient) {
        this.dispatcher = httpClient.dispatcher;
        this.proxy = httpClient.proxy;
        this.protocols = httpClient.protocols;
        this.connectionSpecs = httpClient.connectionSpecs;
        this.interceptors.addAll(httpClient.interceptors);
        this.networkInterceptors.addAll(httpClient.networkInterceptors);
        this.dns = httpClient.dns;
        this.proxySelector = httpClient.proxySelector;
        this.cookieJar = httpClient.cookieJar;
        // The client's cache is cast to Cache here, while internalCache is copied from a separate
        // field, internalCache2.
        this.cache = (Cache) httpClient.cache;
        this.internalCache = httpClient.internalCache2;
        this.socketFactory = httpClient.socketFactory;
        this.sslSocketFactory = httpClient.sslSocketFactory;
        this.certificateChainCleaner = httpClient.certificateChainCleaner;
        this.hostnameVerifier = httpClient.hostnameVerifier;
        this.certificatePinner = httpClient.certificatePinner;
        this.authenticator = httpClient.authenticator;
        this.proxyAuthenticator = httpClient.proxyAuthenticator;
        this.connectionPool = httpClient.connectionPool;
        // Unlike every other setting, the route database is not taken from the client; it is reset
        // to RouteDatabase.DEFAULT.
        this.routeDatabase = RouteDatabase.DEFAULT;
        this.followSslRedirects = httpClient.followSslRedirects;
        this.followRedirects = httpClient.followRedirects;
        this.retryOnConnectionFailure = httpClient.retryOnConnectionFailure;
        this.callTimeout = httpClient.callTimeout;
        this.connectTimeout = httpClient.connectTimeout;
        this.readTimeout = httpClient.readTimeout;
        this.writeTimeout = httpClient.writeTimeout;
        this.pingInterval = httpClient.pingInterval;
    }

    /**
     * The long amount is boxed into the varargs array, and the matching case unboxes it as a Long.
     */
    public HttpClientBuilder callTimeout(long l, TimeUnit timeUnit) {
        return (HttpClientBuilder)this.dispatch(345681, l, timeUnit);
    }

    public HttpClientBuilder addInterceptor(Interceptor interceptor) {
        return (HttpClientBuilder)this.dispatch(146916, interceptor);
    }

    public HttpClient build() {
        return (HttpClient)this.dispatch(142596, new Object[0]);
    }

    public HttpClientBuilder connectTimeout(long l, TimeUnit timeUnit) {
        return (HttpClientBuilder)this.dispatch(133955, l, timeUnit);
    }

    public HttpClientBuilder addNetworkInterceptor(Interceptor interceptor) {
        return (HttpClientBuilder)this.dispatch(86425, interceptor);
    }

    public HttpClientBuilder readTimeout(long l, TimeUnit timeUnit) {
        return (HttpClientBuilder)this.dispatch(69142, l, timeUnit);
    }

    public HttpClientBuilder writeTimeout(long l, TimeUnit timeUnit) {
        return (HttpClientBuilder)this.dispatch(177168, l, timeUnit);
    }

    /**
     * Exposes dispatch for any code; a code that reaches no case returns null.
     */
    public Object invoke(int n, Object ... objectArray) {
        return this.dispatch(n, objectArray);
    }

    // The case is picked by n modulo a value computed at runtime.
    private Object dispatch(int n, Object ... objectArray) {
        long l;
        // Cases read their arguments from objectArray by position, so callers must pass them in
        // the expected order: a Long then a TimeUnit for the timeout cases, and one Interceptor
        // for the interceptor cases.
        switch (n % (0x119C49BA ^ Constants.value())) {
            case 7: {
                l = (Long)objectArray[0];
                TimeUnit timeUnit = (TimeUnit)objectArray[1];
                // The converted amount replaces writeTimeout, and returning this lets calls be
                // chained.
                this.writeTimeout = ArrayMatcher.toMillis(KeyTable.keyOf("", (short)(IntSource.next() ^ 0x7A6D)), l, timeUnit);
                return this;
            }
            case 6: {
                l = (Long)objectArray[0];
                TimeUnit timeUnit = (TimeUnit)objectArray[1];
                int mask = IntSource.next();
                this.readTimeout = ArrayMatcher.toMillis(ReflectHelper.decodeName("", (short)(~27036 & mask | ~mask & 0x699C), (short)(IntSource.next() ^ 0x287C)), l, timeUnit);
                return this;
            }
            case 5: {
                Interceptor interceptor = (Interceptor)objectArray[0];
                // A non-null interceptor is appended. A null one falls through to building an
                // error text and throwing IllegalArgumentException, which leaves
                // networkInterceptors unchanged.
                if (interceptor != null) {
                    this.networkInterceptors.add(interceptor);
                    return this;
                }
                int mask = ShortMask.next();
                short key = (short)(~18321 & mask | ~mask & 0x4791);
                // The array has one slot per character of the source text, and count advances once
                // per character read, so it never runs past the end.
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                // Decode the message one character at a time.
                while (stream.hasNext()) {
                    int c = stream.next();
                    CharCodec codec = CharCodec.forChar(c);
                    int index = codec.toIndex(c);
                    // Each output index is the input index plus the key plus the character's
                    // position.
                    int sum = key + count;
                    // Adds index to sum through carries instead of the + operator.
                    while (index != 0) {
                        int carryless = sum ^ index;
                        index = (sum & index) << 1;
                        sum = carryless;
                    }
                    codes[count] = codec.fromIndex(sum);
                    // (count & 1) + (count | 1) equals count + 1. For count 2 it gives 0 + 3 = 3,
                    // and for count 3 it gives 1 + 3 = 4.
                    count = (count & 1) + (count | 1);
                }
                String message = new String(codes, 0, count);
                throw new IllegalArgumentException(message);
            }
            case 4: {
                l = (Long)objectArray[0];
                TimeUnit timeUnit = (TimeUnit)objectArray[1];
                short key = (short)(ShortMask.next() ^ 0x6559);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                // Decode the name one character at a time.
                while (stream.hasNext()) {
                    int c = stream.next();
                    CharCodec codec = CharCodec.forChar(c);
                    int index = codec.toIndex(c);
                    // (key & key) + (key | key) is key + key, so doubledKey holds twice the key.
                    int doubledKey = (key & key) + (key | key);
                    // (doubledKey & key) + (doubledKey | key) equals doubledKey + key. Each index
                    // is therefore lowered by three times the key plus its position; for example,
                    // key 2 at position 1 subtracts 7.
                    codes[count] = codec.fromIndex(index - ((doubledKey & key) + (doubledKey | key) + count));
                    count++;
                }
                // The decoded text, the amount and the unit go to toMillis, and the result
                // replaces connectTimeout.
                this.connectTimeout = ArrayMatcher.toMillis(new String(codes, 0, count), l, timeUnit);
                return this;
            }
            case 3: {
                // The client is built from this builder's current fields; the builder is not reset
                // afterwards.
                return new HttpClient(this);
            }
            case 2: {
                Interceptor interceptor = (Interceptor)objectArray[0];
                if (interceptor == null) {
                    // A null interceptor is rejected with IllegalArgumentException before anything
                    // is added to interceptors.
                    int mask = Constants.value();
                    String message = ObfuscationUtil.decodeText("", (short)(~19273 & mask | ~mask & 0x4B49), (short)(Constants.value() ^ 0x3BB0));
                    throw new IllegalArgumentException(message);
                }
                this.interceptors.add(interceptor);
                return this;
            }
            case 1: {
                l = (Long)objectArray[0];
                TimeUnit timeUnit = (TimeUnit)objectArray[1];
                int mask = CharMask.next();
                this.callTimeout = ArrayMatcher.toMillis(KeyTable.lookupKey("", (short)(~16580 & mask | ~mask & 0x40C4)), l, timeUnit);
                return this;
            }
        }
        // A code that matches no case returns null, which the public methods cast and return as a
        // null builder or client.
        return null;
    }
}
