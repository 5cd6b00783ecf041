/*
 * Registers a subscriber account with the server, and answers requests by taking a UUID from their
 * body. run builds a SubscriberAccountInfoBody from the region's app id, the auth config, the
 * device manufacturer and model, a runtime-info string resource and the Android release. It passes
 * the body to accountService.register and hands the result to the inherited execute, with this
 * task as callback and a formatted status message. map and run both go through dispatch, which
 * picks a branch from the selector's remainder and passes any other remainder to the base class.
 */
package app.ui;

import android.content.Context;
import android.os.Build;

import com.fendaria.follow.internal.json.SubscriberAccountInfoBody;
import com.fendaria.follow.region1.mgdl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

public final class SubscriberAccountTask extends BaseServerTask implements TaskCallback {
    public final AccountService accountService;
    public final AuthConfig authConfig;

    public SubscriberAccountTask(AppContext applicationContext, Context context, ShareServiceProvider serviceProvider, DeviceKeyManager keyManager, AccountService client, AuthConfig config) {
        super(applicationContext, context, serviceProvider.getShareServiceRepository(), keyManager);
        this.accountService = client;
        this.authConfig = config;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public Object dispatch(int selector, Object[] args) {
        try {
            UUID uuid = null;
            int index = selector % (0x119c49ba ^ Constants.nextValue());
            switch(index) {
                case 437: {
                    ApiRequest request = (ApiRequest)args[0];
                    // A non-null body that is not a UUID raises ClassCastException, which the
                    // catch below rethrows as it is.
                    uuid = request.getBody() == null ? null : (UUID)request.getBody();
                    break;
                }
                case 3141: {
                    RegionInfo regionInfo = this.sessionStore;
                    String appId = regionInfo.getAppId();
                    AuthConfig config = this.authConfig;
                    String manufacturer = Build.MANUFACTURER;
                    String model = Build.MODEL;
                    Context context = this.context;
                    int classKey = IntSourceB.nextValue();
                    String contextClassName = (ObfuscationUtil.decode("", ((short)(~-26732 & classKey | ~classKey & ~0x686b))));
                    Class[] paramTypes = {int.class};
                    Object[] methodArgs = {R.string.task_runtimeinfo_android};
                    int methodKey = IntSourceB.nextValue();
                    int methodKey2 = IntSourceB.nextValue();
                    String getterName = MethodNameDecoder.decode("", ((short)((methodKey | 0xffffc944) & (~methodKey | ~-14012))), ((short)(~-14283 & methodKey2 | ~methodKey2 & ~0x37ca)));
                    Object value = context.getString(R.string.task_runtimeinfo_android);

                    String runtimeInfo = (String)value;
                    String release = Build.VERSION.RELEASE;
                    SubscriberAccountInfoBody body = new SubscriberAccountInfoBody(appId, config, manufacturer, model, runtimeInfo, release);
                    // register runs inside the try, so anything it throws reaches run's caller
                    // unwrapped through sneakyThrow.
                    AccountResult result = this.accountService.register(body);
                    Context messageContext = this.context;
                    String messageContextClassName = (CryptoUtils.decrypt("", ((short)(IntegerSequenceBuilder.nextValue() ^ 0xffffba76))));
                    Class[] messageParamTypes = {int.class};
                    Object[] messageArgs = {R.string.task_subscriber_account_created};
                    int messageKey = ResultCallbackB.nextValue();
                    String messageGetterName = MemberNameDecoder.decode("", ((short)(~5436 & messageKey | ~messageKey & 0x153c)));
                    Object messageValue = messageContext.getString(R.string.task_subscriber_account_created);

                    String message = (String)messageValue;
                    // The created-account message is formatted with the auth config's string form
                    // as its argument, and this task receives the registration result as its
                    // callback.
                    this.execute(result, this, StringMathHelper.formatCopiedArgs(new Object[]{this.authConfig.toString()}, 1, message, M2EntryPointLoader.decode("", ((short)(ConstantSourceB2.nextValue() ^ 0xffffb8d0)))));
                    break;
                }
                default: {
                    // The base class receives the reduced remainder, not the original selector.
                    return super.dispatch(index, args);
                }
            }

            // Only the request branch sets uuid, so the registration branch returns null.
            return uuid;
        }
        catch(Throwable thrown) {
            throw SubscriberAccountTask.sneakyThrow(thrown);
        }
    }

    @Override
    public Object map(ApiRequest request) {
        return this.dispatch(341796, new Object[]{request});
    }

    @Override
    public void run() {
        this.dispatch(85240, new Object[]{});
    }

    public Object call(int selector, Object... args) {
        return this.dispatch(selector, args);
    }
}
