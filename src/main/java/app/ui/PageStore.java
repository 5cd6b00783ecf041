package app.ui;

/** The push-notification channel set the share service sends the follower's alerts through. */
public enum PageStore {
    androidPush201,
    androidPush203,
    androidPushOUS01,
    androidPushOUS03,
    androidPushOUS10
}
