/*
 * Fetches information about a subscription invitation identified by a UUID. The constructor
 * validates all six arguments in a static helper before the superclass runs, then keeps the
 * invitation service and id. The keyed dispatcher has one case that posts an InvitationIdBody with
 * an executor that calls back into this task, and one that pulls a FollowerInfo out of a finished
 * ApiRequest. run() and map() enter it with fixed keys. Unmatched keys go to the superclass
 * dispatcher, and any throwable leaves as an undeclared exception.
 */
package app.ui;

import android.content.Context;

import com.fendaria.follow.internal.json.InvitationIdBody;
import com.fendaria.follow.region1.mgdl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

public final class InvitationInfoTask extends BaseServerTask implements TaskCallback {

    public final AccountService invitation;
    public final UUID invitationId;

    public InvitationInfoTask(
            AppContext prefs,
            Context context,
            ShareServiceProvider serviceProvider,
            DeviceKeyManager deviceKeyManager,
            AccountService invitation,
            UUID invitationId
    ) {
        // Java requires the super call first, so validation runs inside its argument list; the
        // helper returns the provider so its repository can be passed on.
        super(
                prefs,
                context,
                checkArguments(prefs, context, serviceProvider, deviceKeyManager, invitation, invitationId)
                        .getShareServiceRepository(),
                deviceKeyManager
        );

        this.invitation = invitation;
        this.invitationId = invitationId;
    }

