package app.ui;

import android.content.Context;
import com.fendaria.common.service.internal.model.DeviceKeyRequest;
import com.fendaria.common.service.internal.model.DeviceKeyRequestBody;
import com.fendaria.common.service.internal.model.ShareServiceFactory;
import java.io.IOException;
import java.util.UUID;

/** Keeps a device key for the follower's account: asks the share service for a new one when there is none or it ran out. */
public final class DeviceKeyManager {
    public final ShareStoreHolder ref;
    public final Context context;

    public DeviceKeyManager(ShareStoreHolder ref, Context context) {
        this.ref = ref;
        this.context = context;
    }

    public void ensureDeviceKey() throws IOException {
        RegionInfo store = ref.getStore();
        try {
            if (store.readDeviceKey() != null && store.getExpireAt() > System.currentTimeMillis()) {
                return;
            }
            AccountCredentials account = store.readCredentials();
            UUID key = UUID.randomUUID();
            DeviceKeyRequest request = new DeviceKeyRequest((ClientInfo) EndpointHolder.getService(),
                    UUID.fromString(store.getAppId()), UUID.fromString(account.getAccountId()), account.getPassword(),
                    UUID.randomUUID(), key);
            ApiRequest<Long> reply = ShareServiceFactory.instance(store.getHostName())
                    .requestDeviceKey(new DeviceKeyRequestBody(request)).getRequest();
            if (!reply.isSuccessful() || reply.body() == null) {
                return;
            }
            store.updateDeviceKey(key.toString());
            store.updateExpireAt(reply.body());
        } catch (StoreException e) {
            throw new IOException(e);
        }
    }
}
