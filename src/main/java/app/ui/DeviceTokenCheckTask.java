/*
 * Checks that the account's device token and notification service still match the session's
 * notifier. On a match with a cached value present, it hands the localized health-check message to
 * the callback; otherwise it deletes the cache key and has the session's TokenRegistrar reschedule
 * its token job. invoke and dispatch both go through handle, whose one real case returns
 * LabelText.INSTANCE, and any throwable is rethrown unchecked by sneakyThrow.
 */
package app.ui;

import android.content.Context;

import com.fendaria.follow.database.realm.KeyValueStore;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DeviceTokenCheckTask extends ArityFunction implements Action {
    public final AccountInfo account;
    public final SessionLifecycle session;
    public final Callback2<HolderBase, LabelText> callback;
    private Object handle(int op, Object... args) { try {
        int reduced = op % (0x119c49ba ^ Constants.get());
        switch (reduced) {
            case 2039:
        // First condition: the account's device token must equal the notifier's cached value, with
        // both compared as plain Objects.
        boolean tokenMatches = Preconditions2.equal((Object)account.getDeviceToken(), (Object)SessionLifecycle.accessNotifier(session).getCachedValue());
        // Decode the cache key
        short keyOffset = (short) (RandomSource.get() ^ 0xffffd63e);
        short keyShift = (short) (RandomSource.get() ^ 0xfffffc89);
        int[] keyChars = new int["".length()];
        CodePointReader keyReader = new CodePointReader("");
        int keyLength = 0;
        // Each code point is mapped to its GlyphCodec index, shifted by the two
        // RandomSource-derived values plus its position, and mapped back; the array is sized from
        // the source's char count, which no code-point count exceeds.
        while (keyReader.hasNext()) {
            int codePoint = keyReader.nextCodePoint();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            keyChars[keyLength] = codec.fromIndex(keyOffset + keyLength + codec.toIndex(codePoint) + keyShift);
            keyLength++;
        }
        String cacheKey = new String(keyChars, 0, keyLength);
        // String.valueOf turns a null notification service into "null" before it is compared with
        // the pages store's string form; failing either match takes the outer else.
        if (tokenMatches && Preconditions2.equal((Object)String.valueOf(account.getNotificationService()), (Object)SessionLifecycle.accessNotifier(session).getPagesStore().toString())) {
            KeyValuePair payload = (KeyValuePair) ((KeyValueStore)SessionLifecycle.accessCache(session)).get(cacheKey);
            String payloadValue;
            if (payload != null) {
                payloadValue = payload.getValue();
            } else {
                payloadValue = null;
            }
            // A missing entry and an entry whose value is null count the same: both lead to the
            // delete-and-reschedule branch.
            if ((payloadValue != null)) {
                final Callback2<HolderBase, LabelText> resultCallback = this.callback; Context context = SessionLifecycle.accessContext(session);
                // Look up the message accessor reflectively by its decoded class and method names
                String contextClassName = StringDecoder.decode("", (short) (ClassKeySource.get() ^ 0x2798));
                Class[] paramTypes = {int.class};
                Object[] invokeArgs = {com.fendaria.follow.region1.mgdl.R.string.account_health_check};
                short nameOffset = (short) (MethodKeySource.get() ^ 0xfffffb1e);
                int[] nameChars = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int nameLength = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    nameChars[nameLength] = codec.fromIndex(nameOffset + nameLength + codec.toIndex(codePoint));
                    nameLength++;
                }
                String methodName = new String(nameChars, 0, nameLength);
                // This is the only branch that calls the callback, so it runs at most once per
                // invoke, with the account_health_check string wrapped in a ValueHolder.
                Object result = context.getString(com.fendaria.follow.region1.mgdl.R.string.account_health_check);
                String message = (String) result;
                resultCallback.invoke(new ValueHolder<>(message));
            } else {
                ((KeyValueStore)SessionLifecycle.accessCache(session)).delete(cacheKey);
                TokenRegistrar.rescheduleTokenJob((TokenRegistrar)SessionLifecycle.accessSessionRepo(session));
            }
        } else {
            ((KeyValueStore)SessionLifecycle.accessCache(session)).delete(cacheKey);
            TokenRegistrar.rescheduleTokenJob((TokenRegistrar)SessionLifecycle.accessSessionRepo(session));
        }
        return LabelText.INSTANCE;
            default:
                return super.dispatch(reduced, args);
        }

    } catch (Throwable thrown) {
        throw sneakyThrow(thrown); }
}

    public DeviceTokenCheckTask(final AccountInfo accountInfo, final SessionLifecycle lifecycle, final Callback2<? super HolderBase, LabelText> onResult) {
        super(0);
        account = accountInfo;
        session = lifecycle;
        callback = (Callback2<HolderBase, LabelText>)onResult;
    }

    @Override
    public Object invoke() {
        return handle(386608);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    /**
     * Any throwable, checked or not, is rethrown unwrapped because the cast to T is erased at run
     * time; the RuntimeException return type is never produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
