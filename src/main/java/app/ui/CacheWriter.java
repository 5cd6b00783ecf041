// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class CacheWriter {
    public static String decodeString(String s, short a, short b) { return s; }

    /** The provided value, checked not null (a provider method's result). */
    public static <T> T write(T value, String message) {
        return NullChecks.checkNotNull(value, message);
    }

    /** Throws the exception a suspended computation ended in, when its result is one. */
    public static void throwOnFailure(Object result) {
        if (result instanceof BaseContinuation.Failure) {
            CacheWriter.<RuntimeException>rethrow(((BaseContinuation.Failure) result).exception);
        }
    }

    /** Closes a stream after the block that used it; a failure to close is added to the block's own failure. */
    public static void closeFinally(java.io.Closeable closeable, Throwable failure) throws java.io.IOException {
        if (closeable == null) {
            return;
        }
        if (failure == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            failure.addSuppressed(closeFailure);
        }
    }

    /** Closes a transaction after the block that used it; a failure to close is added to the block's own failure. */
    public static void closeFinally(Transaction transaction, Throwable failure) {
        if (transaction == null) {
            return;
        }
        if (failure == null) {
            transaction.close();
            return;
        }
        try {
            transaction.close();
        } catch (Throwable closeFailure) {
            failure.addSuppressed(closeFailure);
        }
    }

    /** The result of a computation that ended in the given exception. */
    public static Object wrap(Throwable exception) {
        return new BaseContinuation.Failure(exception);
    }

    /** The same check, as the quick-glance service's coroutine calls it. */
    public static void checkResult(Object result) {
        throwOnFailure(result);
    }

    /** The same check, as the database factory calls it. */
    public static void register(Object provided, String message) {
        write(provided, message);
    }

    /** The same check, as the session provider calls it. */
    public static void requireProvided(Object provided, String message) {
        write(provided, message);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
