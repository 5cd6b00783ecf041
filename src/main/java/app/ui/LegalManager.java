/*
 * Manages the legal-agreement flow for the signed-in account. It keeps three local flags in a
 * key-value store: the legal web page URL, whether the agreements were accepted, and whether the
 * popup was dismissed. It also calls the legal service to fetch the web page URL, fetch the popup
 * texts, check acceptance and accept the agreements implicitly. Each of the networked methods
 * obtains an access token the same way. It uses the session's stored token when that token is
 * non-blank, and otherwise exchanges valid stored credentials for a new token. The store keys are
 * built once in the constructor and reused by every read and write.
 */
package app.ui;

import androidx.annotation.WorkerThread;

import com.fendaria.WebAPI.legal.FendariaLegalServices;
import com.fendaria.WebAPI.legal.FendariaWebsiteAPI;
import com.fendaria.WebAPI.oauth.AccessToken;
import com.fendaria.follow.database.realm.KeyValueStore;

import javax.inject.Inject;

public class LegalManager {
    public final RegionInfo session;
    public final FendariaLegalServices legalServices;
    public final PreferenceStore2<String, KeyValuePair> store;
    public final String dismissedKey;
    public final String urlKey;
    public final String acceptedKey;

    @Inject
    public LegalManager(RegionInfo session, FendariaLegalServices legalServices, PreferenceStore2<String, KeyValuePair> store) {
        // Each injected dependency is checked for null before anything is assigned, so a missing
        // dependency fails here rather than on first use.
        Preconditions2.checkParameterNotNull(session, KeyTable.decode("", (short) (SeedSource.current() ^ 0x455d)));
        // The null-check messages and the store keys are decoded at runtime
        short serviceBase = (short) ~(IntSourceB2.current() ^ 0x65da);
        short serviceStep = (short) ~(IntSourceB2.current() ^ 0x177e);
        // The array is sized by the input's UTF-16 length. Each code point fills at most one slot,
        // so the array is always large enough, and unused tail slots are ignored.
        int[] serviceChars = new int["".length()];
        CodePointReader serviceReader = new CodePointReader("");
        int serviceLength = 0;
        while (serviceReader.hasNext()) {
            int codePoint = serviceReader.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            // The shift depends on the character's position. At index 2 the subtracted amount is
            // (2 * serviceStep) ^ serviceBase, so equal input characters at different positions
            // map differently.
            serviceChars[serviceLength] = mapper.fromCode(mapper.toCode(codePoint) - ((serviceLength * serviceStep) ^ serviceBase));
            serviceLength++;
        }
        // Only the first serviceLength slots become the message. That count can be smaller than
        // the array when the input holds surrogate pairs.
        Preconditions2.checkParameterNotNull(legalServices, new String(serviceChars, 0, serviceLength));
        short storeBase = (short) ~(IntSourceB2.current() ^ 0x5c2);
        short storeOffset = (short) (IntSourceB2.current() ^ 0xffffc557);
        int[] storeChars = new int["".length()];
        CodePointReader storeReader = new CodePointReader("");
        int storeLength = 0;
        while (storeReader.hasNext()) {
            int codePoint = storeReader.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            storeChars[storeLength] = mapper.fromCode(mapper.toCode(codePoint) - (storeBase + storeLength) - storeOffset);
            storeLength++;
        }
        Preconditions2.checkParameterNotNull(store, new String(storeChars, 0, storeLength));
        // The fields are assigned only after all three checks pass.
        this.session = session;
        this.legalServices = legalServices;
        this.store = store;
        short dismissedBase = (short) (ConstantProvider.current() ^ 0xea4);
        int[] dismissedChars = new int["".length()];
        CodePointReader dismissedReader = new CodePointReader("");
        int dismissedLength = 0;
        while (dismissedReader.hasNext()) {
            int codePoint = dismissedReader.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            // The key table is indexed modulo its length, so it repeats cyclically for strings
            // longer than the table.
            short keyPart = KeyTable.KEY[dismissedLength % KeyTable.KEY.length];
            dismissedChars[dismissedLength] = mapper.fromCode(code - ((dismissedBase + dismissedLength) ^ keyPart));
            dismissedLength++;
        }
        this.dismissedKey = new String(dismissedChars, 0, dismissedLength);
        this.urlKey = KeyTable.unscramble("", (short) (IntSource.current() ^ 0x7bf0));
        short acceptedBase = (short) (IntSourceB2.current() ^ 0xffffee67);
        short acceptedOffset = (short) (IntSourceB2.current() ^ 0xffffab42);
        int[] acceptedChars = new int["".length()];
        CodePointReader acceptedReader = new CodePointReader("");
        int acceptedLength = 0;
        while (acceptedReader.hasNext()) {
            int codePoint = acceptedReader.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            acceptedChars[acceptedLength] = mapper.fromCode(mapper.toCode(codePoint) + (acceptedBase + acceptedLength) + acceptedOffset);
            acceptedLength++;
        }
        this.acceptedKey = new String(acceptedChars, 0, acceptedLength);
    }

