package app.ui;

import com.fendaria.common.service.internal.model.ServerCallExecutor;

/** Makes its task's country-code update call from the signed request. */
public final class CountryCodeCallback implements ServerCallExecutor<Void> {
    public final CountryCodeTask task;

    public CountryCodeCallback(CountryCodeTask task) {
        this.task = task;
    }

    @Override
    public SignedCall<Void> createSignedRequestCall(String signedRequest) {
        return CountryCodeTask.getRepository(task).updateCountryCode(signedRequest);
    }
}
