package com.fendaria.WebAPI.oauth;

import com.google.gson.annotations.SerializedName;

/** The OAuth 2 token endpoint's answer to a code exchange: the refresh token it granted. */
public class RefreshToken {
    @SerializedName("refresh_token")
    private String refreshToken;

    /** Whether the answer holds a token. */
    public boolean isValid() {
        return refreshToken != null && !refreshToken.isEmpty();
    }
}
