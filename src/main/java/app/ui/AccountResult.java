package app.ui;

/** A share-service call as its method returns it: the request it makes, and its outcome when run. */
public final class AccountResult<T> implements ServerCall<T> {
    public final ApiCall<T> call;

    public AccountResult(ApiCall<T> call) {
        this.call = call;
    }

    public Request request() {
        return call.request();
    }

    /** The request, as the server tasks read it. */
    public Request getInfo() {
        return call.request();
    }

    /** Runs the call. */
    public ApiRequest<T> execute() {
        return new ApiRequest<>(call.execute());
    }

    /** Runs the call, as the server tasks do. */
    public ApiRequest<T> getRequest() {
        return execute();
    }
}
