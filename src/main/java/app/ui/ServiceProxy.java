/*
 * Wraps an AccountStore and forwards each AccountStore call to it. Each public method packs its
 * arguments, in interface order, into an array and passes a fixed id to dispatchCall. dispatchCall
 * reduces the id modulo a value derived from Constants.code() and switches on the remainder. The
 * forwarding cases cast the arguments back in the same order and get the wrapped store through
 * getService, which itself goes back through dispatchCall to a case that reads the field under the
 * instance lock. The constructor hands the store to Preconditions2 before storing it.
 */
package app.ui;

import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Proxies {@link AccountStore} calls to the wrapped service.
 */
public final class ServiceProxy implements AccountStore {

    /**
     * The wrapped store. It is public and not final; dispatchCall reads it under this instance's
     * lock, while the constructor writes it without the lock.
     */
    public AccountStore service;

    private AccountStore getService() {
        // Re-enters dispatchCall. Only the case that reads service under the lock fills the
        // returned value, because every forwarding case leaves target null.
        return (AccountStore) dispatchCall(120990);
    }

    public ServiceProxy(AccountStore service) {
        // seed and step come from two successive CipherSeedC values, so the order of these two
        // calls decides which value each one gets.
        short seed = (short) (CipherSeedC.next() ^ 0xffffc6ca);
        int key = CipherSeedC.next();
        short step = (short) (~-18464 & key | ~key & ~0x481f);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            int index = decoder.index(ch);
            // Each position's shift grows by step: position 0 uses 0 and position 2 uses 2 * step.
            // The shift is combined with seed and then subtracted from the character's index.
            int offset = length * step;
            // (~seed & offset | ~offset & seed) is seed XOR offset; seed 6 and offset 3 give 5.
            decoded[length] = decoder.decode(index - (~seed & offset | ~offset & seed));
            // Increments length with bitwise carries
            int carry = 1;
            // Worked example: starting from length 3, the first pass gives sum 2 and carry 2, the
            // second gives sum 0 and carry 4, and the third gives sum 4 and carry 0, which ends
            // the loop at 4.
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        // The check runs before the field is assigned, so if requireArgument throws, service is
        // never set; the decoded text is the message passed along with it.
        Preconditions2.requireArgument(service, new String(decoded, 0, length));
        this.service = service;
    }

