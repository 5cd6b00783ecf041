/*
 * Uploads patient data and fetches the server clock through a share service, and answers
 * account-id lookups from the repository. Every public method and dispatch goes through handle,
 * whose switch takes the id modulo a runtime-derived divisor and forwards unmatched indexes to
 * AbstractShareService. The upload and clock cases synchronize on this instance, so they never
 * overlap on one loader. Both build a request URL from the repository's host name, start work only
 * when authorize passes, and launch a task through a listener from createSyncListener. Any
 * Throwable escaping handle is rethrown unwrapped.
 */
package app.ui;

import android.content.Context;

import com.fendaria.bulk.internal.model.PostPatientData2Body;
import com.fendaria.common.service.internal.model.ShareServiceFactory;
import com.fendaria.common.service.internal.model.SignedRequestBody;
import com.fendaria.follow.region1.mgdl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class SharedDataLoader extends AbstractShareService implements SyncState {
    /**
     * Selects the signed endpoint, and for uploads it also selects the DeviceKeyManager instead of
     * the account store.
     */
    public final boolean useSignedRequest;
    /**
     * Supplies the host name, access tokens and credentials; the cases below test it for null
     * before reading from it.
     */
    public final RegionInfo repository;

    /**
     * Holder and context are each checked through Preconditions2.requireStateNonNull before the
     * fields are assigned.
     */
    public SharedDataLoader(ShareServiceHolder holder, Context context, boolean useSignedRequest) throws Throwable {
        super(holder, context);
        // Decodes the parameter name used by the null check below.
        int seed = IntSource.get();
        // key is seed XOR 0x267f, kept to 16 bits; each code point is then lowered by its index
        // XOR key, so with key 5 the point at index 2 drops by 7.
        short key = (short) (~9855 & seed | ~seed & 0x267f);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            codes[length] = codec.encode(codec.decode(codePoint) - (~length & key | ~key & length));
            length++;
        }
        Preconditions2.requireStateNonNull(holder, new String(codes, 0, length));
        // base and step set the per-index offset for the context message: offset = 2*base +
        // index*step.
        short base = (short) (IntSourceF.get() ^ 0x5236);
        short step = (short) (IntSourceF.get() ^ 0x7bf2);
        int[] contextCodes = new int["".length()];
        CodePointReader contextReader = new CodePointReader("");
        int contextLength = 0;
        while (contextReader.hasNext()) {
            int codePoint = contextReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int decoded = codec.decode(codePoint);
            short[] keys = KeyTable.KEYS;
            short mask = keys[contextLength % keys.length];
            // This carry loop adds base to itself without using +; for example, base 3 gives
            // partial 0 and carry 6, and then 6.
            int sum = base;
            int carry = base;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int offset = sum + contextLength * step;
            // This is mask XOR offset written with AND and OR; for example, 5 and 3 give 7 & ~1 =
            // 6.
            int value = (mask | offset) & (~mask | ~offset);
            // Adds the decoded point into value with the same carry loop, so the output point is
            // decoded + (mask XOR offset).
            while (decoded != 0) {
                int partial = value ^ decoded;
                decoded = (value & decoded) << 1;
                value = partial;
            }
            contextCodes[contextLength] = codec.encode(value);
            // Increments contextLength by one through the carry loop; it is both the write
            // position and the count used to build the String.
            int increment = 1;
            while (increment != 0) {
                int partial = contextLength ^ increment;
                increment = (contextLength & increment) << 1;
                contextLength = partial;
            }
        }
        Preconditions2.requireStateNonNull(context, new String(contextCodes, 0, contextLength));
        this.useSignedRequest = useSignedRequest;
        repository = holder.getShareServiceRepository();
    }

    private final Date fetchServerTime() {
        return (Date) handle(108035);
    }

    // Routes an encoded call id to the matching implementation.
    private Object handle(int id, Object... args) {
        try {
            Object result = null;
            int index = id % (0x119c49ba ^ Constants.get());
            switch (index) {
                case 1:
                    {
                        // args must hold a PostPatientData2Body (or null) followed by a
                        // ResultCallback5; other types fail with a ClassCastException.
                        PostPatientData2Body body = (PostPatientData2Body) args[0];
                        ResultCallback5 callback = (ResultCallback5) args[1];
                        // Holding the monitor serializes this upload with the server-time wait in
                        // case 10 on the same loader.
                        synchronized (this) {
                            String url;
                            // The URL comes from a request built on the signed or unsigned factory
                            // endpoint for the repository's host, and it is used only in the error
                            // message and in authorize.
                            if (useSignedRequest) {
                                RegionInfo repository = this.repository;
                                if (repository == null) {
                                    Preconditions2.unreachable();
                                    throw null;
                                }
                                url = ShareServiceFactory.instance(repository.getHostName()).signed(new SignedRequestBody(""))
                                        .request().url().toString();
                            } else {
                                RegionInfo repository = this.repository;
                                if (repository == null) {
                                    Preconditions2.unreachable();
                                    throw null;
                                }
                                url = ShareServiceFactory.instance(repository.getHostName()).unsigned(new SignedRequestBody(""))
                                        .request().url().toString();
                            }
                            // A null body is reported to the callback as an error instead of being
                            // uploaded; a null body with a null callback ends at
                            // Preconditions2.unreachable.
                            if (body == null) {
                                LabelText done;
                                if (callback != null) {
                                    ResponseParser parser = ErrorFactory.parser;
                                    Context context = getContext();
                                    // classKey and classStep drive the class-name decode: each
                                    // point is lowered by (index*classStep) XOR classKey.
                                    short classKey = (short) (Constants.get() ^ 0x103f);
                                    int classSeed = Constants.get();
                                    short classStep = (short) ((classSeed | 0x1adc) & (~classSeed | ~6876));
                                    int[] classCodes = new int["".length()];
                                    CodePointReader classReader = new CodePointReader("");
                                    int classLength = 0;
                                    while (classReader.hasNext()) {
                                        int codePoint = classReader.next();
                                        CharCodec codec = CharCodec.forChar(codePoint);
                                        int decoded = codec.decode(codePoint);
                                        int offset = classLength * classStep;
                                        classCodes[classLength] = codec.encode(decoded - ((offset | classKey) & (~offset | ~classKey)));
                                        // (n & 1) + (n | 1) equals n + 1; for example, 2 gives 0 +
                                        // 3 = 3 and 3 gives 1 + 3 = 4.
                                        classLength = (classLength & 1) + (classLength | 1);
                                    }
                                    // Loads the message template through reflection.
                                    Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                                    // The looked-up method takes one int, here the cannot_be_null
                                    // string resource id, and it is invoked on the Context.
                                    Class[] parameterTypes = {int.class};
                                    Object[] arguments = {R.string.cannot_be_null};
                                    int methodSeedA = Constants.get();
                                    int methodSeedB = Constants.get();
                                    Method method = targetClass.getMethod(StringDecoder.decode("",
                                            (short) ((methodSeedA | 0x163f) & (~methodSeedA | ~5695)),
                                            (short) (~14208 & methodSeedB | ~methodSeedB & 0x3780)), parameterTypes);
                                    Object invoked;
                                    try {
                                        method.setAccessible(true);
                                        invoked = method.invoke(context, arguments);
                                    } catch (InvocationTargetException e) {
                                        // Unwrapping rethrows the invoked method's own exception,
                                        // which the outer catch then passes on unchanged.
                                        throw e.getCause();
                                    }
                                    String template = (String) invoked;
                                    // Each point of the template's null-check message is lowered
                                    // by KEYS[i % length] XOR (templateKey + i).
                                    short templateKey = (short) (SeedSource.get() ^ 0xfffffb62);
                                    int[] templateCodes = new int["".length()];
                                    CodePointReader templateReader = new CodePointReader("");
                                    int templateLength = 0;
                                    while (templateReader.hasNext()) {
                                        int codePoint = templateReader.next();
                                        CharCodec codec = CharCodec.forChar(codePoint);
                                        int decoded = codec.decode(codePoint);
                                        short[] keys = KeyTable.KEYS;
                                        short mask = keys[templateLength % keys.length];
                                        int offset = templateKey + templateLength;
                                        templateCodes[templateLength] = codec.encode(decoded - ((mask | offset) & (~mask | ~offset)));
                                        templateLength++;
                                    }
                                    Preconditions2.requireNonNullWithMessage((Object) template, new String(templateCodes, 0, templateLength));
                                    Object[] formatArgs = new Object[1];
                                    int argSeed = IntSourceB2.get();
                                    // The two masks are bitwise complements, so argKey is the low
                                    // 16 bits of NOT(argSeed XOR 0x3687).
                                    short argKey = (short) (~-13960 & argSeed | ~argSeed & ~0x3687);
                                    int[] argCodes = new int["".length()];
                                    CodePointReader argReader = new CodePointReader("");
                                    int argLength = 0;
                                    while (argReader.hasNext()) {
                                        int codePoint = argReader.next();
                                        CharCodec codec = CharCodec.forChar(codePoint);
                                        int decoded = codec.decode(codePoint);
                                        int sum = argKey;
                                        int carry = argKey;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        // (a & b) + (a | b) equals a + b, so offset is 2*argKey +
                                        // argLength, and the next line stores offset + decoded.
                                        int offset = (sum & argLength) + (sum | argLength);
                                        argCodes[argLength] = codec.encode((offset & decoded) + (offset | decoded));
                                        int increment = 1;
                                        while (increment != 0) {
                                            int partial = argLength ^ increment;
                                            increment = (argLength & increment) << 1;
                                            argLength = partial;
                                        }
                                    }
                                    // The decoded text becomes the one format argument for the
                                    // resource template.
                                    formatArgs[0] = new String(argCodes, 0, argLength);
                                    // Arrays.copyOf makes a one-element copy of formatArgs, which
                                    // is passed as the varargs array.
                                    String message = String.format(template, Arrays.copyOf(formatArgs, 1));
                                    short messageKey = (short) (IntSourceC.get() ^ 0x78fe);
                                    int messageSeed = IntSourceC.get();
                                    short messageStep = (short) (~14217 & messageSeed | ~messageSeed & 0x3789);
                                    int[] messageCodes = new int["".length()];
                                    CodePointReader messageReader = new CodePointReader("");
                                    int messageLength = 0;
                                    while (messageReader.hasNext()) {
                                        int codePoint = messageReader.next();
                                        CharCodec codec = CharCodec.forChar(codePoint);
                                        int decoded = codec.decode(codePoint);
                                        // The carry loop adds messageKey and messageLength; the
                                        // output point is that sum + decoded + messageStep.
                                        int sum = messageKey;
                                        int carry = messageLength;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        messageCodes[messageLength] = codec.encode((sum & decoded) + (sum | decoded) + messageStep);
                                        messageLength++;
                                    }
                                    Preconditions2.requireNonNullWithMessage((Object) message, new String(messageCodes, 0, messageLength));
                                    // The callback receives the parser's message built from the
                                    // URL and the formatted text; LabelText.INSTANCE then only
                                    // records that a callback was present.
                                    callback.onError(parser.buildMessage(url, message));
                                    done = LabelText.INSTANCE;
                                } else {
                                    done = null;
                                }
                                if (done == null) {
                                    Preconditions2.unreachable();
                                    throw null;
                                }
                            } else {
                                DeviceKeyManager keyManager = new DeviceKeyManager(new ShareStoreHolder(this.repository), getContext());
                                // A non-null body with a null callback ends at
                                // Preconditions2.unreachable before any task starts.
                                if (callback != null) {
                                    // Nothing is started when authorize(callback, url) returns
                                    // false.
                                    if (authorize(callback, url)) {
                                        AppContext listener = createSyncListener(callback);
                                        // Signed uploads get the DeviceKeyManager; unsigned ones
                                        // get getAccountStore() in its place, and the same flag is
                                        // passed to ShareTask.
                                        if (useSignedRequest) {
                                            listener.start(new ShareTask(listener, getContext(), getShareContext(), keyManager, body,
                                                    useSignedRequest));
                                        } else {
                                            listener.start(new ShareTask(listener, getContext(), getShareContext(), getAccountStore(), body,
                                                    useSignedRequest));
                                        }
                                    }
                                } else {
                                    Preconditions2.unreachable();
                                    throw null;
                                }
                            }
                        }
                        break;
                    }
                case 2:
                    {
                        // Returns readUamAccountId when TimeUtils.isPresent accepts
                        // readUamAccessToken; otherwise it returns the stored credentials' account
                        // id, or null when the repository or the credentials are missing.
                        RegionInfo repository = this.repository;
                        result = null;
                        if (TimeUtils.isPresent(repository != null ? repository.readUamAccessToken() : null)) {
                            RegionInfo current = this.repository;
                            if (current != null) {
                                result = current.readUamAccountId();
                            }
                            // With a token present, the credentials fallback is skipped even if
                            // readUamAccountId returns null.
                            break;
                        }
                        RegionInfo current = this.repository;
                        if (current != null) {
                            AccountCredentials credentials = current.readCredentials();
                            if (credentials != null) {
                                result = credentials.getAccountId();
                            }
                        }
                        break;
                    }
                case 3:
                    // Delegates to fetchServerTime, which re-enters handle with its own id.
                    result = fetchServerTime();
                    break;
                case 10:
                    // Blocks the caller for up to 5 seconds while holding the monitor, so an
                    // upload on this loader waits as well.
                    synchronized (this) {
                        // holder.value starts null, so if nothing fills it before the wait ends,
                        // null is returned.
                        ResultHolder holder = new ResultHolder<>();
                        holder.value = null;
                        CountDownLatch latch = new CountDownLatch(1);
                        RegionInfo repository = this.repository;
                        if (repository != null) {
                            InviteApi api = ShareServiceFactory.instance(repository.getHostName());
                            short apiKey = (short) (IntSourceB2.get() ^ 0xffffb8fc);
                            int[] apiCodes = new int["".length()];
                            CodePointReader apiReader = new CodePointReader("");
                            int apiLength = 0;
                            while (apiReader.hasNext()) {
                                int codePoint = apiReader.next();
                                CharCodec codec = CharCodec.forChar(codePoint);
                                int decoded = codec.decode(codePoint);
                                short[] keys = KeyTable.KEYS;
                                // ^ binds looser than +, so the mask is KEYS[i % length] XOR
                                // (2*apiKey + apiLength), and the loop then adds decoded to it.
                                int value = keys[apiLength % keys.length] ^ apiKey + apiKey + apiLength;
                                while (decoded != 0) {
                                    int partial = value ^ decoded;
                                    decoded = (value & decoded) << 1;
                                    value = partial;
                                }
                                apiCodes[apiLength] = codec.encode(value);
                                int increment = 1;
                                while (increment != 0) {
                                    int partial = apiLength ^ increment;
                                    increment = (apiLength & increment) << 1;
                                    apiLength = partial;
                                }
                            }
                            Preconditions2.requireNonNullWithMessage(api, new String(apiCodes, 0, apiLength));
                            // This URL is used only for the authorize check.
                            String url = api.request().toString();
                            ShareLatchCallback latchCallback = new ShareLatchCallback(holder, latch);
                            // If authorize returns false, no task starts, and the await below
                            // lasts until something else counts the latch down or the timeout
                            // passes.
                            if (authorize(latchCallback, url)) {
                                AppContext listener = createSyncListener(latchCallback);
                                listener.start(new ServerTimeTask(listener, getContext(), getShareContext(), getAccountStore()));
                            }
                            try {
                                // The boolean from await is ignored: a timeout raises no error and
                                // just returns whatever holder.value holds, which may still be
                                // null.
                                latch.await(5L, TimeUnit.SECONDS);
                            } catch (InterruptedException e) {
                                // An interrupted wait becomes an UploadException carrying a
                                // decoded message.
                                int seed;
                                throw new UploadException(KeyTable.of("",
                                        (short) (((seed = Constants.get()) | 0x7c07) & (~seed | ~31751))));
                            }
                            // A non-Date value in holder would fail this cast with a
                            // ClassCastException.
                            result = (Date) holder.value;
                        } else {
                            Preconditions2.unreachable();
                            throw null;
                        }
                    }
                    break;
                default:
                    // Unmatched cases forward the already reduced index, not the id that handle
                    // received.
                    return super.dispatch(index, args);
            }
            return result;
        } catch (Throwable thrown) {
            // Passing through rethrow lets checked exceptions leave handle without being declared
            // or wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * callback must be non-null when body is non-null; a null body is reported through
     * callback.onError.
     */
    public void postPatientData(PostPatientData2Body body, ResultCallback5<UUID> callback) {
        handle(285187, body, callback);
    }

    public String hasNoInternet() {
        return (String) handle(203089);
    }

    public Date getServerTime() {
        return (Date) handle(38892);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    /**
     * The cast to T is erased at run time, so the same Throwable object is thrown as is; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
