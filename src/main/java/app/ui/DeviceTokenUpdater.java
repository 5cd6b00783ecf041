package app.ui;

public final class DeviceTokenUpdater extends LambdaBase implements UnaryFunction {

    public final PageSyncRepository repository;
    public final String token;

    public DeviceTokenUpdater(PageSyncRepository pageSyncRepository, String str) {
        super(1);
        this.repository = pageSyncRepository;
        this.token = str;
    }

    private Object handle(int code, Object... args) {
        int reduced = code % (0x119c49ba ^ DispatchKey.next());
        switch (reduced) {
            case 2040:
                {
                    ResultCallback resultCallback = (ResultCallback) args[0];
                    Preconditions.requireArgument(resultCallback, StringDecoder.decode(",6", (short) (MaskSource.next() ^ 0x424e)));
                    PageSyncRepository.getSession(repository).updateDeviceToken(token, resultCallback);
                    return VoidResult.INSTANCE;
                }
            default:
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object invoke(Object obj) {
        return handle(161917, obj);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
