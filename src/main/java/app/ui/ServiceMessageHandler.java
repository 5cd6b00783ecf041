/*
 * Turns messages handled on a Looper into ResultCallback5 calls: what 1 carries a result for
 * onSuccess, what 2 and 3 carry an ErrorDetail for onError, and any other what raises
 * IllegalArgumentException. On both error paths a ServerError with code IntegrityCheckFailed sets
 * the share service repository's expiry to 0, and both call EndpointHolder.reset(). For what 2,
 * any exception on that path is turned into a new ErrorDetail built from the localized
 * server-handling text and delivered instead. Checked exceptions leave handleMessage unchecked
 * through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.fendaria.follow.region1.mgdl.R;

public final class ServiceMessageHandler extends Handler {

    /**
     * Supplies the component whose repository is updated on integrity failures and the Context
     * used for localized error text.
     */
    public final AbstractShareService service;

    /**
     * Receives every outcome; it may be null, and each call through it is skipped in that case.
     */
    public final ResultCallback5 callback;

    public ServiceMessageHandler(AbstractShareService service, ResultCallback5 callback, Looper looper) {
        // Messages are processed on the given looper's thread, so the callback runs on that thread
        // too.
        super(looper);
        this.service = service;
        this.callback = callback;
    }

    private Object dispatchInternal(int cdInt, Object... args) {
        try {
            // Only one case does work; other remainders return null without touching the message.
            switch (cdInt % (0x119c49ba ^ Constants.value())) {
                case 2: {
                    Message message = (Message) args[0];
                    // Decodes the parameter name passed to the null check.
                    short paramKey = (short) (CipherSeed.value() ^ 0x3080);
                    int[] paramCodes = new int["".length()];
                    CodePointReader paramReader = new CodePointReader("");
                    int paramLength = 0;
                    while (paramReader.hasNext()) {
                        int ch = paramReader.next();
                        CharMapper charMapper = CharMapper.of(ch);
                        int value = charMapper.decode(ch);
                        int doubled = paramKey + paramKey;
                        // With doubled = 2k, (doubled & k) + (doubled | k) equals 3k, so each code
                        // point is lowered by 3k plus its index; for k 10 at index 2 that is 32.
                        paramCodes[paramLength] = charMapper.encode(value - ((doubled & paramKey) + (doubled | paramKey) + paramLength));
                        paramLength++;
                    }
                    // The check on message runs before message.what is read below.
                    Preconditions2.requireStateNonNull(message, new String(paramCodes, 0, paramLength));
                    // The tests are nested negations: what 1 reaches the final else, 2 the middle
                    // else, 3 the innermost body, anything else the throw.
                    int what = message.what;
                    if (what != 1) {
                        if (what != 2) {
                            if (what != 3) {
                                // The exception text is the string from CalFileCache.decode
                                // followed by the unexpected what value, e.g. that prefix then 7.
                                throw new IllegalArgumentException(StringMathHelper.newBuilder(CalFileCache.decode("",
                                        (short) (CipherMask.value() ^ 0xffff99e4))).append(message.what).toString());
                            }
                            Object obj = message.obj;
                            // A what 3 payload that is not an ErrorDetail, including null, reaches
                            // no callback, but EndpointHolder.reset() below still runs.
                            if (obj instanceof ErrorDetail) {
                                if (obj instanceof ServerError && ((ServerError) obj).getServerCode()
                                        == ServerCode.IntegrityCheckFailed) {
                                    // The expiry is zeroed before the callback, so the repository
                                    // already holds 0 when onError runs.
                                    this.service.getComponent().getShareServiceRepository().updateExpireAt(0L);
                                    int tagSeed = CipherOffset.value();
                                    // (~12653 & s) | (~s & 0x316d) is s XOR 0x316d, since 12653
                                    // equals 0x316d.
                                    short tagKey = (short) (~12653 & tagSeed | ~tagSeed & 0x316d);
                                    int[] tagCodes = new int["".length()];
                                    CodePointReader tagReader = new CodePointReader("");
                                    int tagLength = 0;
                                    while (tagReader.hasNext()) {
                                        int ch = tagReader.next();
                                        CharMapper charMapper = CharMapper.of(ch);
                                        int value = charMapper.decode(ch);
                                        int sum = tagKey;
                                        int carry = tagLength;
                                        // Adds tagLength to sum bit by bit: XOR gives the
                                        // carry-free sum and AND shifted left the carry, repeating
                                        // until no carry remains; key 10 plus index 3 passes
                                        // through 9 and 4 and ends at 13.
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        // (sum & value) + (sum | value) equals sum + value, so
                                        // each code point is raised by the key plus its index.
                                        tagCodes[tagLength] = charMapper.encode((sum & value) + (sum | value));
                                        tagLength++;
                                    }
                                    String tag = new String(tagCodes, 0, tagLength);
                                    int firstSeed = CipherShift.value();
                                    int secondSeed = CipherShift.value();
                                    // The tag comes from the loop above; the message comes from
                                    // StringCodec.decode with two keys, CipherShift.value() XOR
                                    // 0x1ea0 and XOR 0x6b50, each written as (a|b)&(~a|~b).
                                    Log.e(tag,
                                            StringCodec.decode("",
                                            (short) ((firstSeed | 0x1ea0) & (~firstSeed | ~7840)),
                                            (short) ((secondSeed | 0x6b50) & (~secondSeed | ~27472))));
                                }
                                ResultCallback5 callback = this.callback;
                                if (callback != null) {
                                    callback.onError((ErrorDetail) obj);
                                }
                            }
                            // Runs after the what 3 checks whether or not the payload was an
                            // ErrorDetail.
                            EndpointHolder.reset();
                        } else {
                            // An error result; a failure while handling it is reported with the
                            // generic server-handling message instead.
                            Exception error;
                            // The labeled block lets a failure reading message.obj jump straight
                            // to the error mapping below with error set, as the catch further down
                            // does for later failures.
                            handled: {
                                Object obj;
                                try {
                                    obj = message.obj;
                                } catch (Exception e) {
                                    error = e;
                                    break handled;
                                }
                                short castKey = (short) (CipherSalt.value() ^ 0xfffff53e);
                                int castSeed = CipherSalt.value();
                                // castOffset is CipherSalt.value() XOR 0xffffef1a, the same bits
                                // as -4326, written in the (a|b)&(~a|~b) form.
                                short castOffset = (short) ((castSeed | 0xffffef1a) & (~castSeed | ~-4326));
                                int[] castCodes = new int["".length()];
                                CodePointReader castReader = new CodePointReader("");
                                int castLength = 0;
                                while (castReader.hasNext()) {
                                    int ch = castReader.next();
                                    CharMapper charMapper = CharMapper.of(ch);
                                    int value = charMapper.decode(ch);
                                    int sum = castKey;
                                    int carry = castLength;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    // Each code point becomes value + castKey + index -
                                    // castOffset; e.g. value 100, key 20, index 1 and offset 5
                                    // give 116.
                                    castCodes[castLength] = charMapper.encode((sum & value) + (sum | value) - castOffset);
                                    // (n & 1) + (n | 1) equals n + 1, so the index advances by
                                    // one: 4 becomes 0 + 5.
                                    castLength = (castLength & 1) + (castLength | 1);
                                }
                                String castMessage = new String(castCodes, 0, castLength);
                                try {
                                    // A null payload becomes a KeyWrapException carrying
                                    // castMessage, so the catch below handles it like any other
                                    // failure.
                                    if (obj == null) {
                                        throw new KeyWrapException(castMessage);
                                    }
                                    // A payload that is not an ErrorDetail throws
                                    // ClassCastException here, which the catch also routes into
                                    // error mapping.
                                    ErrorDetail errorDetail = (ErrorDetail) obj;
                                    if (errorDetail instanceof ServerError && ((ServerError) errorDetail)
                                            .getServerCode() == ServerCode.IntegrityCheckFailed) {
                                        this.service.getComponent().getShareServiceRepository().updateExpireAt(0L);
                                    }
                                    // Unlike what 3, the endpoint is reset before the callback and
                                    // only once the payload cast has succeeded.
                                    EndpointHolder.reset();
                                    ResultCallback5 callback = this.callback;
                                    if (callback != null) {
                                        Object result = message.obj;
                                        if (result == null) {
                                            throw new KeyWrapException(castMessage);
                                        }
                                        // An exception thrown by onError is caught below as well,
                                        // after which the callback receives a second, mapped
                                        // error.
                                        callback.onError((ErrorDetail) result);
                                        return null;
                                    }
                                    return null;
                                } catch (Exception e) {
                                    error = e;
                                }
                            }
                            // Failures end here: the parser builds an ErrorDetail from the caught
                            // exception and the localized R.string.error_server_handling text.
                            ResponseParser errorMapper = ErrorFactory.parser;
                            Context context = AbstractShareService.contextOf(this.service);
                            int classSeed = Constants.value();
                            short classKey = (short) ((classSeed | 0x720f) & (~classSeed | ~29199));
                            short classOffset = (short) (Constants.value() ^ 0x40b3);
                            int[] classCodes = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int ch = classReader.next();
                                CharMapper charMapper = CharMapper.of(ch);
                                int value = charMapper.decode(ch);
                                int sum = classKey;
                                int carry = classLength;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                classCodes[classLength] = charMapper.encode(value - sum + classOffset);
                                classLength++;
                            }
                            String contextClass = new String(classCodes, 0, classLength);
                            Class[] parameterTypes = {int.class};
                            Object[] arguments = {R.string.error_server_handling};
                            int methodSeed = CipherSalt.value();
                            short methodKey = (short) ((methodSeed | 0xffffa5ff) & (~methodSeed | ~-23041));
                            int[] methodCodes = new int["".length()];
                            CodePointReader methodReader = new CodePointReader("");
                            int methodLength = 0;
                            while (methodReader.hasNext()) {
                                int ch = methodReader.next();
                                CharMapper charMapper = CharMapper.of(ch);
                                int value = charMapper.decode(ch);
                                int doubled = (methodKey & methodKey) + (methodKey | methodKey);
                                int shift = (doubled & methodKey) + (doubled | methodKey) + methodLength;
                                methodCodes[methodLength] = charMapper.encode((shift & value) + (shift | value));
                                int carry = 1;
                                while (carry != 0) {
                                    int partial = methodLength ^ carry;
                                    carry = (methodLength & carry) << 1;
                                    methodLength = partial;
                                }
                            }
                            String method = new String(methodCodes, 0, methodLength);
                            // The text is looked up through the service's Context by resource id,
                            // so it follows the current configuration's locale.
                            Object text = context.getString(R.string.error_server_handling);
                            String errorText = (String) text;
                            int nameSeed = Constants.value();
                            // nameKey is Constants.value() XOR 0x1f08; each code point is raised
                            // by (index * nameStep) XOR nameKey, so index 0 adds only nameKey.
                            short nameKey = (short) ((nameSeed | 0x1f08) & (~nameSeed | ~7944));
                            short nameStep = (short) (Constants.value() ^ 0x125d);
                            int[] nameCodes = new int["".length()];
                            CodePointReader nameReader = new CodePointReader("");
                            int nameLength = 0;
                            while (nameReader.hasNext()) {
                                int ch = nameReader.next();
                                CharMapper charMapper = CharMapper.of(ch);
                                nameCodes[nameLength] = charMapper.encode((nameLength * nameStep ^ nameKey) + charMapper.decode(ch));
                                nameLength = (nameLength & 1) + (nameLength | 1);
                            }
                            // The check on errorText runs before it is passed to
                            // buildFromException.
                            Preconditions2.requireState((Object) errorText, new String(nameCodes, 0, nameLength));
                            ErrorDetail errorDetail = errorMapper.buildFromException(error, errorText);
                            ResultCallback5 callback = this.callback;
                            // The mapped error reaches the callback only if one was given;
                            // otherwise the failure is dropped.
                            if (callback != null) {
                                callback.onError(errorDetail);
                            }
                        }
                    } else {
                        ResultCallback5 callback = this.callback;
                        if (callback != null) {
                            // A success payload is passed on as it is, null included, with no type
                            // check.
                            callback.onSuccess(message.obj);
                        }
                    }
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Any Throwable from the switch, checked or not, leaves unchanged through sneakyThrow,
            // so handleMessage can propagate it without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        dispatchInternal(337040, msg);
    }

    public Object dispatch(int cdInt, Object... args) {
        return dispatchInternal(cdInt, args);
    }

    /**
     * The cast to T is erased, so the throw rethrows the original object and no RuntimeException
     * is ever returned; callers write throw sneakyThrow(...) only to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
