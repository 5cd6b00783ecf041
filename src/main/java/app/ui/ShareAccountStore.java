package app.ui;

import android.content.Context;
import com.fendaria.common.service.internal.model.EmptyBody;
import com.fendaria.common.service.internal.model.ServerCallExecutor;
import com.fendaria.common.service.internal.model.ShareServiceFactory;
import com.fendaria.follow.internal.json.InvitationIdBody;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.function.Function;

/**
 * The share service's calls for the follower, as the app module builds them (context, push channel set, the
 * follower's stored keys): each call runs its server task in the background and reports to its callback.
 */
public final class ShareAccountStore implements AccountStore {
    public final Context context;
    public final PageStore channelSet;
    public final RegionInfo regionInfo;
    public final DeviceKeyManager keys;

    public ShareAccountStore(Context context, PageStore channelSet, RegionInfo regionInfo) {
        this.context = context;
        this.channelSet = channelSet;
        this.regionInfo = regionInfo;
        this.keys = new DeviceKeyManager(new ShareStoreHolder(regionInfo), context);
    }

    /** Hands a task's outcome to a callback: its value, or the service's error. */
    static final class Outcome extends AppContext {
        final ResultCallback5<?> callback;

        Outcome(ResultCallback5<?> callback) {
            this.callback = callback;
        }

        @Override
        public void onResult(int status, Object payload) {
            if (status == 1) {
                callback.onSuccess(payload);
            } else {
                callback.onError((ErrorDetail) payload);
            }
        }
    }

    /** A call that has no task of its own: its body, the signed call, and the value its answer gives. */
    static final class SignedTask<S> extends BaseServerTask implements TaskCallback<Object, S> {
        final Object body;
        final ServerCallExecutor<S> call;
        final Function<S, Object> value;
        final String tag;

        SignedTask(AppContext listener, ShareAccountStore store, Object body, ServerCallExecutor<S> call,
                Function<S, Object> value, String tag) {
            super(listener, store.context, store.regionInfo, store.keys);
            this.body = body;
            this.call = call;
            this.value = value;
            this.tag = tag;
        }

        @Override
        public Object map(ApiRequest<S> request) {
            return value.apply(request.getBody());
        }

        @Override
        public void run() {
            try {
                runWithExecutor(body, call, this, tag);
            } catch (Throwable failure) {
                throw new IllegalStateException(failure);
            }
        }
    }

    private void run(ResultCallback5<?> callback, Function<AppContext, Runnable> task) {
        Outcome outcome = new Outcome(callback);
        outcome.start(task.apply(outcome));
    }

    private ShareServiceProvider provider() {
        return new ShareServiceProvider(regionInfo);
    }

