package com.fendaria.common.service.internal.model;

/**
 * Wraps one DeviceKeyRequest in a KeyRequest field and returns it unchanged from its getter.
 */
public class DeviceKeyRequestBody {

    public final DeviceKeyRequest KeyRequest;

    public DeviceKeyRequestBody(DeviceKeyRequest keyRequest) {
        KeyRequest = keyRequest;
    }

    public DeviceKeyRequest getKeyRequest() {
        return KeyRequest;
    }
}