    /**
     * Never returns null. A missing entry and a stored null value both become an empty string.
     */
    public String getStoredUrl() {
        KeyValuePair keyValuePair = (KeyValuePair) ((KeyValueStore) store).get(urlKey);
        if (keyValuePair == null) {
            return "";
        }
        String value = keyValuePair.getValue();
        return value != null ? value : "";
    }

    /**
     * Resolves a token and asks the service for the legal web page URL. It returns null only when
     * the token exchange yields no response. It throws IllegalStateException when there is no
     * usable token and the stored credentials are invalid.
     */
    @WorkerThread
    public String fetchWebviewUrl(boolean updateCountryCode) {
        // When the flag is set, the session's current country code is pushed to the service before
        // any request, so the URL matches that region.
        if (updateCountryCode) {
            legalServices.setCountryCode(session.getCountryCode());
        }
        String accessToken = session.readUamAccessToken();
        // A blank stored token is treated like a missing one and triggers the credential exchange.
        if (accessToken == null || TextExtensions.isBlank(accessToken)) {
            AccountCredentials credentials = session.readCredentials();
            if (!RealmMapper.isValidAccount(credentials)) {
                short messageBase = (short) ~(MaskSource.current() ^ 0x1927);
                int[] messageChars = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.nextCodePoint();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int doubled = messageBase + messageBase;
                    messageChars[messageLength] = mapper.fromCode(mapper.toCode(codePoint) - (doubled + messageBase + messageLength));
                    messageLength++;
                }
                throw new IllegalStateException(new String(messageChars, 0, messageLength));
            }
            Preconditions2.checkNotNull(credentials);
            AccessToken tokenResponse = legalServices.getAccessToken(credentials.getAccountId(), credentials.getPassword());
            if (tokenResponse == null) {
                return null;
            }
            accessToken = tokenResponse.getAccessToken();
        }
        return legalServices.getHybridOAuthLegalWebviewURL(true, accessToken);
    }

    /**
     * Rejects a null URL before writing. The value is stored under the same key that getStoredUrl
     * reads.
     */
    public void setStoredUrl(String url) {
        short messageBase = (short) ~(IntSourceB2.current() ^ 0x417b);
        int[] messageChars = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
            int codePoint = messageReader.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            messageChars[messageLength] = mapper.fromCode(messageBase + messageLength + mapper.toCode(codePoint));
            messageLength++;
        }
        Preconditions2.checkParameterNotNull(url, new String(messageChars, 0, messageLength));
        PreferenceStore2<String, KeyValuePair> store = this.store;
        String key = urlKey;
        KeyValuePair keyValuePair = new KeyValuePair(key, url);
        ((KeyValueStore) store).put(keyValuePair);
    }

    @WorkerThread
    public FendariaWebsiteAPI.LegalPopupStrings getLegalPopupStrings() {
        // The service result must not be null. A null result throws from the check below instead
        // of reaching callers.
        FendariaWebsiteAPI.LegalPopupStrings result = legalServices.readLegalPopupStrings();
        short messageBase = (short) ~(ConstantE.current() ^ 0x47ac);
        short messageStep = (short) ~(ConstantE.current() ^ 0x10be);
        int[] messageChars = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
            int codePoint = messageReader.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            short keyPart = KeyTable.KEY[messageLength % KeyTable.KEY.length];
            messageChars[messageLength] = mapper.fromCode(code - (keyPart ^ (messageLength * messageStep + messageBase)));
            messageLength++;
        }
        Preconditions2.checkExpressionNotNull(result, new String(messageChars, 0, messageLength));
        return result;
    }

    /**
     * Stores the flag as the text "true" or "false", which isAccepted turns back into a boolean.
     * For example, setAccepted(true) writes "true", and isAccepted then returns true.
     */
    public void setAccepted(boolean isAccepted) {
        PreferenceStore2<String, KeyValuePair> store = this.store;
        String key = acceptedKey;
        String value = String.valueOf(isAccepted);
        KeyValuePair keyValuePair = new KeyValuePair(key, value);
        ((KeyValueStore) store).putAll(keyValuePair);
    }

    public boolean isAccepted() {
        PreferenceStore2<String, KeyValuePair> store = this.store;
        String key = acceptedKey;
        KeyValuePair keyValuePair = (KeyValuePair) ((KeyValueStore) store).get(key);
        // A missing entry counts as not accepted.
        return keyValuePair != null && Boolean.parseBoolean(keyValuePair.getValue());
    }

    /**
     * Resolves a token as fetchWebviewUrl does and then accepts the agreements on the server. If
     * the token exchange returns no response, it returns without accepting anything and without
     * signalling an error.
     */
    @WorkerThread
    public void implicitlyAcceptAgreements() {
        String accessToken = session.readUamAccessToken();
        if (accessToken == null || TextExtensions.isBlank(accessToken)) {
            AccountCredentials credentials = session.readCredentials();
            if (!RealmMapper.isValidAccount(credentials)) {
                throw new IllegalStateException(KeyTable.unmask("", (short) (SeedSource.current() ^ 0x6d5c)));
            }
            FendariaLegalServices fendariaLegalServices = legalServices;
            Preconditions2.checkNotNull(credentials);
            AccessToken tokenResponse = fendariaLegalServices.getAccessToken(credentials.getAccountId(), credentials.getPassword());
            if (tokenResponse == null) {
                return;
            }
            accessToken = tokenResponse.getAccessToken();
        }
        legalServices.implicitlyAcceptLegalAgreements(accessToken);
    }

    public boolean isDismissed() {
        PreferenceStore2<String, KeyValuePair> store = this.store;
        String key = dismissedKey;
        KeyValuePair keyValuePair = (KeyValuePair) ((KeyValueStore) store).get(key);
        // True when no entry exists or when the stored value does not parse as true (the
        // comparison ignores case). Only a stored "true" yields false.
        return keyValuePair == null || !Boolean.parseBoolean(keyValuePair.getValue());
    }

    /**
     * Reports whether the server says the agreements are still unaccepted. The country code is
     * always refreshed first. A failed token exchange returns false, as does any exception from
     * the acceptance check, so false means either "already accepted" or "could not tell".
     */
    @WorkerThread
    public boolean needsLegalAcceptance() {
        legalServices.setCountryCode(session.getCountryCode());
        String accessToken = session.readUamAccessToken();
        if (accessToken == null || TextExtensions.isBlank(accessToken)) {
            AccountCredentials credentials = session.readCredentials();
            if (!RealmMapper.isValidAccount(credentials)) {
                short messageBase = (short) ~(MaskSource.current() ^ 0xbb0);
                short messageOffset = (short) (MaskSource.current() ^ 0xffff8dba);
                int[] messageChars = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.nextCodePoint();
                    CharMapper mapper = CharMapper.of(codePoint);
                    messageChars[messageLength] = mapper.fromCode(messageBase + messageLength + mapper.toCode(codePoint) - messageOffset);
                    messageLength++;
                }
                throw new IllegalStateException(new String(messageChars, 0, messageLength));
            }
            Preconditions2.checkNotNull(credentials);
            AccessToken tokenResponse = legalServices.getAccessToken(credentials.getAccountId(), credentials.getPassword());
            if (tokenResponse == null) {
                return false;
            }
            accessToken = tokenResponse.getAccessToken();
        }
        try {
            // Any Exception from the service is swallowed below and reported as false.
            return !legalServices.areLegalAgreementsAccepted(accessToken);
        } catch (Exception e) {
            return false;
        }
    }

    /** Whether the follower's account is set up on this device: a sign-in token, or valid credentials. */
    public boolean isConfigured() {
        String accessToken = session.readUamAccessToken();
        return accessToken != null && !TextExtensions.isBlank(accessToken) || RealmMapper.isValidAccount(session.readCredentials());
    }

    /**
     * Writes a fixed runtime-decoded value under the dismissed key. It updates through putAll when
     * an entry already exists and inserts through put when none does.
     */
    public void setDismissed() {
        PreferenceStore2<String, KeyValuePair> store = this.store;
        String key = dismissedKey;
        KeyValuePair existing = (KeyValuePair) ((KeyValueStore) store).get(key);
        String value = StringDecoder.decode("", (short) (IntSource.current() ^ 0x4446), (short) (IntSource.current() ^ 0x3e95));
        if (existing != null) {
            ((KeyValueStore) store).putAll(new KeyValuePair(key, value));
        } else {
            ((KeyValueStore) store).put(new KeyValuePair(key, value));
        }
    }

    // Routes a numeric action id to the matching method; void actions and unknown ids yield null
    public Object dispatch(int id, Object... args) {
        // The id is reduced modulo a runtime-derived value before matching. Callers must therefore
        // pass ids whose remainder is 1 to 10.
        switch (id % (0x119c49ba ^ SeedSource.current())) {
            case 1:
                return getStoredUrl();
            case 2:
                // args[0] is cast and unboxed. A missing argument, a null or a non-Boolean throws
                // instead of dispatching.
                return fetchWebviewUrl((Boolean) args[0]);
            case 3:
                setStoredUrl((String) args[0]);
                return null;
            case 4:
                return getLegalPopupStrings();
            case 5:
                setAccepted((Boolean) args[0]);
                return null;
            case 6:
                return isAccepted();
            case 7:
                implicitlyAcceptAgreements();
                return null;
            case 8:
                return isDismissed();
            case 9:
                return needsLegalAcceptance();
            case 10:
                setDismissed();
                return null;
            default:
                return null;
        }
    }
}
