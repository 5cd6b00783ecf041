package app.ui;

import java.util.Date;

/** Hands a share-service call's value or failure to its outcome callback, or its value to the callback bound to it. */
public final class StateCallback implements ResultCallback5 {
    public final DialogHolder holder;
    public final Callback2 outcomeCallback;
    public final Navigator reporter;
    public final Date date;
    public final Callback2 block;

    public StateCallback(DialogHolder holder, Callback2 outcomeCallback, Navigator reporter, Date date, Callback2 block) {
        this.holder = holder;
        this.outcomeCallback = outcomeCallback;
        this.reporter = reporter;
        this.date = date;
        this.block = block;
    }

    @Override
    public void onSuccess(Object value) {
        Callback2 bound = (Callback2) holder.value;
        if (bound != null) {
            bound.invoke(value);
        } else {
            outcomeCallback.invoke(new SuccessOutcome<>(value));
        }
    }

    @Override
    public void onError(ErrorDetail error) {
        reporter.report(error, date);
        outcomeCallback.invoke(error instanceof ServiceFault ? new HealthEvent() : new ValueHolder2(error));
    }
}
