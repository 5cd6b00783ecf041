package app.ui;

import java.util.Date;
import java.util.List;
import java.util.UUID;

/** The share service's calls: each reports to its callback. */
public interface AccountStore {
    void cancelSubscription(UUID followerId, ResultCallback5<String> resultCallback);

    void readAlertSettings(UUID followerId, ResultCallback5<AlertSettings> resultCallback);

    void readEvents(UUID sharerUserId, SharerEventType eventType2, Date sinceDate, ResultCallback5<List<EventSubscription>> resultCallback);

    void readSubscriptions(ResultCallback5<List<SubscriptionRecord>> resultCallback);

    void updateAlertSettings(AlertDefinition alertSettings, ResultCallback5<String> resultCallback);

    void updateDisplayName(String displayName, UUID clientId, ResultCallback5<String> resultCallback);

    void readAccountInfo(ResultCallback5<AccountInfo> resultCallback);

    void acknowledgeAllAlerts(ResultCallback5<String> resultCallback);

    void acknowledgeSingleAlert(AlertKind alertKind, UUID subscriptionId, UUID eventId, ResultCallback5<String> resultCallback);

    void updateDeviceToken(String deviceRegistrationToken, ResultCallback5<String> resultCallback);

    void updateNotificationServiceType(PageStore notificationServiceType, ResultCallback5<String> resultCallback);

    void acceptInvitation(UUID acceptorCustomerId, ResultCallback5<UUID> resultCallback);

    void close();

    void readSubscriptionInvitationImageInfo(UUID subscriptionInvitationId, ResultCallback5<String> resultCallback);

    void readSubscriptionInvitationInfo(UUID subscriptionInvitationId, ResultCallback5<FollowerInfo> resultCallback);

    void readSubscriptionPublisherImageInfo(UUID sharerCustomerId, ResultCallback5<String> resultCallback);

    void readSupportedCountries(String languageTag, ResultCallback5<List<StringPair>> resultCallback);

    void readSupportedLanguages(ResultCallback5<List<LanguageInfo>> resultCallback);

    void start(String pushToken, String appVersionInfo, ResultCallback5<String> resultCallback);

    void updateCountryCode(String countryCode, ResultCallback5<String> resultCallback);

    void updateLanguageCode(String languageCode, ResultCallback5<String> resultCallback);
}
