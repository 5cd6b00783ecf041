package app.ui;

/** The push service type the follower's device registers with the share service. */
public enum PageStore {
    androidPush201,
    androidPush203,
    androidPushOUS10,
    androidPushOUS01,
    androidPushOUS03
}
