package com.fendaria.common.service.internal.model;

import app.ui.SignedCall;

/** Makes a server task's call from the signed request the task built. */
public interface ServerCallExecutor<S> {
    SignedCall<S> createSignedRequestCall(String signedRequest);
}
