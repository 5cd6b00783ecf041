/*
 * Turns a ResultCallback5 success or error into a CallOutcome for a Callback2, recording each
 * error with the stored timestamp. onSuccess and onError pass fixed codes to dispatch. An error is
 * reported to the recorder and then mapped: a ServiceFault becomes a NoConnectionOutcome, a
 * ServerError with code IntegrityCheckFailed yields nothing, and anything else becomes an
 * ErrorOutcome. A success value goes to the handler held in the holder when there is one, and
 * otherwise to the callback as a SuccessOutcome.
 */
package app.ui;

import java.util.Date;

public final class OutcomeResultCallback implements ResultCallback5 {
    public final DialogHolder holder;
    public final Callback2<CallOutcome, LabelText> callback;
    public final Navigator recorder;
    public final Date timestamp;

    public OutcomeResultCallback(DialogHolder deliveryHolder, Callback2 resultHandler, Navigator recorder, Date timestamp) {
        this.holder = deliveryHolder;
        this.callback = resultHandler;
        this.recorder = recorder;
        this.timestamp = timestamp;
    }

    @Override
    public void onSuccess(Object value) {
        dispatch(93415, value);
    }

    @Override
    public void onError(ErrorDetail errorDetail) {
        dispatch(404352, errorDetail);
    }

    // The remainder of the code against a runtime mask selects which callback's work runs.
    private Object dispatch(int i, Object... args) {
        switch (i % (0x119c49ba ^ Constants.getMask())) {
            case 2499: {
                ErrorDetail errorDetail = (ErrorDetail) args[0];
                // Reporting comes before any branching, so every error is recorded, even one that
                // produces no outcome.
                this.recorder.report(errorDetail, this.timestamp);
                if (errorDetail instanceof ServiceFault) {
                    this.callback.invoke(new NoConnectionOutcome());
                    return null;
                }
                // An integrity failure reported by the server produces no outcome.
                if (errorDetail instanceof ServerError
                        && ((ServerError) errorDetail).getServerCode() == ServerCode.IntegrityCheckFailed) {
                    return null;
                }
                this.callback.invoke(new ErrorOutcome(errorDetail));
                return null;
            }
            case 2674: {
                Object value = args[0];
                // The holder's value is read and cast when delivery happens, so whichever handler
                // it holds at that moment decides the route.
                Callback2 handler = (Callback2) this.holder.value;
                LabelText delivered;
                if (handler == null) {
                    delivered = null;
                } else {
                    handler.invoke(value);
                    // LabelText.INSTANCE only marks that a handler took the value, which keeps it
                    // from also going out as a success outcome below.
                    delivered = LabelText.INSTANCE;
                }
                // Without a handler on the holder the value goes out as a success outcome.
                if (delivered == null) {
                    this.callback.invoke(new SuccessOutcome<>(value));
                }
                return null;
            }
        }
        return null;
    }

    public Object dispatchIndexed(int i, Object... args) {
        return dispatch(i, args);
    }
}
