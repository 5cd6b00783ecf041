package app.ui;

/** The followed sharers: the sharers repository as its helpers reach it. */
public abstract class SubscriptionHub implements SessionStore {
    public static AccountStore getLogger(SubscriptionHub hub) {
        return SensorSyncRepository.access$getLogger$p((SensorSyncRepository) hub);
    }

    public static Object updateSensorName(SubscriptionHub hub, String feature, Continuation2 completion) {
        return SensorSyncRepository.access$fetchSubscriptions((SensorSyncRepository) hub, feature, completion);
    }
}
