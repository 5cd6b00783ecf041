/*
 * Wraps the legal-agreement web service and an OAuth token handler behind one object. Token calls
 * go straight to OAuthHandler, while acceptance checks, implicit acceptance and popup-text reads
 * go through the Retrofit interface built in the constructor. The app number, app version and
 * country code held in fields are sent with the acceptance calls and written into both webview
 * URLs, so calling setCountryCode changes what every later call sends. Labels and lookup keys are
 * rebuilt at run time from per-character key arithmetic before each use. Retrofit failures are
 * handed to FendariaWebserviceExceptionParser, and dispatch routes an integer id to one of the
 * operations.
 */
package com.fendaria.WebAPI.legal;

import app.ui.ReflectiveSingletons;
import app.ui.ConstantSource;
import app.ui.ObfuscationUtil;
import app.ui.SeedSource;
import app.ui.StringDecoder;
import app.ui.SignatureChecker;
import app.ui.Constants;
import app.ui.IntSourceB;
import app.ui.StringMathHelper;
import app.ui.CryptoUtils;
import app.ui.IntSource;
import app.ui.CharDecoder;
import app.ui.CipherSeedC;
import app.ui.CharCursor;
import app.ui.KeyTable;
import app.ui.PatternMatcher;
import app.ui.CipherSeedB;
import app.ui.ConstantProviderB;

import com.fendaria.WebAPI.exceptions.FendariaWebserviceExceptionParser;
import com.fendaria.WebAPI.exceptions.UnknownException;
import com.fendaria.WebAPI.oauth.AccessToken;
import com.fendaria.WebAPI.oauth.OAuthHandler;
import com.fendaria.WebAPI.oauth.RefreshToken;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import retrofit.RestAdapter;
import retrofit.RetrofitError;

/** Facility providing several legal-related Fendaria web services. */
public class FendariaLegalServices {
    
    /**
     * Retrofit proxy created once in the constructor; every web-service call in this class goes
     * through it.
     */
    public final FendariaWebsiteAPI    m_api;
    /**
     * Receives all token requests; the three token methods below only forward their arguments to
     * it.
     */
    public final OAuthHandler        m_oAuthHandler;
    
    public final String  m_appNumber;
    public final String  m_appVersion;
    /**
     * Not final: it starts as the string rebuilt in the constructor and can be replaced through
     * setCountryCode. Both acceptance calls and both URL builders read it at call time.
     */
    public String  m_countryCode;
    /**
     * Base of both webview URLs; each build starts again from this value, so earlier builds never
     * leak into later ones.
     */
    public final String  m_legalWebviewURL;
    
    /**
     * Longest language tag getCultureCode keeps unchanged, matching a tag such as "en-US".
     */
    public static final int LANGUAGE_AND_REGION_LENGTH = 5;

    /**
     * Must run fully before any other method, since every call reads the fields set here.
     */
    public FendariaLegalServices(String fendariaWebsiteURL, String legalWebviewURL, String oAuthTokenURL,
                               UUID applicationId, String appNumber, String appVersion, RestAdapter.Log logger, String logLevel)
    {
        // The REST log level is fixed at BASIC; the logLevel argument only reaches OAuthHandler.
        m_api = new RestAdapter.Builder().setLog(logger).setLogLevel(RestAdapter.LogLevel.BASIC)
                                         .setEndpoint(fendariaWebsiteURL).build()
                                         .create(FendariaWebsiteAPI.class);

        m_oAuthHandler = new OAuthHandler(oAuthTokenURL, applicationId, logger, logLevel);

        // Each code point is turned into a value by the CharDecoder chosen for it. Three times the
        // key plus the position is added, and the sum is turned back into a code point, so
        // position 2 gets 3*key+2 added. The array is sized to the source's char count, which is
        // never less than its code-point count.
        short countryKey = (short) (CipherSeedB.getSeed() ^ 0x7925);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.toValue(codePoint);
            int key = countryKey + countryKey + countryKey + length;
            codes[length] = decoder.fromValue(key + value);
            length++;
        }
        // Only the first length entries were filled, so the String is cut there.
        m_countryCode = new String(codes, 0, length);
        m_appNumber = appNumber;                       
        m_appVersion = appVersion;

