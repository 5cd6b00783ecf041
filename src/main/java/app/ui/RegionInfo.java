package app.ui;

import java.io.Closeable;

/** The follower's stored share-service keys and settings: account, device key, host, country, language, app id. */
public interface RegionInfo extends Closeable {
    AccountCredentials readCredentials() throws StoreException;

    void updateCredentials(AccountCredentials credentials) throws StoreException;

    String readDeviceKey() throws StoreException;

    void updateDeviceKey(String deviceKey) throws StoreException;

    long getExpireAt() throws StoreException;

    void updateExpireAt(long expireAt) throws StoreException;

    String getHostName() throws StoreException;

    void setHostName(String hostName) throws StoreException;

    String getCountryCode() throws StoreException;

    void setCountryCode(String countryCode) throws StoreException;

    String getLanguageCode() throws StoreException;

    void setLanguageCode(String languageCode) throws StoreException;

    String getAppId() throws StoreException;

    void setAppId(String appId) throws StoreException;

    PublicKeyIndex getPublicKeyIndex() throws StoreException;

    void setPublicKeyIndex(PublicKeyIndex index) throws StoreException;

    String getRequestId() throws StoreException;

    void updateRequestId(String requestId) throws StoreException;

    String readUamAccessToken() throws StoreException;

    void updateUamAccessToken(String accessToken) throws StoreException;

    String readUamAccountId() throws StoreException;

    void updateUamAccountId(String accountId) throws StoreException;
}
