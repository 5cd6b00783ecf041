package app.ui;

import java.util.Date;
import java.util.List;
import java.util.UUID;

/** The share service's calls: each reports to its callback. */
public interface AccountStore {
    void cancelSubscription(UUID followerId, ResultCallback5<String> resultCallback);

    void readAlertSettings(UUID followerId, ResultCallback5<AlertSettings> resultCallback);

    void readEvents(UUID sharerUserId, EventType2 eventType2, Date sinceDate, ResultCallback5<List<EventSubscription>> resultCallback);

    void readSubscriptions(ResultCallback5<List<SubscriptionRecord>> resultCallback);

    void updateAlertSettings(AlertSettings2 alertSettings, ResultCallback5<String> resultCallback);

    void updateDisplayName(String displayName, UUID clientId, ResultCallback5<String> resultCallback);

    void readAccountInfo(ResultCallback5<AccountInfo> resultCallback);

    void acknowledgeAllAlerts(ResultCallback5<String> resultCallback);

    void acknowledgeSingleAlert(AlertKind alertKind, UUID eventId, UUID subscriptionId, ResultCallback5<String> resultCallback);

    void updateDeviceToken(String deviceRegistrationToken, ResultCallback5<String> resultCallback);

    void updateNotificationServiceType(PageStore notificationServiceType, ResultCallback5<String> resultCallback);
}
