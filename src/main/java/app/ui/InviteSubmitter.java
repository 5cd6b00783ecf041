/*
 * Checks invite credentials and, when they pass, sends the authentication request for a share
 * invite. The constructor builds an InviteApi client from the repository's host name with a
 * lenient Gson converter. invite builds the authentication call first, rejects an empty username
 * or password with a localized validation error, then checks connectivity and either reports a
 * network error or enqueues the call with a ShareInviteCallback. Class names, method names and a
 * service name are rebuilt at run time by keyed code point transforms and called through
 * invokeHidden. Any throwable, checked or not, leaves invite unchanged through rethrow.
 */
package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fendaria.common.service.internal.model.LoginCredentials;
import com.fendaria.follow.region1.mgdl.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

public class InviteSubmitter {
    public final ShareServiceHolder repository;
    public final InviteApi api;
    /**
     * Context is also the target object of every reflective call made in invite.
     */
    public final Context context;

    public InviteSubmitter(ShareServiceHolder repository, Context context) {
        this.repository = repository;
        this.context = context;

        // Lenient parsing lets the converter accept JSON that strict Gson would reject.
        Gson gson = new GsonBuilder().setLenient().create();

        // The base URL comes from the repository's host name, so the repository must already have
        // one when the submitter is constructed.
        api = new ServiceBuilder()
                .setBaseUrl(repository.getShareServiceRepository().getHostName())
                .setCallFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(CallAdapterFactory.getInstance())
                .build()
                .create(InviteApi.class);
    }

