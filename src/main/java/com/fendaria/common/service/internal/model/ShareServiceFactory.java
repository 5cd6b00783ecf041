/*
 * Builds the HTTP client and the InviteApi service used for sharing. getOkHttpClient creates a new
 * client with a logging interceptor set to NONE, a network interceptor and 15-second read and
 * connect timeouts. instance builds a lenient Gson converter and a call adapter, then creates the
 * InviteApi on top of a new client.
 */
package com.fendaria.common.service.internal.model;

import app.ui.CallAdapterFactory;
import app.ui.DefaultInterceptor;
import app.ui.HttpClient;
import app.ui.HttpClientBuilder;
import app.ui.GsonConverterFactory;
import app.ui.InviteApi;
import app.ui.LogLevel;
import app.ui.HttpLogger;
import app.ui.LoggingInterceptor;
import app.ui.ServiceBuilder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

public class ShareServiceFactory {

    public static HttpClient getOkHttpClient() {
        LoggingInterceptor logger = new LoggingInterceptor(HttpLogger.DEFAULT);
        // With the level at NONE, the interceptor is in the chain but logs nothing.
        logger.setLevel(LogLevel.NONE);
        HttpClientBuilder client = new HttpClientBuilder();
        client.addInterceptor(logger);
        client.addNetworkInterceptor(new DefaultInterceptor());
        client.readTimeout(15, TimeUnit.SECONDS);
        client.connectTimeout(15, TimeUnit.SECONDS);

        return client.build();
    }

    /**
     * Synchronized on the class, so concurrent callers build services one at a time; each call
     * still creates a new Gson, builder and client.
     */
    public static synchronized InviteApi instance(String sessionId) {
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        ServiceBuilder builder = new ServiceBuilder();
        // The sessionId argument is used as the base URL.
        builder.setBaseUrl(sessionId);
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        builder.addCallAdapterFactory(CallAdapterFactory.getInstance());
        builder.setCallFactory(getOkHttpClient());

         return builder.build().create(InviteApi.class);
    }
}