    // Null checks on every constructor argument, done before the superclass is set up.
    private static ShareServiceProvider checkArguments(
            AppContext prefs,
            Context context,
            ShareServiceProvider serviceProvider,
            DeviceKeyManager deviceKeyManager,
            AccountService invitation,
            UUID invitationId
    ) {
        int prefsSeed = KeyMaterial.value();
        // The pattern ~a & s | ~s & b with b = ~a is the complement of s ^ a, so the base depends
        // on the runtime key value.
        short prefsBase = (short) (~-32025 & prefsSeed | ~prefsSeed & ~0x7d18);
        int prefsMaskSeed = KeyMaterial.value();
        short prefsMask = (short) ((prefsMaskSeed | 0xffff94a1) & (~prefsMaskSeed | ~-27487));
        int[] prefsChars = new int["".length()];
        CharCursor prefsCursor = new CharCursor("");
        int prefsLength = 0;
        // Each message is built one code point at a time: CharCodec decodes the character, a
        // key-derived base plus the position is added, and the result is re-encoded into the
        // buffer.
        while (prefsCursor.hasNext()) {
            int current = prefsCursor.next();
            CharCodec codec = CharCodec.forChar(current);
            int decoded = codec.decode(current);
            int sum = prefsBase;
            int carry = prefsLength;
            // This loop adds carry into sum using XOR for the digits and AND shifted left for the
            // carries; for 5 + 3 it passes through 6 and 4, then 4 and 0 with carry 8, and ends at
            // 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int shifted = sum + decoded;
            // (a & b) + (a | b) equals a + b, so this adds the mask to the shifted value.
            prefsChars[prefsLength] = codec.encode((shifted & prefsMask) + (shifted | prefsMask));
            int step = 1;
            // The same carry loop adding 1 increments the length, which is also the next write
            // position.
            while (step != 0) {
                int partial = prefsLength ^ step;
                step = (prefsLength & step) << 1;
                prefsLength = partial;
            }
        }
        // Each null check gets the message assembled just before it.
        Preconditions2.requireStateNonNull(prefs, new String(prefsChars, 0, prefsLength));

        int contextSeed = KeyMaterial.value();
        Preconditions2.requireStateNonNull(context,
                StringDecoder.decode("", (short) (~-16160 & contextSeed | ~contextSeed & ~0x3f1f)));

        short providerBase = (short) (KeyMask.value() ^ 0xffff8b91);
        int[] providerChars = new int["".length()];
        CharCursor providerCursor = new CharCursor("");
        int providerLength = 0;
        while (providerCursor.hasNext()) {
            int current = providerCursor.next();
            CharCodec codec = CharCodec.forChar(current);
            int decoded = codec.decode(current);
            int sum = providerBase;
            int carry = providerLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Here the decoded character itself is added through the carry loop, after the
            // position.
            while (decoded != 0) {
                int partial = sum ^ decoded;
                decoded = (sum & decoded) << 1;
                sum = partial;
            }
            providerChars[providerLength] = codec.encode(sum);
            int step = 1;
            while (step != 0) {
                int partial = providerLength ^ step;
                step = (providerLength & step) << 1;
                providerLength = partial;
            }
        }
        Preconditions2.requireStateNonNull(serviceProvider, new String(providerChars, 0, providerLength));

        short keyManagerSalt = (short) (KeySalt.value() ^ 0x7088);
        short keyManagerFactor = (short) (KeySalt.value() ^ 0x769d);
        int[] keyManagerChars = new int["".length()];
        CharCursor keyManagerCursor = new CharCursor("");
        int keyManagerLength = 0;
        while (keyManagerCursor.hasNext()) {
            int current = keyManagerCursor.next();
            CharCodec codec = CharCodec.forChar(current);
            int decoded = codec.decode(current);
            short[] keys = StringDecoder.keys;
            // Keys are taken cyclically, the position modulo the table length choosing one.
            short key = keys[keyManagerLength % keys.length];
            int product = keyManagerLength * keyManagerFactor;
            int mixed = (product & keyManagerSalt) + (product | keyManagerSalt);
            // ~m & k | ~k & m is m ^ k, so the character is reduced by the position product XORed
            // with the cycling key.
            keyManagerChars[keyManagerLength] = codec.encode(decoded - (~mixed & key | ~key & mixed));
            // (x & 1) + (x | 1) equals x + 1; for 4 it gives 0 + 5 = 5.
            keyManagerLength = (keyManagerLength & 1) + (keyManagerLength | 1);
        }
        Preconditions2.requireStateNonNull(deviceKeyManager, new String(keyManagerChars, 0, keyManagerLength));

        int invitationSeed = KeyShift.value();
        short invitationBase = (short) (~30206 & invitationSeed | ~invitationSeed & 0x75fe);
        int[] invitationChars = new int["".length()];
        CharCursor invitationCursor = new CharCursor("");
        int invitationLength = 0;
        while (invitationCursor.hasNext()) {
            int current = invitationCursor.next();
            CharCodec codec = CharCodec.forChar(current);
            invitationChars[invitationLength] = codec.encode(codec.decode(current)
                    - ((invitationBase & invitationLength) + (invitationBase | invitationLength)));
            invitationLength++;
        }
        Preconditions2.requireStateNonNull(invitation, new String(invitationChars, 0, invitationLength));

        Preconditions2.requireStateNonNull(invitationId,
                PairDecoder.decode("", (short) (DispatchKey.value() ^ 0x171a),
                        (short) (DispatchKey.value() ^ 0x5b2f)));
        // Reached only after all six checks; the provider supplies the repository for the super
        // call.
        return serviceProvider;
    }

    public static final AccountService getInvitation(InvitationInfoTask task) {
        // Goes through the static dispatcher, whose one case returns the task's invitation field.
        return (AccountService) dispatchStatic(410500, task);
    }

