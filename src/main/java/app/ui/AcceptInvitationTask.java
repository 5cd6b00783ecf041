/*
 * Wraps an accept-invitation request as a one-argument function: invoke and call both go through
 * route, whose handled case checks the callback argument, asks the client's repository to accept
 * the invitation for the stored account id with that callback, and returns the shared LabelText
 * instance. Codes the switch does not handle go to the parent's dispatch.
 */
package app.ui;

import java.util.UUID;

public final class AcceptInvitationTask extends ArityFunction implements Callback2 {

    public final UUID accountId;
    public final ApiClient service;

    public AcceptInvitationTask(ApiClient apiClient, UUID uuid) {
        super(1);
        this.service = apiClient;
        this.accountId = uuid;
    }

    // The call code modulo the dispatch key selects the operation to run.
    private Object route(int code, Object... args) {
        int operation = code % (0x119c49ba ^ DispatchKey.value());
        switch (operation) {
            case 2040:
                {
                    ResultCallback5 resultCallback5 = (ResultCallback5) args[0];
                    short key = (short) (BlendSeed.value() ^ 0xffffb588);
                    int blendSeed = BlendSeed.value();
                    // A callback that fails this requirement check stops the request before the
                    // repository call is made.
                    Preconditions2.requireArgument(resultCallback5, Profile.decode("", key,
                            (short) ((blendSeed | 0xfffff5b6) & (~blendSeed | ~-2634))));
                    ApiClient.getRepository(this.service).acceptInvitation(this.accountId, resultCallback5);
                    return LabelText.INSTANCE;
                }
            default:
                return super.dispatch(operation, args);
        }
    }

    @Override
    public Object invoke(Object obj) {
        return route(429819, obj);
    }

    public Object call(int code, Object... args) {
        return route(code, args);
    }
}
