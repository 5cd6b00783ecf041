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

/** Invitations the service refuses (accepted before, a sharer followed already, unknown, withdrawn) reach the app as their codes;
 *  reading, accepting and an expired invitation are on the invitation screen's test. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InvitationTest {
    private WebServiceStandIn standIn;
    private ApiClient client;
    private UUID accountId = UUID.randomUUID();

    @Before
    public void start() throws Exception {
        standIn = WebServiceStandIn.start(0);
        System.setProperty(PushChannels.BASE_URL_PROPERTY, standIn.url());
        standIn.addAccount(accountId, "secret", UUID.randomUUID());
        WebServicesTest.KeyStore keys = new WebServicesTest.KeyStore(accountId, "secret", standIn.accounts.get(accountId).appId, standIn.url());
        client = new ApiClient(new ServiceProxy(new ShareAccountStore(RuntimeEnvironment.getApplication(), PageStore.androidPush201, keys)),
                null, new Navigator());
    }

    @After
    public void stop() {
        System.clearProperty(PushChannels.BASE_URL_PROPERTY);
        standIn.stop();
    }

    private static Object outcome(java.util.function.Consumer<Callback2> call) throws Exception {
        CompletableFuture<Object> done = new CompletableFuture<>();
        call.accept(done::complete);
        return done.get(20, TimeUnit.SECONDS);
    }

    /** The service's answer to an invitation it refuses, as the app reads it. */
    private static ServerCode refusal(java.util.function.Consumer<Callback2> call) throws Exception {
        return ((ServerError) ((ErrorOutcome) outcome(call)).getValue()).getServerCode();
    }

    @Test
    public void refusedInvitationsComeBackAsTheServiceCodes() throws Exception {
        UUID accepted = UUID.randomUUID();
        standIn.addInvitation(accepted, "Carol", 3, new byte[]{1}).acceptedAs = UUID.randomUUID();
        assertEquals(ServerCode.InvitationNotWaiting, refusal(cb -> client.observe(accepted, cb)));
        standIn.addSubscription(accountId, UUID.randomUUID(), "Carol").invitationId = accepted;
        UUID again = UUID.randomUUID();
        standIn.addInvitation(again, "Carol", 3, new byte[]{1}).publisherId = standIn.invitations.get(accepted).publisherId;
        assertEquals(ServerCode.InvitationForDuplicatePublisher, refusal(cb -> client.observe(again, cb)));
        assertEquals(ServerCode.InvitationIdNotFound, refusal(cb -> client.observeInvite(UUID.randomUUID(), cb)));
        UUID withdrawn = UUID.randomUUID();
        standIn.addInvitation(withdrawn, "Eve", 3, new byte[]{5}).withdrawn = true;
        assertEquals(ServerCode.InvitationNoLongerValid, refusal(cb -> client.observeInvite(withdrawn, cb)));
    }
}