    private Object dispatchCall(int methodId, Object... args) {
        // target stays null for every forwarding case, and the void public methods discard it;
        // only the lookup case replaces it.
        AccountStore target = null;
        switch (methodId % (0x119c49ba ^ Constants.code())) {
            case 2:
                // The lock covers only reading the reference. The forwarded call itself runs after
                // the lock is released, so calls made concurrently on the wrapped store are not
                // serialized here.
                synchronized (this) {
                    target = service;
                    break;
                }
            case 490:
                {
                    UUID acceptorCustomerId = (UUID) args[0];
                    ResultCallback5 resultCallback = (ResultCallback5) args[1];
                    // Each forwarding case calls getService afresh rather than caching the store,
                    // so every call re-reads the field under the lock.
                    getService().acceptInvitation(acceptorCustomerId, resultCallback);
                    break;
                }
            case 491:
                {
                    ResultCallback5 resultCallback = (ResultCallback5) args[0];
                    getService().acknowledgeAllAlerts(resultCallback);
                    break;
                }
            case 492:
                {
                    AlertKind alertKind = (AlertKind) args[0];
                    UUID eventId = (UUID) args[1];
                    UUID subscriptionId = (UUID) args[2];
                    // The casts follow the parameter order of acknowledgeSingleAlert, so the
                    // public method must pack the four arguments in that order or a
                    // ClassCastException follows.
                    ResultCallback5 resultCallback = (ResultCallback5) args[3];
                    getService().acknowledgeSingleAlert(alertKind, eventId, subscriptionId, resultCallback);
                    break;
                }
            case 744:
                {
                    UUID followerId = (UUID) args[0];
                    ResultCallback5 resultCallback = (ResultCallback5) args[1];
                    getService().cancelSubscription(followerId, resultCallback);
                    break;
                }
            case 789:
                // close takes no arguments and forwards directly, so args is empty on this path.
                getService().close();
                break;
            case 2925:
                {
                    ResultCallback5 resultCallback = (ResultCallback5) args[0];
                    getService().readAccountInfo(resultCallback);
                    break;
                }
            case 2926:
                {
                    UUID followerId = (UUID) args[0];
                    ResultCallback5 resultCallback = (ResultCallback5) args[1];
                    getService().readAlertSettings(followerId, resultCallback);
                    break;
                }
            case 2941:
                {
                    UUID sharerUserId = (UUID) args[0];
                    SharerEventType eventType2 = (SharerEventType) args[1];
                    Date sinceDate = (Date) args[2];
                    ResultCallback5 resultCallback = (ResultCallback5) args[3];
                    // The arguments pass through unchanged, and a null in any slot reaches the
                    // wrapped store as null because a cast accepts null.
                    getService().readEvents(sharerUserId, eventType2, sinceDate, resultCallback);
                    break;
                }
            case 2981:
                {
                    UUID subscriptionInvitationId = (UUID) args[0];
                    ResultCallback5 resultCallback = (ResultCallback5) args[1];
                    getService().readSubscriptionInvitationImageInfo(subscriptionInvitationId, resultCallback);
                    break;
                }
            case 2982:
                {
                    UUID subscriptionInvitationId = (UUID) args[0];
                    ResultCallback5 resultCallback = (ResultCallback5) args[1];
                    getService().readSubscriptionInvitationInfo(subscriptionInvitationId, resultCallback);
                    break;
                }
            case 2983:
                {
                    UUID sharerCustomerId = (UUID) args[0];
                    ResultCallback5 resultCallback = (ResultCallback5) args[1];
                    getService().readSubscriptionPublisherImageInfo(sharerCustomerId, resultCallback);
                    break;
                }
            case 2984:
                {
                    ResultCallback5 resultCallback = (ResultCallback5) args[0];
                    getService().readSubscriptions(resultCallback);
                    break;
                }
            case 2985:
                {
                    String languageTag = (String) args[0];
                    ResultCallback5 resultCallback = (ResultCallback5) args[1];
                    getService().readSupportedCountries(languageTag, resultCallback);
                    break;
                }
            case 2986:
                {
                    ResultCallback5 resultCallback = (ResultCallback5) args[0];
                    getService().readSupportedLanguages(resultCallback);
                    break;
                }
            case 3496:
                {
                    String pushToken = (String) args[0];
                    String appVersionInfo = (String) args[1];
                    ResultCallback5 resultCallback = (ResultCallback5) args[2];
                    // pushToken and appVersionInfo are both Strings, so swapping them in the array
                    // would not fail a cast; they would simply reach the store reversed.
                    getService().start(pushToken, appVersionInfo, resultCallback);
                    break;
                }
            case 3696:
                {
                    AlertDefinition alertSettings = (AlertDefinition) args[0];
                    ResultCallback5 resultCallback = (ResultCallback5) args[1];
                    getService().updateAlertSettings(alertSettings, resultCallback);
                    break;
                }
            case 3697:
                {
                    String countryCode = (String) args[0];
                    ResultCallback5 resultCallback = (ResultCallback5) args[1];
                    getService().updateCountryCode(countryCode, resultCallback);
                    break;
                }
            case 3702:
                {
                    String deviceRegistrationToken = (String) args[0];
                    ResultCallback5 resultCallback = (ResultCallback5) args[1];
                    getService().updateDeviceToken(deviceRegistrationToken, resultCallback);
                    break;
                }
            case 3703:
                {
                    String displayName = (String) args[0];
                    UUID clientId = (UUID) args[1];
                    ResultCallback5 resultCallback = (ResultCallback5) args[2];
                    // displayName is a String and clientId is a UUID, and their order in the array
                    // must match these casts.
                    getService().updateDisplayName(displayName, clientId, resultCallback);
                    break;
                }
            case 3707:
                {
                    String languageCode = (String) args[0];
                    ResultCallback5 resultCallback = (ResultCallback5) args[1];
                    getService().updateLanguageCode(languageCode, resultCallback);
                    break;
                }
            case 3709:
                {
                    PageStore notificationServiceType = (PageStore) args[0];
                    ResultCallback5 resultCallback = (ResultCallback5) args[1];
                    getService().updateNotificationServiceType(notificationServiceType, resultCallback);
                    break;
                }
            default:
                // Ids whose remainder matches no case are ignored silently and return null, so a
                // forwarded call with a mismatched id does nothing.
                return null;
        }
        return target;
    }

