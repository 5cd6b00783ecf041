/*
 * Gathers the fields of a device key request in the constructor and exposes most of them through
 * getters. The timestamp comes from the client info and falls back to server time. KeyHmac is
 * derived from the request Id and the device serial number.
 */
package com.fendaria.common.service.internal.model;

import app.ui.ClientInfo;
import app.ui.ClientInfoBase;
import app.ui.HashUtils;
import app.ui.TimeUtils;

import java.util.UUID;

public class DeviceKeyRequest {

    public final UUID AppId;
    public final String Password;
    public final UUID Key;
    public final UUID RequestId;
    public final String Timestamp;
    public final String KeyHmac;

    public DeviceKeyRequest(ClientInfo clientInfo, UUID appId, UUID deviceSerialNumber, String password, UUID key, UUID requestId) {
        AppId = appId;
        Password = password;
        Key = requestId;
        RequestId = key;
        Timestamp = getTimestamp(clientInfo);
        // Passes the request Id string and the serial number followed by the request Id to
        // HashUtils.createHmac; a null UUID here throws on toString.
        KeyHmac = HashUtils.createHmac(requestId.toString(), deviceSerialNumber.toString() + requestId.toString());
    }

    private String getTimestamp(ClientInfoBase info) {
        // The cast sits outside the try, so a non-ClientInfo argument throws ClassCastException. A
        // null one passes the cast, fails inside the try and yields server time.
        ClientInfo clientInfo = (ClientInfo) info;
        try {
            return clientInfo.getTimestamp();
        } catch (Exception e) {
            return TimeUtils.getServerTime();
        }
    }

    public UUID getAppId() {
        return AppId;
    }

    public UUID getKey() {
        return Key;
    }

    public String getKeyHmac() {
        return KeyHmac;
    }

    public String getPassword() {
        return Password;
    }

    public UUID getRequestId() {
        return RequestId;
    }
}
