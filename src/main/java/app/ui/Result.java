/*
 * Holds the outcome of a call: the raw Response plus either a body on success or an error reader
 * on failure. The static factories success and failure go through invokeStatic, which checks the
 * arguments and tests the response state. The getters read fields or Response values through the
 * coded invoke.
 */
package app.ui;

import javax.annotation.Nullable;

public final class Result<T> {
    public final Response raw;
    @Nullable
    public final T body;
    @Nullable
    public final ResponseBodyReader errorBody;

    /**
     * Each getter maps to a case by its remainder; getCode, isSuccess, getMessage and toString
     * query the raw response on each call rather than storing copies.
     */
    private Object invoke(int op, Object... args) {
        switch (op % (0x119c49ba ^ SeedSource.value())) {
            case 1:
                return this.body;
            case 2:
                return Integer.valueOf(this.raw.getCode());
            case 3:
                return this.errorBody;
            case 4:
                return Boolean.valueOf(this.raw.isSuccess());
            case 5:
                return this.raw.getMessage();
            case 6:
                return this.raw;
            case 3640:
                return this.raw.toString();
            default:
                return null;
        }
    }

    public static Object invokeStatic(int op, Object... args) {
        Result<?> result;
        switch (op % (0x119c49ba ^ SeedSource.value())) {
            case 8:
                ResponseBodyReader r1 = (ResponseBodyReader) args[0];
                Response r2 = (Response) args[1];
                // The check message is built by shifting each character from the cursor against
                // KeyTable.keys in turn, combined with a key that grows with the position.
                short keyB = (short) (SeedSource.value() ^ 0x4a53);
                int[] buf = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int s = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeEntry entry = CodeEntry.of(ch);
                    int rot = entry.rawCode(ch);
                    short[] keys = KeyTable.keys;
                    short keyC = keys[s % keys.length];
                    buf[s] = entry.toChar(rot - (keyC ^ (keyB + s)));
                    s++;
                }
                String message = new String(buf, 0, s);
                RetrofitUtils.check(r1, message);
                RetrofitUtils.check(r2, KeyTable.decodeD("", (short) (SeedSource.value() ^ 0x2cf6)));
                // A failure result is only built for a response that is not successful; it keeps a
                // null body and the error reader.
                if (!r2.isSuccess()) {
                    result = new Result<>(r2, null, r1);
                } else {
                    // Passing a successful response to failure throws IllegalArgumentException
                    // instead of building a result.
                    short keyD = (short) (IntSourceB2.value() ^ 0xffff8232);
                    int keySeed = IntSourceB2.value();
                    throw new IllegalArgumentException(ObfuscationUtil.decodeText("", keyD, (short) ((keySeed | 0xffffd101) & (~keySeed | ~-12031))));
                }
                break;
            case 9:
                Object r0 = args[0];
                Response r22 = (Response) args[1];
                int value = IntSourceF.value();
                RetrofitUtils.check(r22, KeyTable.decodeA("", (short) ((~22039 & value) | (~value & 0x5617))));
                // The reverse rule holds for success: the response must be successful, the body
                // may be null, and the error reader is always null.
                if (r22.isSuccess()) {
                    result = new Result<>(r22, r0, null);
                } else {
                    throw new IllegalArgumentException(KeyTable.decodeB("", (short) (MaskSource.value() ^ 0xffffc8ec)));
                }
                break;
            default:
                result = null;
                break;
        }
        return result;
    }

    /**
     * The constructor does no checks of its own, so code that skips the factories can pair any
     * response with any body and error reader.
     */
    public Result(Response response, @Nullable T t, @Nullable ResponseBodyReader responseBodyReader) {
        this.raw = response;
        this.body = t;
        this.errorBody = responseBodyReader;
    }

    public static <T> Result<T> success(@Nullable T t, Response response) {
        return (Result<T>) invokeStatic(375936, t, response);
    }

    @Nullable
    public T getValue() {
        return (T)invoke(155557);
    }

    public static <T> Result<T> failure(ResponseBodyReader responseBodyReader, Response response) {
        return (Result<T>) invokeStatic(142601, responseBodyReader, response);
    }

    public int getCode() {
        return ((Integer)invoke(181484)).intValue();
    }

    @Nullable
    public ResponseBodyReader getError() {
        return (ResponseBodyReader)invoke(155559);
    }

    /**
     * Reports the raw response's success flag, not whether a body is present, since a successful
     * result may carry a null body.
     */
    public boolean isSuccess() {
        return ((Boolean)invoke(263585)).booleanValue();
    }

    public String getMessage() {
        return (String)invoke(17289);
    }

    public Response getStatus() {
        return (Response)invoke(350007);
    }

    @Override
    public String toString() {
        return (String)invoke(193764);
    }
    public Object dispatch(int op, Object... args) {
        return invoke(op, args);
    }
}
