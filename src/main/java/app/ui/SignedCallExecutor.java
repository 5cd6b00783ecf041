/*
 * Builds the server call for a request string by having the task's target submit it, with null
 * checks on the request and on the result. createSignedRequestCall and dispatch both go through
 * buildCall, which selects a case from the code's remainder against a divisor derived from
 * Constants.value(). Unmatched codes yield null. The value returned from submit is cast to
 * SignedCall, so at runtime it must be one.
 */
package app.ui;

import com.fendaria.common.service.internal.model.ServerCallExecutor;

public final class SignedCallExecutor implements ServerCallExecutor<Void> {
    public final NotificationReceivedTask client;

    public SignedCallExecutor(NotificationReceivedTask client) {
        this.client = client;
    }

    private Object buildCall(int msg, Object... args) {
        switch (msg % (0x119c49ba ^ ((Constants.value())))) {
            case 877: {
                String request = (String) args[0];
                int seed877_0 = IntSource.next();
                // A null request fails in requireStateNonNull before submit is called.
                Preconditions2.requireStateNonNull(request, KeyTable.decodeKey("", (short) ((seed877_0 | 0x989) & (~seed877_0 | ~2441))));
                // getTarget resolves the object held by the task that actually performs the
                // submit.
                AccountResult<Void> rpcCall = NotificationReceivedTask.getTarget(this.client).submit(request);
                int seed877_1 = IntSourceB2.next();
                short key877_1 = (short) ((seed877_1 | 0xfffff662) & (~seed877_1 | ~-2462));
                int seed877_2 = IntSourceB2.next();
                short key877_2 = (short) ((seed877_2 | 0xffff895a) & (~seed877_2 | ~-30374));
                int[] buf = new int["".length()];
                CharCursor cur = new CharCursor("");
                int pos = 0;
                while (cur.hasNext()) {
                    int code = cur.next();
                    CharDecoder decoder = CharDecoder.of(code);
                    buf[pos] = decoder.decode(key877_1 + pos + decoder.offset(code) + key877_2);
                    pos++;
                }
                // A null result from submit is rejected here with the decoded message rather than
                // returned to the caller.
                Preconditions2.requireNonNullWithMessage(rpcCall, new String(buf, 0, pos));
                return rpcCall;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public SignedCall<Void> createSignedRequestCall(String request) {
        return (SignedCall) buildCall(355199, request);
    }

    public Object dispatch(int msg, Object... args) {
        return buildCall(msg, args);
    }
}
