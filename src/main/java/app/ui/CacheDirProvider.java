package app.ui;

import android.content.Context;

/** The app's cache folder, where the sharers' pictures are kept. */
public final class CacheDirProvider implements ContextHelper {
    public final Context context;

    public CacheDirProvider(Context context) {
        this.context = context;
    }

    public String getCachePath() {
        return context.getCacheDir().getAbsolutePath();
    }
}
