package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;

/**
 * One HTTP exchange of the client: the request passes the client's interceptors, then its network
 * interceptors, then goes over the JDK's HTTP connection.
 */
public final class RealCall implements RawCall {
    public final HttpClient client;
    public final Request originalRequest;
    public volatile boolean canceled;
    public boolean executed;
    @Nullable
    private volatile HttpURLConnection connection;

    RealCall(HttpClient client, Request request) {
        this.client = client;
        this.originalRequest = request;
    }

    @Override
    public Request request() {
        return originalRequest;
    }

    @Override
    public Response execute() throws IOException {
        synchronized (this) {
            if (executed) {
                throw new IllegalStateException("Already Executed");
            }
            executed = true;
        }
        List<Interceptor> interceptors = new ArrayList<>(client.interceptors);
        interceptors.addAll(client.networkInterceptors);
        return new RealChain(interceptors, 0, originalRequest).proceed(originalRequest);
    }

    @Override
    public void enqueue(RequestCallback callback) {
        client.dispatcher.enqueue(() -> {
            Response response;
            try {
                response = execute();
            } catch (IOException e) {
                callback.onFailure(this, e);
                return;
            }
            callback.onResponse(this, response);
        });
    }

    @Override
    public void cancel() {
        canceled = true;
        HttpURLConnection open = connection;
        if (open != null) {
            open.disconnect();
        }
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    /** Hands back the failure of this call, noting that it was canceled. */
    public IOException reportFailure(@Nullable IOException e) {
        return canceled && e == null ? new IOException("Canceled") : e;
    }

    private Response exchange(Request request) throws IOException {
        if (canceled) {
            throw new IOException("Canceled");
        }
        HttpURLConnection open = (HttpURLConnection) new URL(request.url().toString()).openConnection();
        connection = open;
        open.setConnectTimeout(client.connectTimeout);
        open.setReadTimeout(client.readTimeout);
        open.setInstanceFollowRedirects(client.followRedirects);
        open.setRequestMethod(request.method());
        Headers headers = request.headers();
        for (int i = 0; i < headers.size(); i++) {
            open.addRequestProperty(headers.name(i), headers.value(i));
        }
        RequestBody body = request.body();
        if (body != null) {
            BufferWriter buffer = new BufferWriter();
            body.writeTo(buffer);
            MediaType type = body.contentType();
            if (type != null && request.header("Content-Type") == null) {
                open.setRequestProperty("Content-Type", type.toString());
            }
            open.setDoOutput(true);
            try (OutputStream out = open.getOutputStream()) {
                out.write(buffer.toByteArray());
            }
        }
        int code = open.getResponseCode();
        InputStream in = code >= 400 ? open.getErrorStream() : open.getInputStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (in != null) {
            try (InputStream stream = in) {
                byte[] chunk = new byte[8192];
                for (int n; (n = stream.read(chunk)) != -1; ) {
                    bytes.write(chunk, 0, n);
                }
            }
        }
        ResponseBuilder builder = new ResponseBuilder().request(request).code(code)
                .message(open.getResponseMessage() == null ? "" : open.getResponseMessage());
        for (Map.Entry<String, List<String>> header : open.getHeaderFields().entrySet()) {
            if (header.getKey() != null) {
                for (String value : header.getValue()) {
                    builder.addHeader(header.getKey(), value);
                }
            }
        }
        String contentType = open.getContentType();
        return builder.body(ResponseBodyReader.create(contentType == null ? null : MediaType.parse(contentType),
                bytes.toByteArray())).build();
    }

    /** The interceptors from one index on, ending in the exchange. */
    final class RealChain implements Interceptor.Chain {
        final List<Interceptor> interceptors;
        final int index;
        final Request request;

        RealChain(List<Interceptor> interceptors, int index, Request request) {
            this.interceptors = interceptors;
            this.index = index;
            this.request = request;
        }

        @Override
        public Request request() {
            return request;
        }

        @Override
        public Response proceed(Request next) throws IOException {
            if (index == interceptors.size()) {
                return exchange(next);
            }
            return interceptors.get(index).intercept(new RealChain(interceptors, index + 1, next));
        }
    }
}
