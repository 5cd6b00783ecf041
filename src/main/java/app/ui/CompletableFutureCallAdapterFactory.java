/*
 * Retrofit call-adapter factory that only claims return types whose raw type is CompletableFuture.
 * get forwards its arguments to the dispatched handler, which requires a type argument and then
 * picks an adapter by the future's element type. A Result element gets a ResultCallAdapter over
 * Result's own type argument, and any other element gets a BodyCallAdapter over the element
 * itself. A CompletableFuture or Result with no type argument raises IllegalStateException with a
 * message decoded at runtime.
 */
package app.ui;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

public final class CompletableFutureCallAdapterFactory extends CallAdapterFactory2 {

    public static final CallAdapterFactory2 INSTANCE = new CompletableFutureCallAdapterFactory();

    // Selects the operation by the remainder of the call code.
    private Object handle(int i, Object... objArr) {
        switch (i % (0x119c49ba ^ Constants.key())) {
            case 1:
                Type type = (Type) objArr[0];
                Annotation[] annotationArr = (Annotation[]) objArr[1];
                Retrofit retrofit = (Retrofit) objArr[2];
                // Returning null tells Retrofit that this factory does not handle the type, so
                // later factories are tried.
                if (RetrofitUtils.getRawType(type) != CompletableFuture.class) {
                    return null;
                }
                if (!(type instanceof ParameterizedType)) {
                    // The error message is built one character at a time: each code point is
                    // shifted by a key from KeyProvider plus the index, mixed with a repeating
                    // KeyTable mask.
                    int seed = KeyProvider.value();
                    short key = (short) (~-7537 & seed | ~seed & ~0x1d70);
                    int[] codes = new int[""
                            .length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharDecoder decoder = CharDecoder.of(ch);
                        int offset = decoder.offset(ch);
                        short[] keys = KeyTable.KEYS;
                        short mask = keys[index % keys.length];
                        int shifted = key + index;
                        codes[index] = decoder.fromCode(offset - (~shifted & mask | ~mask & shifted));
                        index++;
                    }
                    String message = new String(codes, 0, index);
                    throw new IllegalStateException(message);
                }
                // Example: for CompletableFuture<Result<User>> the bound is Result<User>, so a
                // ResultCallAdapter over User is built; for CompletableFuture<User>, a
                // BodyCallAdapter over User.
                Type parameterUpperBound = RetrofitUtils.getParameterUpperBound(0, (ParameterizedType) type);
                if (RetrofitUtils.getRawType(parameterUpperBound) != Result.class) {
                    return new BodyCallAdapter<>(parameterUpperBound);
                }
                if (parameterUpperBound instanceof ParameterizedType) {
                    return new ResultCallAdapter<>(RetrofitUtils.getParameterUpperBound(0, (ParameterizedType) parameterUpperBound));
                }
                // A Result with no type argument is rejected the same way, with a message decoded
                // by StringDecoder.
                short first = (short) (Constants.key() ^ 0x6a2b);
                int seed = Constants.key();
                String message = StringDecoder.decode("",
                        first, (short) ((seed | 0x5c62) & (~seed | ~23650)));
                throw new IllegalStateException(message);
            default:
                return null;
        }
    }

    @Override
    @Nullable
    public CallAdapter<?, ?> get(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        return (CallAdapter) handle(427780, type, annotationArr, retrofit);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
