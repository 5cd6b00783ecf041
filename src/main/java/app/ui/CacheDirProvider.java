package app.ui;

import android.content.Context;

/** The app's cache folder. */
public final class CacheDirProvider implements ContextHelper {
    public final Context context;

    public CacheDirProvider(Context context) {
        this.context = context;
    }

    public final String getCachePath() {
        return context.getCacheDir().getPath();
    }
}
