package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** An invitation waiting in the stand-in is read with its sharer's picture and accepted; an expired one is refused. */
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

    @Test
    public void invitationIsReadAndAcceptedStartingASubscription() throws Exception {
        UUID invitation = UUID.randomUUID();
        standIn.addInvitation(invitation, "Carol", 3, new byte[]{1, 2, 3});
        standIn.recommendAlert(invitation, "FixedLow", 1, true, "UrgentLow", 55, "PT0M");
        standIn.recommendAlert(invitation, "Low", 2, true, "Low", 70, "PT30M");
        standIn.recommendAlert(invitation, "High", 3, false, "High", 250, "PT2H");
        standIn.recommendAlert(invitation, "NoData", 4, true, "NoData", 0, "PT20M");

        Object readOutcome = outcome(cb -> client.observeInvite(invitation, cb));
        assertTrue(String.valueOf(readOutcome), readOutcome instanceof ValueHolder);
        TripleHolder read = (TripleHolder) ((ValueHolder) readOutcome).getValue();
        assertEquals("Carol", read.getFirst().getSummary());
        assertEquals("AQID", read.getFirst().getLabel());
        assertEquals(CategoryItem.Active, read.getThird());

        Object accepted = outcome(cb -> client.observe(invitation, cb));
        assertTrue(String.valueOf(accepted), accepted instanceof ValueHolder);
        UUID subscription = UUID.fromString(String.valueOf(((ValueHolder) accepted).getValue()));
        assertEquals("Carol", standIn.subscriptions.get(subscription).displayName);
        assertEquals(accountId, standIn.subscriptions.get(subscription).accountId);
        ServerError again = (ServerError) ((ValueHolder2) outcome(cb -> client.observe(invitation, cb))).getValue();
        assertEquals(ServerCode.InvitationNotWaiting, again.getServerCode());
        UUID second = UUID.randomUUID();
        standIn.addInvitation(second, "Carol", 3, new byte[]{1}).publisherId = standIn.invitations.get(invitation).publisherId;
        ServerError duplicate = (ServerError) ((ValueHolder2) outcome(cb -> client.observe(second, cb))).getValue();
        assertEquals(ServerCode.InvitationForDuplicatePublisher, duplicate.getServerCode());
    }

    @Test
    public void expiredInvitationIsRefused() throws Exception {
        UUID invitation = UUID.randomUUID();
        standIn.addInvitation(invitation, "Dan", 3, new byte[]{4}).expiresAt = System.currentTimeMillis() - 1000;

        ServerError error = (ServerError) ((ValueHolder2) outcome(cb -> client.observeInvite(invitation, cb))).getValue();
        assertEquals(ServerCode.InvitationExpired, error.getServerCode());
        ServerError unknown = (ServerError) ((ValueHolder2) outcome(cb -> client.observeInvite(UUID.randomUUID(), cb))).getValue();
        assertEquals(ServerCode.InvitationIdNotFound, unknown.getServerCode());
        UUID withdrawn = UUID.randomUUID();
        standIn.addInvitation(withdrawn, "Eve", 3, new byte[]{5}).withdrawn = true;
        ServerError noLonger = (ServerError) ((ValueHolder2) outcome(cb -> client.observeInvite(withdrawn, cb))).getValue();
        assertEquals(ServerCode.InvitationNoLongerValid, noLonger.getServerCode());
    }
}
