/*
 * Handles the result of a share authentication request for a QueryDetailActivity and reports it to
 * the user credentials listener taken from the activity's AppComponent. A success that carries a
 * real UUID marks the credentials as valid and stores them through the share service repository.
 * The all-zero UUID and any error are both reported as credential errors. In the all-zero case, a
 * failure text is fetched reflectively from the Context and wrapped by ResponseParser first.
 */
package app.ui;

import android.content.Context;

import com.fendaria.follow.region1.mgdl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

public final class ShareAuthCallback implements ResultCallback<UUID> {
    public final CredentialsListener credentialsListener;
    public final QueryDetailActivity dependencies;

    public ShareAuthCallback(QueryDetailActivity queryDetailActivity) {
        this.dependencies = queryDetailActivity;
        // The listener is fetched once, at construction, so this instance keeps using that same
        // listener afterwards.
        this.credentialsListener = queryDetailActivity.appComponent.getUserCredentialsListener();
    }

    @Override
    public void onSuccess(UUID uuid) throws Throwable {
        // decode the message
        int mixSeed = MixSeed.value();
        short base = (short) (~-30294 & mixSeed | ~mixSeed & ~0x7655);
        int mixSeed1 = MixSeed.value();
        short step = (short) ((mixSeed1 | 0xffffefa5) & (~mixSeed1 | ~-4187));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            short[] keys = KeyTable.keys;
            short key = keys[length % keys.length];
            int offset = length * step + base;
            // (key | offset) & (~key | ~offset) equals key ^ offset, so each code point is reduced
            // by a KeyTable key, cycled by position, XOR-ed with base plus position times step.
            codes[length] = codec.encode(decoded - ((key | offset) & (~key | ~offset)));
            length++;
        }
        Objects.checkNotNullParameter(uuid, new String(codes, 0, length));
        // A UUID with both halves zero counts as a failed authentication rather than as a usable
        // result.
        if (Objects.areEqual(uuid, new UUID(0L, 0L))) {
            ResponseParser responseParser = ErrorFactory.parser;
            Context context = ContextUtils.getContext(this.dependencies.contextHolder);

            // decode the class name
            short classKey = (short) (ShiftSeed.value() ^ 0xffffab4b);
            int[] classCodes = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int decoded = codec.decode(ch);
                classCodes[classLength] = codec.encode(decoded - (classKey + classLength));
                classLength++;
            }
            Class<?> cls = Class.forName(new String(classCodes, 0, classLength));
            Class[] parameterTypes = {int.class};
            // The looked-up method must be public and take a single int. It is called on the
            // Context with the share_auth_failed string resource id, and its result is cast to
            // String.
            Object[] arguments = {R.string.share_auth_failed};

            // decode the method name
            int offsetSeed = OffsetSeed.value();
            short methodKey = (short) (~18083 & offsetSeed | ~offsetSeed & 0x46a3);
            int offsetSeed1 = OffsetSeed.value();
            short methodOffset = (short) (~5787 & offsetSeed1 | ~offsetSeed1 & 0x169b);
            int[] methodCodes = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int decoded = codec.decode(ch);
                // Unlike the other loops, this one adds key plus position to each code point and
                // then subtracts the offset.
                methodCodes[methodLength] = codec.encode((methodKey + methodLength) + decoded - methodOffset);
                methodLength++;
            }
            Method method = cls.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            Object objInvoke;
            try {
                method.setAccessible(true);
                objInvoke = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                // Rethrowing the cause surfaces the exception that the invoked method threw rather
                // than the reflection wrapper, which is why onSuccess declares Throwable.
                throw e.getCause();
            }
            String message = (String) objInvoke;

            // decode the message
            short messageKey = (short) (XorSeed.value() ^ 0xffffd461);
            int xorSeed = XorSeed.value();
            short messageOffset = (short) ((xorSeed | 0xffff8345) & (~xorSeed | ~-31931));
            int[] messageCodes = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int decoded = codec.decode(ch) - (messageKey + messageLength);
                messageCodes[messageLength] = codec.encode(decoded + messageOffset);
                messageLength++;
            }
            Objects.checkNotNullExpressionValue((Object) message, new String(messageCodes, 0, messageLength));
            // The failure text is wrapped by ResponseParser.parseResponse, using the shared
            // ErrorFactory parser, before it reaches the listener.
            this.credentialsListener.onCredentialsError(ResponseParser.parseResponse(responseParser, null, message, 1));
        } else {
            // Success is reported before the credentials are persisted, so the listener has
            // already run even if updateCredentials throws.
            this.credentialsListener.onCredentialsSuccess();
            // The stored credentials keep the activity's account name and password and take the
            // returned UUID, as a string, as their first argument.
            this.dependencies.appComponent.getShareServiceRepository().updateCredentials(new AccountCredentials(uuid.toString(), this.dependencies.credentials.getAccountName(), this.dependencies.credentials.getPassword()));
        }
    }

    @Override
    public void onError(ErrorDetail errorDetail) throws Throwable {
        // decode the message
        short key = (short) (HashSeed.value() ^ 0xffffe308);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            codes[length] = codec.encode(key + length + decoded);
            length++;
        }
        // The error is only null-checked and then forwarded unchanged to the listener.
        Objects.checkNotNullParameter(errorDetail, new String(codes, 0, length));
        this.credentialsListener.onCredentialsError(errorDetail);
    }
}
