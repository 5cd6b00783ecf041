package app.ui;

import java.util.UUID;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

/** The app-compatibility service: the app's standing for this device, and the message that goes with it. */
public interface ApiService {
    @POST("fetchCachedMessage")
    ApiCall<CachedMessage> fetchCachedMessage(@Query("appId") UUID appId, @Body AppInfo runtimeInfo);

    @GET("fetchAppMessage")
    ApiCall<AppMessage> fetchAppMessage(@Query("appId") UUID appId, @Query("cacheId") UUID cacheId,
                                        @Query("culture") String culture);
}
