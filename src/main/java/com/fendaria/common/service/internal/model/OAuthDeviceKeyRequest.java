/*
 * Builds an OAuth device key request in one constructor pass. It stores the authentication key and
 * app Id, computes KeyHmac from the authentication key and serial number, takes the timestamp from
 * the client info or server time, and decodes a prefix that is joined with the caller's password
 * to form UserToken. Every field is final and read back through the getters.
 */
package com.fendaria.common.service.internal.model;

import app.ui.ClientInfo;
import app.ui.ClientInfoBase;
import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.ConstantSource;
import app.ui.HashUtils;
import app.ui.StringMathHelper;
import app.ui.TimeUtils;

import java.util.UUID;

public class OAuthDeviceKeyRequest {

    public final UUID Key;
    public final UUID AppId;
    public final UUID RequestId;
    public final String Timestamp;
    public final String KeyHmac;
    public final String UserToken;

    public OAuthDeviceKeyRequest(ClientInfo clientInfo, UUID appId, UUID deviceSerialNumber, UUID deviceAuthenticationKey, String passwordWithoutAccount, UUID requestId) {
        Key = deviceAuthenticationKey;
        AppId = appId;
        // The second argument joins the serial number string with the key, whose toString is
        // applied implicitly; a null serial number or key throws NullPointerException.
        KeyHmac = HashUtils.createHmac(deviceAuthenticationKey.toString(), deviceSerialNumber.toString() + deviceAuthenticationKey);
        RequestId = requestId;

        Timestamp = getTimestamp(clientInfo);

        // decodes the obfuscated token prefix
        short offset = (short) (ConstantSource.value() ^ 0xffffe86b);
        short step = (short) (ConstantSource.value() ^ 0xffffb6aa);
        // The array is sized to the literal's length, and only the filled entries become the
        // String.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharDecoder decoder = CharDecoder.of(c);
            int decoded = decoder.decode(c);
            codes[length] = decoder.encode((length * step ^ offset) + decoded);
            length++;
        }
        String userAccountAccessToken = new String(codes, 0, length);
        // UserToken is the decoded prefix joined with passwordWithoutAccount, and getAccessToken
        // returns it.
        UserToken = StringMathHelper.concat(userAccountAccessToken, passwordWithoutAccount);
    }

    private String getTimestamp(ClientInfoBase info) {
        // A null clientInfo passes the cast but throws inside the try, so it falls back to server
        // time; a wrong type throws before the try.
        ClientInfo clientInfo = (ClientInfo) info;
        try {
            return TimeUtils.isPresent(clientInfo.getTimestamp());
        } catch (Exception e) {
            return TimeUtils.getServerTime();
        }
    }

    public String getAccessToken() {
        return UserToken;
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

    public UUID getRequestId() {
        return RequestId;
    }
}
