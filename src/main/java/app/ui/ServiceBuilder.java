package app.ui;

import java.util.ArrayList;
import java.util.List;

/** Builds the {@link Retrofit} that makes the web-service proxies: base URL, HTTP client, converters, adapters. */
public final class ServiceBuilder {
    private BaseUrl baseUrl;
    private CallFactory callFactory;
    private final List<ConverterFactory> converterFactories = new ArrayList<>();
    private final List<CallAdapterFactory2> callAdapterFactories = new ArrayList<>();

    public ServiceBuilder baseUrl(String url) {
        BaseUrl parsed = BaseUrl.get(url);
        if (!parsed.encodedPath().endsWith("/")) {
            throw new IllegalArgumentException("baseUrl must end in /: " + url);
        }
        this.baseUrl = parsed;
        return this;
    }

    public ServiceBuilder setBaseUrl(String url) {
        return baseUrl(url);
    }

    public ServiceBuilder client(HttpClient client) {
        return setCallFactory(client);
    }

    public ServiceBuilder setCallFactory(CallFactory factory) {
        this.callFactory = factory;
        return this;
    }

    public ServiceBuilder addConverterFactory(ConverterFactory factory) {
        converterFactories.add(factory);
        return this;
    }

    public ServiceBuilder addCallAdapterFactory(CallAdapterFactory2 factory) {
        callAdapterFactories.add(factory);
        return this;
    }

    /** Without a client a default one is made; the plain call adapter comes after the ones added. */
    public Retrofit build() {
        if (baseUrl == null) {
            throw new IllegalStateException("Base URL required.");
        }
        List<CallAdapterFactory2> adapters = new ArrayList<>(callAdapterFactories);
        adapters.add(DefaultCallAdapterFactory.INSTANCE);
        return new Retrofit(callFactory != null ? callFactory : new HttpClient(), baseUrl,
                new ArrayList<>(converterFactories), adapters, null, false);
    }
}