    // Runs the member selected by the key modulo the dispatch divisor.
    public Object dispatch(int key, Object... args) {
        // Every case runs inside this try so a checked exception from any step is rethrown through
        // sneakyThrow.
        try {
            FollowerInfo result = null;
            int caseKey = key % (0x119c49ba ^ DispatchKey.value());
            switch (caseKey) {
                case 437: {
                    ApiRequest request = (ApiRequest) args[0];
                    int requestSeed = KeyMask.value();
                    short requestBase = (short) (~-22650 & requestSeed | ~requestSeed & ~0x5879);
                    short requestOffset = (short) (KeyMask.value() ^ 0xffffd304);
                    int[] requestChars = new int["".length()];
                    CharCursor requestCursor = new CharCursor("");
                    int requestLength = 0;
                    while (requestCursor.hasNext()) {
                        int current = requestCursor.next();
                        CharCodec codec = CharCodec.forChar(current);
                        int sum = codec.decode(current) - (requestBase + requestLength);
                        int carry = requestOffset;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        requestChars[requestLength] = codec.encode(sum);
                        int step = 1;
                        while (step != 0) {
                            int partial = requestLength ^ step;
                            step = (requestLength & step) << 1;
                            requestLength = partial;
                        }
                    }
                    Preconditions2.requireStateNonNull(request, new String(requestChars, 0, requestLength));
                    // A request without a body gives null; otherwise the body is cast to
                    // FollowerInfo, so a body of another type throws ClassCastException.
                    result = request.getBody() == null ? null : (FollowerInfo) request.getBody();
                    break;
                }
                case 3141: {
                    // The request body carries only the invitation id, and the executor is given
                    // this task for its callback.
                    InvitationIdBody body = new InvitationIdBody(invitationId);
                    InvitationInfoRequestExecutor callback = new InvitationInfoRequestExecutor(this);
                    Context taskContext = this.context;
                    short classBase = (short) (KeyOffset.value() ^ 0xffffde17);
                    int[] classChars = new int["".length()];
                    CharCursor classCursor = new CharCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int current = classCursor.next();
                        CharCodec codec = CharCodec.forChar(current);
                        int decoded = codec.decode(current);
                        int sum = classBase;
                        int carry = classBase;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        classChars[classLength] = codec.encode(sum + classBase + classLength + decoded);
                        int step = 1;
                        while (step != 0) {
                            int partial = classLength ^ step;
                            step = (classLength & step) << 1;
                            classLength = partial;
                        }
                    }
                    String contextClassName = (new String(classChars, 0, classLength));
                    Class<?>[] parameterTypes = {int.class};
                    Object[] arguments = {R.string.task_read_subscription_invitation_info};
                    int methodSeed = KeyShift.value();
                    // (s | m) & (~s | ~m) is s ^ m.
                    short methodMask = (short) ((methodSeed | 0x1254) & (~methodSeed | ~4692));
                    short methodFactor = (short) (KeyShift.value() ^ 0x6cc8);
                    int[] methodChars = new int["".length()];
                    CharCursor methodCursor = new CharCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasNext()) {
                        int current = methodCursor.next();
                        CharCodec codec = CharCodec.forChar(current);
                        int decoded = codec.decode(current);
                        int product = methodLength * methodFactor;
                        methodChars[methodLength] =
                                codec.encode(((product | methodMask) & (~product | ~methodMask)) + decoded);
                        methodLength = (methodLength & 1) + (methodLength | 1);
                    }
                    String resourceMethodName = new String(methodChars, 0, methodLength);
                    // The task label is read from resources and must be non-null before being
                    // formatted with the invitation id.
                    Object value = taskContext.getString(R.string.task_read_subscription_invitation_info);
                    String format = (String) value;
                    int formatSeed = KeyBase.value();
                    Preconditions2.requireNonNullWithMessage(format,
                            MaskDecoder.decode("", (short) ((formatSeed | 0x2d66) & (~formatSeed | ~11622))));
                    // This task is passed both as the callback owner and as the task being run.
                    runWithExecutor(body, callback, this,
                            StringMathHelper.formatCopiedArgs(new Object[]{invitationId}, 1, format,
                                    OffsetDecoder.decode("", (short) (KeyBase.value() ^ 0x1aa6))));
                    break;
                }
                default:
                    // The superclass receives the remainder already computed, not the original
                    // key.
                    return super.dispatch(caseKey, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static Object dispatchStatic(int key, Object... args) {
        switch (key % (0x119c49ba ^ DispatchKey.value())) {
            case 5:
                // No cast check is made on args[0]; a non-task argument throws ClassCastException.
                return ((InvitationInfoTask) args[0]).invitation;
            default:
                return null;
        }
    }

    @Override
    public Object map(ApiRequest request) {
        return dispatch(13400, request);
    }

    @Override
    public void run() {
        dispatch(387710);
    }

    public Object invoke(int key, Object... args) {
        return dispatch(key, args);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
