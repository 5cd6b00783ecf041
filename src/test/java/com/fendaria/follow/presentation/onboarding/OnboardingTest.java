package com.fendaria.follow.presentation.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.Account2;
import app.ui.AppComponent;
import app.ui.RegionInfo;

import com.fendaria.follow.StartExample;
import com.fendaria.follow.TestDevice;
import com.fendaria.follow.presentation.countryPicker.CountryPickerActivity;
import com.fendaria.follow.presentation.legal.LegalAgreementsActivity;
import com.fendaria.follow.region1.mgdl.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.WebServiceStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestDevice.class, shadows = {TestDevice.KeyStore.class, TestDevice.Cipher.class})
public class OnboardingTest {
    static WebServiceStandIn services;
    RegionInfo keys;
    UUID accountId = UUID.randomUUID();

    @BeforeClass
    public static void startServices() throws Exception {
        services = StartExample.startServices();
    }

    @AfterClass
    public static void stopServices() {
        services.stop();
    }

    @Before
    public void device() {
        TestDevice app = (TestDevice) RuntimeEnvironment.getApplication();
        app.unregisterActivityLifecycleCallbacks(app.getPreferences());
        keys = new AppComponent(app).regionInfo.get();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void countryPickedIsStored() throws Exception {
        UUID appId = UUID.randomUUID();
        services.addAccount(accountId, "secret", appId);
        keys.updateCredentials(new Account2(accountId.toString(), accountId.toString(), "secret"));
        keys.setAppId(appId.toString());
        keys.setHostName(services.url());
        keys.updateUamAccessToken("token-" + accountId);
        keys.updateUamAccountId(accountId.toString());
        services.addLegalUser("token-" + accountId, "user-" + accountId);
        Map<String, String> countries = new LinkedHashMap<>();
        countries.put("CA", "Canada");
        countries.put("DE", "Germany");
        services.supportedCountries.put(keys.getLanguageCode(), countries);

        CountryPickerActivity picker = Robolectric.buildActivity(CountryPickerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CountryPickerActivity.class)).setup().get();
        RecyclerView list = picker.findViewById(R.id.countryPickerRecyclerView);
        await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        StartExample.show(System.out, picker);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        picker.findViewById(R.id.countryPickerNextButton).findViewById(R.id.button).performClick();
        await(() -> "DE".equals(services.accounts.get(accountId).countryCode));
        await(() -> "DE".equals(keys.getCountryCode()));
        Intent[] next = new Intent[1];
        await(() -> next[0] != null || (next[0] = shadowOf(picker).getNextStartedActivity()) != null);
        assertEquals(LegalAgreementsActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
