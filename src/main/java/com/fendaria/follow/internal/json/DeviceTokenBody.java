package com.fendaria.follow.internal.json;

/** The body of a device-token update: the new push token. */
public final class DeviceTokenBody {
    public final String NewValue;

    public DeviceTokenBody(String newValue) {
        this.NewValue = newValue;
    }
}
