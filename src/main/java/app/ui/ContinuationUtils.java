package app.ui;

/** The continuation that resumes a computation: the background-work runtime resumes it on the thread that has the result. */
public final class ContinuationUtils {
    public static <T> Continuation2<T> intercepted(Continuation2<T> continuation) {
        return continuation;
    }
}
