package app.ui;

import java.lang.reflect.Type;

/** Adapts a call to the {@link AccountResult} the share-service methods return. */
public final class ResultCallAdapter<R> implements CallAdapter<R, AccountResult<R>> {
    public final Type responseType;

    public ResultCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public AccountResult<R> adapt(ApiCall<R> call) {
        return new AccountResult<>(call);
    }
}
