package app.ui;

/** The settings of the sharer whose settings pages are open. */
public final class SettingsStateHolder {
    public TripleHolder cache;

    public SettingsStateHolder(Object marker) {
    }

    public TripleHolder getCache() {
        return cache;
    }

    public void setCache(TripleHolder settings) {
        cache = settings;
    }
}
