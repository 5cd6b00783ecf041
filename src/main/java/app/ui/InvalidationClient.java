/*
 * Connects a Room MultiInstanceInvalidationService client. The constructor first calls a
 * no-argument method, found by a built name, on the given context and keeps the result as
 * appContext. It then builds an observer over every table name in configuration. Last, it
 * reflectively calls a three-parameter method on appContext, passing the service Intent, the
 * interfaze connection and the int 1. The helper objects in the fields each receive this client.
 * refresh() uses pending so that while the flag stays true, later calls queue nothing more on
 * executor.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import androidx.annotation.Nullable;
import androidx.room.MultiInstanceInvalidationService;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Client for {@link MultiInstanceInvalidationService}. The constructor resolves its context and
 * calls framework methods reflectively with the service intent and {@link #interfaze}.
 */
public class InvalidationClient {

    public int clientId;
    @Nullable
    public RemoteInvalidationService service;
    public final InvalidationCallback callback = new InvalidationObserver(this);
    /**
     * refresh() sets this flag with compareAndSet(false, true), so while it is true no further
     * refreshRunnable is submitted.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);
    /**
     * Field initializers run before the constructor body, so this connection already exists when
     * the constructor passes it as the second argument.
     */
    public final ServiceConnection interfaze = new BoundServiceConnection(this);
    public final Runnable registerRunnable = new Registrar(this);
    public final Runnable notifyRunnable = new Notifier(this);
    public final Runnable refreshRunnable = new Refreshator(this);
    public final Context appContext;
    public final String name;
    public final InvalidationTables configuration;
    public final Executor executor;
    public final TableInvalidationObserver observer;

