/*
 * Holds one set of authentication settings: application id, password, language and country codes,
 * service type, runtime info, a flag for skipping the abandoned-device-token check, and a device
 * token. All values are set once in the constructor and are read through the public final fields,
 * the getters, or the numeric dispatcher call. toString builds a one-line description from label
 * text and the field values. The password field itself is never written into that text; a fixed
 * mask takes its place.
 */
package app.ui;

import java.util.UUID;

public class AuthConfig {
  public final String password;
  public final String languageCode;
  public final UUID applicationId;
  public final String serviceType;
  public final AppInfo runtimeInfo;
  public final boolean doSkipCheckForAbandonedDeviceToken;
  public final String deviceToken;
  public final String countryCode;

  /**
   * The parameter order differs from the field order: applicationId comes first and countryCode
   * comes after languageCode, so callers must follow this signature. Nothing is checked here, and
   * null values are stored exactly as passed.
   */
  public AuthConfig(UUID applicationId, String password, String languageCode, String countryCode, String serviceType, AppInfo runtimeInfo, boolean doSkipCheckForAbandonedDeviceToken, String deviceToken) {
    this.applicationId = applicationId;
    this.password = password;
    this.languageCode = languageCode;
    this.countryCode = countryCode;
    this.serviceType = serviceType;
    this.runtimeInfo = runtimeInfo;
    this.doSkipCheckForAbandonedDeviceToken = doSkipCheckForAbandonedDeviceToken;
    this.deviceToken = deviceToken;
  }

  public UUID getApplicationId() {
    return this.applicationId;
  }

  public String getPassword() {
    return this.password;
  }

  public String getLanguageCode() {
    return this.languageCode;
  }

  public String getCountryCode() {
    return this.countryCode;
  }

  public String getServiceType() {
    return this.serviceType;
  }

  /**
   * toString calls toString on this value, so a null runtime info makes toString throw
   * NullPointerException.
   */
  public AppInfo getRuntimeInformation() {
    return this.runtimeInfo;
  }

  public boolean isDoSkipCheckForAbandonedDeviceToken() {
    return this.doSkipCheckForAbandonedDeviceToken;
  }

  public String getDeviceToken() {
    return this.deviceToken;
  }