        m_legalWebviewURL = legalWebviewURL;
    }

    /**
     * Pure delegation; no state of this class is read or changed.
     */
    public AccessToken getAccessToken(String authCode, String userId) {
        return m_oAuthHandler.getAccessToken(authCode, userId);
    }

    public RefreshToken getRefreshToken(String authCode, String userId) {
        return m_oAuthHandler.getRefreshToken(authCode, userId);
    }

    public AccessToken getRenewedAccessToken(String refreshToken) {
        return m_oAuthHandler.getRenewedAccessToken(refreshToken);
    }

    
    /**
     * Sends the token with the current country code, app number and app version. The result is
     * true only when the response reports that all agreements are accepted.
     */
    public boolean areLegalAgreementsAccepted(String accessToken) {
        try {
            return m_api.readAcceptanceStatus(accessToken, m_countryCode, m_appNumber, m_appVersion).areAllAccepted();
        }
        catch(RetrofitError e) {
            // The throw after the parser call gives the compiler a path that ends the method
            // without a return value.
            FendariaWebserviceExceptionParser.throwRetrofitError(e);
            throw new RuntimeException(); // can't get here
        }
    }

    /**
     * Builds three lookup keys and a language value, asks the service for matching text pairs,
     * checks that all three came back, and rewrites a tag inside the privacy-policy link before
     * returning the three texts.
     */
    public FendariaWebsiteAPI.LegalPopupStrings readLegalPopupStrings() {
        int[] codes;
        CharCursor cursor;
        int length;

        // Each position i has (i*warningStep) XOR warningOffset subtracted, so position 0 loses
        // warningOffset alone.
        short warningOffset = (short) (ConstantSource.getConstant() ^ 0xffffbeac);
        short warningStep = (short) ~(ConstantSource.getConstant() ^ 0x5688);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codes[length] = decoder.fromValue(decoder.toValue(codePoint) - ((length * warningStep) ^ warningOffset));
            length++;
        }
        String warningKey = new String(codes, 0, length);

        // The acceptance key comes from a helper fed with two keys derived from the same constant
        // source.
        String acceptanceKey = SignatureChecker.decodeString("",
                (short) (ConstantSource.getConstant() ^ 0xffff8de1), (short) (ConstantSource.getConstant() ^ 0xffffa1c5));

        // This rebuild mixes a KeyTable entry with linkKey+i. The table index wraps by its length,
        // so text longer than the table reuses its entries in a cycle.
        short linkKey = (short) (ConstantSource.getConstant() ^ 0xffff821d);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            short tableKey = KeyTable.keys[length % KeyTable.keys.length];
            int key = linkKey + length;
            codes[length] = decoder.fromValue(decoder.toValue(codePoint) - (tableKey ^ key));
            length++;
        }
        String privacyPolicyKey = new String(codes, 0, length);

        // This order is the order the keys are sent in; matching below goes by key, not by
        // position.
        List<String> keys = Arrays.asList(privacyPolicyKey, acceptanceKey, warningKey);

        try {
            // The language value is rebuilt by adding twice languageKey plus the position to each
            // code point.
            short languageKey = (short) (IntSource.getValue() ^ 0x3d79);
            codes = new int["".length()];
            cursor = new CharCursor("");
            length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codes[length] = decoder.fromValue(languageKey + languageKey + length + decoder.toValue(codePoint));
                length++;
            }
            String language = new String(codes, 0, length);

            // The culture code is read from the default locale at this moment, so a locale change
            // between calls changes the request.
            List<FendariaWebsiteAPI.KeyValuePair> pairs = m_api.readLegalPopupStrings(keys, language, getCultureCode());

            String privacyPolicyLink = null;
            String acceptanceStatement = null;
            String failureWarning = null;

            // Pairs with other keys are skipped. If a key comes back twice, the later pair's value
            // wins.
            for(FendariaWebsiteAPI.KeyValuePair pair : pairs) {
                String key = pair.getKey();
                if (key.equals(privacyPolicyKey)) {
                    privacyPolicyLink = pair.getValue();
                } else if (key.equals(acceptanceKey)) {
                    acceptanceStatement = pair.getValue();
                } else if (key.equals(warningKey)) {
                    failureWarning = pair.getValue();
                }
            }

            // All three texts are required. A missing one ends the call with UnknownException
            // carrying a rebuilt message, and no partial result is returned.
            if(privacyPolicyLink == null || acceptanceStatement == null || failureWarning == null) {
                short messageKey = (short) ~(ConstantProviderB.getConstant() ^ 0x4037);
                codes = new int["".length()];
                cursor = new CharCursor("");
                length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codes[length] = decoder.fromValue(messageKey + length + decoder.toValue(codePoint));
                    length++;
                }
                throw new UnknownException(new String(codes, 0, length));
            }

            // String.replace swaps every occurrence of the tag for the rebuilt replacement; a link
            // without the tag is kept as it is.
            String privacyPolicyTag = ObfuscationUtil.decodeText("",
                    (short) (Constants.getValue() ^ 0x767b), (short) (Constants.getValue() ^ 0x4e8c));
            short replacementKey = (short) (IntSource.getValue() ^ 0x7917);
            codes = new int["".length()];
            cursor = new CharCursor("");
            length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                // The key is three times replacementKey; it and the position are subtracted, so
                // position 1 loses 3*replacementKey+1.
                int key = replacementKey + replacementKey + replacementKey;
                codes[length] = decoder.fromValue(decoder.toValue(codePoint) - (key + length));
                length++;
            }
            String replacement = new String(codes, 0, length);
            String finalLink = privacyPolicyLink.replace(privacyPolicyTag, replacement);

            // The result holds the rewritten link, the acceptance statement and the failure
            // warning in that order.
            return new FendariaWebsiteAPI.LegalPopupStrings(finalLink, acceptanceStatement, failureWarning);
        }
        catch(RetrofitError e) {
            FendariaWebserviceExceptionParser.throwRetrofitError(e);
            throw new RuntimeException(); // shouldn't ever get here
        }
    }

    /**
     * Keeps the first two characters of the default locale's tag, so "en-US" and "zh-Hant-TW" both
     * give a two-letter prefix such as "en" or "zh".
     */
    private String getLanguageCode() {
        return Locale.getDefault().toLanguageTag().substring(0, 2);
    }

    /**
     * Tags longer than five characters are cut to five: "zh-Hant-TW" becomes "zh-Ha", while
     * "en-US" and "de" are returned whole.
     */
    private String getCultureCode() {
        return Locale.getDefault().toLanguageTag().length() > LANGUAGE_AND_REGION_LENGTH ?
                Locale.getDefault().toLanguageTag().substring(0, LANGUAGE_AND_REGION_LENGTH) :
                Locale.getDefault().toLanguageTag();
    }

    /**
     * Nothing is checked; the value is only seen by calls made after this one.
     */
    public void setCountryCode(String countryCode) {
        m_countryCode = countryCode;
    }

    /**
     * Sends the current country code, app number, app version and culture code as the body.
     * Failures go to the parser, and nothing is returned on success.
     */
    public void implicitlyAcceptLegalAgreements(String accessToken) {
        try {
            FendariaWebsiteAPI.AcceptanceBody acceptanceBody =
                    new FendariaWebsiteAPI.AcceptanceBody(m_countryCode, m_appNumber, m_appVersion, getCultureCode());
            m_api.autoAcceptLegalAgreements(accessToken, acceptanceBody);
        }
        catch (RetrofitError e) {
            FendariaWebserviceExceptionParser.throwRetrofitError(e);
        }
    }

    /**
     * Assembles the URL in a fixed order: optional accepting segment, then app number, app
     * version, country code and language code, each after its own rebuilt label, then the accept
     * flag, and, when accepting, the access token.
     */
    public String getLegalWebviewURL(boolean userIsAccepting, AccessToken accessToken) {
        int[] codes;
        CharCursor cursor;
        int length;

        // Accepting needs a token and not accepting forbids one; only these two matching
        // combinations get past the checks.
        if (userIsAccepting && accessToken == null) {
            throw new IllegalArgumentException(
                    KeyTable.decodeLabel("", (short) (ConstantSource.getConstant() ^ 0xffffd5b5)));
        }

        if (!userIsAccepting && accessToken != null) {
            short offset = (short) (CipherSeedB.getSeed() ^ 0x456);
            short step = (short) (CipherSeedB.getSeed() ^ 0xa28);
            codes = new int["".length()];
            cursor = new CharCursor("");
            length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                short tableKey = KeyTable.keys[length % KeyTable.keys.length];
                int key = length * step + offset;
                codes[length] = decoder.fromValue(decoder.toValue(codePoint) - (key ^ tableKey));
                length++;
            }
            throw new IllegalArgumentException(new String(codes, 0, length));
        }

        String baseUrl = m_legalWebviewURL;
        // Only the accepting path extends the base before the labelled values are added.
        if (userIsAccepting) {
            baseUrl = StringMathHelper.concat(baseUrl,
                    KeyTable.decodeValue("", (short) (IntSource.getValue() ^ 0x5249)));
        }

        // Each step appends a rebuilt label and then the value it labels; the next step starts
        // from the resulting string.
        short appNumberKey = (short) (Constants.getValue() ^ 0x1c67);
        String legalWebviewUrl = StringMathHelper.builderOf(baseUrl,
                ReflectiveSingletons.decodePair("", appNumberKey, (short) (Constants.getValue() ^ 0x257c)))
                .append(m_appNumber).toString();

        // The version label subtracts versionOffset plus the position and then adds versionShift
        // to each code point.
        short versionOffset = (short) (IntSource.getValue() ^ 0x552f);
        short versionShift = (short) (IntSource.getValue() ^ 0x6d41);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codes[length] = decoder.fromValue(decoder.toValue(codePoint) - (versionOffset + length) + versionShift);
            length++;
        }
        legalWebviewUrl = StringMathHelper.builderOf(legalWebviewUrl, new String(codes, 0, length))
                .append(m_appVersion).toString();

        // The country label adds three times countryKey plus the position to each code point.
        short countryKey = (short) (ConstantProviderB.getConstant() ^ 0xffffb889);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int key = countryKey + countryKey + countryKey;
            codes[length] = decoder.fromValue(key + length + decoder.toValue(codePoint));
            length++;
        }
        legalWebviewUrl = StringMathHelper.builderOf(legalWebviewUrl, new String(codes, 0, length))
                .append(m_countryCode).toString();

        // Position i has (i*languageStep) XOR languageOffset added, so position 0 gets
        // languageOffset alone.
        short languageOffset = (short) (IntSourceB.getValue() ^ 0x6b83);
        short languageStep = (short) (IntSourceB.getValue() ^ 0x2d01);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codes[length] = decoder.fromValue(((length * languageStep) ^ languageOffset) + decoder.toValue(codePoint));
            length++;
        }
        legalWebviewUrl = StringMathHelper.builderOf(legalWebviewUrl, new String(codes, 0, length))
                .append(getLanguageCode()).toString();

        // This separator is appended without a value; the accept flag chosen next follows it
        // directly.
        short separatorKey = (short) (ConstantSource.getConstant() ^ 0xffffc3ab);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codes[length] = decoder.fromValue((length ^ separatorKey) + decoder.toValue(codePoint));
            length++;
        }
        StringBuilder builder = StringMathHelper.builderOf(legalWebviewUrl, new String(codes, 0, length));

        // The flag text differs for the two paths, so the URL itself records whether the user is
        // accepting.
        String acceptFlag;
        if (userIsAccepting) {
            acceptFlag = StringDecoder.decode("", (short) (CipherSeedB.getSeed() ^ 0x6b43));
        } else {
            acceptFlag = StringDecoder.decodePair("", (short) (IntSource.getValue() ^ 0x772a),
                    (short) (IntSource.getValue() ^ 0x240e));
        }
        legalWebviewUrl = builder.append(acceptFlag).toString();

        // Two further pieces are appended, the second a rebuilt label, then the token string from
        // AccessToken.getAccessToken; the null check at the top keeps this call from running on a
        // missing token.
        if (userIsAccepting) {
            String withFlags = StringMathHelper.concat(legalWebviewUrl,
                    ReflectiveSingletons.decode("", (short) (CipherSeedC.getSeed() ^ 0xffffc325)));
            short tokenKey = (short) (CipherSeedC.getSeed() ^ 0xffff8c9e);
            codes = new int["".length()];
            cursor = new CharCursor("");
            length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codes[length] = decoder.fromValue(decoder.toValue(codePoint) - (tokenKey + tokenKey + length));
                length++;
            }
            return StringMathHelper.builderOf(withFlags, new String(codes, 0, length))
                    .append(accessToken.getAccessToken()).toString();
        }

        // The non-accepting path ends with the accept flag and carries no token.
        return legalWebviewUrl;
    }

    /**
     * Builds the legal web view URL for hybrid OAuth; the token is appended when the user is accepting.
     *
     * @param userIsAccepting  used the same way as it is in getLegalWebviewURL
     * @param hybridAccessToken  a valid hybrid OAuth access token
     */
    public String getHybridOAuthLegalWebviewURL(boolean userIsAccepting, String hybridAccessToken) {
        int[] codes;
        CharCursor cursor;
        int length;

        // The same rules as getLegalWebviewURL apply, here to a plain token string.
        if (userIsAccepting && hybridAccessToken == null) {
            throw new IllegalArgumentException(CryptoUtils.decodeString("",
                    (short) (CipherSeedC.getSeed() ^ 0xffffea72), (short) (CipherSeedC.getSeed() ^ 0xffff887d)));
        }

        if (!userIsAccepting && hybridAccessToken != null) {
            // Each code point gets (i XOR messageKey) added, so position 0 gets messageKey itself.
            short messageKey = (short) (CipherSeedC.getSeed() ^ 0xffff81d7);
            codes = new int["".length()];
            cursor = new CharCursor("");
            length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                int value = decoder.toValue(codePoint);
                codes[length] = decoder.fromValue((length ^ messageKey) + value);
                length++;
            }
            throw new IllegalArgumentException(new String(codes, 0, length));
        }

        // When accepting, an extra rebuilt segment is added to the base before any labelled
        // values.
        String baseUrl = userIsAccepting
                ? StringMathHelper.concat(m_legalWebviewURL,
                        StringDecoder.decode("", (short) (CipherSeedC.getSeed() ^ 0xffffa50e)))
                : m_legalWebviewURL;

        // Labels then follow in the order app number, app version, country code and language code,
        // each followed by its value.
        String resultantUrl = StringMathHelper.builderOf(baseUrl,
                StringDecoder.decodePair("", (short) (Constants.getValue() ^ 0x5682),
                        (short) (Constants.getValue() ^ 0x3733)))
                .append(m_appNumber)
                .toString();

        // The version label adds a KeyTable entry XOR (twice versionKey plus the position), with
        // the table index wrapping by its length.
        short versionKey = (short) (IntSource.getValue() ^ 0x667b);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.toValue(codePoint);
            short tableKey = KeyTable.keys[length % KeyTable.keys.length];
            int key = tableKey ^ (versionKey + versionKey + length);
            codes[length] = decoder.fromValue(key + value);
            length++;
        }
        resultantUrl = StringMathHelper.builderOf(resultantUrl, new String(codes, 0, length))
                .append(m_appVersion)
                .toString();

        // The key is the bitwise NOT of the masked seed; twice the key plus the position is
        // subtracted from each code point.
        short countryKey = (short) ~(SeedSource.getSeed() ^ 0x1965);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.toValue(codePoint);
            codes[length] = decoder.fromValue(value - (countryKey + countryKey + length));
            length++;
        }
        resultantUrl = StringMathHelper.builderOf(resultantUrl, new String(codes, 0, length))
                .append(m_countryCode)
                .toString();

        // Position i loses (i*languageStep) XOR languageOffset.
        short languageOffset = (short) (Constants.getValue() ^ 0x4b06);
        short languageStep = (short) (Constants.getValue() ^ 0x4b6f);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.toValue(codePoint);
            codes[length] = decoder.fromValue(value - ((length * languageStep) ^ languageOffset));
            length++;
        }
        resultantUrl = StringMathHelper.builderOf(resultantUrl, new String(codes, 0, length))
                .append(getLanguageCode())
                .toString();

        // This separator gets no value of its own; the accept flag is appended right after it.
        short separatorOffset = (short) (IntSource.getValue() ^ 0x65de);
        short separatorShift = (short) (IntSource.getValue() ^ 0x75fe);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codes[length] = decoder.fromValue(decoder.toValue(codePoint) - (separatorOffset + length) - separatorShift);
            length++;
        }
        StringBuilder builder = StringMathHelper.builderOf(resultantUrl, new String(codes, 0, length));

        String acceptFlag;
        // The accepting flag comes from a helper, while the other flag is rebuilt by adding twice
        // flagKey plus the position.
        if (userIsAccepting) {
            acceptFlag = PatternMatcher.decode("", (short) (CipherSeedB.getSeed() ^ 0x823));
        } else {
            short flagKey = (short) (SeedSource.getSeed() ^ 0xffff99ac);
            codes = new int["".length()];
            cursor = new CharCursor("");
            length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                int value = decoder.toValue(codePoint);
                codes[length] = decoder.fromValue(flagKey + flagKey + length + value);
                length++;
            }
            acceptFlag = new String(codes, 0, length);
        }
        resultantUrl = builder.append(acceptFlag).toString();

        // Each code point gets tokenOffset, tokenShift and the position added. The rebuilt piece,
        // a second label and the raw token string are then joined, in that order, after the
        // flagged URL.
        if (userIsAccepting) {
            short tokenOffset = (short) (IntSource.getValue() ^ 0x582e);
            short tokenShift = (short) (IntSource.getValue() ^ 0x1d95);
            codes = new int["".length()];
            cursor = new CharCursor("");
            length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                int value = decoder.toValue(codePoint);
                codes[length] = decoder.fromValue(tokenOffset + length + value + tokenShift);
                length++;
            }
            String withFlags = StringMathHelper.concat(resultantUrl, new String(codes, 0, length));
            return StringMathHelper.concatWith(withFlags,
                    KeyTable.decodeString("", (short) (CipherSeedC.getSeed() ^ 0xffffee42)),
                    hybridAccessToken);
        }

        // Without acceptance the URL ends at the accept flag.
        return resultantUrl;
    }

    /** Runs the operation selected by the given id with the given arguments. */
    public Object dispatch(int id, Object... args) {
        // The divisor is computed from Constants.getValue() at each call. Results 1 to 9, 11 and
        // 12 pick an operation, and any other result, including negative remainders from negative
        // ids, returns null. Arguments are cast unchecked, so a wrong type or too few arguments
        // fails at the cast or index, and a null where a boolean is expected fails on unboxing.
        switch (id % (0x119c49ba ^ Constants.getValue())) {
            case 1:
                return areLegalAgreementsAccepted((String) args[0]);
            case 2:
                return getAccessToken((String) args[0], (String) args[1]);
            case 3:
                return getHybridOAuthLegalWebviewURL((Boolean) args[0], (String) args[1]);
            case 4:
                return getLegalWebviewURL((Boolean) args[0], (AccessToken) args[1]);
            case 5:
                return getRefreshToken((String) args[0], (String) args[1]);
            case 6:
                return getRenewedAccessToken((String) args[0]);
            case 7:
                // Operations without a result report null, the same value an unmatched id returns.
                implicitlyAcceptLegalAgreements((String) args[0]);
                return null;
            case 8:
                return readLegalPopupStrings();
            case 9:
                setCountryCode((String) args[0]);
                return null;
            case 11:
                return getCultureCode();
            case 12:
                return getLanguageCode();
            default:
                return null;
        }
    }

}
