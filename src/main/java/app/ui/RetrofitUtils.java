package app.ui;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

/** Checks and helpers of the service proxies. */
public final class RetrofitUtils {
    private RetrofitUtils() {
    }

    /** A service must be an interface that extends no other. */
    public static <T> void checkService(Class<T> service) {
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (service.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }
    }

    public static <T> T check(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static <T> T log(T value, String message) {
        return check(value, message);
    }

    /** Rethrows the errors a caller must never swallow. */
    public static void log(Throwable error) {
        logError(error);
    }

    public static void logError(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }

    /** Reads a body fully, so it can be handed on after its connection is gone. */
    public static ResponseBodyReader buffer(ResponseBodyReader body) {
        BufferWriter buffer = new BufferWriter();
        buffer.write(body.source().readString(java.nio.charset.StandardCharsets.ISO_8859_1)
                .getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
        return ResponseBodyReader.create(body.contentType(), body.contentLength(), buffer);
    }

    public static RuntimeException parameterError(Method method, Throwable cause, String message, Object... args) {
        return returnError(method, cause, message, args);
    }

    public static RuntimeException returnError(Method method, String message, Object... args) {
        return returnError(method, null, message, args);
    }

    private static RuntimeException returnError(Method method, Throwable cause, String message, Object... args) {
        return new IllegalArgumentException(String.format(message, args) + "\n    for method "
                + method.getDeclaringClass().getSimpleName() + "." + method.getName(), cause);
    }

    public static Class<?> rawType(Type type) {
        if (type instanceof Class<?>) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            return java.lang.reflect.Array.newInstance(rawType(((GenericArrayType) type).getGenericComponentType()), 0)
                    .getClass();
        }
        if (type instanceof TypeVariable) {
            return Object.class;
        }
        if (type instanceof WildcardType) {
            return rawType(((WildcardType) type).getUpperBounds()[0]);
        }
        throw new IllegalArgumentException("Unexpected type " + type);
    }
}