    private AccountService api() {
        try {
            return AccountServiceFactory.createService(regionInfo.getHostName());
        } catch (StoreException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void acceptInvitation(UUID acceptorCustomerId, ResultCallback5<UUID> resultCallback) {
        AccountService api = api();
        run(resultCallback, outcome -> new SignedTask<UUID>(outcome, this, new InvitationIdBody(acceptorCustomerId),
                api::acceptInvitation, id -> id, "accept invitation"));
    }

    @Override
    public void acknowledgeAllAlerts(ResultCallback5<String> resultCallback) {
        run(resultCallback, outcome -> new ShareAlarmTask(outcome, context, provider(), keys, api()));
    }

    @Override
    public void acknowledgeSingleAlert(AlertKind alertKind, UUID subscriptionId, UUID eventId, ResultCallback5<String> resultCallback) {
        run(resultCallback, outcome -> alertKind == AlertKind.Received
                ? new NotificationReceivedTask(outcome, context, provider(), keys, api(), eventId)
                : new SubscriptionNotifier(outcome, context, provider(), keys, api(), subscriptionId, eventId));
    }

    @Override
    public void cancelSubscription(UUID followerId, ResultCallback5<String> resultCallback) {
        run(resultCallback, outcome -> new CancelSubscriptionTask(outcome, context, provider(), keys, api(), followerId));
    }

    /** Nothing to release: each call makes its own client and the tasks share the background pool. */
    @Override
    public void close() {
    }

    @Override
    public void readAccountInfo(ResultCallback5<AccountInfo> resultCallback) {
        run(resultCallback, outcome -> new ServiceTaskRunner(outcome, context, provider(), keys, api()));
    }

    @Override
    public void readAlertSettings(UUID followerId, ResultCallback5<AlertSettings> resultCallback) {
        run(resultCallback, outcome -> new SubscriptionAlertTask(outcome, context, provider(), keys, api(), followerId));
    }

    @Override
    public void readEvents(UUID sharerUserId, SharerEventType eventType2, Date sinceDate, ResultCallback5<List<EventSubscription>> resultCallback) {
        SubscriptionSyncState state = new SubscriptionSyncState();
        state.setSubscriptionId(sharerUserId);
        state.setLastSyncTimestamps(Collections.singletonMap(eventType2.name(), sinceDate));
        run(resultCallback, outcome -> new ReadEventsTask(outcome, context, provider(), keys, api(), Collections.singletonList(state)));
    }

    @Override
    public void readSubscriptionInvitationImageInfo(UUID subscriptionInvitationId, ResultCallback5<String> resultCallback) {
        run(resultCallback, outcome -> new SubscriptionInvitationTask(outcome, context, provider(), keys, api(), subscriptionInvitationId));
    }

    @Override
    public void readSubscriptionInvitationInfo(UUID subscriptionInvitationId, ResultCallback5<FollowerInfo> resultCallback) {
        run(resultCallback, outcome -> new InvitationInfoTask(outcome, context, provider(), keys, api(), subscriptionInvitationId));
    }

    @Override
    public void readSubscriptionPublisherImageInfo(UUID sharerCustomerId, ResultCallback5<String> resultCallback) {
        run(resultCallback, outcome -> new SubscriptionImageTask(outcome, context, provider(), keys, api(), sharerCustomerId));
    }

    @Override
    public void readSubscriptions(ResultCallback5<List<SubscriptionRecord>> resultCallback) {
        AccountService api = api();
        run(resultCallback, outcome -> new SignedTask<List<SubscriptionRecord>>(outcome, this, new EmptyBody(),
                api::readSubscriptions, list -> list, "read subscriptions"));
    }

    @Override
    public void readSupportedCountries(String languageTag, ResultCallback5<List<StringPair>> resultCallback) {
        run(resultCallback, outcome -> {
            try {
                return new CountryLoadTask(outcome, context, regionInfo, keys,
                        ShareServiceFactory.instance(regionInfo.getHostName()), languageTag);
            } catch (StoreException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Override
    public void readSupportedLanguages(ResultCallback5<List<LanguageInfo>> resultCallback) {
        AccountService api = api();
        run(resultCallback, outcome -> new SignedTask<List<LanguageInfo>>(outcome, this, new EmptyBody(),
                api::readSupportedLanguages, list -> list, "read supported languages"));
    }

    /** Creates the follower account on the service, with the device's push token; reports the new account's id. */
    @Override
    public void start(String pushToken, String appVersionInfo, ResultCallback5<String> resultCallback) {
        run(new Forward(resultCallback), outcome -> {
            try {
                AppInfo runtimeInfo = new AppInfo();
                runtimeInfo.setAppVersion(appVersionInfo);
                AuthConfig config = new AuthConfig(UUID.fromString(regionInfo.getAppId()), regionInfo.readCredentials().getPassword(),
                        regionInfo.getLanguageCode(), regionInfo.getCountryCode(), channelSet.name(), runtimeInfo, false, pushToken);
                return new SubscriberAccountTask(outcome, context, provider(), keys, api(), config);
            } catch (StoreException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** Reports a value as its text. */
    static final class Forward implements ResultCallback5<Object> {
        final ResultCallback5<String> target;

        Forward(ResultCallback5<String> target) {
            this.target = target;
        }

        @Override
        public void onSuccess(Object value) {
            target.onSuccess(String.valueOf(value));
        }

        @Override
        public void onError(ErrorDetail error) {
            target.onError(error);
        }
    }

    @Override
    public void updateAlertSettings(AlertDefinition alertSettings, ResultCallback5<String> resultCallback) {
        run(resultCallback, outcome -> new AlertSubscriptionTask(outcome, context, provider(), keys, api(), alertSettings));
    }

    @Override
    public void updateCountryCode(String countryCode, ResultCallback5<String> resultCallback) {
        run(resultCallback, outcome -> new CountryCodeTask(outcome, context, provider(), keys, api(), countryCode));
    }

    @Override
    public void updateDeviceToken(String deviceRegistrationToken, ResultCallback5<String> resultCallback) {
        run(resultCallback, outcome -> new DeviceTokenUpdateTask(outcome, context, provider(), keys, api(), deviceRegistrationToken));
    }

    @Override
    public void updateDisplayName(String displayName, UUID clientId, ResultCallback5<String> resultCallback) {
        run(resultCallback, outcome -> new DisplayNameUpdateTask(outcome, context, provider(), keys, api(),
                new ValueUpdateRequest(clientId, displayName)));
    }

    @Override
    public void updateLanguageCode(String languageCode, ResultCallback5<String> resultCallback) {
        AccountService api = api();
        run(resultCallback, outcome -> new SignedTask<Void>(outcome, this, Collections.singletonMap("NewValue", languageCode),
                api::updateLanguageCode, none -> languageCode, "update language code"));
    }

    @Override
    public void updateNotificationServiceType(PageStore notificationServiceType, ResultCallback5<String> resultCallback) {
        AccountService api = api();
        run(resultCallback, outcome -> new SignedTask<Void>(outcome, this,
                Collections.singletonMap("NewValue", notificationServiceType.name()),
                api::updateNotificationServiceType, none -> notificationServiceType.name(), "update notification service type"));
    }
}
