/*
 * Starts a component with a copy of an intent and keeps the device awake while the work is
 * pending, using two partial wake locks tagged with the component's class name. The constructor
 * gets a context and the power service through methods looked up and invoked at run time, then
 * creates both locks with reference counting off. After a successful start a short lock with a 60
 * second timeout is taken. One switch case swaps it for a long lock with a 10 minute timeout,
 * another releases the long lock and takes the short one again if work is still flagged as
 * started, and a third clears that flag. The two flags are read and written only under
 * synchronized (this).
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class WakeLockIntentService extends BaseWakeLockService {

    /**
     * Set when a start request returns a non-null component and cleared by case 5. While it is
     * set, releasing the long lock takes the short lock again.
     */
    public boolean workStarted;
    /**
     * True from the acquire of longLock until its release; while it is set, a successful start
     * does not take the short lock.
     */
    public boolean longLockHeld;

    public final PowerManager.WakeLock longLock;

    public final PowerManager.WakeLock shortLock;

    /**
     * The context returned by a no-argument method looked up on the constructor's context; the
     * start request in case 1 runs on it.
     */
    public final Context context;

    public WakeLockIntentService(Context context, ComponentName componentName) throws Throwable {
        super(componentName);
        short classKey = (short) (XorSeed.value() ^ 0x1272);
        int[] classChars = new int["".length()];
        ChatStream classStream = new ChatStream("");
        int classLength = 0;
        while (classStream.hasNext()) {
            int codePoint = classStream.next();
            GrowthSettings codec = GrowthSettings.of(codePoint);
            int value = codec.decode(codePoint);
            // The two carry loops add classKey to itself twice, so shift ends as 3 * classKey;
            // with classKey 2 at position 1, a decoded value v is encoded as v + 7.
            int shift = classKey;
            int carry = classKey;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            int addend = classKey;
            while (addend != 0) {
                int sum = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = sum;
            }
            int offset = (shift & classLength) + (shift | classLength);
            while (value != 0) {
                int sum = offset ^ value;
                value = (offset & value) << 1;
                offset = sum;
            }
            classChars[classLength] = codec.encode(offset);
            // Same n + 1 step as (n & 1) + (n | 1) elsewhere.
            classLength = (classLength & 1) + (classLength | 1);
        }
        Class<?> cls = Class.forName(new String(classChars, 0, classLength));
        // Empty type and argument arrays, since the method looked up here takes no parameters.
        Class[] noTypes = new Class[0];
        Object[] noArgs = new Object[0];
        short methodKey = (short) (ShiftSeed.value() ^ 0xffffcf46);
        int shiftSeed = ShiftSeed.value();
        short methodStep = (short) (~-4969 & shiftSeed | ~shiftSeed & ~0x1368);
        int[] methodChars = new int["".length()];
        ChatStream methodStream = new ChatStream("");
        int methodLength = 0;
        while (methodStream.hasNext()) {
            int codePoint = methodStream.next();
            GrowthSettings codec = GrowthSettings.of(codePoint);
            int value = codec.decode(codePoint);
            int scaled = methodLength * methodStep;
            int mixed = (scaled | methodKey) & (~scaled | ~methodKey);
            methodChars[methodLength] = codec.encode((mixed & value) + (mixed | value));
            int carry = 1;
            while (carry != 0) {
                int sum = methodLength ^ carry;
                carry = (methodLength & carry) << 1;
                methodLength = sum;
            }
        }
        Method method = cls.getMethod(new String(methodChars, 0, methodLength), noTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(context, noArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        this.context = (Context) result;
        int mixSeed = MixSeed.value();
        // This decoded name is the only argument passed to the lookup method below, whose result
        // is then cast to PowerManager.
        String serviceName = StringDecoder.decode("", (short) (~4104 & mixSeed | ~mixSeed & 0x1008));
        int blendSeed = BlendSeed.value();
        short lookupClassKey = (short) ((blendSeed | 0xffffbc86) & (~blendSeed | ~-17274));
        int[] lookupClassChars = new int["".length()];
        ChatStream lookupClassStream = new ChatStream("");
        int lookupClassLength = 0;
        while (lookupClassStream.hasNext()) {
            int codePoint = lookupClassStream.next();
            GrowthSettings codec = GrowthSettings.of(codePoint);
            lookupClassChars[lookupClassLength] = codec.encode(codec.decode(codePoint)
                    - (~lookupClassLength & lookupClassKey | ~lookupClassKey & lookupClassLength));
            lookupClassLength = (lookupClassLength & 1) + (lookupClassLength | 1);
        }
        Class<?> lookupClass = Class.forName(new String(lookupClassChars, 0, lookupClassLength));
        Class[] parameterTypes = new Class[1];
        int typeSeed = MixSeed.value();
        short typeKey = (short) ((typeSeed | 0x62bd) & (~typeSeed | ~25277));
        int stepSeed = MixSeed.value();
        short typeStep = (short) (~7377 & stepSeed | ~stepSeed & 0x1cd1);
        int[] typeChars = new int["".length()];
        ChatStream typeStream = new ChatStream("");
        int typeLength = 0;
        while (typeStream.hasNext()) {
            int codePoint = typeStream.next();
            GrowthSettings codec = GrowthSettings.of(codePoint);
            int value = codec.decode(codePoint);
            short[] keys = KeyTable.keys;
            // Keys cycle through KeyTable.keys by position modulo table length; with 4 keys,
            // position 5 uses keys[1].
            short tableKey = keys[typeLength % keys.length];
            // offset is 2 * typeKey + position * typeStep; it is XORed with the table key and the
            // decoded value is then added by the carry loop.
            int offset = typeKey + typeKey + typeLength * typeStep;
            int mixed = (tableKey | offset) & (~tableKey | ~offset);
            while (value != 0) {
                int sum = mixed ^ value;
                value = (mixed & value) << 1;
                mixed = sum;
            }
            typeChars[typeLength] = codec.encode(mixed);
            typeLength++;
        }
        parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
        Object[] serviceArgs = {serviceName};
        Method lookupMethod = lookupClass.getMethod(NameDecoder.decode("",
                (short) (DispatchKey.value() ^ 0x4183)), parameterTypes);
        Object service;
        try {
            lookupMethod.setAccessible(true);
            service = lookupMethod.invoke(context, serviceArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The cast throws ClassCastException if the lookup returns anything other than a
        // PowerManager.
        PowerManager powerManager = (PowerManager) service;
        String className = componentName.getClassName();
        int suffixSeed = ShiftSeed.value();
        // Level 1 is PowerManager.PARTIAL_WAKE_LOCK; the tag is the component's class name plus a
        // decoded suffix.
        this.shortLock = powerManager.newWakeLock(1,
                className
                + KeyTable.decode("", (short) ((suffixSeed | 0xffffd89a) & (~suffixSeed | ~-10086))));
        // With reference counting off, one release undoes any number of acquires, so the repeated
        // acquire calls in the switch need no matching releases.
        this.shortLock.setReferenceCounted(false);
        StringBuilder builder = new StringBuilder().append(componentName.getClassName());
        int foldSeed = FoldSeed.value();
        short suffixKey = (short) (~-26972 & foldSeed | ~foldSeed & ~0x695b);
        int foldStepSeed = FoldSeed.value();
        short suffixStep = (short) (~-18993 & foldStepSeed | ~foldStepSeed & ~0x4a30);
        int[] suffixChars = new int["".length()];
        ChatStream suffixStream = new ChatStream("");
        int suffixLength = 0;
        while (suffixStream.hasNext()) {
            int codePoint = suffixStream.next();
            GrowthSettings codec = GrowthSettings.of(codePoint);
            int value = codec.decode(codePoint);
            int scaled = suffixLength * suffixStep;
            // Each character is the decoded value minus (suffixKey XOR position * suffixStep).
            suffixChars[suffixLength] = codec.encode(value - (~suffixKey & scaled | ~scaled & suffixKey));
            suffixLength++;
        }
        // Same level as shortLock, with a tag built from the same class name and a different
        // suffix.
        this.longLock = powerManager.newWakeLock(1, builder.append(new String(suffixChars, 0, suffixLength)).toString());
        this.longLock.setReferenceCounted(false);
    }

    // The call code modulo the dispatch key selects the operation to run.
    private Object dispatch(int code, Object... args) {
        try {
            int operation = code % (0x119c49ba ^ DispatchKey.value());
            switch (operation) {
                case 1:
                    {
                        Intent work = (Intent) args[0];
                        // A copy is pointed at this.component, so the intent passed in keeps its
                        // own component.
                        Intent intent = new Intent(work);
                        intent.setComponent(this.component);
                        Context context = this.context;
                        try {
                            RuntimeGuard.check();
                        } catch (Exception e) {
                            // a failed check does not stop the start request
                        }
                        short classKey = (short) (TwistSeed.value() ^ 0xffff859d);
                        int twistSeed = TwistSeed.value();
                        Class<?> cls = Class.forName(PairKeyDecoder.decode("", classKey,
                                (short) (~-9069 & twistSeed | ~twistSeed & ~0x236c)));
                        Class[] parameterTypes = new Class[1];
                        int shiftSeed = ShiftSeed.value();
                        short typeKey = (short) (~-10244 & shiftSeed | ~shiftSeed & ~0x2803);
                        int[] typeChars = new int["".length()];
                        ChatStream typeStream = new ChatStream("");
                        int typeLength = 0;
                        while (typeStream.hasNext()) {
                            int codePoint = typeStream.next();
                            GrowthSettings codec = GrowthSettings.of(codePoint);
                            int value = codec.decode(codePoint);
                            short[] keys = KeyTable.keys;
                            short tableKey = keys[typeLength % keys.length];
                            int offset = typeKey;
                            int carry = typeLength;
                            while (carry != 0) {
                                int sum = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = sum;
                            }
                            // offset is typeKey + position through the carry loop, and each
                            // character is the value minus (tableKey XOR offset).
                            typeChars[typeLength] = codec.encode(value - (tableKey ^ offset));
                            typeLength = (typeLength & 1) + (typeLength | 1);
                        }
                        parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
                        Object[] startArgs = {intent};
                        Method method = cls.getMethod(KeyTable.decodeMixed("",
                                (short) (MixSeed.value() ^ 0x1419)), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            // The start runs on the context obtained in the constructor, not on
                            // the one passed to it.
                            result = method.invoke(context, startArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // A null result means nothing was started, so no lock is taken. Otherwise
                        // only the first start after the flag was cleared takes the short lock,
                        // and only if the long lock is not held, which limits the wait for
                        // processing to 60 seconds.
                        if ((ComponentName) result != null) {
                            synchronized (this) {
                                if (!this.workStarted) {
                                    this.workStarted = true;
                                    if (!this.longLockHeld) {
                                        this.shortLock.acquire(60000L);
                                    }
                                }
                            }
                        }
                        break;
                    }
                case 3:
                    synchronized (this) {
                        // The short lock is taken before the long one is released, so while work
                        // is still flagged as started there is no moment without a held lock.
                        if (this.longLockHeld) {
                            if (this.workStarted) {
                                this.shortLock.acquire(60000L);
                            }
                            this.longLockHeld = false;
                            this.longLock.release();
                        }
                        break;
                    }
                case 4:
                    synchronized (this) {
                        // Repeat calls do nothing while the long lock is held. The long lock is
                        // acquired before the short one is released, so one of them is held during
                        // the swap.
                        if (!this.longLockHeld) {
                            this.longLockHeld = true;
                            this.longLock.acquire(600000L);
                            this.shortLock.release();
                        }
                        break;
                    }
                case 5:
                    synchronized (this) {
                        // Only the flag is cleared; both locks stay as they are.
                        this.workStarted = false;
                        break;
                    }
                default:
                    // Codes the switch does not handle go to the parent's call.
                    return super.call(operation, args);
            }
            return null;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Each lifecycle override passes its own fixed code, and the modulus in dispatch turns that
     * code into a switch case.
     */
    @Override // app.ui.BaseWakeLockService
    public void enqueueWork(Intent work) {
        dispatch(56174, work);
    }

    @Override // app.ui.BaseWakeLockService
    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override // app.ui.BaseWakeLockService
    public void onProcessingFinished() {
        dispatch(328399);
    }

    @Override // app.ui.BaseWakeLockService
    public void onServiceStarted() {
        dispatch(120993);
    }

    @Override // app.ui.BaseWakeLockService
    public void onProcessingStarted() {
        dispatch(384573);
    }

    /**
     * The unchecked cast to T lets checked throwables from reflection leave dispatch without a
     * throws clause; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
