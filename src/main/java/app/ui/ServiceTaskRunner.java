/*
 * Runs a server task. run builds an empty request body and a SubscriberReadExecutor bound to this
 * runner, reads a label from string resources and hands all of them to the inherited
 * runWithExecutor. map turns an ApiRequest into its result as an AccountInfo, and a static
 * accessor exposes the AccountService. Every entry point goes through a selector reduced modulo a
 * runtime seed value; unmatched instance selectors fall back to the superclass dispatch.
 */
package app.ui;

import android.content.Context;

import com.fendaria.common.service.internal.model.EmptyBody;
import com.fendaria.follow.region1.mgdl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ServiceTaskRunner extends BaseServerTask implements TaskCallback {
    public final AccountService accountService;

    public ServiceTaskRunner(AppContext appContext, Context context, ShareServiceProvider shareServiceProvider, DeviceKeyManager deviceKeyManager, AccountService accountService) {
        // Only the repository is taken from the share service provider; the provider itself is not
        // kept.
        super(appContext, context, shareServiceProvider.getShareServiceRepository(), deviceKeyManager);
        this.accountService = accountService;
    }

    /**
     * Reads the field through staticDispatch, so a selector that reaches no case yields null
     * instead of throwing.
     */
    public static final AccountService getAccountService(ServiceTaskRunner serviceTaskRunner) {
        return (AccountService) staticDispatch(397537, serviceTaskRunner);
    }

    public static Object staticDispatch(int selector, Object... args) {
        // Unlike the instance handle, this has no superclass fallback, so every unmatched index
        // returns null.
        switch (selector % (0x119c49ba ^ RuntimeSeed.seed())) {
            case 5:
                return ((ServiceTaskRunner) args[0]).accountService;
            default:
                return null;
        }
    }

    private Object handle(int selector, Object... args) {
        try {
            AccountInfo result = null;
            int index = selector % (0x119c49ba ^ RuntimeSeed.seed());
            switch (index) {
                case 437:
                    {
                        ApiRequest apiRequest = (ApiRequest) args[0];
                        // A null result stays null; any other result must be an AccountInfo, or
                        // the cast throws a ClassCastException that is rethrown unchanged below.
                        result = apiRequest.getResult() == null ? null : (AccountInfo) apiRequest.getResult();
                        break;
                    }
                case 3141:
                    {
                        EmptyBody body = new EmptyBody();
                        SubscriberReadExecutor serviceTaskRunner$run$subscriberCallback$1 = new SubscriberReadExecutor(this);
                        Context context = this.context;
                        // Read the task label from the string resources through reflection.
                        String contextClassName = (ClassNameDecoder.decode("",
                                (short) (IntSource.seed() ^ 0x4a9c)));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {R.string.task_read_subscriber};
                        int seed = ConstantSource.seed();
                        short key = (short) (~-15941 & seed | ~seed & ~0x3e44);
                        int[] codes = new int["".length()];
                        CharCursor charCursor = new CharCursor("");
                        int length = 0;
                        while (charCursor.hasNext()) {
                            int codePoint = charCursor.next();
                            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                            int value = decoder.decodeValue(codePoint);
                            int doubledKey = key;
                            int carry = key;
                            while (carry != 0) {
                                int sum = doubledKey ^ carry;
                                carry = (doubledKey & carry) << 1;
                                doubledKey = sum;
                            }
                            codes[length] = decoder.encodeChar(value - ((doubledKey & length) + (doubledKey | length)));
                            length = (length & 1) + (length | 1);
                        }
                        String methodName = new String(codes, 0, length);
                        // The label comes straight from the resource id; getString throws
                        // Resources.NotFoundException if the id has no string.
                        Object label = context.getString(R.string.task_read_subscriber);
                        // The runner itself is passed as a TaskCallback, which exposes the map
                        // method above.
                        runWithExecutor(body, serviceTaskRunner$run$subscriberCallback$1, this, (String) label);
                        break;
                    }
                default:
                    // The superclass gets the already reduced index; both matched cases break and
                    // return result, which stays null after the run case.
                    return super.dispatch(index, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object map(ApiRequest apiRequest) {
        return handle(276981, apiRequest);
    }

    @Override
    public void run() {
        handle(37709);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    /**
     * Lets handle rethrow checked exceptions from its cases under their own type without declaring
     * them; the call never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