    @Override
    public void acceptInvitation(UUID acceptorCustomerId, ResultCallback5<UUID> resultCallback) {
        // The order of the arguments in this array must match the unpacking order in the case that
        // is selected.
        dispatchCall(264071, acceptorCustomerId, resultCallback);
    }

    @Override
    public void acknowledgeAllAlerts(ResultCallback5<String> resultCallback) {
        dispatchCall(199257, resultCallback);
    }

    @Override
    public void acknowledgeSingleAlert(AlertKind alertKind, UUID eventId, UUID subscriptionId, ResultCallback5<String>  resultCallback) {
        dispatchCall(69628, alertKind, eventId, subscriptionId, resultCallback);
    }

    @Override
    public void cancelSubscription(UUID followerId, ResultCallback5<String> resultCallback) {
        dispatchCall(303214, followerId, resultCallback);
    }

    @Override
    public void close() {
        // close goes through the same dispatcher as the other methods, with no arguments to pack.
        dispatchCall(242765);
    }

    @Override
    public void readAccountInfo(ResultCallback5<AccountInfo> resultCallback) {
        dispatchCall(102308, resultCallback);
    }

    @Override
    public void readAlertSettings(UUID followerId, ResultCallback5<AlertSettings> resultCallback) {
        dispatchCall(115272, followerId, resultCallback);
    }

    @Override
    public void readEvents(UUID sharerUserId, SharerEventType eventType2, Date sinceDate, ResultCallback5<List<EventSubscription>> resultCallback) {
        // Four arguments are packed in interface order, ending with the callback, as in the other
        // forwarding calls.
        dispatchCall(387510, sharerUserId, eventType2, sinceDate, resultCallback);
    }

    @Override
    public void readSubscriptionInvitationImageInfo(UUID subscriptionInvitationId, ResultCallback5<String> resultCallback) {
        dispatchCall(413476, subscriptionInvitationId, resultCallback);
    }

    @Override
    public void readSubscriptionInvitationInfo(UUID subscriptionInvitationId, ResultCallback5<FollowerInfo> resultCallback) {
        dispatchCall(331378, subscriptionInvitationId, resultCallback);
    }

    @Override
    public void readSubscriptionPublisherImageInfo(UUID sharerCustomerId, ResultCallback5<String> resultCallback) {
        dispatchCall(219033, sharerCustomerId, resultCallback);
    }

    @Override
    public void readSubscriptions(ResultCallback5<List<SubscriptionRecord>> resultCallback) {
        dispatchCall(188787, resultCallback);
    }

    @Override
    public void readSupportedCountries(String languageTag, ResultCallback5<List<StringPair>> resultCallback) {
        dispatchCall(231998, languageTag, resultCallback);
    }

    @Override
    public void readSupportedLanguages(ResultCallback5<List<LanguageInfo>> resultCallback) {
        dispatchCall(352987, resultCallback);
    }

    @Override
    public void start(String pushToken, String appVersionInfo, ResultCallback5<String> resultCallback) {
        dispatchCall(413991, pushToken, appVersionInfo, resultCallback);
    }

    @Override
    public void updateAlertSettings(AlertDefinition alertSettings, ResultCallback5<String> resultCallback) {
        dispatchCall(392586, alertSettings, resultCallback);
    }

    @Override
    public void updateCountryCode(String countryCode, ResultCallback5<String> resultCallback) {
        dispatchCall(249994, countryCode, resultCallback);
    }

    @Override
    public void updateDeviceToken(String deviceRegistrationToken, ResultCallback5<String> resultCallback) {
        dispatchCall(72838, deviceRegistrationToken, resultCallback);
    }

    @Override
    public void updateDisplayName(String displayName, UUID clientId, ResultCallback5<String> resultCallback) {
        dispatchCall(366667, displayName, clientId, resultCallback);
    }

    @Override
    public void updateLanguageCode(String languageCode, ResultCallback5<String> resultCallback) {
        dispatchCall(12349, languageCode, resultCallback);
    }

    @Override
    public void updateNotificationServiceType(PageStore notificationServiceType, ResultCallback5<String> resultCallback) {
        dispatchCall(271611, notificationServiceType, resultCallback);
    }


    /**
     * A public entry to the same dispatcher, so any caller can reach the private cases, including
     * the one that returns the wrapped store.
     */
    public Object dispatch(int methodId, Object... args) {
        return dispatchCall(methodId, args);
    }
}
