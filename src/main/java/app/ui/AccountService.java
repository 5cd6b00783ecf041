package app.ui;

import com.fendaria.common.service.internal.model.ResponseContainer;
import com.fendaria.follow.internal.json.SubscriberAccountInfoBody;
import com.fendaria.follow.internal.json.SubscriptionImageInfoBody;
import java.util.List;
import java.util.UUID;
import retrofit.http.Body;
import retrofit.http.POST;

/**
 * The share service's follower calls (made by the server tasks). Each signed call takes the signed
 * request its task built; the path is the task's label.
 */
public interface AccountService {
    @POST("read_event")
    AccountResult<ResponseContainer> createCall(@Body String signedRequest);

    @POST("acknowledge_alarm")
    AccountResult<Void> fetch(@Body String signedRequest);

    @POST("update_subscriber_device_token")
    AccountResult<Void> prepare(@Body String signedRequest);

    @POST("update_alert_subscription")
    AccountResult<Void> createSignedCall(@Body String signedRequest);

    @POST("notification_received")
    AccountResult<Void> submit(@Body String signedRequest);

    @POST("cancel_subscription")
    AccountResult<Void> cancelSubscription(@Body String signedRequest);

    @POST("update_subscription_display_name")
    AccountResult<Void> updateDisplayName(@Body String signedRequest);

    @POST("update_sub_country_code")
    AccountResult<Void> updateCountryCode(@Body String signedRequest);

    @POST("acknowledge_all_subscriber_alarms")
    AccountResult<Void> acknowledgeAllAlarms(@Body String signedRequest);

    @POST("read_subscription_invitation_info")
    AccountResult<FollowerInfo> forAccount(@Body String signedRequest);

    @POST("read_subscription_invitation_image_info")
    AccountResult<SubscriptionImageInfoBody> readInvitationImage(@Body String signedRequest);

    @POST("read_subscription_publisher_image_info")
    AccountResult<SubscriptionImageInfoBody> readPublisherImage(@Body String signedRequest);

    @POST("read_subscriber")
    AccountResult<AccountInfo> readSubscriber(@Body String signedRequest);

    @POST("update_runtimeinfo_updated")
    AccountResult<Void> updateRuntimeInfo(@Body String signedRequest);

    @POST("read_subscription_alerts")
    AccountResult<ResponseContainer> readSubscriptionAlerts(@Body String signedRequest);

    @POST("read_subscriptions")
    AccountResult<List<SubscriptionRecord>> readSubscriptions(@Body String signedRequest);

    @POST("accept_invitation")
    AccountResult<UUID> acceptInvitation(@Body String signedRequest);

    @POST("read_supported_languages")
    AccountResult<List<LanguageInfo>> readSupportedLanguages(@Body String signedRequest);

    @POST("update_sub_language_code")
    AccountResult<Void> updateLanguageCode(@Body String signedRequest);

    @POST("update_notification_service_type")
    AccountResult<Void> updateNotificationServiceType(@Body String signedRequest);

    @POST("subscriber_account_created")
    AccountResult<UUID> register(@Body SubscriberAccountInfoBody body);
}
