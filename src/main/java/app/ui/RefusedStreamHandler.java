package app.ui;

public class RefusedStreamHandler extends PreferenceChangeHandler {
    // Runs the body picked by the call key; unknown keys go to the superclass.
    private Object dispatch(int i, Object... objArr) {
        int index = i % (0x119c49ba ^ Constants.key());
        switch (index) {
            case 2:
                ((StreamErrorHandle) objArr[0]).handle(ErrorCode.REFUSED_STREAM);
                return null;
            default:
                return super.dispatchCall(index, objArr);
        }
    }

    @Override
    public Object dispatchCall(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override
    public void onChange(StreamErrorHandle streamErrorHandle) {
        dispatch(324077, streamErrorHandle);
    }
}
