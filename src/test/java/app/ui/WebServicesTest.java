package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import com.fendaria.WebAPI.exceptions.FendariaWebserviceExceptionParser;
import com.fendaria.WebAPI.exceptions.UnknownException;
import com.fendaria.WebAPI.legal.FendariaWebsiteAPI;
import com.fendaria.bulk.internal.json.DataPost;
import com.fendaria.bulk.internal.model.PostPatientData2Body;
import com.fendaria.common.service.internal.model.ResponseContainer;
import com.google.gson.Gson;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import standin.WebServiceStandIn;

/** Each web service answers a call of the app's own client code from the stand-in's state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebServicesTest {
    private WebServiceStandIn standIn;

    @Before
    public void startStandIn() throws Exception {
        standIn = WebServiceStandIn.start(0);
        System.setProperty(PushChannels.BASE_URL_PROPERTY, standIn.url());
    }

    @After
    public void stopStandIn() {
        System.clearProperty(PushChannels.BASE_URL_PROPERTY);
        standIn.stop();
    }

    @Test
    public void appCompatibilityCheck() {
        standIn.addCompatRule("1.2.0", "VALID_ENVIRONMENT_WARN", "en-US", "Please update soon");
        ApiService api = new ServiceBuilder().baseUrl(new PushChannels().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(new Gson())).client(new HttpClientBuilder().build())
                .build().create(ApiService.class);
        AppInfo info = new AppInfo();
        info.setAppVersion("1.2.0");
        info.setDeviceOsVersion("15");
        UUID appId = UUID.randomUUID();

        Result<CachedMessage> cached = api.fetchCachedMessage(appId, info).execute();
        assertTrue(cached.isSuccess());
        assertEquals(WarningLevel.VALID_ENVIRONMENT_WARN, cached.getValue().getValidity());
        assertEquals(appId.toString(), standIn.compatChecks.get(0).get("AppId").getAsString());
        assertEquals("15", standIn.compatChecks.get(0).getAsJsonObject("RuntimeInfo").get("DeviceOsVersion").getAsString());
        Result<AppMessage> message = api.fetchAppMessage(appId, cached.getValue().getMessageCacheId(), "en-US").execute();
        assertEquals("Please update soon", message.getValue().getMessage());

        info.setAppVersion("2.0.0");
        assertEquals(WarningLevel.VALID_ENVIRONMENT, api.fetchCachedMessage(appId, info).execute().getValue().getValidity());
        Result<AppMessage> unknown = api.fetchAppMessage(appId, UUID.randomUUID(), "en-US").execute();
        assertFalse(unknown.isSuccess());
        assertEquals(404, unknown.getCode());
    }

    @Test
    public void shareServiceTaskSignsWithTheDeviceKeyAndErrorsAreParsed() throws Throwable {
        UUID accountId = UUID.randomUUID();
        UUID appId = UUID.randomUUID();
        WebServiceStandIn.Account account = standIn.addAccount(accountId, "secret", appId);
        KeyStore store = new KeyStore(accountId, "secret", appId, standIn.url());
        Context context = RuntimeEnvironment.getApplication();
        AccountService api = AccountServiceFactory.createService(store.getHostName());
        DeviceKeyManager keys = new DeviceKeyManager(new ShareStoreHolder(store), context);

        Outcome done = new Outcome();
        new DeviceTokenUpdateTask(done, context, new ShareServiceProvider(store), keys, api, "push-token-1").run();
        assertEquals(done.payload.toString(), 1, done.status);
        assertEquals("push-token-1", account.deviceToken);
        assertNotNull(store.deviceKey);
        assertEquals(account.deviceKey, store.deviceKey);

        UUID sharer = UUID.randomUUID();
        standIn.addSubscription(accountId, sharer, "Ann");
        standIn.addEvent(sharer, "e1", "Exercise", "Light", "2024-05-01T10:00:00");
        Map<String, Object> since = new HashMap<>();
        since.put("SubscriptionSyncStates", Collections.singletonList(Collections.singletonMap("SubscriptionId", sharer)));
        String signed = RequestSigner.buildSignedRequest(store.getAppId(), accountId.toString(), UUID.fromString(store.deviceKey),
                PublicKeyIndex.Development, since, false, true);
        ResponseContainer events = api.createCall(signed).getRequest().getBody();
        assertTrue(events.getContent(accountId).contains("\"Name\":\"Exercise\""));
        events.Content = events.Content.replace("Exercise", "Sleep");
        try {
            events.getContent(accountId);
            fail("content that does not match its HMAC is refused");
        } catch (IllegalArgumentException expected) {
            // the app's HMAC check
        }

        store.deviceKey = UUID.randomUUID().toString();
        Outcome rejected = new Outcome();
        new DeviceTokenUpdateTask(rejected, context, new ShareServiceProvider(store), keys, api, "push-token-2").run();
        assertEquals(2, rejected.status);
        ServerError error = (ServerError) rejected.payload;
        assertEquals(ServerCode.IntegrityCheckFailed, error.getServerCode());
        assertEquals(Integer.valueOf(401), error.getHttpStatusCode());
        assertEquals("push-token-1", account.deviceToken);
    }

    @Test
    public void legalAcceptanceAndItsErrorBody() {
        standIn.addLegalUser("token-1", "user-1");
        FendariaWebsiteAPI api = new RestAdapter.Builder().setEndpoint(new PushChannels().getServiceUrl()).build()
                .create(FendariaWebsiteAPI.class);
        assertFalse(api.readAcceptanceStatus("token-1", "US", "7", "1.0").areAllAccepted());
        api.autoAcceptLegalAgreements("token-1", new FendariaWebsiteAPI.AcceptanceBody("US", "7", "1.0", "en-US"));
        assertEquals("US", standIn.legalAcceptances.get("user-1").get(0).get("CountryCode").getAsString());
        assertTrue(api.readAcceptanceStatus("token-1", "US", "7", "1.0").areAllAccepted());

        try {
            api.readAcceptanceStatus("token-2", "US", "7", "1.0");
            fail("an unknown token is refused");
        } catch (RetrofitError e) {
            try {
                FendariaWebserviceExceptionParser.throwRetrofitError(e);
                fail("the parser turns the error into an exception");
            } catch (UnknownException parsed) {
                assertEquals("InvalidArgumentAccess token not valid", parsed.getMessage());
            }
        }
    }

    /** A telemetry post signed with a device key the service does not know: the service's message handler marks the
     *  key expired and hands the callback the integrity failure; posted again, the app gets a new key and it goes. */
    @Test
    public void integrityFailureExpiresTheDeviceKeyAndThePostAgainGoesThrough() throws Exception {
        UUID accountId = UUID.randomUUID();
        UUID appId = UUID.randomUUID();
        standIn.addAccount(accountId, "secret", appId);
        KeyStore store = new KeyStore(accountId, "secret", appId, standIn.url());
        store.deviceKey = UUID.randomUUID().toString();
        store.expireAt = Long.MAX_VALUE;
        SharedDataLoader loader = new AppModule().provideServiceRegistry(RuntimeEnvironment.getApplication(), store);
        PostPatientData2Body body = new PostPatientData2Body(new DataPost(accountId, "{\"SequenceNumber\":1}", null, null,
                "[{\"RecordType\":\"UserActivityRecord\"}]", "[{\"RecordType\":\"UserActivityRecord\",\"Records\":[]}]", 1));

        Object refused = onMainLooper(cb -> loader.postPatientData(body, cb));
        assertEquals(ServerCode.IntegrityCheckFailed, ((ServerError) refused).getServerCode());
        assertEquals(0L, store.expireAt);
        Object posted = onMainLooper(cb -> loader.postPatientData(body, cb));
        assertTrue(String.valueOf(posted), standIn.telemetry.get((UUID) posted).get("PublicDataContent").getAsString()
                .contains("UserActivityRecord"));
        assertEquals(standIn.accounts.get(accountId).deviceKey, store.deviceKey);
    }

    /** Runs one call whose outcome comes on the main looper, and waits for it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static Object onMainLooper(java.util.function.Consumer<ResultCallback5> call) throws Exception {
        Object[] done = new Object[1];
        call.accept(new ResultCallback5() {
            @Override public void onSuccess(Object value) { done[0] = value; }
            @Override public void onError(ErrorDetail error) { done[0] = error; }
        });
        for (int i = 0; i < 200 && done[0] == null; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return done[0];
    }

    /** Runs one call of the follower store and waits for what it reports: the value, or the error. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static Object call(java.util.function.Consumer<ResultCallback5> call) throws Exception {
        java.util.concurrent.CompletableFuture<Object> done = new java.util.concurrent.CompletableFuture<>();
        call.accept(new ResultCallback5() {
            @Override public void onSuccess(Object value) { done.complete(value); }
            @Override public void onError(ErrorDetail error) { done.complete(error); }
        });
        return done.get(20, java.util.concurrent.TimeUnit.SECONDS);
    }

    private AccountStore followerStore(UUID accountId) {
        standIn.addAccount(accountId, "secret", UUID.randomUUID());
        KeyStore keys = new KeyStore(accountId, "secret", standIn.accounts.get(accountId).appId, standIn.url());
        return new ServiceProxy(new ShareAccountStore(RuntimeEnvironment.getApplication(), PageStore.androidPush201, keys));
    }

    @Test
    public void sharersAreListedRenamedReadAndCancelled() throws Exception {
        UUID accountId = UUID.randomUUID();
        AccountStore store = followerStore(accountId);
        UUID ann = UUID.randomUUID();
        standIn.addSubscription(accountId, ann, "Ann");
        standIn.addSubscription(accountId, UUID.randomUUID(), "Bob");
        standIn.addReading(ann, "e1", 112, "Flat", java.time.Instant.parse("2024-05-01T10:00:00Z"));

        java.util.List<SubscriptionRecord> sharers = (java.util.List<SubscriptionRecord>) call(store::readSubscriptions);
        assertEquals(2, sharers.size());
        assertTrue(call(cb -> store.updateDisplayName("Annie", ann, cb)) instanceof String);
        assertEquals("Annie", standIn.subscriptions.get(ann).displayName);
        assertEquals(ServerCode.InvalidArgument, ((ServerError) call(cb -> store.updateDisplayName(" ", ann, cb))).getServerCode());
        java.util.List<EventSubscription> events = (java.util.List<EventSubscription>) call(cb ->
                store.readEvents(ann, SharerEventType.Glucose, new java.util.Date(0), cb));
        RecordEntry reading = events.get(0).getEvents().get("Glucose").get(0);
        assertEquals("112", ((TrendRecord) reading.getRecordOfType(SharerEventType.Glucose)).getValue());

        assertTrue(call(cb -> store.cancelSubscription(ann, cb)) instanceof String);
        assertTrue(standIn.subscriptions.get(ann).cancelled);
        assertEquals(1, ((java.util.List<?>) call(store::readSubscriptions)).size());
    }

    @Test
    public void invitationIsReadAndAcceptedOnce() throws Exception {
        UUID accountId = UUID.randomUUID();
        AccountStore store = followerStore(accountId);
        UUID invitation = UUID.randomUUID();
        standIn.addInvitation(invitation, "Carol", 3, new byte[]{1, 2, 3});

        FollowerInfo info = (FollowerInfo) call(cb -> store.readSubscriptionInvitationInfo(invitation, cb));
        assertEquals("Carol", info.DisplayName);
        assertEquals("AQID", call(cb -> store.readSubscriptionInvitationImageInfo(invitation, cb)));
        UUID subscription = (UUID) call(cb -> store.acceptInvitation(invitation, cb));
        assertEquals("Carol", standIn.subscriptions.get(subscription).displayName);
        assertEquals(accountId, standIn.subscriptions.get(subscription).accountId);
        assertEquals("AQID", call(cb -> store.readSubscriptionPublisherImageInfo(subscription, cb)));
        assertTrue(call(cb -> store.acceptInvitation(invitation, cb)) instanceof ServerError);
        assertTrue(call(cb -> store.readSubscriptionInvitationInfo(UUID.randomUUID(), cb)) instanceof ServerError);
    }

    @Test
    public void alertSettingsAreReadChangedAndAlarmsAcknowledged() throws Exception {
        UUID accountId = UUID.randomUUID();
        AccountStore store = followerStore(accountId);
        UUID sharer = UUID.randomUUID();
        UUID highId = UUID.randomUUID();
        standIn.addSubscription(accountId, sharer, "Ann");
        standIn.addAlert(sharer, highId, "High", true, "High");
        standIn.addAlert(sharer, UUID.randomUUID(), "Low", false, "Low");

        AlertSettings settings = (AlertSettings) call(cb -> store.readAlertSettings(sharer, cb));
        assertEquals(highId.toString(), settings.getHighAlert().getAlertId());
        assertFalse(settings.getLowAlert().isEnabled());
        settings.getHighAlert().setEnabled(false);
        assertTrue(call(cb -> store.updateAlertSettings(settings.getHighAlert(), cb)) instanceof String);
        assertFalse(standIn.subscriptions.get(sharer).alertSettings.get(highId).getAsJsonObject().get("IsEnabled").getAsBoolean());

        UUID alarm = UUID.randomUUID();
        call(cb -> store.acknowledgeSingleAlert(AlertKind.values()[0], sharer, alarm, cb));
        assertEquals(alarm, standIn.subscriptions.get(sharer).acknowledgedAlarms.get(0));
        call(store::acknowledgeAllAlerts);
        assertTrue(standIn.accounts.get(accountId).alarmsAcknowledgedAt > 0);
        KeyStore keys = new KeyStore(accountId, "secret", standIn.accounts.get(accountId).appId, standIn.url());
        Outcome received = new Outcome();
        new NotificationReceivedTask(received, RuntimeEnvironment.getApplication(), new ShareServiceProvider(keys),
                new DeviceKeyManager(new ShareStoreHolder(keys), RuntimeEnvironment.getApplication()),
                AccountServiceFactory.createService(standIn.url()), alarm).run();
        assertEquals(alarm, standIn.receivedNotifications.get(0));
    }

    @Test
    public void followerAccountCountryAndServerTime() throws Exception {
        UUID accountId = UUID.randomUUID();
        AccountStore store = followerStore(accountId);
        standIn.supportedCountries.put("en-US", Map.of("US", "United States", "CA", "Canada"));

        assertEquals(accountId, ((AccountInfo) call(store::readAccountInfo)).getSubscriberId());
        java.util.List<StringPair> countries = (java.util.List<StringPair>) call(cb -> store.readSupportedCountries("en-US", cb));
        assertEquals(2, countries.size());
        call(cb -> store.updateCountryCode("CA", cb));
        assertEquals("CA", standIn.accounts.get(accountId).countryCode);
        assertEquals("CA", ((AccountInfo) call(store::readAccountInfo)).getCountryCode());
        UUID created = UUID.fromString((String) call(cb -> store.start("push-7", "2.1", cb)));
        assertEquals("push-7", standIn.accounts.get(created).deviceToken);

        Outcome time = new Outcome();
        KeyStore keys = new KeyStore(accountId, "secret", standIn.accounts.get(accountId).appId, standIn.url());
        new ServerTimeTask(time, RuntimeEnvironment.getApplication(), new ShareServiceProvider(keys),
                new DeviceKeyManager(new ShareStoreHolder(keys), RuntimeEnvironment.getApplication())).run();
        assertTrue(Math.abs(((java.util.Date) time.payload).getTime() - System.currentTimeMillis()) < 60_000);
    }

    @Test
    public void clientTimesAReadOutAfterTheReadTimeoutItWasBuiltWith() throws Exception {
        try (java.net.ServerSocket silent = new java.net.ServerSocket(0)) {
            HttpClient client = new HttpClientBuilder().readTimeout(300, java.util.concurrent.TimeUnit.MILLISECONDS).build();
            RawCall call = client.newCall(new RequestBuilder().url("http://127.0.0.1:" + silent.getLocalPort() + "/").build());
            long start = System.currentTimeMillis();
            try {
                call.execute();
                fail("a server that never answers times the read out");
            } catch (java.io.IOException expected) {
                assertTrue(System.currentTimeMillis() - start < 5_000);
            }
        }
    }

    /** The OAuth renewal form carries the refresh token URL-encoded, so its plus, slash and equals signs reach the server. */
    @Test
    public void refreshTokenIsUrlEncodedInTheRenewalForm() {
        String body = new com.fendaria.WebAPI.oauth.AccessTokenPostBody("a+b/c=").toURLEncoded();
        assertTrue(body, body.endsWith("a%2Bb%2Fc%3D"));
    }

    /** Receives a server task's outcome. */
    static final class Outcome extends AppContext {
        int status;
        Object payload;

        @Override
        public void onResult(int status, Object payload) {
            this.status = status;
            this.payload = payload;
        }
    }

    /** The follower's stored keys, in memory (the app keeps them in its encrypted database). */
    static final class KeyStore implements RegionInfo {
        final AccountCredentials credentials;
        final String appId;
        final String hostName;
        String deviceKey;
        long expireAt;

        KeyStore(UUID accountId, String password, UUID appId, String hostName) {
            this.credentials = new AccountCredentials(accountId.toString(), accountId.toString(), password);
            this.appId = appId.toString();
            this.hostName = hostName;
        }

        @Override public AccountCredentials readCredentials() { return credentials; }
        @Override public void updateCredentials(AccountCredentials credentials) { }
        @Override public String readDeviceKey() { return deviceKey; }
        @Override public void updateDeviceKey(String deviceKey) { this.deviceKey = deviceKey; }
        @Override public long getExpireAt() { return expireAt; }
        @Override public void updateExpireAt(long expireAt) { this.expireAt = expireAt; }
        @Override public String getHostName() { return hostName; }
        @Override public void setHostName(String hostName) { }
        @Override public String getCountryCode() { return "US"; }
        @Override public void setCountryCode(String countryCode) { }
        @Override public String getLanguageCode() { return "en"; }
        @Override public void setLanguageCode(String languageCode) { }
        @Override public String getAppId() { return appId; }
        @Override public void setAppId(String appId) { }
        @Override public PublicKeyIndex getPublicKeyIndex() { return PublicKeyIndex.Development; }
        @Override public void setPublicKeyIndex(PublicKeyIndex index) { }
        @Override public String getRequestId() { return null; }
        @Override public void updateRequestId(String requestId) { }
        @Override public String readUamAccessToken() { return null; }
        @Override public void updateUamAccessToken(String accessToken) { }
        @Override public String readUamAccountId() { return null; }
        @Override public void updateUamAccountId(String accountId) { }
        @Override public void close() { }
    }
}
