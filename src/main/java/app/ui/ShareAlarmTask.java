/*
 * Builds a server task that acknowledges all subscriber alarms. The constructor null-checks its
 * five collaborators, hands the repository from the share service provider to BaseServerTask and
 * keeps the account service. run() submits an empty request body with a new
 * AlarmsAcknowledgeExecutor bound to this task, passing this task as the callback and a string
 * resource as the task label. As the callback, map() turns an ApiRequest into a message by
 * formatting the success template with that same label. Both methods let any Throwable escape
 * unwrapped through rethrow.
 */
package app.ui;

import android.content.Context;

import com.fendaria.common.service.internal.model.EmptyBody;
import com.fendaria.follow.region1.mgdl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The class acts as both the task and its own TaskCallback, so run() passes this as the callback
 * whose map() builds the result text.
 */
public final class ShareAlarmTask extends BaseServerTask implements TaskCallback {

    /**
     * Holds the account service for the task's lifetime. It is set once in the constructor and can
     * also be read through the static getRepository.
     */
    public final AccountService repository;

    /**
     * super() runs before any null check, so a null shareServiceProvider fails with a
     * NullPointerException from getShareServiceRepository() rather than from the precondition
     * below.
     */
    public ShareAlarmTask(final AppContext appContext, final Context context, final ShareServiceProvider shareServiceProvider, final DeviceKeyManager deviceKeyManager, final AccountService accountService) {
        super(appContext, context, shareServiceProvider.getShareServiceRepository(), deviceKeyManager);

        // Arguments are checked in parameter order, so the first null one decides which message
        // the failure carries.
        Preconditions2.requireStateNonNull(appContext, TextDecoder.decode("", (short) (SaltSeed.value() ^ 0xffffef11)));

        // Obfuscated text, decoded with the rolling key table.
        final short contextBase = (short) (CipherSeed.value() ^ 0x2d21);
        // The (short) casts keep only the low 16 bits of each XOR. Each output value is (key ^
        // (2*contextBase + i*contextStep)) + value, where key is KEY_TABLE[i % KEY_TABLE.length].
        // With a table of length 4, index 5 reuses entry 1.
        final short contextStep = (short) (CipherSeed.value() ^ 0x308c);
        // The array is sized by the source's char count. The running length, not the array length,
        // bounds the String built after the loop.
        final int[] contextChars = new int["".length()];
        final CodePointIterator contextIterator = new CodePointIterator("");
        int contextLength = 0;
        while (contextIterator.hasNext()) {
            final int codePoint = contextIterator.next();
            final GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            final int value = codec.toValue(codePoint);
            final short key = StringCipher.KEY_TABLE[contextLength % StringCipher.KEY_TABLE.length];
            contextChars[contextLength] = codec.fromValue((key ^ (contextBase + contextBase + contextLength * contextStep)) + value);
            contextLength++;
        }
        Preconditions2.requireStateNonNull(context, new String(contextChars, 0, contextLength));

        Preconditions2.requireStateNonNull(shareServiceProvider, LiteralDecoder.decode("", (short) (NonceSeed.value() ^ 0xffffe7e5)));

        // Obfuscated text, each code point shifted by the key and its index.
        final short deviceKeyBase = (short) (PepperSeed.value() ^ 0xffffb1e9);
        // Each output value is the input value minus (2*deviceKeyBase + index). With a base of 3,
        // index 2 drops by 8.
        final int[] deviceKeyChars = new int["".length()];
        final CodePointIterator deviceKeyIterator = new CodePointIterator("");
        int deviceKeyLength = 0;
        while (deviceKeyIterator.hasNext()) {
            final int codePoint = deviceKeyIterator.next();
            final GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            deviceKeyChars[deviceKeyLength] = codec.fromValue(codec.toValue(codePoint) - (deviceKeyBase + deviceKeyBase + deviceKeyLength));
            deviceKeyLength++;
        }
        Preconditions2.requireStateNonNull(deviceKeyManager, new String(deviceKeyChars, 0, deviceKeyLength));

        // The field below is assigned only after all five checks pass.
        Preconditions2.requireStateNonNull(accountService, PairDecoder.decode("", (short) (CipherSeed.value() ^ 0x6383), (short) (CipherSeed.value() ^ 0x780c)));

        this.repository = accountService;
    }