    public void invite(String username, String password, final ResultCallback2<UUID> callback) {
        try {
            // The authentication call object is built before any check so that its request URL can
            // serve as the id attached to every error; it is handed to enqueue only on the
            // connected branch.
            final AccountResult<UUID> accountToken = api.authenticate(new LoginCredentials(repository.getShareServiceRepository().getAppId(), username, password));
            final String applicationInstanceId = accountToken.request().url().toString();
            // lookups below go through reflection under encoded class and method names
            if(username == null || username.isEmpty()) {
                // The key value is XORed with a constant and truncated to 16 bits by the short
                // cast; each position then uses this shift XOR its index.
                short classShift = (short) (OffsetKey.value() ^ -30441);
                // Sized by the string's char count, which bounds its code point count, so the
                // index never runs past the array.
                int[] classCodes = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    // Each code point is decoded by the codec for its kind, shifted and
                    // re-encoded; for example, with shift 5, position 2 subtracts 5 ^ 2 = 7.
                    classCodes[classLength] = codec.encode(codec.decode(codePoint) - (classShift ^ classLength));
                    classLength++;
                }
                // If the rebuilt name matches no class, Class.forName throws
                // ClassNotFoundException, which rethrow passes up unchanged.
                Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                Class<?>[] parameterTypes = {int.class};
                // The string resource id is passed as the single int argument.
                Object[] arguments = {R.string.share_username_invalid};
                short nameBase = (short) (RouteKey.value() ^ 27305);
                short nameStep = (short) (RouteKey.value() ^ 0x5988);
                int[] nameCodes = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int nameLength = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    // Keys cycle through KeyTable.KEYS by position modulo its length.
                    short key = KeyTable.KEYS[nameLength % KeyTable.KEYS.length];
                    // The added offset is (2*base + index*step) XOR key; with base 3, step 2,
                    // index 1 and key 4 it is (6 + 2) ^ 4 = 12.
                    nameCodes[nameLength] = codec.encode(((nameBase + nameBase + nameLength * nameStep) ^ key) + value);
                    nameLength++;
                }
                Object message = invokeHidden(contextClass, new String(nameCodes, 0, nameLength), parameterTypes, context, arguments);
                // The reflected result is cast to String, and the next line casts the callback to
                // InviteCallback, so any other type here throws ClassCastException.
                ErrorDetail errorDetail = ErrorFactory.validationError(applicationInstanceId, (String) message);
                ((InviteCallback) callback).onError(errorDetail);
            } else if(password == null || password.isEmpty()) {
                // The password is checked only after the username passes, so input with both
                // fields empty reports the username error.
                short classMask = (short) (SaltKey.value() ^ 15539);
                short classStep = (short) (SaltKey.value() ^ 0x4e30);
                int[] classCodes = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    // The offset is (index*step) XOR mask, added to the value; for example, step
                    // 3, mask 1 and index 2 give 6 ^ 1 = 7.
                    classCodes[classLength] = codec.encode(((classLength * classStep) ^ classMask) + value);
                    classLength++;
                }
                Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                Class<?>[] parameterTypes = {int.class};
                Object[] arguments = {R.string.share_password_invalid};
                // This method name comes from TextCipher.decode with its own key rather than from
                // an inline loop.
                String methodName = TextCipher.decode("", (short) (ShiftKey.value() ^ -24881));
                Object message = invokeHidden(contextClass, methodName, parameterTypes, context, arguments);
                ErrorDetail errorDetail = ErrorFactory.validationError(applicationInstanceId, (String) message);
                ((InviteCallback) callback).onError(errorDetail);
            } else {
                // if we have internet, attempt an invitation. otherwise, inform the user
                short serviceShift = (short) (RouteKey.value() ^ 26273);
                int[] serviceCodes = new int["".length()];
                CodePointReader serviceReader = new CodePointReader("");
                int serviceLength = 0;
                while (serviceReader.hasNext()) {
                    int codePoint = serviceReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    // The offset grows by one per position: shift + index.
                    serviceCodes[serviceLength] = codec.encode(serviceShift + serviceLength + value);
                    serviceLength++;
                }
                String serviceName = new String(serviceCodes, 0, serviceLength);
                // The int constant is XORed first, and the short cast then keeps only its low 16
                // bits.
                short classBase = (short) (FlowKey.value() ^ 0xffffddda);
                short classStep = (short) (FlowKey.value() ^ -22989);
                int[] classCodes = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    short key = KeyTable.KEYS[classLength % KeyTable.KEYS.length];
                    // This subtracts key XOR (index*step + base), the inverse shape of the
                    // additive keyed loop above.
                    classCodes[classLength] = codec.encode(value - (key ^ (classLength * classStep + classBase)));
                    classLength++;
                }
                Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                // The method's single parameter type is a class loaded by a decoded name, and
                // serviceName is passed as its argument.
                Class<?>[] parameterTypes = {Class.forName(KeyTable.decode("", (short) (TypeKey.value() ^ 29821)))};
                Object[] arguments = {serviceName};
                short methodShift = (short) (SaltKey.value() ^ 7103);
                short methodOffset = (short) (SaltKey.value() ^ 0x24e1);
                int[] methodCodes = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    // The net offset per position is shift - offset + index.
                    methodCodes[methodLength] = codec.encode(methodShift + methodLength + value - methodOffset);
                    methodLength++;
                }
                // The result is cast to ConnectivityManager; a null result is handled on the next
                // line instead of being dereferenced.
                ConnectivityManager connMgr = (ConnectivityManager) invokeHidden(contextClass, new String(methodCodes, 0, methodLength), parameterTypes, context, arguments);
                NetworkInfo info = (connMgr != null) ? connMgr.getActiveNetworkInfo() : null;
                // Missing network info, or info that is neither connected nor connecting, counts
                // as offline; a connection still being set up counts as online.
                boolean noConnection = info == null || !info.isConnectedOrConnecting();
                if(noConnection){
                    short messageClassShift = (short) (MaskKey.value() ^ 23714);
                    short messageClassOffset = (short) (MaskKey.value() ^ 30227);
                    int[] messageClassCodes = new int["".length()];
                    CodePointReader messageClassReader = new CodePointReader("");
                    int messageClassLength = 0;
                    while (messageClassReader.hasNext()) {
                        int codePoint = messageClassReader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int value = codec.decode(codePoint);
                        // The net offset is offset - shift - index, so it falls by one per
                        // position.
                        messageClassCodes[messageClassLength] = codec.encode(value - (messageClassShift + messageClassLength) + messageClassOffset);
                        messageClassLength++;
                    }
                    Class<?> messageClass = Class.forName(new String(messageClassCodes, 0, messageClassLength));
                    Class<?>[] messageTypes = {int.class};
                    Object[] messageArguments = {R.string.share_no_internet};
                    short messageNameShift = (short) (ShiftKey.value() ^ -16080);
                    int[] messageNameCodes = new int["".length()];
                    CodePointReader messageNameReader = new CodePointReader("");
                    int messageNameLength = 0;
                    while (messageNameReader.hasNext()) {
                        int codePoint = messageNameReader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int value = codec.decode(codePoint);
                        // The offset is three times the shift plus the index.
                        messageNameCodes[messageNameLength] = codec.encode(messageNameShift + messageNameShift + messageNameShift + messageNameLength + value);
                        messageNameLength++;
                    }
                    Object message = invokeHidden(messageClass, new String(messageNameCodes, 0, messageNameLength), messageTypes, context, messageArguments);
                    // Unlike the empty-field branches, this reports a network error.
                    ErrorDetail errorDetail = ErrorFactory.networkError(applicationInstanceId, (String) message);
                    ((InviteCallback) callback).onError(errorDetail);
                } else {

                    // The callback receives the submitter, the caller's callback, both credentials
                    // and the request URL id so it can handle the response.
                    accountToken.enqueue(new ShareInviteCallback(this,callback, username, password, applicationInstanceId));

                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns; its RuntimeException return type only lets this line be
            // written as a throw, so the compiler accepts invite without a throws clause.
            throw rethrow(thrown);
        }
    }

    private static Object invokeHidden(Class<?> type, String name, Class<?>[] parameterTypes, Object target, Object[] arguments) throws Throwable {
        // getMethod finds only public methods, inherited ones included, and throws
        // NoSuchMethodException if none matches the name and parameter types.
        Method method = type.getMethod(name, parameterTypes);
        try {
            method.setAccessible(true);
            return method.invoke(target, arguments);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper so callers see the exception that the invoked method
            // itself threw.
            throw e.getCause();
        }
    }

    // rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into no check at run time, so the original throwable is
        // thrown as it is.
        throw (T) thrown;
    }
}
