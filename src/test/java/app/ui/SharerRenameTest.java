package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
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

/** The profile editor's rename below the screen: the new display name goes through the share store to the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharerRenameTest {
    private final UUID accountId = UUID.randomUUID();
    private final UUID sharer = UUID.randomUUID();
    private final UUID other = UUID.randomUUID();
    private WebServiceStandIn standIn;
    private ShareAccountStore store;

    @Before
    public void start() throws Exception {
        standIn = WebServiceStandIn.start(0);
        System.setProperty(PushChannels.BASE_URL_PROPERTY, standIn.url());
        standIn.addAccount(accountId, "secret", UUID.randomUUID());
        standIn.addSubscription(accountId, sharer, "Ann");
        standIn.addSubscription(accountId, other, "Bob");
        store = new ShareAccountStore(RuntimeEnvironment.getApplication(), PageStore.androidPush201,
                new WebServicesTest.KeyStore(accountId, "secret", standIn.accounts.get(accountId).appId, standIn.url()));
    }

    @After
    public void stop() {
        System.clearProperty(PushChannels.BASE_URL_PROPERTY);
        standIn.stop();
    }

    @Test
    public void renameReachesTheStandIn() throws Exception {
        CompletableFuture<Object> done = new CompletableFuture<>();
        store.updateDisplayName("Annie", sharer, new ResultCallback5<String>() {
            @Override public void onSuccess(Object value) { done.complete("ok"); }
            @Override public void onError(ErrorDetail error) { done.complete(error); }
        });
        assertEquals("ok", done.get(20, TimeUnit.SECONDS));
        assertEquals("Annie", standIn.subscriptions.get(sharer).displayName);
        assertEquals("Bob", standIn.subscriptions.get(other).displayName);
    }
}
