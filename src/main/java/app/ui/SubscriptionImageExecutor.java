/*
 * Supplies the signed server call that reads a subscription's invitation image. The call comes
 * from the listener held by the wrapped task. createSignedRequestCall routes through dispatch,
 * which null-checks the id, obtains the call, builds a message at runtime, and null-checks the
 * call with that message before returning it.
 */
package app.ui;

import com.fendaria.common.service.internal.model.ServerCallExecutor;
import com.fendaria.follow.internal.json.SubscriptionImageInfoBody;

public final class SubscriptionImageExecutor implements ServerCallExecutor<SubscriptionImageInfoBody> {

    /**
     * The listener that creates the call is reached through
     * SubscriptionInvitationTask.getListener2 on this task.
     */
    public final SubscriptionInvitationTask service;

    public SubscriptionImageExecutor(SubscriptionInvitationTask service) {
        this.service = service;
    }

    @Override
    public SignedCall<SubscriptionImageInfoBody> createSignedRequestCall(String subscriptionId) {
        // If the selector matches no case, dispatch returns null and this cast passes the null
        // through.
        return (SignedCall) dispatch(260137, subscriptionId);
    }

    public Object invoke(int js, Object... objects) {
        return dispatch(js, objects);
    }

    private Object dispatch(int js, Object... objects) {
        switch (js % (0x119c49ba ^ Constants.get())) {
            case 877:
                String subscriptionId = (String) objects[0];

                // A null id is rejected before any server call is requested.
                NullChecks.requireStateNonNull(subscriptionId,
                        StringDecoder.decode("",
                        (short) (Constants.get() ^ 0xcb4)));
                AccountResult<SubscriptionImageInfoBody> signedCall = SubscriptionInvitationTask.getListener2(this.service).readInvitationImage(subscriptionId);

                // Decode the null-check message at runtime
                short key = (short) (KeyConstants.get() ^ 0x1a56);
                int seed = KeyConstants.get();
                // The two masked terms combine seed and 0x65aa (26026) bit by bit, which equals
                // seed XOR 26026.
                short offset = (short) (~26026 & seed | ~seed & 0x65aa);
                int[] codePoints = new int[""
                        .length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int decoded = mapper.decode(codePoint);
                    int sum = key;
                    int carry = index;
                    // Adds index to key using XOR for the partial sum and an AND-then-shift for
                    // the carry, until no carry is left. For example, key 5 and index 3 pass
                    // through sums 6, 4 and 0, then end at 8.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Each mapped code point is shifted by key plus index, minus offset, and then
                    // re-encoded by the same mapper.
                    codePoints[index] = mapper.encode(sum + decoded - offset);
                    // (index & 1) + (index | 1) always equals index + 1. For index 2 this gives 0
                    // + 3, and for index 3 it gives 1 + 3.
                    index = (index & 1) + (index | 1);
                }
                // Only the first index entries are used, which matches the number of code points
                // the loop wrote.
                NullChecks.requireNonNullWithMessage(signedCall, new String(codePoints, 0, index));
                return signedCall;
            default:
                return null;
        }
    }
}
