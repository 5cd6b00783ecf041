/*
 * Captures the negotiated TLS version, cipher suite and both certificate chains of an SSLSession
 * in an object with final fields. get reads the session in a fixed order: cipher suite, then
 * protocol, then peer and local certificates. Each name is rejected if it is missing or equal to a
 * decoded sentinel name, and only then parsed. Absent certificate chains become empty lists, so
 * equals and hashCode compare all four fields without null checks.
 */
package app.ui;

import java.io.IOException;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

/**
 * A record of a TLS handshake: the TLS version, the cipher suite, and the peer and local
 * certificate chains.
 */
public final class Handshake {
  public final TlsVersion tlsVersion;
  public final CipherSuite cipherSuite;
  public final List<Certificate> peerCertificates;
  public final List<Certificate> localCertificates;

  /**
   * The lists are stored as given, without copying; equals and hashCode dereference all four
   * fields, so none may be null.
   */
  public Handshake(TlsVersion tlsVersion, CipherSuite cipherSuite,
      List<Certificate> peerCertificates, List<Certificate> localCertificates) {
    this.tlsVersion = tlsVersion;
    this.cipherSuite = cipherSuite;
    this.peerCertificates = peerCertificates;
    this.localCertificates = localCertificates;
  }

  /** Returns a new handshake using {@code session}. */
  public static Handshake get(SSLSession session) throws IOException {
    // Assigned only after both rejection checks below have passed.
    CipherSuite cipherSuite;
    String cipherSuiteString = session.getCipherSuite();

    // A null suite name is raised as IllegalStateException, while a match with the decoded
    // sentinel below is raised as IOException.
    if (cipherSuiteString == null) {
      // Decode the error message.
      short seed = (short) (KeySeed.get() ^ 0x7e30);
      short bias = (short) (KeySeed.get() ^ 0xf57);
      int[] codes = new int["".length()];
      CharReader reader = new CharReader("");
      int length = 0;
      while (reader.hasNext()) {
        int ch = reader.next();
        CharCodec codec = CharCodec.of(ch);
        // Each output char is the input char shifted by seed plus bias plus its position.
        codes[length] = codec.encode(seed + length + codec.decode(ch) + bias);
        length++;
      }
      throw new IllegalStateException(new String(codes, 0, length));
    }

    // Decode the name of the cipher suite that is rejected.
    short suiteKey = (short) (KeyShift.get() ^ 0xffff98ba);
    int[] suiteCodes = new int["".length()];
    CharReader suiteReader = new CharReader("");
    int suiteLength = 0;
    while (suiteReader.hasNext()) {
      int ch = suiteReader.next();
      CharCodec codec = CharCodec.of(ch);
      // Each char is shifted down by twice the key plus its position.
      suiteCodes[suiteLength] = codec.encode(codec.decode(ch) - (suiteKey + suiteKey + suiteLength));
      suiteLength++;
    }
    // Checked before forJavaName so that the sentinel name is refused instead of parsed.
    if (new String(suiteCodes, 0, suiteLength).equals(cipherSuiteString)) {
      // Decode the error message.
      short key = (short) (KeySalt.get() ^ 0xffff8cdd);
      int[] codes = new int["".length()];
      CharReader reader = new CharReader("");
      int length = 0;
      while (reader.hasNext()) {
        int ch = reader.next();
        CharCodec codec = CharCodec.of(ch);
        codes[length] = codec.encode(key + key + length + codec.decode(ch));
        length++;
      }
      throw new IOException(new String(codes, 0, length));
    }

    cipherSuite = CipherSuite.forJavaName(cipherSuiteString);

    String tlsVersionString = session.getProtocol();
    // The protocol name gets the same two checks: null gives IllegalStateException, and the
    // decoded sentinel gives IOException.
    if (tlsVersionString == null) {
      // Decode the error message.
      short offset = (short) (KeyOffset.get() ^ 0x472f);
      int[] codes = new int["".length()];
      CharReader reader = new CharReader("");
      int length = 0;
      while (reader.hasNext()) {
        int ch = reader.next();
        CharCodec codec = CharCodec.of(ch);
        short tableKey = KeyTable.KEYS[length % KeyTable.KEYS.length];
        // Here the position-based offset is XORed with a repeating table key before it is
        // subtracted.
        codes[length] = codec.encode(codec.decode(ch) - ((offset + length) ^ tableKey));
        length++;
      }
      throw new IllegalStateException(new String(codes, 0, length));
    }
    if (TextDecoder.decode("", (short) (KeyBase.get() ^ 0x468e), (short) (KeyBase.get() ^ 0x6d06))
        .equals(tlsVersionString)) {
      // Decode the error message.
      short mask = (short) (KeyMask.get() ^ 0xffffec89);
      short shift = (short) (KeyMask.get() ^ 0xffff9d0f);
      int[] codes = new int["".length()];
      CharReader reader = new CharReader("");
      int length = 0;
      while (reader.hasNext()) {
        int ch = reader.next();
        CharCodec codec = CharCodec.of(ch);
        codes[length] = codec.encode(codec.decode(ch) - (mask + length) - shift);
        length++;
      }
      throw new IOException(new String(codes, 0, length));
    }

    TlsVersion tlsVersion = TlsVersion.forJavaName(tlsVersionString);

    // An unverified peer makes getPeerCertificates throw; that case is turned into null and then
    // into an empty list.
    Certificate[] peerCertificates;
    try {
      peerCertificates = session.getPeerCertificates();
    } catch (SSLPeerUnverifiedException ignored) {
      peerCertificates = null;
    }
    List<Certificate> peerCertificatesList = peerCertificates != null
        ? ArrayMatcher.toList(peerCertificates)
        : Collections.<Certificate>emptyList();

    // getLocalCertificates can return null instead of throwing, so the result is null-checked
    // rather than caught.
    Certificate[] localCertificates = session.getLocalCertificates();
    List<Certificate> localCertificatesList = localCertificates != null
        ? ArrayMatcher.toList(localCertificates)
        : Collections.<Certificate>emptyList();

    return new Handshake(tlsVersion, cipherSuite, peerCertificatesList, localCertificatesList);
  }

  /** Returns the cipher suite of the session. */
  public CipherSuite getCipherSuite() {
    return cipherSuite;
  }

  /** Returns the peer's certificate chain, or an empty list if the peer is unverified. */
  public List<Certificate> getPeerCertificates() {
    return peerCertificates;
  }

  /**
   * Equal only when all four fields are equal; list equality compares elements in order.
   */
  @Override public boolean equals(@Nullable Object o) {
    return o instanceof Handshake
        && tlsVersion.equals(((Handshake) o).tlsVersion)
        && cipherSuite.equals(((Handshake) o).cipherSuite)
        && peerCertificates.equals(((Handshake) o).peerCertificates)
        && localCertificates.equals(((Handshake) o).localCertificates);
  }

  @Override public int hashCode() {
    // Combines the same four fields that equals compares with the usual 31 multiplier, which keeps
    // hashCode consistent with equals.
    int result = 17;
    result = 31 * result + tlsVersion.hashCode();
    result = 31 * result + cipherSuite.hashCode();
    result = 31 * result + peerCertificates.hashCode();
    result = 31 * result + localCertificates.hashCode();
    return result;
  }
}
