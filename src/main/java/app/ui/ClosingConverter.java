/*
 * Converts a response body reader by buffering it through RetrofitUtils.buffer and closing the
 * reader afterwards. convert and invoke both go through one dispatch switch, whose selector is
 * reduced modulo a value from IntSourceF. INSTANCE is one shared instance, and the class holds no
 * per-instance state.
 */
package app.ui;

public final class ClosingConverter implements Converter {

    public static final ClosingConverter INSTANCE = new ClosingConverter();

    private Object dispatch(int i, Object... objArr) {
        switch (i % (IntSourceF.value() ^ 0x119c49ba)) {
            case 853:
                ResponseBodyReader responseBodyReader = (ResponseBodyReader) objArr[0];
                // The finally block closes the reader whether buffer returns or throws, so the
                // reader does not outlive the conversion.
                try {
                    return RetrofitUtils.buffer(responseBodyReader);
                } finally {
                    responseBodyReader.close();
                }
            default:
                return null;
        }
    }

    @Override // Converter
    public Object convert(Object obj) {
        return dispatch(355175, obj);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

}
