/*
 * Gathers settings for a RestClient and assembles them in build. The add and set calls null-check
 * their argument, store it and return the builder for chaining. build requires a base URL and
 * falls back to a DefaultCallFactory and the platform's default executor when none was set. It
 * then combines the added factories with the platform defaults into unmodifiable lists.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class RestClientBuilder {
  public final List<ConverterFactory> converterFactories = new ArrayList<>();
  public final List<CallAdapterFactory> callAdapterFactories = new ArrayList<>();
  /**
   * Captured once at construction; build uses it for the default executor, call adapters and
   * converters.
   */
  public final RuntimePlatform platform;
  @Nullable
  public WebUrl baseUrl;
  @Nullable
  public CallFactory callFactory;
  @Nullable
  public Executor callbackExecutor;
  /**
   * Public and read only by build, which passes it unchanged to RestClient.
   */
  public boolean validateEagerly;

  public RestClientBuilder() {
    platform = RuntimePlatform.get();
  }

  // Routes each builder operation to its implementation by operation code.
  private Object dispatch(int i, Object... args) {
    // The code is reduced modulo a value mixed from Constants.get(); codes that match no case
    // return null.
    int code = i % (0x119c49ba ^ Constants.get());
    switch (code) {
      case 1:
        DefaultCallFactory client = (DefaultCallFactory) args[0];
        int seed1 = IntSourceB.next();
        int seed2 = IntSourceB.next();
        NullChecks.checkNotNull(client, TextDecoder.decode("", (short) ((seed1 | 0x10a1) & (~seed1 | ~4257)), (short) (~31929 & seed2 | ~seed2 & 0x7cb9)));
        // The argument is null-checked both before and after the cast to CallFactory, then stored,
        // replacing any earlier factory.
        CallFactory checkedFactory = (CallFactory) client;
        int seed3 = SeedSource.next();
        NullChecks.checkNotNull(checkedFactory, StringCodec.decode("", (short) ((seed3 | 0xffffc7e4) & (~seed3 | ~-14364))));
        callFactory = checkedFactory;
        return this;
      case 2:
        CallAdapterFactory adapterFactory = (CallAdapterFactory) args[0];
        List<CallAdapterFactory> list = callAdapterFactories;
        int seed4 = ConstantSource.next();
        int seed5 = ConstantSource.next();
        String decodeString = StringDecoder.decodeString("", (short) ((seed4 | 0xffffb56e) & (~seed4 | ~-19090)), (short) ((seed5 | 0xffffef95) & (~seed5 | ~-4203)));
        NullChecks.checkNotNull(adapterFactory, decodeString);
        // Factories are appended in call order, and build keeps them ahead of the platform
        // defaults.
        list.add(adapterFactory);
        return this;
      case 3:
        ConverterFactory converterFactory = (ConverterFactory) args[0];
        List<ConverterFactory> list2 = converterFactories;
        int seed6 = IntSourceB.next();
        int seed7 = IntSourceB.next();
        NullChecks.checkNotNull(converterFactory, StringDecoderC.decodeString("", (short) ((seed6 | 0x66a4) & (~seed6 | ~26276)), (short) (~30816 & seed7 | ~seed7 & 0x7860)));
        list2.add(converterFactory);
        return this;
      case 4:
        String str = (String) args[0];
        int seed8 = IntSourceB.next();
        String decodeString2 = ObfuscationUtil.decodeString("", (short) (~17671 & seed8 | ~seed8 & 0x4507));
        NullChecks.checkNotNull(str, decodeString2);
        WebUrl parse = WebUrl.parse(str);
        // The parsed result is null-checked with the same message as the input string.
        NullChecks.checkNotNull(parse, decodeString2);
        List<String> pathSegments = parse.pathSegments();
        // A URL is accepted only when its last path segment is empty. For example, segments [api,
        // ""] are stored, while [api] throws an IllegalArgumentException whose message ends with
        // the URL.
        if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
            baseUrl = parse;
            return this;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(MessageDecoder.decode("", (short) (0xffffa0e9 ^ CipherSeedC.get()), (short) (CipherSeedC.get() ^ 0xffffe272)));
        sb.append(parse);
        throw new IllegalArgumentException(sb.toString());
      case 5:
        // build fails with IllegalStateException when no base URL has been stored.
        if (baseUrl == null) {
            int seed9 = IntSource.next();
            throw new IllegalStateException(NativeLoader.describe("", (short) ((seed9 | 0x3d1d) & (~seed9 | ~15645))));
        }
        CallFactory factory = callFactory;
        if (factory == null) {
            factory = new DefaultCallFactory();
        }
        Executor executor = callbackExecutor;
        if (executor == null) {
            executor = platform.defaultCallbackExecutor();
        }
        ArrayList adapters = new ArrayList(callAdapterFactories);
        // The platform's default adapters are built with the chosen executor and go after the
        // added ones.
        adapters.addAll(platform.defaultCallAdapterFactories(executor));
        // Capacity is one for StandardConverters, plus the added factories, plus the count the
        // platform reports for its defaults.
        ArrayList converters = new ArrayList(1 + converterFactories.size() + platform.defaultConverterFactoryCount());
        // StandardConverters always comes first, ahead of the added factories and the platform
        // defaults.
        converters.add(new StandardConverters());
        converters.addAll(converterFactories);
        converters.addAll(platform.defaultConverters());
        // The lists passed in are fresh copies, so later builder calls cannot change the client's
        // lists.
        return new RestClient(factory, baseUrl, Collections.unmodifiableList(converters), Collections.unmodifiableList(adapters), executor, validateEagerly);
      default:
        return null;
    }
  }

  /**
   * Each public method passes its argument to dispatch with a fixed code and casts the returned
   * object.
   */
  public RestClientBuilder addConverterFactory(ConverterFactory converterFactory) {
    return (RestClientBuilder) dispatch(302473, converterFactory);
  }

  public RestClientBuilder addCallAdapterFactory(CallAdapterFactory adapterFactory) {
    return (RestClientBuilder) dispatch(324077, adapterFactory);
  }

  public RestClientBuilder setCallFactory(DefaultCallFactory client) {
    return (RestClientBuilder) dispatch(207409, client);
  }

  public RestClientBuilder setBaseUrl(String str) {
    return (RestClientBuilder) dispatch(427783, str);
  }

  public RestClient build() {
    return (RestClient) dispatch(419142, new Object[0]);
  }

  public Object invoke(int i, Object... args) {
    return dispatch(i, args);
  }
}
