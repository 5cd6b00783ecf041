package app.ui;

import android.content.Context;
import com.fendaria.bulk.internal.model.PostPatientData2Body;
import com.fendaria.common.service.internal.model.ShareServiceFactory;
import com.fendaria.common.service.internal.model.SignedRequestBody;

/** Posts a telemetry package to the share service: signed with the device key, or unsigned. */
public final class ShareTask extends BaseServerTask implements TaskCallback {
    public final PostPatientData2Body body;
    public final boolean useSignedRequest;

    public ShareTask(AppContext listener, Context context, ShareServiceProvider holder, DeviceKeyManager keys,
                     PostPatientData2Body body, boolean useSignedRequest) {
        super(listener, context, holder.getShareServiceRepository(), keys);
        this.body = body;
        this.useSignedRequest = useSignedRequest;
    }

    /** The share service at the stored host. */
    public static InviteApi getApi(ShareTask task) {
        try {
            return ShareServiceFactory.instance(task.sessionStore.getHostName());
        } catch (StoreException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The id the service gave the post. */
    @Override
    public Object map(ApiRequest request) {
        return request.getBody();
    }

    @Override
    public void run() {
        try {
            String tag = getClass().getSimpleName();
            if (useSignedRequest) {
                runWithExecutor(body, new TelemetryPostRequestExecutor(this), this, tag);
            } else {
                execute(getApi(this).unsigned(new SignedRequestBody(JsonHelper.toJson(body))), this, tag);
            }
        } catch (Throwable failure) {
            throw new IllegalStateException(failure);
        }
    }
}
