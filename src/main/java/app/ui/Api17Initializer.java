package app.ui;

import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
public class Api17Initializer extends BaseInitializer {
    @Override
    public void initRenderer() {
        Shared.renderer = new RoundRectDrawer(Api17Initializer.this);
    }
}
