/*
 * Wraps one signed request string in a final field and returns it unchanged.
 */
package com.fendaria.common.service.internal.model;

public class SignedRequestBody {

    public final String signedRequest;

    public SignedRequestBody(String signedRequest) {
        this.signedRequest = signedRequest;
    }

    public String getSignedRequest() {
        return signedRequest;
    }
}
