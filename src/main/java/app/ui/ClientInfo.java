package app.ui;

import com.fendaria.common.service.internal.model.ShareServiceFactory;
import java.io.IOException;
import java.util.Date;
import javax.annotation.Nullable;

/** The share service's clock at an endpoint: the time stamps of requests come from it. */
public final class ClientInfo implements Service, ServerClock, ClientInfoBase {
    @Nullable
    public final String endpoint;

    public ClientInfo(@Nullable String endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public long getTime() throws IOException {
        if (endpoint == null || endpoint.isEmpty()) {
            throw new IOException("No endpoint for the service time");
        }
        ApiRequest<Date> reply = ShareServiceFactory.instance(endpoint).request().getRequest();
        if (!reply.isSuccessful() || reply.body() == null) {
            throw new IOException("Service time not available: " + reply.getCode());
        }
        return reply.body().getTime() / 1000L;
    }

    public String getTimestamp() throws IOException {
        return TimeUtils.formatTime(getTime());
    }
}
