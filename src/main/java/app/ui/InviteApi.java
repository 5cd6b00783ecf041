package app.ui;

import com.fendaria.common.service.internal.model.DeviceKeyRequestBody;
import com.fendaria.common.service.internal.model.LoginCredentials;
import com.fendaria.common.service.internal.model.SignedRequestBody;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

/** The share service's calls on its host: sign-in, device key, countries, server time, telemetry posts. */
public interface InviteApi {
    @POST("authenticate")
    AccountResult<UUID> authenticate(@Body LoginCredentials credentials);

    @POST("request_device_key")
    AccountResult<Long> requestDeviceKey(@Body DeviceKeyRequestBody body);

    @GET("read_supported_countries")
    AccountResult<List<StringPair>> fetchAccount(@Query("region") String region);

    @GET("get_server_time")
    AccountResult<Date> request();

    /** Posts telemetry in a signed request. */
    @POST("signed")
    AccountResult<UUID> signed(@Body SignedRequestBody body);

    /** Posts telemetry in the signed request given. */
    default AccountResult<UUID> getSignedRequest(String signedRequest) {
        return signed(new SignedRequestBody(signedRequest));
    }

    /** Posts telemetry in a request that is not signed. */
    @POST("unsigned")
    AccountResult<UUID> unsigned(@Body SignedRequestBody body);
}
