package app.ui;

import java.io.IOException;

/** Writes a line per request and per response to its logger, at the level set. */
public final class LoggingInterceptor implements Interceptor {
    public static final Logger3 DEFAULT = Logger3.DEFAULT;
    public final Logger3 logger;
    public volatile LogLevel level = LogLevel.NONE;

    public LoggingInterceptor() {
        this(Logger3.DEFAULT);
    }

    public LoggingInterceptor(Logger3 logger) {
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
