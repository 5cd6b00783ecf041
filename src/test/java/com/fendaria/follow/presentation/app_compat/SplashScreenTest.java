package com.fendaria.follow.presentation.app_compat;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.fendaria.follow.StartExample;
import com.fendaria.follow.TestDevice;
import com.fendaria.follow.region1.mgdl.R;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.WebServiceStandIn;

/** The splash on the test device when its compatibility check can't reach the service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestDevice.class, shadows = {TestDevice.KeyStore.class, TestDevice.Cipher.class})
public class SplashScreenTest {
    static WebServiceStandIn services;

    @BeforeClass
    public static void startServices() throws Exception {
        services = StartExample.startServices();
    }

    /** The service is down: the splash offers a retry (no connection), not the exit dialog, and opens no screen. */
    @Test
    public void retryDialogWhenTheServiceIsDown() throws Exception {
        services.stop();
        Activity splash = StartExample.launch(new PrintStream(OutputStream.nullOutputStream()));
        assertNull(StartExample.awaitNext(splash));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        StartExample.show(new PrintStream(text), dialog.getWindow().getDecorView());
        assertTrue(text.toString(), text.toString().contains(splash.getString(R.string.app_compat_no_internet)));
    }
}