    public InvalidationClient(Context context, String name, InvalidationTables configuration, Executor executor) {
        // Any Throwable from class lookup, method lookup or the invoked methods is caught at the
        // end and rethrown unchanged through rethrow.
        try {
            short contextKey = (short) (SaltSeed.get() ^ 0x381c);
            int[] contextChars = new int["".length()];
            CharCursor contextCursor = new CharCursor("");
            int contextLength = 0;
            while (contextCursor.hasNext()) {
                int ch = contextCursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Each character is shifted down by (index XOR contextKey); the carry loop that
                // follows increments contextLength.
                contextChars[contextLength] = codec.encode(codec.decode(ch) - (~contextLength & contextKey | ~contextKey & contextLength));
                int carry = 1;
                while (carry != 0) {
                    int sum = contextLength ^ carry;
                    carry = (contextLength & carry) << 1;
                    contextLength = sum;
                }
            }
            Class<?> contextClass = Class.forName(new String(contextChars, 0, contextLength));
            // Empty parameter and argument arrays select and call a public no-argument method;
            // getMethod also finds inherited ones.
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int methodSeed = ShiftSeed.get();
            short methodKey = (short) ((methodSeed | 0x3070) & (~methodSeed | ~12400));
            short methodStep = (short) (ShiftSeed.get() ^ 0x1634);
            int[] methodChars = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.decode(ch);
                short[] keys = KeyTable.keys;
                // The key table is indexed modulo its length, so it wraps around for names longer
                // than the table.
                short tableKey = keys[methodLength % keys.length];
                int total = methodKey;
                int carry = methodKey;
                while (carry != 0) {
                    int sum = total ^ carry;
                    carry = (total & carry) << 1;
                    total = sum;
                }
                // The + binds tighter than ^, so this is tableKey XOR (2*methodKey +
                // index*methodStep), with total already doubled by the loop above.
                int mixed = tableKey ^ total + methodLength * methodStep;
                // The carry loop adds the decoded character to mixed.
                while (value != 0) {
                    int sum = mixed ^ value;
                    value = (mixed & value) << 1;
                    mixed = sum;
                }
                methodChars[methodLength] = codec.encode(mixed);
                methodLength = (methodLength & 1) + (methodLength | 1);
            }
            Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                // The target's own exception is unwrapped, so callers see it and not
                // InvocationTargetException.
                throw e.getCause();
            }
            // The result must be a Context or a ClassCastException is thrown; both the service
            // Intent and the final reflective call use it.
            appContext = (Context) result;
            this.name = name;
            this.configuration = configuration;
            this.executor = executor;
            // The observer covers exactly the keys of configuration.mTableIdLookup, in that key
            // set's iteration order.
            observer = new BroadcastingInvalidationObserver(this, configuration.mTableIdLookup.keySet().toArray(new String[0]));
            Intent intent = new Intent(appContext, MultiInstanceInvalidationService.class);
            Context targetContext = appContext;
            ServiceConnection connection = interfaze;
            int targetSeed = OffsetSeed.get();
            short targetKey = (short) (~-1444 & targetSeed | ~targetSeed & ~0x5a3);
            int[] targetChars = new int["".length()];
            CharCursor targetCursor = new CharCursor("");
            int targetLength = 0;
            while (targetCursor.hasNext()) {
                int ch = targetCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.decode(ch);
                short[] keys = KeyTable.keys;
                short tableKey = keys[targetLength % keys.length];
                int total = targetKey;
                int carry = targetKey;
                while (carry != 0) {
                    int sum = total ^ carry;
                    carry = (total & carry) << 1;
                    total = sum;
                }
                // total is 2*targetKey here; adding the index and XOR-ing with the table key gives
                // the shift, and (a & b) + (a | b) then adds it to the character.
                int offset = total + targetLength;
                int mixed = (tableKey | offset) & (~tableKey | ~offset);
                targetChars[targetLength] = codec.encode((mixed & value) + (mixed | value));
                int step = 1;
                while (step != 0) {
                    int sum = targetLength ^ step;
                    step = (targetLength & step) << 1;
                    targetLength = sum;
                }
            }
            Class<?> targetClass = Class.forName(new String(targetChars, 0, targetLength));
            // The three parameter types are two classes resolved by name, then int; they match the
            // arguments intent, connection and 1, in that order.
            Class[] targetParameterTypes = new Class[3];
            int firstTypeSeed = SaltSeed.get();
            targetParameterTypes[0] = Class.forName(KeyTable.decode("",
                    (short) ((firstTypeSeed | 0x53f3) & (~firstTypeSeed | ~21491))));
            int secondTypeSeed = OffsetSeed.get();
            short secondTypeKey = (short) ((secondTypeSeed | 0xffffc941) & (~secondTypeSeed | ~-14015));
            int secondStepSeed = OffsetSeed.get();
            short secondTypeStep = (short) (~-26400 & secondStepSeed | ~secondStepSeed & ~0x671f);
            int[] secondTypeChars = new int["".length()];
            CharCursor secondTypeCursor = new CharCursor("");
            int secondTypeLength = 0;
            while (secondTypeCursor.hasNext()) {
                int ch = secondTypeCursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Each character is shifted down by (index*secondTypeStep XOR secondTypeKey).
                secondTypeChars[secondTypeLength] = codec.encode(codec.decode(ch) - (secondTypeLength * secondTypeStep ^ secondTypeKey));
                int carry = 1;
                while (carry != 0) {
                    int sum = secondTypeLength ^ carry;
                    carry = (secondTypeLength & carry) << 1;
                    secondTypeLength = sum;
                }
            }
            targetParameterTypes[1] = Class.forName(new String(secondTypeChars, 0, secondTypeLength));
            targetParameterTypes[2] = int.class;
            // The 1 is boxed as an Integer here, and reflection unboxes it for the int parameter.
            Object[] targetArguments = {intent, connection, 1};
            int nameSeed = SaltSeed.get();
            int nameStepSeed = SaltSeed.get();
            Method targetMethod = targetClass.getMethod(TextUnmasker.unmask("",
                    (short) (~14036 & nameSeed | ~nameSeed & 0x36d4), (short) ((nameStepSeed | 0x39be) & (~nameStepSeed | ~14782))), targetParameterTypes);
            try {
                targetMethod.setAccessible(true);
                // The invoked method's return value is discarded.
                targetMethod.invoke(targetContext, targetArguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable throwable) {
            // rethrow never returns normally; this throw only satisfies the compiler.
            throw rethrow(throwable);
        }
    }

    // The action is chosen by the remainder of the call-site code.
    private Object dispatch(int callSiteFingerprint, Object... args) {
        switch (callSiteFingerprint % (0x119c49ba ^ Constants.get())) {
            case 1:
                // Only the caller that flips pending from false to true submits refreshRunnable;
                // concurrent callers see true and skip.
                if (pending.compareAndSet(false, true)) {
                    executor.execute(refreshRunnable);
                }
                return null;
            default:
                return null;
        }
    }

    public Object callDispatch(int callSiteFingerprint, Object... args) {
        return dispatch(callSiteFingerprint, args);
    }

    public void refresh() {
        dispatch(272224);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
