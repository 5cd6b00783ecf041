/*
 * Wraps one prepared request as a call that may be run once, either synchronously or with a
 * listener, on a RawCall built lazily from the CallFactory and the ServiceMethod's request. The
 * public methods forward numeric ids to a private dispatch whose cases create, execute, enqueue or
 * cancel the raw call, report cancellation, copy the call, expose its request and convert a
 * Response into a Result. The fields rawCall, failure and executed are shared between these paths
 * and read or written under the object's lock. The canceled flag is volatile and set without that
 * lock, so a cancel may arrive before or after the raw call exists. A failure to create the raw
 * call is stored and replayed to later callers instead of being retried.
 */
package app.ui;

import java.io.IOException;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class ServiceCall<T> implements ApiCall<T> {

    /**
     * These inputs are fixed at construction, and the copy cases pass the same references to the
     * new instance.
     */
    public final CallFactory callFactory;public final Object[] args;public final Converter<ResponseBodyReader, T> responseConverter;
    /**
     * Created lazily by the first run or request lookup, then kept so that later request lookups
     * return this same call's request.
     */
    @Nullable
    @GuardedBy("this") public RawCall rawCall;

    /**
     * Holds the throwable from a failed createRawCall; once it is set, the synchronous run
     * rethrows it and the listener run reports it instead of building a new raw call.
     */
    @Nullable
    @GuardedBy("this") public Throwable failure;
    /**
     * Set by both run cases under the lock; a second run on the same instance throws
     * IllegalStateException, so running again needs a copy.
     */
    @GuardedBy("this") public boolean executed;
    /**
     * Volatile because the cancel case writes it outside the lock; each run path reads it after
     * leaving the lock and cancels the raw call itself if the flag is set.
     */
    public volatile boolean canceled;
    public final ServiceMethod serviceMethod;

    public ServiceCall(ServiceMethod serviceMethod, Object[] args,
                 CallFactory callFactory,
                 Converter<ResponseBodyReader, T> responseConverter) {
        super();
        this.serviceMethod = serviceMethod;
        this.args = args;
        this.callFactory = callFactory;
        this.responseConverter = responseConverter;
    }

    /**
     * Reaches the dispatch case that asks the CallFactory for a new call. It may throw, and
     * callers holding the lock record that throwable in failure.
     */
    private RawCall createRawCall() {
        return ((RawCall) dispatch(47534));
    }

    // Routes each call by its id, reduced modulo a key supplied at runtime
    private Object dispatch(int callId, Object... objectArgs) {
        try {
            Object callResult = null;

            switch (callId % (0x119c49ba ^ DispatchKey.value())) {
                // Detaches the body by rebuilding the Response around a NoContentResponseBody that
                // keeps only the content type and length; the original rawBody is read or closed
                // in this case.
                case 1: {
                    Response rawResponse = (Response) objectArgs[0];
                    ResponseBodyReader rawBody = rawResponse.body();
                    ResponseBuilder builder = rawResponse.newBuilder();
                    MediaType contentType = rawBody.contentType();
                    long contentLength = rawBody.contentLength();
                    builder.body(new NoContentResponseBody(contentType, contentLength));
                    Response response = builder.build();
                    int code = response.code();
                    // Any 2xx code counts as success. For example, 200 converts the body, 204 or
                    // 205 skip conversion, and 404 falls through to the failure branch.
                    if (code >= 200 && code < 300) {
                        if (code != 204 && code != 205) {
                            // Wraps rawBody so that an IOException raised while the converter
                            // reads it is kept in thrownException for the catch below.
                            CatchingBody catchingBody = new CatchingBody(rawBody);
                            try {
                                callResult = Result.success(responseConverter.convert(catchingBody), response);
                                break;
                            } catch (RuntimeException e) {
                                // Prefer the I/O error raised while reading the body
                                IOException cause = catchingBody.thrownException;
                                if (cause == null) {
                                    throw e;
                                }
                                throw cause;
                            }
                        }
                        // 204 and 205 carry no content to convert, so the body is closed and the
                        // Result holds null alongside the rebuilt Response.
                        rawBody.close();
                        callResult = Result.success((Object) null, response);
                        break;
                    }
                    // A non-2xx response keeps its buffered error body in a failure Result, and
                    // the finally block closes rawBody even if buffering throws.
                    try {
                        callResult = Result.failure(RetrofitUtils.buffer(rawBody), response);
                    } finally {
                        rawBody.close();
                    }
                    break;
                }
                case 3: {
                    // Builds a fresh raw call from the request that serviceMethod makes from args;
                    // a null from the factory becomes a NullPointerException instead of being
                    // returned.
                    CallFactory factory = callFactory;
                    Request request = serviceMethod.toRequest(args);
                    callResult = ((CallFactory) factory).newCall(request);
                    if (callResult == null) {
                        int key = SeedSource.next();
                        String message = TextCipher.decode("",
                                (short) (~11099 & key | ~key & 0x2b5b));
                        throw new NullPointerException(message);
                    }
                    break;
                }
                // Listener run: the lock covers the once-only check and lazy creation. The
                // listener is called outside the lock, either with the stored failure or through a
                // CallbackDispatcher enqueued on the raw call.
                case 457: {
                    ResponseListener responseListener = (ResponseListener) objectArgs[0];
                    int key = DispatchKey.value();
                    int key2 = DispatchKey.value();
                    RetrofitUtils.log(responseListener,
                            CryptoUtils.decode("", (short) ((key | 0x2f22) & (~key | ~12066)),
                            (short) ((key2 | 0x2dc4) & (~key2 | ~11716))));
                    RawCall call;
                    Throwable failure;

                    synchronized (this) {
                        if (executed) {
                            int stateKey = ConstantSource.value();
                            String message = NativeLoader.decode("",
                                    (short) ((stateKey | 0xffffafd3) & (~stateKey | ~-20525)));
                            throw new IllegalStateException(message);
                        }
                        executed = true;
                        call = rawCall;
                        failure = this.failure;
                        // Creation is tried only when there is neither a raw call nor an earlier
                        // failure. A throwable here is logged and stored, so the listener receives
                        // it and later request lookups see it.
                        if (call == null && failure == null) {
                            try {
                                call = rawCall = createRawCall();
                            } catch (Throwable e) {
                                failure = e;
                                RetrofitUtils.logError(failure);
                                this.failure = failure;
                            }
                        }
                    }
                    if (failure != null) {
                        responseListener.onError(this, failure);
                        break;
                    }
                    // The flag can be set after the lock is released, so checking it here lets a
                    // racing cancel still reach the raw call before it is enqueued.
                    if (canceled) {
                        call.cancel();
                    }
                    call.enqueue(new CallbackDispatcher(this, responseListener));
                    break;
                }
                // The flag is set first and rawCall is then read under the lock. If no raw call
                // exists yet, the flag alone makes a later run cancel it.
                case 735: {
                    canceled = true;
                    RawCall call;
                    synchronized (this) {
                        call = rawCall;
                    }

                    if (call != null) {
                        call.cancel();
                    }
                    break;
                }
                // Both copy cases build a new instance from the same inputs, with executed and
                // canceled false and no raw call or failure, so the copy can run even after this
                // one has.
                case 783:
                    callResult = new ServiceCall<>(this.serviceMethod, this.args, this.callFactory, this.responseConverter);
                    break;
                case 785:
                    callResult = new ServiceCall<>(this.serviceMethod, this.args, this.callFactory, this.responseConverter);
                    break;
                // Synchronous run: like the listener run it may happen only once, but a stored
                // failure is rethrown directly as an IOException, RuntimeException or Error.
                case 1059: {
                    RawCall call;
                    synchronized (this) {
                        if (executed) {
                            int key = ConstantSource.value();
                            String message = StringDecoder.decode("", (short) (~-28627 & key | ~key & ~0x6fd2));
                            throw new IllegalStateException(message);
                        }

                        executed = true;
                        if (failure != null) {
                            if (failure instanceof IOException) {
                                throw (IOException) failure;
                            } else if (failure instanceof RuntimeException) {
                                throw (RuntimeException) failure;
                            } else {
                                throw (Error) failure;
                            }
                        }

                        call = rawCall;
                        if (call == null) {
                            try {
                                // Lets the compiler accept catching an IOException passed through dispatch
                                if (false) {
                                    throw (IOException) null;
                                }
                                // The new call is stored only after createRawCall returns, so a
                                // failed attempt leaves rawCall null and failure set for later
                                // callers.
                                call = createRawCall();
                                rawCall = call;
                            } catch (IOException | RuntimeException | Error e) {
                                RetrofitUtils.logError(e);
                                failure = e;
                                throw e;
                            }
                        }
                    }

                    // A cancel that arrived before this point is applied before the raw call
                    // executes.
                    if (canceled) {
                        call.cancel();
                    }

                    // The Response from call.execute() is turned into a Result by parseResponse,
                    // which goes back through dispatch.
                    callResult = parseResponse(call.execute());
                    break;
                }
                // Reports true if this wrapper was cancelled, or if an existing raw call reports
                // itself cancelled; with no cancel and no raw call the result is false.
                case 2180: {
                    boolean wasCanceled = canceled;
                    boolean result = true;
                    if (!wasCanceled) {
                        synchronized (this) {
                            if (rawCall == null || !rawCall.isCanceled()) {
                                result = false;
                            }
                        }
                    }
                    callResult = result;
                    break;
                }
                // Returns the existing raw call's request, or creates the raw call to obtain it.
                // Creation failures are stored just as in the run cases, so later calls replay
                // them.
                case 2183:
                    synchronized (this) {
                        RawCall call = rawCall;
                        if (call != null) {
                            callResult = call.request();
                            break;
                        }

                        // A stored IOException is wrapped in a RuntimeException because this path
                        // declares no checked exception; other stored failures are rethrown as
                        // they are.
                        if (failure != null) {
                            if (!(failure instanceof IOException)) {
                                if (failure instanceof RuntimeException) {
                                    throw (RuntimeException) failure;
                                }
                                throw (Error) failure;
                            }
                            short key = (short) (SeedSource.next() ^ 0x1f51);
                            int key2 = SeedSource.next();
                            String message = StringDecoder.decodeWithKeys("", key,
                                    (short) ((key2 | 0x6085) & (~key2 | ~24709)));
                            Throwable cause = failure;
                            throw new RuntimeException(message, cause);
                        }

                        Throwable error;
                        try {
                            // Lets the compiler accept catching an IOException passed through dispatch
                            if (false) {
                                throw (IOException) null;
                            }
                            callResult = (rawCall = createRawCall()).request();
                            break;
                        } catch (RuntimeException e) {
                            error = e;
                        } catch (Error e) {
                            error = e;
                        } catch (IOException e) {
                            // The IOException is also stored, so later runs replay it.
                            failure = e;
                            // Decode the embedded message for the wrapping exception
                            short offset = (short) (OffsetSource.next() ^ 0x6b3b);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int decoded = codec.decode(codePoint);
                                short[] keys = KeyTable.VALUES;
                                short keyPart = keys[index % keys.length];
                                // The inner loop adds index to twice the offset, using XOR for the
                                // sum bits and a left-shifted AND for the carry until no carry
                                // remains; for example, 4 and 3 give 7.
                                int sum = offset + offset;
                                int carry = index;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                // Both bit expressions are identities: (a|b)&(~a|~b) is a XOR b,
                                // and the next line's (x&y)+(x|y) is x+y.
                                int shiftValue = (keyPart | sum) & (~keyPart | ~sum);
                                codes[index] = codec.encode((shiftValue & decoded) + (shiftValue | decoded));
                                index++;
                            }
                            String message = new String(codes, 0, index);
                            throw new RuntimeException(message, e);
                        }
                        // RuntimeExceptions and Errors from creation are logged, stored in failure
                        // and rethrown unchanged.
                        RetrofitUtils.logError(error);
                        failure = error;
                        throw error;
                    }
                default:
                    return null;
            }

            return (callResult);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Each public entry point passes a fixed id plus its arguments to dispatch and casts the
     * returned Object back to its declared type.
     */
    @Override
    public void enqueue(ResponseListener<T> callback) {
        dispatch(4778, callback);
    }

    @Override
    public boolean isCanceled() {
        return ((Boolean) dispatch(196625)).booleanValue();
    }
    @Override
    public void cancel() {
        dispatch(251353);
    }
    @Override
    public Result<T> execute() {
        return (Result) dispatch(264640);
    }
    @Override
    public ApiCall cloneCall() { return (ApiCall) dispatch(393994); }
    @Override
    public Object clone() {
        return (dispatch(203872));
    }

    public Result<T> parseResponse(Response response) {
        return (Result) dispatch(401854, response);
    }

    @Override
    public Request request() {
        return (Request) dispatch(105887);
    }

    public Object  invoke(int callId, Object... objectArgs) {
        return dispatch(callId, objectArgs);
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
