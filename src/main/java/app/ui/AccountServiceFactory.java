/*
 * Builds an AccountService client for a given base URL, using Gson for JSON conversion and an HTTP
 * client with 15-second read and connect timeouts and logging turned off. createService calls
 * dispatchStatic, which picks its only case by the remainder of the id modulo a value from
 * Constants.seed(); any other remainder returns null.
 */
package app.ui;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

public class AccountServiceFactory {

    public static AccountService createService(String apiEndpointUrl) {
        return (AccountService) dispatchStatic(69137, apiEndpointUrl);
    }

    public static Object dispatchStatic(int approvedCall, Object... initialLifetime) {
        int invocationId = approvedCall % (0x119c49ba ^ Constants.seed());
        switch (invocationId) {
            case 1:
                String apiEndpointUrl = (String) initialLifetime[0];
                // Locking on the class serialises builds, but each call still creates a fresh
                // builder, HTTP client and service instance.
                synchronized (AccountServiceFactory.class) {
                    ServiceBuilder apiService = new ServiceBuilder();
                    apiService.setBaseUrl(apiEndpointUrl);
                    apiService.addConverterFactory(GsonConverterFactory.create(new Gson()));
                    LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
                    // Level NONE keeps the interceptor in the chain while it logs nothing.
                    loggingInterceptor.setLevel(LogLevel.NONE);
                    HttpClientBuilder httpClientBuilder = new HttpClientBuilder();
                    httpClientBuilder.addInterceptor(loggingInterceptor);
                    httpClientBuilder.readTimeout(15L, TimeUnit.SECONDS);
                    httpClientBuilder.connectTimeout(15L, TimeUnit.SECONDS);
                    apiService.setCallFactory(httpClientBuilder.build());
                    apiService.addCallAdapterFactory(CallAdapterFactory.getInstance());
                    return apiService.build().create(AccountService.class);
                }
        }
        return null;
    }
}
