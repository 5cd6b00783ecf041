/*
 * Receives the outcome of a share-invitation request and reports it to a result callback. On
 * success the returned UUID becomes the account id of new credentials, which are stored through
 * the submitter's share-service repository and then handed to the callback. On an unsuccessful
 * result or a thrown error it builds an ApiError, taking its text from a method looked up at run
 * time on the submitter's context, and passes it to the callback's onError. Both listener methods
 * and call feed one switch keyed by the call code.
 */
package app.ui;

import android.content.Context;

import com.fendaria.follow.region1.mgdl.R;
import com.google.gson.stream.MalformedJsonException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.UnknownServiceException;
import java.util.UUID;

public class ShareInviteCallback implements ResponseListener<UUID> {

    public final String accountId;
    public final InviteSubmitter sharingApp;
    public final ResultCallback2 callback;
    public final String name;
    public final String token;

    public ShareInviteCallback(InviteSubmitter inviteSubmitter, ResultCallback2 resultCallback2, String name, String token, String accountId) {
        this.sharingApp = inviteSubmitter;
        this.callback = resultCallback2;
        this.name = name;
        this.token = token;
        this.accountId = accountId;
    }

    // The call code modulo the dispatch key selects the operation to run.
    private Object dispatch(int code, Object... args) {
        // Every throwable, checked ones from reflection included, is rethrown unchanged through
        // rethrow$, so this private method needs no throws clause.
        try {
            switch (code % (0x119c49ba ^ DispatchKey.value())) {
                case 447:
                    {
                        ApiCall<UUID> apiCall = (ApiCall) args[0];
                        ApiResult<UUID> result = (ApiResult) args[1];
                        if (result.isSuccess()) {
                            UUID value = (UUID) result.getValue();
                            // Name and token from the constructor are stored with the new id, so
                            // the saved credentials belong to this invitation.
                            Credentials credentials = new Credentials(value.toString(), this.name, this.token);
                            InviteSubmitter.getRepository(this.sharingApp).getShareServiceRepository().updateCredentials(credentials);
                            ((CallbackAdapter) this.callback).onSuccess(value);
                            break;
                        }
                        // The failure report uses the account id given at construction, the
                        // result's status code and a request description built by RequestSigner
                        // from the result.
                        String failedAccountId = this.accountId;
                        int statusCode = result.getCode();
                        String requestText = RequestSigner.executeRequest(new ApiRequest(result));
                        Context context = InviteSubmitter.getContext(this.sharingApp);
                        int classSeed = XorSeed.value();
                        // The key is the seed XOR a constant, written as (~a & b) | (~b & a).
                        short classKey = (short) (~26488 & classSeed | ~classSeed & 0x6778);
                        int classSubSeed = XorSeed.value();
                        short classSubtrahend = (short) ((classSubSeed | 0x795e) & (~classSubSeed | ~31070));
                        int[] classChars = new int["".length()];
                        ChatStream classStream = new ChatStream("");
                        int classLength = 0;
                        while (classStream.hasNext()) {
                            int codePoint = classStream.next();
                            GrowthSettings codec = GrowthSettings.of(codePoint);
                            int value = codec.decode(codePoint);
                            int offset = classKey + classLength;
                            // Each code point is decoded, raised by key plus its position, lowered
                            // by the subtrahend and re-encoded; (a & b) + (a | b) equals a + b.
                            classChars[classLength] = codec.encode((offset & value) + (offset | value) - classSubtrahend);
                            // The carry loop adds 1 without the + operator: for 3, 3^1 gives 2
                            // with carry 2, then 2^2 gives 0 with carry 4, then 0^4 gives 4 with
                            // carry 0, so the index becomes 4.
                            int carry = 1;
                            while (carry != 0) {
                                int sum = classLength ^ carry;
                                carry = (classLength & carry) << 1;
                                classLength = sum;
                            }
                        }
                        // Only the first classLength entries form the name, since the index is
                        // also the count of code points written.
                        Class<?> cls = Class.forName(new String(classChars, 0, classLength));
                        Class[] parameterTypes = {int.class};
                        // The method looked up below takes one int, here the share_auth_failed
                        // resource id, and its result is cast to String as the error text.
                        Object[] stringArgs = {R.string.share_auth_failed};
                        int methodSeed = TwistSeed.value();
                        short methodKey = (short) ((methodSeed | 0xffffc7cc) & (~methodSeed | ~-14388));
                        int methodAddSeed = TwistSeed.value();
                        short methodAddend = (short) (~-25424 & methodAddSeed | ~methodAddSeed & ~0x634f);
                        int[] methodChars = new int["".length()];
                        ChatStream methodStream = new ChatStream("");
                        int methodLength = 0;
                        while (methodStream.hasNext()) {
                            int codePoint = methodStream.next();
                            GrowthSettings codec = GrowthSettings.of(codePoint);
                            // In this loop the key plus position is subtracted first and the
                            // addend is added afterwards.
                            int value = codec.decode(codePoint) - ((methodKey & methodLength) + (methodKey | methodLength));
                            methodChars[methodLength] = codec.encode((value & methodAddend) + (value | methodAddend));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = methodLength ^ carry;
                                carry = (methodLength & carry) << 1;
                                methodLength = sum;
                            }
                        }
                        Method method = cls.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                        Object message;
                        try {
                            method.setAccessible(true);
                            // Reflection wraps the target's exceptions in
                            // InvocationTargetException; rethrowing the cause passes the context's
                            // own exception on.
                            message = method.invoke(context, stringArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ApiError error = ErrorFactory.create(failedAccountId, statusCode, requestText, (String) message);
                        ((CallbackAdapter) this.callback).onError(error);
                        break;
                    }
                case 448:
                    {
                        ApiCall<UUID> apiCall = (ApiCall) args[0];
                        Throwable throwable = (Throwable) args[1];
                        // Only these four exception types get the detailed report with the request
                        // URL and a formatted message; any other throwable is reported with just
                        // its own message.
                        if (!(throwable instanceof UnknownServiceException) && !(throwable instanceof MalformedJsonException)
                                && !(throwable instanceof IllegalStateException) && !(throwable instanceof IllegalArgumentException)) {
                            ApiError error = ErrorFactory.create(throwable, throwable.getMessage());
                            ((CallbackAdapter) this.callback).onError(error);
                            break;
                        }
                        // On this path the URL comes from the call's request, so the ApiCall
                        // argument must not be null.
                        String url = apiCall.getRequest().getUrl().toString();
                        Context context = InviteSubmitter.getContext(this.sharingApp);
                        Object[] formatArgs = {throwable.toString()};
                        int classSeed = DispatchKey.value();
                        Class<?> cls = Class.forName(TextDecoder.decode("",
                                (short) (~14768 & classSeed | ~classSeed & 0x39b0)));
                        Class[] parameterTypes = {int.class, Object[].class};
                        // A resource id plus an array holding the throwable's text, matching the
                        // (int, Object[]) parameter types given above.
                        Object[] stringArgs = {R.string.server_call_exception, formatArgs};
                        int methodSeed = XorSeed.value();
                        short methodKey = (short) ((methodSeed | 0x7d4c) & (~methodSeed | ~32076));
                        short methodStep = (short) (XorSeed.value() ^ 0xc78);
                        int[] methodChars = new int["".length()];
                        ChatStream methodStream = new ChatStream("");
                        int methodLength = 0;
                        while (methodStream.hasNext()) {
                            int codePoint = methodStream.next();
                            GrowthSettings codec = GrowthSettings.of(codePoint);
                            int value = codec.decode(codePoint);
                            int scaled = methodLength * methodStep;
                            // mixed is key XOR position times step; (mixed & value) + (mixed |
                            // value) is mixed + value.
                            int mixed = ~methodKey & scaled | ~scaled & methodKey;
                            methodChars[methodLength] = codec.encode((mixed & value) + (mixed | value));
                            // (n & 1) + (n | 1) equals n + 1 for any int.
                            methodLength = (methodLength & 1) + (methodLength | 1);
                        }
                        Method method = cls.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                        Object text;
                        try {
                            method.setAccessible(true);
                            text = method.invoke(context, stringArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String errorText = (String) text;
                        String message = throwable.getMessage();
                        // The error combines the request URL, the text from the context and the
                        // throwable's own message.
                        ApiError error = ErrorFactory.DEFAULT.create(url, errorText, message);
                        ((CallbackAdapter) this.callback).onError(error);
                        break;
                    }
                default:
                    // Codes the switch does not handle return null and reach no callback.
                    return null;
            }
            return null;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override // app.ui.ResponseListener
    public void onResult(ApiCall<UUID> async, ApiResult<UUID> result) {
        dispatch(147361, async, result);
    }

    @Override // app.ui.ResponseListener
    public void onError(ApiCall<UUID> async, Throwable throwable) {
        dispatch(91189, async, throwable);
    }

    @Override
    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }

    /**
     * The unchecked cast to T lets any throwable, checked or not, leave a method that declares
     * none; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
