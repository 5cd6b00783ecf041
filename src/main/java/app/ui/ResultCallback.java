/*
 * Turns success and error callbacks into resumptions of a continuation: onSuccess and onError
 * forward to invoke, whose case is chosen by the id's remainder modulo a divisor computed from
 * Constants.get(). A success value is resumed unchanged, while an error is first reported with the
 * stored date and then resumed as a wrapped ResultException.
 */
package app.ui;

import java.util.Date;

public final class ResultCallback implements ResultCallback5 {
    public final Continuation2 continuation;

    public final Navigator reporter;

    /**
     * Passed to the reporter together with each error the error case handles.
     */
    public final Date date;

    public ResultCallback(Continuation2 interceptor, Navigator reporter,
            Date communicationExpiration) {
        this.continuation = interceptor;
        this.reporter = reporter;
        this.date = communicationExpiration;
    }

    @Override
    public Object invoke(int $id, Object... $params) {
        switch ($id % (0x119c49ba ^ Constants.get())) {
            case 2499: {
                ErrorDetail error = (ErrorDetail) $params[0];
                // Decode the message for the argument check.
                short key = (short) (KeySeed.get() ^ 0xffffdfcd);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[length] = codec.fromCode(codec.toCode(ch) - (key ^ length));
                    length++;
                }
                // If this check throws, the error is neither reported nor resumed.
                Preconditions2.requireArgument(error, new String(codes, 0, length));
                this.reporter.report(error, this.date);
                Object value;
                // A ServiceFault becomes a no-connection outcome that drops the error itself; any
                // other error is kept inside an ErrorOutcome.
                if (error instanceof ServiceFault) {
                    value = CacheWriter.wrap(new ResultException(new NoConnectionOutcome()));
                } else {
                    value = CacheWriter.wrap(new ResultException(new ErrorOutcome(error)));
                }
                this.continuation.resumeWith(value);
                return null;
            }
            case 2674: {
                Object value = (Object) $params[0];
                // The success value reaches the continuation without any wrapping.
                this.continuation.resumeWith(value);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public void onSuccess(Object result) {
        invoke(11316, result);
    }

    @Override
    public void onError(ErrorDetail e) {
        invoke(6820, e);
    }


}
