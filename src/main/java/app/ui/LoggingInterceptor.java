package app.ui;

import java.io.IOException;

/** Writes a line per request and per response to its logger, at the level set. */
public final class LoggingInterceptor implements Interceptor {
    public static final HttpLogger DEFAULT = HttpLogger.DEFAULT;
    public final HttpLogger logger;
    public volatile LogLevel level = LogLevel.NONE;

    public LoggingInterceptor() {
        this(HttpLogger.DEFAULT);
    }

    public LoggingInterceptor(HttpLogger logger) {
        this.logger = logger;
    }

    public LoggingInterceptor setLevel(LogLevel level) {
        this.level = level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == LogLevel.NONE) {
            return chain.proceed(request);
        }
        logger.log("--> " + request.method() + ' ' + request.url());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        logger.log("<-- " + response.code() + ' ' + response.request().url() + " ("
                + (System.nanoTime() - start) / 1000000L + "ms)");
        return response;
    }
}
