/*
 * Runs server calls for a background task and reports each outcome to a listener as an integer
 * status plus a payload. Every helper method forwards to dispatch with a fixed opcode, and
 * dispatch picks a case from that opcode's remainder against a value returned by Constants.next().
 * A call starts from a signed request built from session data and goes through a
 * ServerCallExecutor. A successful ApiRequest is then mapped through the TaskCallback, and a
 * failed one becomes an ErrorDetail that is published. Exceptions are sorted into two error
 * statuses, and an InvalidArgument server error with matching message markers makes the call run
 * once more with retry turned off.
 */
package app.ui;

import android.content.Context;

import androidx.annotation.Nullable;

import com.fendaria.common.service.internal.model.ServerCallExecutor;
import com.fendaria.follow.region1.mgdl.R;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.UnknownServiceException;
import java.util.Objects;
import java.util.UUID;

public abstract class BaseServerTask implements Runnable {

    /**
     * Holds the string form of BaseServerTask's own Class object, so it reads the same in every
     * subclass and does not name the subclass.
     */
    public final String tag = BaseServerTask.class.toString();

    /**
     * Receives every status and payload pair that is published; the publishing case tests it for
     * null and then sends nothing, so a task built without a listener runs silently.
     */
    public final AppContext listener;
    /**
     * Android context used only to read string resources for error, exception and success texts.
     */
    public final Context context;
    /**
     * Supplies the device key, public key index, app id, access token and account ids that go into
     * signing, and the credentials used when no access token is present.
     */
    public final RegionInfo sessionStore;
    /**
     * Asked to ensure a device key exists before each executor-driven call, ahead of building the
     * signed request.
     */
    public final DeviceKeyManager gate;

    /**
     * Stores the four collaborators exactly as given, with no null checks; later code dereferences
     * context, sessionStore and gate directly and tests only listener for null.
     */
    public BaseServerTask(
            AppContext listener,
            Context context,
            RegionInfo sessionStore,
            DeviceKeyManager gate) {
        this.context = context;
        this.listener = listener;
        this.sessionStore = sessionStore;
        this.gate = gate;
    }

    /**
     * Statuses sent by this class are 1 with a non-null mapped result, 2 with an ErrorDetail for a
     * failed request or one of four exception types, and 3 with an ErrorDetail for any other
     * exception.
     */
    public void publish(int status, @Nullable Object payload) throws Throwable {
        dispatch(280866, status, payload);
    }
    /**
     * Handles a call that is already built; the matching case casts signedCall to AccountResult,
     * so any other SignedCall type fails with ClassCastException.
     */
    public <T, S> void execute(SignedCall<S> signedCall, TaskCallback<T, S> taskCallback, String tag) throws Throwable {
        dispatch(311114, signedCall, taskCallback, tag);
    }
    /**
     * Entry point for a fresh call through an executor; the matching case forwards to runCall with
     * allowRetry set to true, which permits at most one repeat.
     */
    public <T, S> void runWithExecutor(Object context, ServerCallExecutor<S> executor, TaskCallback<T, S> taskCallback, String featureTag) throws Throwable {
        dispatch(4324, context, executor, taskCallback, featureTag);
    }

    /**
     * The result is cast to ErrorDetail, so the case reached must return one; a null result passes
     * the cast and is then published as the payload.
     */
    private <S> ErrorDetail callServer(ApiRequest<S> request, String accountId, String featureTag) throws Throwable {
        return (ErrorDetail) dispatch(345688, request, accountId, featureTag);
    }

    /**
     * Its String result is handed to executor.createSignedRequestCall as the argument for the
     * signed request.
     */
    private String toAccountId(Object context) throws Throwable {
        return (String) dispatch(272232, context);
    }

    /**
     * Takes the exception together with the account id that was read before the failing step, so
     * either can be used when the error is built.
     */
    private void reportException(Exception ex, String accountId) throws Throwable {
        dispatch(43220, ex, accountId);
    }

    /**
     * allowRetry is checked only when the failed request carries a ServerError; passing false
     * makes every such error get published directly.
     */
    private <T, S> void runCall(Object context, ServerCallExecutor<S> executor, TaskCallback<T, S> taskCallback, String featureTag, Boolean allowRetry) throws Throwable {
        dispatch(56184, context, executor, taskCallback, featureTag, allowRetry);
    }

