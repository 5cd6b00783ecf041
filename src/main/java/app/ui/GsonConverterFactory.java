/*
 * Builds Gson-backed converters for a Retrofit-style converter chain. create checks for and wraps
 * a Gson instance. Each converter request then asks that Gson for the TypeAdapter matching the
 * requested Type and wraps both in a body converter. Calls run through dispatchPrivate and
 * dispatchStatic, whose cases are chosen by the selector's remainder modulo a seed-derived value.
 * The three-argument case builds a GsonResponseBodyConverter, and the four-argument case builds a
 * GsonRequestBodyConverter.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class GsonConverterFactory extends ConverterFactory {
    /**
     * Shared by every converter this factory creates; it is set once in the constructor.
     */
    public final Gson gson;

    /**
     * Creates a factory that uses the given {@link Gson} instance for conversion.
     * Throws {@link NullPointerException} if {@code gson} is null.
     */
    public static GsonConverterFactory create(Gson gson) {
        return (GsonConverterFactory) dispatchStatic(276550, gson);
    }

    private Object dispatchPrivate(int i, Object... os) {
        int r = i % (0x119c49ba ^ Constants.seed());
        Object converter;
        switch (r) {
            case 2:
                Type type = (Type) os[0];
                Annotation[] annotations = (Annotation[]) os[1];
                Retrofit retrofit = (Retrofit) os[2];

                // Gson resolves and caches an adapter for the exact Type, so a generic type keeps
                // its type arguments when converting.
                TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
                converter = new GsonResponseBodyConverter<>(gson, adapter);
                break;
            case 3:
                Type type2 = (Type) os[0];
                Annotation[] annotations2 = (Annotation[]) os[1];
                Annotation[] annotations3 = (Annotation[]) os[2];
                Retrofit retrofit3 = (Retrofit) os[3];

                TypeAdapter<?> adapter2 = gson.getAdapter(TypeToken.get(type2));
                converter = new GsonRequestBodyConverter<>(gson, adapter2);
                break;
            default:
                return null;
        }
        return converter;
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x119c49ba ^ Constants.seed())) {
            case 6:
                Gson gson = (Gson) objArr[0];
                // A null Gson is rejected with a NullPointerException before any factory is made.
                if (gson == null) {
                    int value;
                    throw new NullPointerException(StringDecoder.decode("", (short) (((value = RandomSource.next()) | (-25290)) & ((~value) | (~(-25290)))), (short) (RandomSource.next() ^ 0xffffd31e)));
                }
                return new GsonConverterFactory(gson);
            default:
                return null;
        }
    }

    /**
     * Unlike create, this constructor does no null check on its argument.
     */
    public GsonConverterFactory(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public Converter<ResponseBodyReader, ?> createRequestConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return (Converter) dispatchPrivate(406176, type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> createResponseConverter(Type type, Annotation[] annotations, Annotation[] annotations2, Retrofit retrofit) {
        return (Converter) dispatchPrivate(116670, type, annotations, annotations2, retrofit);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchPrivate(i, objArr);
    }
}
