/*
 * Looks up, by reflection, three static methods of a class loaded by name and two interface types,
 * and wraps them in an adapter that sets up ALPN, enables session tickets and reads the negotiated
 * protocol on an SSLSocket. The factory returns null if any class or method lookup fails. The
 * three socket overrides and invoke all pass through the private dispatch, which picks a case by
 * key modulo a divisor computed from Config2 at runtime; unmatched keys go to the superclass. ALPN
 * setup hands the socket a dynamic proxy whose ProtocolInvocationHandler carries the protocol
 * names, and the read path unwraps that handler from the proxy the lookup returns.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;

import javax.annotation.Nullable;
import javax.net.ssl.SSLSocket;

public class TlsSocketAdapter extends LogManager {
    /**
     * Called statically, with a null receiver, with the socket and the proxy built in
     * configureAlpn.
     */
    public final Method setAlpnProtocolsMethod;
    /**
     * Its return value must be a proxy whose handler is a ProtocolInvocationHandler, because case
     * 11 casts the handler directly.
     */
    public final Method getAlpnSelectedMethod;
    /**
     * Called statically with only the socket, from case 7.
     */
    public final Method setSessionTicketsMethod;
    /**
     * These two interfaces are the ones the ALPN proxy implements, in this order; the factory
     * fills them from the provider and extension lookups.
     */
    public final Class<?> proxyInterfaceOne;
    public final Class<?> proxyInterfaceTwo;

    public TlsSocketAdapter(
            Method setAlpnProtocolsMethod,
            Method getAlpnSelectedMethod,
            Method setSessionTicketsMethod,
            Class<?> proxyInterfaceOne,
            Class<?> proxyInterfaceTwo) {
        this.setAlpnProtocolsMethod = setAlpnProtocolsMethod;
        this.getAlpnSelectedMethod = getAlpnSelectedMethod;
        this.setSessionTicketsMethod = setSessionTicketsMethod;
        this.proxyInterfaceOne = proxyInterfaceOne;
        this.proxyInterfaceTwo = proxyInterfaceTwo;
    }

    /**
     * Yields null both when a lookup fails and when the key does not reduce to case 18, so callers
     * must check for null.
     */
    public static LogManager buildIfSupported() {
        return (LogManager) dispatchBuildIfSupported(181500);
    }

    /**
     * @dex key=18
     */
    public static Object dispatchBuildIfSupported(int key, Object... args) {
        // calls are routed by their key modulo a runtime-derived table size
        switch (key % (0x119c49ba ^ Config2.value())) {
            case 18: {
                try {
                    // Each string below is built the same way: one output char per input char,
                    // shifted by an offset from a short key and the char's index, with CharCodec
                    // mapping the char to a value and back. Here the offset is 3 * prefixKey +
                    // index, so with a key of 1 the char at index 2 is shifted by 5.
                    short prefixKey = (short) (CipherSeedA.value() ^ 0x34d6);
                    // Sized to the input length, because each input char gives exactly one output
                    // char.
                    int[] prefixChars = new int["".length()];
                    StringCursor prefixCursor = new StringCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int c = prefixCursor.next();
                        CharCodec codec = CharCodec.forChar(c);
                        prefixChars[prefixLength] = codec.fromValue(3 * prefixKey + prefixLength + codec.toValue(c));
                        prefixLength++;
                    }
                    String packagePrefix = new String(prefixChars, 0, prefixLength);

                    short classKeyA = (short) (CipherSeedE.value() ^ 0x60db);
                    short classKeyB = (short) (CipherSeedE.value() ^ 0x38c4);
                    int[] classChars = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int c = classCursor.next();
                        CharCodec codec = CharCodec.forChar(c);
                        classChars[classLength] = codec.fromValue(((classLength * classKeyB) ^ classKeyA) + codec.toValue(c));
                        classLength++;
                    }
                    String className = new String(classChars, 0, classLength);
                    // A missing class throws ClassNotFoundException, which the catch below turns
                    // into a null adapter.
                    Class<?> conscryptClass = Class.forName(className);

                    short socketKey = (short) (CipherSeedA.value() ^ 0x717a);
                    int[] socketChars = new int["".length()];
                    StringCursor socketCursor = new StringCursor("");
                    int socketLength = 0;
                    while (socketCursor.hasNext()) {
                        int c = socketCursor.next();
                        CharCodec codec = CharCodec.forChar(c);
                        socketChars[socketLength] = codec.fromValue((socketKey ^ socketLength) + codec.toValue(c));
                        socketLength++;
                    }
                    String sslSocketInterfaceName = new String(socketChars, 0, socketLength);
                    // The socket, provider and extension interfaces are all loaded as
                    // packagePrefix plus a decoded simple name.
                    Class<?> sslSocketInterfaceClass = Class.forName(packagePrefix + sslSocketInterfaceName);

                    short providerKey = (short) (Config2.value() ^ 0x23c9);
                    int[] providerChars = new int["".length()];
                    StringCursor providerCursor = new StringCursor("");
                    int providerLength = 0;
                    while (providerCursor.hasNext()) {
                        int c = providerCursor.next();
                        CharCodec codec = CharCodec.forChar(c);
                        // Unlike the other loops, this one subtracts its offset (index XOR key)
                        // from the char value.
                        providerChars[providerLength] = codec.fromValue(codec.toValue(c) - (providerLength ^ providerKey));
                        providerLength++;
                    }
                    String providerInterfaceName = new String(providerChars, 0, providerLength);
                    Class<?> providerInterfaceClass = Class.forName(packagePrefix + providerInterfaceName);

                    short extensionKeyA = (short) (SeedSource.value() ^ 0xfffffbda);
                    short extensionKeyB = (short) ~(SeedSource.value() ^ 0x3049);
                    int[] extensionChars = new int["".length()];
                    StringCursor extensionCursor = new StringCursor("");
                    int extensionLength = 0;
                    while (extensionCursor.hasNext()) {
                        int c = extensionCursor.next();
                        CharCodec codec = CharCodec.forChar(c);
                        // KEYS is cycled by index, so an index equal to its length reuses the
                        // first entry.
                        short tableKey = KeyTable.KEYS[extensionLength % KeyTable.KEYS.length];
                        // The offset is 2 * keyA + index * keyB, XORed with the table entry; at
                        // index 0 it is 2 * keyA ^ KEYS[0].
                        int mixed = extensionKeyA + extensionKeyA + extensionLength * extensionKeyB;
                        extensionChars[extensionLength] = codec.fromValue((mixed ^ tableKey) + codec.toValue(c));
                        extensionLength++;
                    }
                    String extensionInterfaceName = new String(extensionChars, 0, extensionLength);
                    Class<?> extensionInterfaceClass = Class.forName(packagePrefix + extensionInterfaceName);

                    short setKey = (short) (RandomSource.value() ^ 0xffffe565);
                    int[] setChars = new int["".length()];
                    StringCursor setCursor = new StringCursor("");
                    int setLength = 0;
                    while (setCursor.hasNext()) {
                        int c = setCursor.next();
                        CharCodec codec = CharCodec.forChar(c);
                        short tableKey = KeyTable.KEYS[setLength % KeyTable.KEYS.length];
                        setChars[setLength] = codec.fromValue(((setKey + setKey + setLength) ^ tableKey) + codec.toValue(c));
                        setLength++;
                    }
                    String setProtocolsName = new String(setChars, 0, setLength);
                    // Must be a public method taking exactly (SSLSocket, socket interface);
                    // otherwise NoSuchMethodException makes the factory return null. The socket
                    // interface type is used only here.
                    Method setAlpnProtocolsMethod = conscryptClass.getMethod(
                            setProtocolsName, SSLSocket.class, sslSocketInterfaceClass);

                    short getKey = (short) (CipherSeedA.value() ^ 0x14e0);
                    int[] getChars = new int["".length()];
                    StringCursor getCursor = new StringCursor("");
                    int getLength = 0;
                    while (getCursor.hasNext()) {
                        int c = getCursor.next();
                        CharCodec codec = CharCodec.forChar(c);
                        getChars[getLength] = codec.fromValue(codec.toValue(c) - (getKey + getKey + getLength));
                        getLength++;
                    }
                    String getSelectedName = new String(getChars, 0, getLength);
                    Method getSelectedProtocolMethod = conscryptClass.getMethod(getSelectedName, SSLSocket.class);

                    // Decoded by a separate helper with two keys instead of an inline loop.
                    String ticketsMethodName = StringDecoderB.decodeString("",
                            (short) (Config2.value() ^ 0x687a), (short) (Config2.value() ^ 0x418b));
                    Method setTicketsMethod = conscryptClass.getMethod(ticketsMethodName, SSLSocket.class);

                    // The provider interface becomes proxyInterfaceOne and the extension interface
                    // proxyInterfaceTwo, matching the constructor's parameter order.
                    return new TlsSocketAdapter(
                            setAlpnProtocolsMethod,
                            getSelectedProtocolMethod,
                            setTicketsMethod,
                            providerInterfaceClass,
                            extensionInterfaceClass);
                } catch (ClassNotFoundException | NoSuchMethodException ignore) {
                    // Any single failed lookup discards the whole adapter; a partly built adapter
                    // is never returned.
                    return null;
                }
            }
            default:
                return null;
        }
    }

    private Object dispatch(int key, Object... args) {
        // The key is reduced here, so both the cases and the superclass fallback see the reduced
        // value, not the raw key.
        int caseKey = key % (0x119c49ba ^ Config2.value());
        switch (caseKey) {
            case 7: {
                SSLSocket sslSocket = (SSLSocket) args[0];
                try {
                    // Reflection failures are rethrown as whatever exception ArrayMatcher.wrap
                    // returns, carrying a decoded message and the cause.
                    this.setSessionTicketsMethod.invoke(null, sslSocket);
                } catch (IllegalAccessException | InvocationTargetException exception) {
                    throw ArrayMatcher.wrap(StringDecoderC.decodeString("", (short) (CipherSeedB.value() ^ 0x5928), (short) (CipherSeedB.value() ^ 0x3f03)), exception);
                }
                return null;
            }
            case 8: {
                SSLSocket sslSocket = (SSLSocket) args[0];
                String hostname = (String) args[1];
                List<ProtocolEntry> protocols = (List<ProtocolEntry>) args[2];
                // The entries are converted to plain names here, because the proxy handler works
                // with strings.
                List<String> protocolStrings = LogManager.toProtocolNames(protocols);

                try {
                    // The proxy is defined in LogManager's class loader, so both interfaces must
                    // be visible from it, or newProxyInstance throws IllegalArgumentException.
                    Object proxy = Proxy.newProxyInstance(
                            LogManager.class.getClassLoader(),
                            new Class[]{this.proxyInterfaceOne, this.proxyInterfaceTwo},
                            new ProtocolInvocationHandler(protocolStrings));
                    this.setAlpnProtocolsMethod.invoke(null, sslSocket, proxy);
                } catch (InvocationTargetException | IllegalAccessException exception) {
                    throw ArrayMatcher.wrap(StringDecoderA.decodeString("", (short) (SeedSource.value() ^ 0xffffc2c5)), exception);
                }
                return null;
            }
            case 11: {
                SSLSocket sslSocket = (SSLSocket) args[0];
                LogManager platform;
                try {
                    // getInvocationHandler needs a proxy instance; the cast assumes it is the
                    // handler created in case 8, which records what the peer negotiated.
                    ProtocolInvocationHandler handler = (ProtocolInvocationHandler) Proxy.getInvocationHandler(this.getAlpnSelectedMethod.invoke(null, sslSocket));

                    // Three outcomes: unsupported gives null, a recorded protocol gives that
                    // string, and neither falls through to the log below.
                    if (handler.unsupported || handler.selectedProtocol != null) {
                        return handler.unsupported ? null : handler.selectedProtocol;
                    }
                    // The fallback platform is fetched inside the try but used only after it, so a
                    // failure while logging is not wrapped as a reflection error.
                    platform = LogManager.fallback();
                } catch (InvocationTargetException | IllegalAccessException exception) {
                    throw ArrayMatcher.wrap(ObfuscationUtil.decodeText("", (short) (CipherSeedD.value() ^ 0xffffc6a9), (short) (CipherSeedD.value() ^ 0xffffdef6)), exception);
                }
                // neither a selected protocol nor a refusal was reported
                platform.log(4, KeyTable.decodeString("", (short) (CipherSeedA.value() ^ 0x3103)), null);
                // Even after logging, the caller sees null, the same as the unsupported case.
                return null;
            }
            default:
                // Keys that match no case above are handed to LogManager with the reduced key.
                return super.invoke(caseKey, args);
        }
    }

    @Override
    public void configureSocket(SSLSocket socket) {
        // The fixed key only takes effect through the case it reduces to under dispatch's runtime
        // modulus.
        dispatch(267909, socket);
    }

    @Override
    public void configureAlpn(SSLSocket socket, String hostname, List<ProtocolEntry> protocols) {
        // The socket, host name and protocol list are passed in the order case 8 reads them from
        // args.
        dispatch(263589, socket, hostname, protocols);
    }

    @Override
    @Nullable
    public String getSelectedProtocol(SSLSocket socket) {
        // The cast holds because the matching case returns only null or the handler's selected
        // protocol string.
        return (String) dispatch(276555, socket);
    }

    @Override
    public Object invoke(int method, Object... args) {
        // Callers of invoke pass a raw key; dispatch reduces it before choosing a case or
        // deferring to the superclass.
        return dispatch(method, args);
    }
}
