// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class CacheWriter {
    public static String decodeString(String s, short a, short b) { return s; }

    /** Throws the exception a suspended computation ended in, when its result is one. */
    public static void throwOnFailure(Object result) {
        if (result instanceof BaseContinuation.Failure) {
            CacheWriter.<RuntimeException>rethrow(((BaseContinuation.Failure) result).exception);
        }
    }

    /** The same check, as the quick-glance service's coroutine calls it. */
    public static void checkResult(Object result) {
        throwOnFailure(result);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
