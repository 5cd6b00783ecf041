package com.fendaria.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.TypedArray;
import com.fendaria.follow.region1.mgdl.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The manifest and the resources aapt2 linked reach the application context Robolectric builds. */
@RunWith(RobolectricTestRunner.class)
// FollowApplication cannot start here yet: its database needs an encryption key whose key-generator algorithm is a
// hidden name (EncryptedRealmProvider.getEncryptionKey).
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void contextFromManifestResolvesResources() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.fendaria.follow.region1.mgdl", context.getPackageName());
        ApplicationInfo info = context.getApplicationInfo();
        assertEquals(R.style.AppTheme, info.theme);
        assertEquals("Follow", context.getString(R.string.app_name));
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals("com.fendaria.follow.presentation.app_compat.SplashScreenActivity", launch.getComponent().getClassName());
        context.setTheme(info.theme);
        TypedArray a = context.obtainStyledAttributes(new int[] {androidx.appcompat.R.attr.windowActionBar});
        assertFalse(a.getBoolean(0, true)); // the screens set their own toolbars as action bars
        a.recycle();
    }
}