    /**
     * Beyond its null check the request is not read. The result comes from the success template
     * and the task-name resource via StringMathHelper.formatCopiedArgs.
     */
    @Override
    public Object map(final ApiRequest request) {
        try {
            // Obfuscated text, each code point shifted by the keys and its index.
            final short requestBase = (short) (MaskSeed.value() ^ -14912);
            final short requestOffset = (short) (MaskSeed.value() ^ 0xffffc472);
            final int[] requestChars = new int["".length()];
            final CodePointIterator requestIterator = new CodePointIterator("");
            int requestLength = 0;
            while (requestIterator.hasNext()) {
                final int codePoint = requestIterator.next();
                final GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                // Each output value is the input value minus (requestBase + index) minus
                // requestOffset. With a base of 10 and an offset of 2, index 3 drops by 15.
                requestChars[requestLength] = codec.fromValue(codec.toValue(codePoint) - (requestBase + requestLength) - requestOffset);
                requestLength++;
            }
            Preconditions2.requireStateNonNull(request, new String(requestChars, 0, requestLength));

            // The resource lookup is resolved reflectively from obfuscated names.
            final Context messageContext = this.context;
            final String messageOwnerName = (SymbolDecoder.decode("", (short) (KeySeed.value() ^ 0xc22)));
            final short messageMethodKey = (short) (CipherSeed.value() ^ 0x70ae);
            final int[] messageMethodChars = new int["".length()];
            final CodePointIterator messageMethodIterator = new CodePointIterator("");
            int messageMethodLength = 0;
            while (messageMethodIterator.hasNext()) {
                final int codePoint = messageMethodIterator.next();
                final GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                // Each output value is the input value plus 2*messageMethodKey + index.
                messageMethodChars[messageMethodLength] = codec.fromValue(messageMethodKey + messageMethodKey + messageMethodLength + codec.toValue(codePoint));
                messageMethodLength++;
            }
            final String messageLookupName = new String(messageMethodChars, 0, messageMethodLength);
            Object message = messageContext.getString(R.string.message_response_success);
            final String format = (String) message;
            // The template is required non-null before formatting, so a null result fails here
            // with its own message.
            Preconditions2.requireNonNullWithMessage(format, DualKeyDecoder.decode("", (short) (KeySeed.value() ^ 0x2b59), (short) (KeySeed.value() ^ 0x4417)));

            // One argument slot, matching the count 1 passed to formatCopiedArgs.
            final Object[] args = new Object[1];
            final Context taskContext = this.context;
            final String taskOwnerName = (StringCipher.decrypt("", (short) (KeySeed.value() ^ 0x423f)));
            final String taskLookupName = StringCipher.unscramble("", (short) (PepperSeed.value() ^ -22687));
            // This is the same resource run() uses as the task label, so the message names the
            // task that was run.
            Object taskName = taskContext.getString(R.string.task_acknowledge_all_subscriber_alarms);
            args[0] = (String) taskName;

            // Obfuscated text, decoded with the rolling key table.
            final short formatBase = (short) (KeySeed.value() ^ 0x46d);
            final short formatStep = (short) (KeySeed.value() ^ 0x33df);
            final int[] formatChars = new int["".length()];
            final CodePointIterator formatIterator = new CodePointIterator("");
            int formatLength = 0;
            while (formatIterator.hasNext()) {
                final int codePoint = formatIterator.next();
                final GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                final int value = codec.toValue(codePoint);
                final short key = StringCipher.KEY_TABLE[formatLength % StringCipher.KEY_TABLE.length];
                // Each output value is the input value minus (key ^ (i*formatStep + formatBase)),
                // with the key again taken cyclically from KEY_TABLE.
                formatChars[formatLength] = codec.fromValue(value - (key ^ (formatLength * formatStep + formatBase)));
                formatLength++;
            }
            return StringMathHelper.formatCopiedArgs(args, 1, format, new String(formatChars, 0, formatLength));
        } catch (final Throwable thrown) {
            // rethrow never returns. The throw keyword only satisfies the compiler, and the
            // original Throwable, checked or not, propagates unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void run() {
        try {
            final EmptyBody body = new EmptyBody();
            final TaskCallback callback = this;

            // The resource lookup is resolved reflectively from obfuscated names.
            final Context taskContext = this.context;
            final short ownerKey = (short) (KeySeed.value() ^ 0x3bfd);
            final int[] ownerChars = new int["".length()];
            final CodePointIterator ownerIterator = new CodePointIterator("");
            int ownerLength = 0;
            while (ownerIterator.hasNext()) {
                final int codePoint = ownerIterator.next();
                final GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                // Each output value is the input value minus (ownerKey + index).
                ownerChars[ownerLength] = codec.fromValue(codec.toValue(codePoint) - (ownerKey + ownerLength));
                ownerLength++;
            }
            final String taskOwnerName = (new String(ownerChars, 0, ownerLength));
            final short methodBase = (short) (ShiftSeed.value() ^ 0x7fb2);
            final short methodOffset = (short) (ShiftSeed.value() ^ 0x6665);
            final int[] methodChars = new int["".length()];
            final CodePointIterator methodIterator = new CodePointIterator("");
            int methodLength = 0;
            while (methodIterator.hasNext()) {
                final int codePoint = methodIterator.next();
                final GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                // Each output value is the input value plus methodBase + index minus methodOffset.
                methodChars[methodLength] = codec.fromValue(methodBase + methodLength + codec.toValue(codePoint) - methodOffset);
                methodLength++;
            }
            final String taskLookupName = new String(methodChars, 0, methodLength);
            Object taskName = taskContext.getString(R.string.task_acknowledge_all_subscriber_alarms);
            // A new executor is created on every run() call. It receives this task, and the task
            // also serves as the callback.
            runWithExecutor(body, new AlarmsAcknowledgeExecutor(this), callback, (String) taskName);
        } catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * @return the repository
     */
    public static final AccountService getRepository(final ShareAlarmTask task) {
        // This is a static accessor; passing a null task throws NullPointerException.
        return task.repository;
    }

    /**
     * The generic cast erases to a plain throw, so checked exceptions escape without being
     * declared or wrapped. The RuntimeException return type exists only so callers can write throw
     * rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

}
