package app.ui;

import com.fendaria.common.service.internal.model.ServerCallExecutor;

public final class InvitationInfoRequestExecutor implements ServerCallExecutor<FollowerInfo> {
    public final InvitationInfoTask invitationInfoTask;

    public InvitationInfoRequestExecutor(InvitationInfoTask invitationInfoTask) {
        this.invitationInfoTask = invitationInfoTask;
    }

    /**
     * @dex key=877
     */
    private Object dispatchCreateCall(int key, Object... args) {
        // calls are routed by their key modulo a runtime-derived table size
        switch (key % (0x119c49ba ^ Config2.value())) {
            case 877: {
                String accessToken = (String) args[0];
                Preconditions2.requireStateNonNull(accessToken, KeyTable.decode("", (short) (CipherSeedC.value() ^ 0xffff9679)));
                ServerCall<FollowerInfo> serverCall = InvitationInfoTask.getInvitation(this.invitationInfoTask).forAccount(accessToken);
                short offset = (short) (CipherSeedA.value() ^ 0x2275);
                short shift = (short) (CipherSeedA.value() ^ 0x68a6);
                int[] decoded = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    decoded[length] = codec.fromValue(offset + length + codec.toValue(c) - shift);
                    length++;
                }
                String message = new String(decoded, 0, length);
                Preconditions2.requireNonNullWithMessage(serverCall, message);
                return serverCall;
            }
            default:
                return null;
        }
    }

    @Override
    public SignedRequestCall<FollowerInfo> createSignedRequestCall(String accessToken) {
        return (SignedRequestCall<FollowerInfo>) dispatchCreateCall(182359, accessToken);
    }

    public Object invoke(int id, Object... args) {
        return dispatchCreateCall(id, args);
    }
}
