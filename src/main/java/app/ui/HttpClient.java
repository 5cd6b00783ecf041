/*
 * Builds an immutable HTTP client configuration from an HttpClientBuilder. The constructor copies
 * the builder's settings, and when no SSL socket factory is supplied but some connection spec uses
 * TLS, it creates one from the platform default X509 trust manager. Each public accessor passes a
 * fixed selector to dispatch, which reduces it modulo a key-derived value and returns the matching
 * field, a new call or a new builder. Loading the class installs a ConnectionAdapter as
 * InternalAccess.instance before any client exists. Constructor failures surface as
 * IllegalStateException or as a wrapped GeneralSecurityException.
 */
package app.ui;

import java.net.Proxy;
import java.net.ProxySelector;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;
import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HttpClient implements Cloneable, CallFactory, WebSocketFactory {
    /**
     * Protocols in preference order, HTTP_2 first and then HTTP_1_1, wrapped by asImmutableList.
     */
    public static final List<ProtocolEntry> DEFAULT_PROTOCOLS = ArrayMatcher.asImmutableList(
            new ProtocolEntry[]{ProtocolEntry.HTTP_2, ProtocolEntry.HTTP_1_1});


    /**
     * Contains one TLS spec, so a client using this list without its own SSL socket factory gets
     * one built in the constructor.
     */
    public static final List<TlsConnectionSpec> DEFAULT_CONNECTION_SPECS = ArrayMatcher.asImmutableList(
            new TlsConnectionSpec[]{TlsConnectionSpec.MODERN_TLS, TlsConnectionSpec.CLEARTEXT});

    static {
        // Runs once on class load, so the adapter is in place before any HttpClient is constructed
        // or any call is made.
        InternalAccess.instance = new ConnectionAdapter();
    }

    private Object dispatch(int selector, Object... args) {
        // Remainders 1 to 20 map to fields or factories. Remainder 11 and any unmatched remainder
        // return null, so an accessor that unboxes a Boolean or Integer result throws
        // NullPointerException on those.
        switch (selector % (0x119c49ba ^ Constants.key())) {
            case 1:
                return authenticator;
            case 2:
                // Creates a call bound to this client for args[0], which must be a Request or the
                // cast throws ClassCastException.
                return RealCallFactory.newRealCall(this, (Request) args[0], false);
            case 3:
                return certificatePinner;
            case 4:
                return connectionPool;
            case 5:
                return connectionSpecs;
            case 6:
                return cache;
            case 7:
                return dns;
            case 8:
                return followRedirects;
            case 9:
                return followSslRedirects;
            case 10:
                return hostnameVerifier;
            case 11:
                break;
            case 12:
                // Passes this client to the HttpClientBuilder constructor; this client's final
                // fields stay unchanged.
                return new HttpClientBuilder(this);
            case 13:
                return callTimeout;
            case 14:
                return protocols;
            case 15:
                return proxy;
            case 16:
                return proxyAuthenticator;
            case 17:
                return proxySelector;
            case 18:
                return retryOnConnectionFailure;
            case 19:
                return socketFactory;
            case 20:
                return sslSocketFactory;
            default:
        }
        return null;
    }

    public HttpClient() {
        // Uses a fresh builder, so every setting comes from the builder's defaults.
        this(new HttpClientBuilder());
    }

    public HttpClient(HttpClientBuilder builder) {
        // Decode the obfuscated message used when the TLS setup fails.
        short key = (short) (IntSourceF.seed() ^ 0x1d80);
        // The array is sized to the input string's length, which bounds the number of code points;
        // each code point is shifted by the key XORed with its index.
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints[length] = codec.encode((key ^ length) + codec.decode(codePoint));
            length++;
        }
        // This message is passed to wrapFailure when trust manager or SSL context setup fails
        // below.
        String failureMessage = new String(codePoints, 0, length);
        dispatcher = builder.dispatcher;
        proxy = builder.proxy;
        protocols = builder.protocols;
        connectionSpecs = builder.connectionSpecs;
        // Both interceptor lists go through asImmutableList; the null checks at the end of the
        // constructor run on these results.
        interceptors = ArrayMatcher.asImmutableList(builder.interceptors);
        networkInterceptors = ArrayMatcher.asImmutableList(builder.networkInterceptors);
        cookieJar = builder.cookieJar;
        proxySelector = builder.proxySelector;
        cache = builder.cache;
        // The builder's cache settings are read here but not stored on this client.
        Cache builderCache = builder.cache;
        InternalCache builderInternalCache = builder.internalCache;
        socketFactory = builder.socketFactory;

        boolean hasTlsSpec = false;
        // Becomes true if any spec has tls set; for example, with MODERN_TLS and CLEARTEXT it is
        // true because of MODERN_TLS.
        for (TlsConnectionSpec spec : connectionSpecs) {
            hasTlsSpec = hasTlsSpec || spec.tls;
        }

        // A caller-supplied factory always wins. With no TLS spec, the builder's factory and chain
        // cleaner are taken as they are, possibly null, and no platform TLS setup runs.
        if (builder.sslSocketFactory != null || !hasTlsSpec) {
            sslSocketFactory = builder.sslSocketFactory;
            certificateChainCleaner = builder.certificateChainCleaner;
        } else {
            X509TrustManager trustManager;
            try {
                // Initialising with a null KeyStore makes the default-algorithm factory use the
                // system's default trust store.
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                        TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init((KeyStore) null);
                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                // Exactly one trust manager of type X509TrustManager is required; otherwise the
                // exception message lists the managers found, using Arrays.toString.
                if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                    StringBuilder message = new StringBuilder();
                    short mask = (short) (MaskSource.seed() ^ 0xffff95cb);
                    int[] messageCodePoints = new int["".length()];
                    CodePointReader messageReader = new CodePointReader("");
                    int messageLength = 0;
                    while (messageReader.hasNext()) {
                        int codePoint = messageReader.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each code point is shifted down by the mask XORed with its index.
                        messageCodePoints[messageLength] = codec.encode(codec.decode(codePoint) - (mask ^ messageLength));
                        messageLength++;
                    }
                    String prefix = new String(messageCodePoints, 0, messageLength);
                    throw new IllegalStateException(message.append(prefix).append(Arrays.toString(trustManagers)).toString());
                }
                trustManager = (X509TrustManager) trustManagers[0];
            } catch (GeneralSecurityException e) {
                throw ArrayMatcher.wrapFailure(failureMessage, e);
            }
            try {
                SSLContext sslContext = LogManager.get().sslContext();
                // Passes no key managers and the default randomness source, so only the chosen
                // trust manager checks server certificates.
                sslContext.init(null, new TrustManager[]{trustManager}, null);
                sslSocketFactory = sslContext.getSocketFactory();
            } catch (GeneralSecurityException e) {
                throw ArrayMatcher.wrapFailure(failureMessage, e);
            }
            // The chain cleaner comes from the same trust manager that the socket factory was
            // initialised with.
            certificateChainCleaner = LogManager.get().certificateChainCleaner(trustManager);
        }
        // Hands any factory, supplied or built, to configureSocketFactory; a null factory is
        // skipped.
        if (sslSocketFactory != null) {
            LogManager.get().configureSocketFactory(sslSocketFactory);
        }
        hostnameVerifier = builder.hostnameVerifier;
        // The pinner is combined with whichever chain cleaner was chosen above, so this line must
        // follow the TLS setup.
        certificatePinner = builder.certificatePinner.withChainCleaner(certificateChainCleaner);
        proxyAuthenticator = builder.proxyAuthenticator;
        authenticator = builder.authenticator;
        connectionPool = builder.connectionPool;
        dns = builder.dns;
        followSslRedirects = builder.followSslRedirects;
        followRedirects = builder.followRedirects;
        retryOnConnectionFailure = builder.retryOnConnectionFailure;
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
        writeTimeout = builder.writeTimeout;
        pingInterval = builder.pingInterval;
        callTimeout = builder.callTimeout;
        // A null entry in either interceptor list aborts construction with an
        // IllegalStateException whose message ends with the whole list.
        if (interceptors.contains(null)) {
            int seed = ConstantSource.seed();
            throw new IllegalStateException(StringMathHelper.newStringBuilder(KeyedDecoder.decode("",
                    (short) ~(seed ^ 0x792e))).append(interceptors).toString());
        }
        if (networkInterceptors.contains(null)) {
            throw new IllegalStateException(StringMathHelper.newStringBuilder(DualKeyDecoder.decode("",
                    (short) (IntSourceF.seed() ^ 0x2868),
                    (short) (IntSourceF.seed() ^ 0x470))).append(networkInterceptors).toString());
        }
    }

    /**
     * Each accessor passes a fixed selector to dispatch and casts the result. The value returned
     * depends only on the selector's remainder, so changing a selector or the key changes which
     * field comes back, and a type mismatch fails with ClassCastException.
     */
    public Authenticator getAuthenticator() {
        return (Authenticator) dispatch(285187, new Object[0]);
    }

    public RawCall newCall(Request request) {
        return (RawCall) dispatch(38891, request);
    }

    public CertificatePinner getCertificatePinner() {
        return (CertificatePinner) dispatch(311115, new Object[0]);
    }

    public ConnectionPool getConnectionPool() {
        return (ConnectionPool) dispatch(30251, new Object[0]);
    }

    public List<TlsConnectionSpec> getConnectionSpecs() {
        return (List) dispatch(328401, new Object[0]);
    }

    public ResponseCache getCache() {
        return (ResponseCache) dispatch(90747, new Object[0]);
    }

    public Dns getDns() {
        return (Dns) dispatch(38896, new Object[0]);
    }

    public boolean isFollowRedirects() {
        return (Boolean) dispatch(350009, new Object[0]);
    }

    public boolean isFollowSslRedirects() {
        return (Boolean) dispatch(194454, new Object[0]);
    }

    public HostnameVerifier getHostnameVerifier() {
        return (HostnameVerifier) dispatch(354332, new Object[0]);
    }

    public void warmUp() {
        // The result of dispatch is discarded whatever the remainder.
        dispatch(423469, new Object[0]);
    }

    public HttpClientBuilder newBuilder() {
        return (HttpClientBuilder) dispatch(8654, new Object[0]);
    }

    public int getCallTimeout() {
        return (Integer) dispatch(358656, new Object[0]);
    }

    public List<ProtocolEntry> getProtocols() {
        return (List) dispatch(354336, new Object[0]);
    }

    @javax.annotation.Nullable
    public Proxy getProxy() {
        return (Proxy) dispatch(177176, new Object[0]);
    }

    public Authenticator getProxyAuthenticator() {
        return (Authenticator) dispatch(324091, new Object[0]);
    }

    public ProxySelector getProxySelector() {
        return (ProxySelector) dispatch(129647, new Object[0]);
    }

    public boolean isRetryOnConnectionFailure() {
        return (Boolean) dispatch(82117, new Object[0]);
    }

    public SocketFactory getSocketFactory() {
        return (SocketFactory) dispatch(168538, new Object[0]);
    }

    public SSLSocketFactory getSslSocketFactory() {
        return (SSLSocketFactory) dispatch(354342, new Object[0]);
    }

    /**
     * Exposes dispatch to any caller with an arbitrary selector and arguments.
     */
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    /**
     * Every field except the two caches at the end is final and set once in the constructor, so
     * the configuration cannot change after creation.
     */
    public final Dispatcher dispatcher;
    public final List<ProtocolEntry> protocols;
    public final List<TlsConnectionSpec> connectionSpecs;
    public final List<Interceptor> interceptors;
    public final List<Interceptor> networkInterceptors;
    public final CookieJar cookieJar;
    public final SocketFactory socketFactory;
    public final SSLSocketFactory sslSocketFactory;
    public final CertificateChainCleaner certificateChainCleaner;
    public final HostnameVerifier hostnameVerifier;
    public final CertificatePinner certificatePinner;
    public final Authenticator proxyAuthenticator;
    public final Authenticator authenticator;
    public final ConnectionPool connectionPool;
    public final Dns dns;
    public final boolean followSslRedirects;
    public final boolean followRedirects;
    public final boolean retryOnConnectionFailure;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;
    public final int pingInterval;
    public final int callTimeout;
    /**
     * getProxy returns this value, so it may return null.
     */
    @Nullable
    public final Proxy proxy;


    public final ProxySelector proxySelector;


    public final ResponseCache cache;


    @Nullable
    public Cache internalCache;
    @Nullable
    public InternalCache internalCache2;
}
