package app.ui;

import com.fendaria.common.service.internal.model.ServerCallExecutor;

import java.util.UUID;

public final class TelemetryPostRequestExecutor implements ServerCallExecutor<UUID> {

    public final ShareTask repository;

    public TelemetryPostRequestExecutor(ShareTask shareRepository) {
        this.repository = shareRepository;
    }

    private Object dispatchExecutor(int i, Object... objArr) {
        switch (i % (0x119c49ba ^ Constants.nextInt())) {
            case 877:
                String str = (String) objArr[0];
                int seed = RandomSource.nextInt();
                Preconditions2.requireStateNonNull(str, KeyTable.decodeKey("", (short) (seed ^ 0xffff895c)));
                AccountResult<UUID> signedRequest = ShareTask.getApi(repository).getSignedRequest(str);
                Preconditions2.requireNonNullWithMessage(signedRequest, ArchiveUtils.transformChars("", (short) (RandomSource.nextInt() ^ 0xffffcf2c), (short) (RandomSource.nextInt() ^ 0xffffe4d0)));
                return signedRequest;
            default:
                return null;
        }
    }

    @Override
    public SignedCall<UUID> createSignedRequestCall(String str) {
        return (SignedCall) dispatchExecutor(372483, str);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchExecutor(i, objArr);
    }
}
