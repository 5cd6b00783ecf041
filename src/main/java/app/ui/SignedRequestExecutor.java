/*
 * Server call executor that turns an account id into a call object built by the repository of its
 * ReadEventsTask. createSignedRequestCall passes the id to dispatch. dispatch checks the id with
 * Preconditions2.requireStateNonNull, gets the call from
 * ReadEventsTask.getRepository(task).createCall, checks the result with
 * Preconditions2.requireNonNullWithMessage and returns it. Selectors that do not reduce to that
 * case return null.
 */
package app.ui;

import com.fendaria.common.service.internal.model.ResponseContainer;
import com.fendaria.common.service.internal.model.ServerCallExecutor;

public final class SignedRequestExecutor implements ServerCallExecutor<ResponseContainer> {
    public final ReadEventsTask task;

    public SignedRequestExecutor(ReadEventsTask task) {
        this.task = task;
    }

    private Object dispatch(int n, Object... args) {
        switch (n % (0x119C49BA ^ Constants.value())) {
            case 877:
                // args[0] must be a String or null, because any other type throws
                // ClassCastException before the checks run.
                String accountId = (String) args[0];
                int seed = KeySource.value();
                short s = (short) (~480 & seed | ~seed & 0x1e0);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                // decode an obfuscated string, keyed by position
                while (cursor.hasMore()) {
                    int ch = cursor.nextChar();
                    CharDecoder decoder = CharDecoder.of(ch);
                    int offset = decoder.offset(ch);
                    codePoints[count] = decoder.codePoint(offset - (s + count));
                    count++;
                }
                String decoded = new String(codePoints, 0, count);
                Preconditions2.requireStateNonNull(accountId, decoded);
                // The repository is looked up through the static accessor on every call. Nothing
                // is cached in this executor, so all state lives in the task.
                AccountResult<ResponseContainer> call = ReadEventsTask.getRepository(this.task).createCall(accountId);
                int first = ShiftSource.value();
                int second = ShiftSource.value();
                // Both message arguments come from two successive ShiftSource.value() reads, each
                // folded into a short with its own mask.
                Preconditions2.requireNonNullWithMessage(call, ReflectiveSingletons.decode("", (short) ((first | 0xffffa145) & (~first | ~-24251)), (short) ((second | 0xffffa317) & (~second | ~-23785))));
                return call;
        }
        return null;
    }

    @Override
    public SignedCall<ResponseContainer> createSignedRequestCall(String accountId) {
        // createCall is typed as AccountResult, so this cast holds only when the object it returns
        // is also a SignedCall.
        return (SignedCall<ResponseContainer>) dispatch(277421, accountId);
    }

    public Object invoke(int n, Object... args) {
        return dispatch(n, args);
    }
}
