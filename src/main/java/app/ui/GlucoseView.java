package app.ui;

/** The part of the sharer detail screen that shows the sharer and the latest reading. */
public interface GlucoseView {
    void clearGlucose();

    void applyThemeAttr(int attr);

    void setSharerImage(String sharerImageUrl);

    void setGlucoseValue(String value, boolean isHighOrLowGlucose);

    void updateErrorBanner(boolean isUrgentLow);

    void showGlucose(boolean isStale, String glucose, ShareInvite invite);

    void setTimeAgoDescription(String description);

    void setRefreshing(boolean isRefreshing);

    void setGlucoseDescription(String description);

    void setSharerName(String sharerName);

    void setTimeAgoText(String timeAgoText);

    void setTrendArrow(String trendArrow);

    void setUnitsText(String units);

    void setRootDescription(String description);

    Object invoke(int id, Object... args);
}
