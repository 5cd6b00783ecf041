package app.ui;

/** Makes the error details of share-service calls with the app's response parser. */
public final class ErrorFactory {
    public static final ResponseParser parser = new ResponseParser(null);
    public static final ResponseParser instance = parser;
    public static final ErrorFactory INSTANCE = new ErrorFactory();

    /** A call answered with an error status: the error body is parsed into the service's code and message. */
    public static ErrorDetail fromDetails(String endPoint, int httpCode, String errorBody, String message) {
        return parser.buildResult(endPoint, httpCode, errorBody, message);
    }

    public static ErrorDetail fromMessage(String endPoint, String message) {
        return parser.buildMessage(endPoint, message);
    }

    /** A call that failed before the service answered: no connection. */
    public static ErrorDetail fromException(Throwable error, String message) {
        return parser.buildError(message, String.valueOf(error));
    }

    /** A call whose answer could not be used. */
    public ErrorDetail create(String endPoint, String message, String detail) {
        return parser.buildFallback(endPoint, message, detail);
    }
}
