package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.gson.JsonObject;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.WebServiceStandIn;

/**
 * Each alert setting screen's save below the screen: the sharer's alerts read from the stand-in, one value changed
 * in the options the way the settings controller changes it, the alert built from them and sent to the stand-in. (Switching
 * an alert off from its screen, and a save with the stand-in down: SharerSettingsScreenTest.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlertSettingsSaveTest {
    private final UUID accountId = UUID.randomUUID();
    private final UUID sharer = UUID.randomUUID();
    private final UUID[] alertIds = {UUID.randomUUID(), UUID.randomUUID(), UUID.randomUUID(), UUID.randomUUID()};
    private WebServiceStandIn standIn;
    private ShareAccountStore store;

    @Before
    public void start() throws Exception {
        standIn = WebServiceStandIn.start(0);
        System.setProperty(PushChannels.BASE_URL_PROPERTY, standIn.url());
        standIn.addAccount(accountId, "secret", UUID.randomUUID());
        standIn.addSubscription(accountId, sharer, "Ann");
        String[] kinds = {"FixedLow", "Low", "High", "NoData"};
        int[] thresholds = {55, 70, 250, 0};
        for (int i = 0; i < 4; i++) {
            JsonObject alert = new JsonObject();
            alert.addProperty("AlertId", alertIds[i].toString());
            alert.addProperty("serverAlertType", kinds[i]);
            alert.addProperty("AlertType", i + 1);
            alert.addProperty("IsEnabled", true);
            alert.addProperty("Sound", kinds[i]);
            alert.addProperty(i == 2 ? "MinValue" : "MaxValue", thresholds[i]);
            alert.addProperty("AlarmDelay", "PT30M");
            alert.addProperty("RealarmDelay", "PT2H");
            standIn.subscriptions.get(sharer).alertSettings.put(alertIds[i], alert);
        }
        store = new ShareAccountStore(RuntimeEnvironment.getApplication(), PageStore.androidPush201,
                new WebServicesTest.KeyStore(accountId, "secret", standIn.accounts.get(accountId).appId, standIn.url()));
    }

    @After
    public void stop() {
        System.clearProperty(PushChannels.BASE_URL_PROPERTY);
        standIn.stop();
    }

    private static Object outcome(java.util.function.Consumer<ResultCallback5<?>> call) throws Exception {
        CompletableFuture<Object> done = new CompletableFuture<>();
        call.accept(new ResultCallback5<Object>() {
            @Override public void onSuccess(Object value) { done.complete(value); }
            @Override public void onError(ErrorDetail error) { done.complete(error); }
        });
        return done.get(20, TimeUnit.SECONDS);
    }

    /** Reads the alerts, lets the change make the new options from the read ones, saves the alert of the given kind. */
    private Object save(NotificationType type, java.util.function.Function<Options2, Options2> change) throws Exception {
        AlertSettings settings = (AlertSettings) outcome(cb -> store.readAlertSettings(sharer, (ResultCallback5<AlertSettings>) cb));
        Options2 changed = change.apply(GlucoseConverters.toAlertSettings(settings, true));
        AlertSettings2 alert = GlucoseConverters.applyAlertSettings(settings, changed, type);
        return outcome(cb -> store.updateAlertSettings(alert, (ResultCallback5<String>) cb));
    }

    private JsonObject stored(int index) {
        return standIn.subscriptions.get(sharer).alertSettings.get(alertIds[index]).getAsJsonObject();
    }

    @Test
    public void urgentLowThresholdIsSaved() throws Exception {
        save(NotificationType.FixedLow, o -> Options2.copyDefault(o, false, false, false, false, 0, 0, 0, null, 0, 0, 0, null,
                60, null, 0, null, false, null, 0, 0, 1044479));
        assertEquals(60, stored(0).get("MaxValue").getAsInt());
        assertTrue(stored(0).get("IsEnabled").getAsBoolean());
    }

    @Test
    public void highThresholdIsSaved() throws Exception {
        save(NotificationType.High, o -> Options2.copyDefault(o, false, false, false, false, 300, 0, 0, null, 0, 0, 0, null,
                0, null, 0, null, false, null, 0, 0, 1048559));
        assertEquals(300, stored(2).get("MinValue").getAsInt());
        assertEquals(AlertType.High.getType(), stored(2).get("AlertType").getAsInt());
    }

    @Test
    public void graphHeightChangesNoAlert() throws Exception {
        Options2[] changed = new Options2[1];
        Object saved = save(NotificationType.GraphHeight, o -> changed[0] = Options2.copyDefault(o, false, false, false, false,
                0, 0, 0, null, 0, 0, 0, null, 0, null, 0, null, false, null, 300, 0, 786431));
        assertFalse(String.valueOf(saved), saved instanceof ErrorDetail);
        assertEquals(300, changed[0].getSpacing());
        assertTrue(stored(3).get("IsEnabled").getAsBoolean());
        assertEquals(250, stored(2).get("MinValue").getAsInt());
    }
}