  @Override
  public String toString() {
    // Each label below is built the same way. A cursor walks a source string, each character is
    // mapped through the CharCodec chosen for it, its code is shifted by an amount that depends on
    // keys and the character index, and the resulting code points are collected in an int array.
    short prefixOffset = (short)(IntSource.next() ^ 0x6c04);
    short prefixShift = (short)(IntSource.next() ^ 0x897);
    int[] prefixCodes = new int["".length()];
    CharCursor prefixIterator = new CharCursor("");
    int prefixIndex = 0;
    while (prefixIterator.hasNext()) {
      int ch = prefixIterator.next();
      CharCodec codec = CharCodec.forChar(ch);
      // The shift here is offset plus index minus shift, so each later character moves one step
      // further. For example, with offset 10 and shift 3, the character at index 2 is shifted by
      // 9.
      prefixCodes[prefixIndex] = codec.charOf(prefixOffset + prefixIndex + codec.codeOf(ch) - prefixShift);
      prefixIndex++;
    }
    // The builder starts with the prefix label and then the application id; StringBuilder.append
    // writes a null UUID as "null".
    StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixIndex));
    builder.append(this.applicationId);

    short passwordOffset = (short)(IntSource.next() ^ 0x3e7f);
    short passwordShift = (short)(IntSource.next() ^ 0x7fb8);
    int[] passwordCodes = new int["".length()];
    CharCursor passwordIterator = new CharCursor("");
    int passwordIndex = 0;
    while (passwordIterator.hasNext()) {
      int ch = passwordIterator.next();
      CharCodec codec = CharCodec.forChar(ch);
      passwordCodes[passwordIndex] = codec.charOf(codec.codeOf(ch) - (passwordOffset + passwordIndex) + passwordShift);
      passwordIndex++;
    }
    builder.append(new String(passwordCodes, 0, passwordIndex));

    // this.password never reaches the builder; the literal mask is written where the password
    // would appear.
    String maskedPassword = "****";
    short languageLabelKey = (short)(IntSourceB.next() ^ ~0x5ad1);
    int[] languageLabelCodes = new int["".length()];
    CharCursor languageLabelIterator = new CharCursor("");
    int languageLabelIndex = 0;
    while (languageLabelIterator.hasNext()) {
      int ch = languageLabelIterator.next();
      CharCodec codec = CharCodec.forChar(ch);
      languageLabelCodes[languageLabelIndex] = codec.charOf(languageLabelKey + languageLabelKey + languageLabelKey + languageLabelIndex + codec.codeOf(ch));
      languageLabelIndex++;
    }
    // From here on, each value is passed to StringMathHelper.appendTextCharText together with a
    // quote character and the label that follows it.
    StringMathHelper.appendTextCharText(builder, maskedPassword, '\'', new String(languageLabelCodes, 0, languageLabelIndex));

    String languageCode = this.languageCode;
    short countryLabelOffset = (short)(IntSourceF.next() ^ 0x4e3a);
    short countryLabelStep = (short)(IntSourceF.next() ^ 0xfe2);
    int[] countryLabelCodes = new int["".length()];
    CharCursor countryLabelIterator = new CharCursor("");
    int countryLabelIndex = 0;
    while (countryLabelIterator.hasNext()) {
      int ch = countryLabelIterator.next();
      CharCodec codec = CharCodec.forChar(ch);
      // Multiplication binds tighter than XOR, so the shift is offset ^ (index * step). For
      // example, offset 5, step 2 and index 3 give 5 ^ 6 = 3.
      countryLabelCodes[countryLabelIndex] = codec.charOf((countryLabelOffset ^ countryLabelIndex * countryLabelStep) + codec.codeOf(ch));
      countryLabelIndex++;
    }
    StringMathHelper.appendTextCharText(builder, languageCode, '\'', new String(countryLabelCodes, 0, countryLabelIndex));

    String countryCode = this.countryCode;
    StringMathHelper.appendTextCharText(builder, countryCode, '\'', NativeLoader.decodeText("", (short)(Constants.value() ^ 0x3507)));

    String serviceType = this.serviceType;
    StringMathHelper.appendTextCharText(builder, serviceType, '\'', StringDecoder.decodeText("", (short)(IntSourceB.next() ^ ~0x2aa4)));

    // append returns the same builder, so runtimeBuilder and later skipBuilder all write into one
    // buffer.
    StringBuilder runtimeBuilder = builder.append(this.runtimeInfo.toString());
    short skipLabelOffset = (short)(IntSourceB2.next() ^ 0xffffa58a);
    short skipLabelStep = (short)(IntSourceB2.next() ^ 0xffff93f0);
    int[] skipLabelCodes = new int["".length()];
    CharCursor skipLabelIterator = new CharCursor("");
    int skipLabelIndex = 0;
    while (skipLabelIterator.hasNext()) {
      int ch = skipLabelIterator.next();
      CharCodec codec = CharCodec.forChar(ch);
      short[] keys = KeyTable.keys;
      // The keys cycle through the table by index modulo its length; with a 4-entry table, index 5
      // uses entry 1. A zero-length table would make this modulo throw ArithmeticException.
      short key = keys[skipLabelIndex % keys.length];
      int mixed = key ^ (skipLabelOffset + skipLabelOffset + skipLabelIndex * skipLabelStep);
      skipLabelCodes[skipLabelIndex] = codec.charOf(mixed + codec.codeOf(ch));
      skipLabelIndex++;
    }
    StringBuilder skipBuilder = runtimeBuilder.append(new String(skipLabelCodes, 0, skipLabelIndex)).append(this.doSkipCheckForAbandonedDeviceToken);
    // The device token is appended without a mask, followed by a closing quote and a closing
    // brace.
    return skipBuilder.append(TextDecoder.decodeText("", (short)(IntSequence.nextValue() ^ 0x7a68))).append(this.deviceToken).append('\'').append('}').toString();
  }

  // 按键值分派
  public Object call(int key, Object... args) {
    // The selector is the key modulo a divisor derived from Constants.value(). Selectors 1 to 8
    // return single fields (the flag is boxed), 3640 returns toString(), and anything else returns
    // null. Java's % keeps the sign of the key, so negative keys give a negative or zero remainder
    // and fall to default.
    switch (key % (0x119c49ba ^ Constants.value())) {
      case 1:
        return this.applicationId;
      case 2:
        return this.countryCode;
      case 3:
        return this.deviceToken;
      case 4:
        return this.languageCode;
      case 5:
        return this.password;
      case 6:
        return this.runtimeInfo;
      case 7:
        return this.serviceType;
      case 8:
        return this.doSkipCheckForAbandonedDeviceToken;
      case 3640:
        return toString();
      default:
        return null;
    }
  }
}
