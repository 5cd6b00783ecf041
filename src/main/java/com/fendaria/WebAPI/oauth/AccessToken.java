package com.fendaria.WebAPI.oauth;

import com.google.gson.annotations.SerializedName;

/** The OAuth 2 token endpoint's answer: the access token it granted. */
public class AccessToken {
    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /** Whether the answer holds a token. */
    public boolean isValid() {
        return accessToken != null && !accessToken.isEmpty();
    }
}