    /**
     * Receives the value the TaskCallback already mapped from a successful request, along with the
     * context needed to describe it.
     */
    private <T, S> void handleResult(T result, String accountId, String featureTag, ApiRequest<S> request) throws Throwable {
        dispatch(306803, result, accountId, featureTag, request);
    }

    // Routes an operation code to its implementation; resource strings are read reflectively.
    public Object dispatch(int opcode, Object... args) throws Throwable {
        // Stays null for every case that does not assign it and for the default branch, so
        // void-style opcodes return null to perform callers.
        Object result = null;
        // All wrappers pass positive opcodes, so the remainder is never negative whatever the sign
        // of the divisor; a divisor of zero makes the modulo throw ArithmeticException, and a
        // remainder with no case returns null.
        switch (opcode % (0x119c49ba ^ Constants.next())) {
            case 1: {
                int status = (Integer) args[0];
                Object payload = args[1];
                // Sends nothing when no listener is set; otherwise post builds the message and
                // send delivers it.
                if (listener != null) {
                    listener.post(status, payload).send();
                }
                break;
            }
            case 2: {
                SignedCall call = (SignedCall) args[0];
                TaskCallback taskCallback = (TaskCallback) args[1];
                String featureTag = (String) args[2];
                // This cast and the id lookup below sit outside the try, so a wrong SignedCall
                // type or a null info or id propagates out of dispatch instead of being reported.
                AccountResult accountResult = (AccountResult) call;
                String accountId = accountResult.getInfo().getId().toString();
                try {
                    ApiRequest request = accountResult.getRequest();
                    // isSuccessful alone decides whether the request is mapped to a result or
                    // turned into an error; there is no retry on this path.
                    if (request.isSuccessful()) {
                        handleResult(taskCallback.map(request), accountId, featureTag, request);
                    } else {
                        // The error built from the failed request is published as status 2 without
                        // checking its type or server code.
                        ErrorDetail errors = callServer(request, accountId, featureTag);
                        this.publish(2, errors);
                    }
                } catch (Exception ex) {
                    reportException(ex, accountId);
                }
                break;
            }
            case 3:
                // Always supplies true for allowRetry, so a call entered here can be repeated
                // once; the repeat itself passes false.
                runCall((Object) args[0], (ServerCallExecutor) args[1], (TaskCallback) args[2], (String) args[3], Boolean.valueOf(true));
                break;
            case 8: {
                ApiRequest request3 = (ApiRequest) args[0];
                String accountId4 = (String) args[1];
                String featureTag3 = (String) args[2];
                // The string RequestSigner.executeRequest returns for the request is placed into
                // the error detail below.
                String url = RequestSigner.executeRequest(request3);
                int detailClassSeed = KeySource.next();
                int detailClassSeed2 = KeySource.next();
                String detailClassName = (NativeLoader.decodeText("",
                        (short) ((detailClassSeed | 0xffffa4a5) & (~detailClassSeed | ~-23387)),
                        (short) ((detailClassSeed2 | 0xffffb7c1) & (~detailClassSeed2 | ~-18495))));
                Class[] detailParamTypes = {int.class};
                Object[] detailArgs = {R.string.task_base_error_detail_container};
                int detailNameSeed = MaskSource.next();
                short detailNameShift = (short) ((detailNameSeed | 0xffffc303) & (~detailNameSeed | ~-15613));
                int[] detailNameChars = new int["".length()];
                CodePointIterator detailNameIterator = new CodePointIterator("");
                int detailNameLength = 0;
                while (detailNameIterator.hasNext()) {
                    int codePoint = detailNameIterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    detailNameChars[detailNameLength] = mapper.fromIndex(mapper.toIndex(codePoint)
                            - ((detailNameShift & detailNameLength) + (detailNameShift | detailNameLength)));
                    detailNameLength++;
                }
                String detailMethodName = new String(detailNameChars, 0, detailNameLength);
                // The feature tag is formatted into this resource text; the resulting message
                // becomes the last argument of the error detail.
                Object detailFormat = context.getString(R.string.task_base_error_detail_container);
                String errorMessage = String.format((String) detailFormat, featureTag3);
                short errorClassOffset = (short) (MaskSource.next() ^ 0xffffe4ce);
                int errorClassSeed = MaskSource.next();
                short errorClassShift = (short) ((errorClassSeed | 0xfffff130) & (~errorClassSeed | ~-3792));
                int[] errorClassChars = new int["".length()];
                CodePointIterator errorClassIterator = new CodePointIterator("");
                int errorClassLength = 0;
                while (errorClassIterator.hasNext()) {
                    int codePoint = errorClassIterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int index = mapper.toIndex(codePoint);
                    int sum = errorClassOffset;
                    int carry = errorClassLength;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    errorClassChars[errorClassLength] = mapper.fromIndex((sum & index) + (sum | index) - errorClassShift);
                    errorClassLength++;
                }
                String errorClassName = (new String(errorClassChars, 0, errorClassLength));
                Class[] errorParamTypes = {int.class};
                Object[] errorArgs = {R.string.task_base_error_container};
                short errorNameOffset = (short) (SeedSource.next() ^ 0xffffb875);
                int errorNameSeed = SeedSource.next();
                short errorNameShift = (short) ((errorNameSeed | 0xffffee71) & (~errorNameSeed | ~-4495));
                int[] errorNameChars = new int["".length()];
                CodePointIterator errorNameIterator = new CodePointIterator("");
                int errorNameLength = 0;
                while (errorNameIterator.hasNext()) {
                    int codePoint = errorNameIterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int shifted = mapper.toIndex(codePoint)
                            - ((errorNameOffset & errorNameLength) + (errorNameOffset | errorNameLength));
                    errorNameChars[errorNameLength] = mapper.fromIndex((shifted & errorNameShift) + (shifted | errorNameShift));
                    errorNameLength = (errorNameLength & 1) + (errorNameLength | 1);
                }
                String errorMethodName = new String(errorNameChars, 0, errorNameLength);
                Object errorFormat = context.getString(R.string.task_base_error_container);
                String.format((String) errorFormat, accountId4, errorMessage, url);
                // Builds the returned error from the request's endpoint route path, its response
                // code, the signer string and the formatted message; a null along the endpoint,
                // route or path chain throws NullPointerException.
                result = ErrorFactory.fromDetails(
                    request3.getEndpoint().getRoute().getPath().toString(),
                    request3.getCode(),
                    url,
                    errorMessage
                );
                break;
            }
            case 9: {
                Object obj = args[0];
                // Initialization runs before any session value is read, on every call of this
                // case.
                Initializer.initialize();
                String deviceKey;
                // Falls back to a fixed UUID when no device key is stored, so UUID.fromString
                // never receives null; a stored key that is not UUID text makes fromString throw
                // IllegalArgumentException.
                if (sessionStore.readDeviceKey() == null) {
                    deviceKey = new UUID(0, 0).toString();
                } else {
                    deviceKey = sessionStore.readDeviceKey();
                }
                PublicKeyIndex publicKeyIndex;
                // Uses the Development index when none is stored, so signing always gets a
                // non-null index.
                if (sessionStore.getPublicKeyIndex() == null) {
                    publicKeyIndex = PublicKeyIndex.Development;
                } else {
                    publicKeyIndex = sessionStore.getPublicKeyIndex();
                }
                String uamAccessToken = sessionStore.readUamAccessToken();
                // A present access token selects the account id stored with it; otherwise the
                // account id comes from the stored credentials, and both branches pass the same
                // app id, device key, index, object and flags.
                if (TimeUtils.isPresent(uamAccessToken)) {
                    result = RequestSigner.buildSignedRequest(
                            sessionStore.getAppId(),
                            sessionStore.readUamAccountId(),
                            UUID.fromString(deviceKey),
                            publicKeyIndex,
                            obj,
                            false,
                            true
                    );
                } else {
                    // If readCredentials returns null, the getAccountId call below throws
                    // NullPointerException out of this case.
                    AccountCredentials credentials = sessionStore.readCredentials();
                    result = RequestSigner.buildSignedRequest(
                            sessionStore.getAppId(),
                            credentials.getAccountId(),
                            UUID.fromString(deviceKey),
                            publicKeyIndex,
                            obj,
                            false,
                            true
                    );
                }
                break;
            }
            case 10: {
                Exception ex3 = (Exception) args[0];
                String accountId5 = (String) args[1];
                // These four exception types become status 2 with an error keyed by account id,
                // and every other exception becomes status 3 with an error built from the
                // exception itself.
                if ((ex3 instanceof UnknownServiceException) || (ex3 instanceof MalformedJsonException) || (ex3 instanceof IllegalStateException) || (ex3 instanceof IllegalArgumentException)) {
                    Object[] formatArgs = {ex3.toString()};
                    int classSeed = KeySource.next();
                    int classSeed2 = KeySource.next();
                    String messageClassName = (ProtocolMapping.decodePair("",
                            (short) ((classSeed | 0xffffbbf3) & (~classSeed | ~-17421)),
                            (short) (~-12849 & classSeed2 | ~classSeed2 & ~0x3230)));
                    Class[] messageParamTypes = {int.class, Object[].class};
                    Object[] messageArgs = {R.string.server_call_exception, formatArgs};
                    String messageMethodName = ShiftDecoder.decode("",
                            (short) (MaskSource.next() ^ 0xffff8c19));
                    // The resource text is formatted with the exception's toString, which includes
                    // its class name and message.
                    Object errorFmt = context.getString(R.string.server_call_exception, formatArgs);
                    // This error carries the account id and the formatted text, not the exception
                    // object.
                    ErrorDetail detail = ErrorFactory.fromMessage(
                            accountId5,
                            (String) errorFmt
                    );
                    String logClassName = (KeyTable.decodeClass("",
                            (short) (MaskSource.next() ^ 0xffff8ea1)));
                    Class[] logParamTypes = {int.class};
                    Object[] logArgs = {R.string.task_base_exception_container};
                    int nameSeed = SeedSource.next();
                    short nameMask = (short) ((nameSeed | 0xffff9b37) & (~nameSeed | ~-25801));
                    short nameStep = (short) (SeedSource.next() ^ 0xffffc358);
                    int[] nameChars = new int["".length()];
                    CodePointIterator nameIterator = new CodePointIterator("");
                    int nameLength = 0;
                    while (nameIterator.hasNext()) {
                        int codePoint = nameIterator.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        nameChars[nameLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (nameLength * nameStep ^ nameMask));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = nameLength ^ carry;
                            carry = (nameLength & carry) << 1;
                            nameLength = partial;
                        }
                    }
                    String logMethodName = new String(nameChars, 0, nameLength);
                    Object logFormat = context.getString(R.string.task_base_exception_container);
                    String.format((String) logFormat, ex3.getLocalizedMessage());
                    // Status 2 marks these exceptions as ordinary call errors, the same status
                    // used for failed requests.
                    publish(2, detail);
                } else {
                    Object[] formatArgs = {ex3.toString()};
                    int classSeed = KeySource.next();
                    short classShift = (short) ((classSeed | 0xfffff84c) & (~classSeed | ~-1972));
                    int[] classChars = new int["".length()];
                    CodePointIterator classIterator = new CodePointIterator("");
                    int classLength = 0;
                    while (classIterator.hasNext()) {
                        int codePoint = classIterator.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int index = mapper.toIndex(codePoint);
                        int doubled = classShift + classShift;
                        int sum = (doubled & classShift) + (doubled | classShift);
                        int carry = classLength;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        classChars[classLength] = mapper.fromIndex(sum + index);
                        int increment = 1;
                        while (increment != 0) {
                            int partial = classLength ^ increment;
                            increment = (classLength & increment) << 1;
                            classLength = partial;
                        }
                    }
                    String messageClassName = (new String(classChars, 0, classLength));
                    Class[] messageParamTypes = {int.class, Object[].class};
                    Object[] messageArgs = {R.string.server_call_exception, formatArgs};
                    int nameSeed = OffsetSource.next();
                    int nameSeed2 = OffsetSource.next();
                    String messageMethodName = StringDecoder.decodeTwo("",
                            (short) ((nameSeed | 0x5ad2) & (~nameSeed | ~23250)),
                            (short) (~339 & nameSeed2 | ~nameSeed2 & 0x153));
                    Object fmt = context.getString(R.string.server_call_exception, formatArgs);
                    // Unlike the branch above, this error wraps the exception object together with
                    // the formatted text.
                    ErrorDetail detail = ErrorFactory.fromException(
                            ex3,
                            (String) fmt
                    );
                    int logClassSeed = ShiftSource.next();
                    String logClassName = (CharShiftDecoder.decode("",
                            (short) ((logClassSeed | 0xffff8d74) & (~logClassSeed | ~-29324))));
                    Class[] logParamTypes = {int.class};
                    Object[] logArgs = {R.string.task_base_exception_container};
                    int logNameSeed = OffsetSource.next();
                    String logMethodName = ProtocolMapping.next("",
                            (short) ((logNameSeed | 0x444c) & (~logNameSeed | ~17484)));
                    Object logFormat = context.getString(R.string.task_base_exception_container);
                    String.format((String) logFormat, ex3.getLocalizedMessage());
                    // Status 3 separates unexpected exceptions from the request and response
                    // errors published with status 2.
                    publish(3, detail);
                }
                break;
            }
            case 11: {
                Object apiSignedContext = args[0];
                ServerCallExecutor executor2 = (ServerCallExecutor) args[1];
                TaskCallback taskCallback3 = (TaskCallback) args[2];
                String featureTag4 = (String) args[3];
                Boolean allowRetry = (Boolean) args[4];
                try {
                    // Runs before the signed call is created, so the device key is in place when
                    // the account id is derived and signed.
                    this.gate.ensureDeviceKey();
                    // IOException thrown here or by ensureDeviceKey is caught by the outer handler
                    // and published as status 3; other runtime exceptions from these lines
                    // propagate out of dispatch.
                    AccountResult accountResult3 = (AccountResult) executor2.createSignedRequestCall(
                            this.toAccountId(apiSignedContext)
                    );
                    // Read before the inner try, so the account id is available to reportException
                    // for any failure that follows.
                    String accountId6 = accountResult3.getInfo().getId().toString();
                    try {
                        ApiRequest request4 = accountResult3.getRequest();
                        if (request4.isSuccessful()) {
                            handleResult(taskCallback3.map(request4), accountId6, featureTag4, request4);
                        } else {
                            ErrorDetail errors3 = callServer(request4, accountId6, featureTag4);
                            // The error is published at once unless retry is allowed, the error is
                            // a ServerError and the context is non-null; for example, the repeated
                            // call passes false and always stops here.
                            if (!allowRetry || !(errors3 instanceof ServerError) || apiSignedContext == null) {
                                publish(2, errors3);
                            } else if (((ServerError) errors3).getServerCode() != ServerCode.InvalidArgument) {
                                this.publish(2, errors3);
                            } else {
                                // Retries once without retry when the server message matches both markers.
                                String serverMessage = Objects.requireNonNull(((ServerError) errors3).getServerMessage());
                                short markerKey = (short) (SeedSource.next() ^ 0xffffc37d);
                                int markerSeed = SeedSource.next();
                                String firstMarker = MessageDecoder.decode("", markerKey,
                                        (short) ((markerSeed | 0xffffc33f) & (~markerSeed | ~-15553)));
                                // Both marker checks must pass; a message missing the first marker
                                // is published as status 2 without the second one being built.
                                if (!serverMessage.contains(firstMarker)) {
                                    this.publish(2, errors3);
                                } else {
                                    String serverMessage2 = Objects.requireNonNull(((ServerError) errors3).getServerMessage());
                                    int tableSeed = MaskSource.next();
                                    short tableOffset = (short) (~-11338 & tableSeed | ~tableSeed & ~0x2c49);
                                    int[] markerChars = new int["".length()];
                                    CodePointIterator markerIterator = new CodePointIterator("");
                                    int markerLength = 0;
                                    while (markerIterator.hasNext()) {
                                        int codePoint = markerIterator.next();
                                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                        int index = mapper.toIndex(codePoint);
                                        short[] shifts = KeyTable.SHIFTS;
                                        short shift = shifts[markerLength % shifts.length];
                                        int sum = tableOffset;
                                        int carry = markerLength;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        markerChars[markerLength] = mapper.fromIndex(index - ((shift | sum) & (~shift | ~sum)));
                                        int increment = 1;
                                        while (increment != 0) {
                                            int partial = markerLength ^ increment;
                                            increment = (markerLength & increment) << 1;
                                            markerLength = partial;
                                        }
                                    }
                                    String secondMarker = new String(markerChars, 0, markerLength);
                                    // With both markers present the call runs again with
                                    // allowRetry false, so a second InvalidArgument error reaches
                                    // the first publish branch and the call cannot loop.
                                    if (serverMessage2.contains(secondMarker)) {
                                        this.runCall(apiSignedContext, executor2, taskCallback3, featureTag4, Boolean.valueOf(false));
                                    } else {
                                        this.publish(2, errors3);
                                    }
                                }
                            }
                        }
                    } catch (Exception ex4) {
                        // Catches failures from mapping, error building and the repeat alike, and
                        // reports them with the account id from the first attempt.
                        reportException(ex4, accountId6);
                    }
                } catch (IOException ex42) {
                    int messageSeed = SaltSource.next();
                    // This error wraps the IOException together with text produced by
                    // KeyTable.decodeRaw rather than a resource string.
                    ErrorDetail detail2 = ErrorFactory.fromException(
                            ex42,
                            KeyTable.decodeRaw("", (short) ((messageSeed | 0x495f) & (~messageSeed | ~18783)))
                    );
                    int classSeed = SeedSource.next();
                    String logClassName = (ObfuscationUtil.decodeText("",
                            (short) ((classSeed | 0xffff8511) & (~classSeed | ~-31471)),
                            (short) (SeedSource.next() ^ 0xffffe140)));
                    Class[] logParamTypes = {int.class};
                    Object[] logArgs = {R.string.task_base_exception_container};
                    short nameShift = (short) (OffsetSource.next() ^ 0x340d);
                    int[] nameChars = new int["".length()];
                    CodePointIterator nameIterator = new CodePointIterator("");
                    int nameLength = 0;
                    while (nameIterator.hasNext()) {
                        int codePoint = nameIterator.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int index = mapper.toIndex(codePoint);
                        int doubled = (nameShift & nameShift) + (nameShift | nameShift);
                        int sum = (doubled & nameShift) + (doubled | nameShift);
                        int carry = nameLength;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        nameChars[nameLength] = mapper.fromIndex(index - sum);
                        nameLength = (nameLength & 1) + (nameLength | 1);
                    }
                    String logMethodName = new String(nameChars, 0, nameLength);
                    Object logFormat = context.getString(R.string.task_base_exception_container);
                    String.format((String) logFormat, ex42.getLocalizedMessage());
                    // Status 3 is used because the failure happened before any response could be
                    // inspected.
                    this.publish(3, detail2);
                }
                break;
            }
            case 12: {
                Object context2 = args[0];
                String featureTag5 = (String) args[1];
                String accountId7 = (String) args[2];
                ApiRequest request5 = (ApiRequest) args[3];
                // A null result from mapping is treated as an unexpected response and becomes
                // status 2, so status 1 is only ever sent with a non-null payload.
                if (context2 == null) {
                    int classSeed = PadSource.next();
                    String errorClassName = (KeyTable.decodeSpec("",
                            (short) ((classSeed | 0x4bd2) & (~classSeed | ~19410))));
                    Class[] errorParamTypes = {int.class};
                    Object[] errorArgs = {R.string.error_unexpected_response};
                    int nameSeed = ShiftSource.next();
                    int nameSeed2 = ShiftSource.next();
                    String errorMethodName = NativeLoader.decodeText("",
                            (short) (~-6667 & nameSeed | ~nameSeed & ~0x1a0a),
                            (short) ((nameSeed2 | 0xffffae00) & (~nameSeed2 | ~-20992)));
                    Object errorText = context.getString(R.string.error_unexpected_response);
                    String error = (String) errorText;
                    String message = request5.toString();
                    // The error joins the feature tag, the unexpected-response resource text and
                    // the request's toString.
                    ErrorDetail errorDetail = ErrorFactory.INSTANCE.create(featureTag5, error, message);
                    publish(2, errorDetail);
                } else {
                    int classSeed = MaskSource.next();
                    String successClassName = (KeyTable.decodeShift("",
                            (short) (~-7083 & classSeed | ~classSeed & ~0x1baa)));
                    Class[] successParamTypes = {int.class};
                    Object[] successArgs = {R.string.task_base_success_container};
                    int nameSeed = KeySource.next();
                    int nameSeed2 = KeySource.next();
                    String successMethodName = ShiftDecoder.decodePair("",
                            (short) (~-5347 & nameSeed | ~nameSeed & ~0x14e2),
                            (short) ((nameSeed2 | 0xffffddaa) & (~nameSeed2 | ~-8790)));
                    Object successFormat = context.getString(R.string.task_base_success_container);
                    String.format(
                            (String) successFormat,
                            featureTag5,
                            accountId7,
                            context2
                    );
                    // The mapped value itself is the payload, so the listener receives whatever
                    // type the TaskCallback returned.
                    publish(1, context2);
                }
                break;
            }
            // Unmatched remainders do nothing and return the initial null.
            default:
                break;
        }
        return result;
    }

    /**
     * Passes opcode and args straight through; an Object[] given as args arrives in dispatch as
     * that same array, not wrapped in another one.
     */
    public Object perform(int opcode, Object... args) throws Throwable {
        return dispatch(opcode, args);
    }

}
