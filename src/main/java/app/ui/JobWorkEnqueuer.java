/*
 * Builds a JobInfo with a zero override deadline and a JobScheduler in the constructor, then turns
 * each enqueued Intent into work on that one job. The scheduler is found by calling a no-argument
 * method on the given Context and then a one-String-argument method on its result, both through
 * reflection. The method names and the service name are assembled by character loops keyed from
 * runtime seeds. Calls come through the selector-based handle method, and selectors that match
 * none of its cases fall through to the superclass dispatch. Any failure during construction,
 * checked or not, propagates unchanged through rethrow.
 */
package app.ui;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@RequiresApi(26)
public final class JobWorkEnqueuer extends BaseWakeLockService {
    /**
     * Built once with the job id passed to the constructor, so every work item enqueued in handle
     * targets this same job.
     */
    public final JobInfo jobInfo;
    public final JobScheduler jobScheduler;

    public JobWorkEnqueuer(Context context, ComponentName componentName, int jobId) {
        super(componentName);
        try {
            validateJobId(jobId);
            // A zero override deadline lets the scheduler run the job without waiting on other
            // constraints; the id goes through validateJobId before the builder sees it.
            jobInfo = new JobInfo.Builder(jobId, this.componentName).setOverrideDeadline(0L).build();
            // Obtain the application context through reflection.
            Class<?> contextClass = Class.forName(ClassNameDecoder.decode("",
                    (short) (ClassKeySeed.seed() ^ 0x13a)));
            Class[] noParameterTypes = new Class[0];
            Object[] noArguments = new Object[0];
            int nameSeed = ConstantProviderB.value();
            short nameKey = (short) (~-16907 & nameSeed | ~nameSeed & ~0x420a);
            int[] nameCodes = new int["".length()];
            CharCursor nameCursor = new CharCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int codePoint = nameCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                int value = decoder.decodeValue(codePoint);
                // This carry loop adds nameKey to itself without the plus operator, so doubledKey
                // ends as twice the key; for a key of 3 the first pass leaves sum 0 and carry 6,
                // and the second leaves 6 with no carry.
                int doubledKey = nameKey;
                int carry = nameKey;
                while (carry != 0) {
                    int sum = doubledKey ^ carry;
                    carry = (doubledKey & carry) << 1;
                    doubledKey = sum;
                }
                // Each character is shifted down by twice the key plus its position, so equal
                // input characters at different positions give different outputs.
                nameCodes[nameLength] = decoder.encodeChar(value - (doubledKey + nameLength));
                // The same carry adder adds 1, so nameLength is both the next free slot and, after
                // the loop, the length passed to the String constructor.
                int increment = 1;
                while (increment != 0) {
                    int sum = nameLength ^ increment;
                    increment = (nameLength & increment) << 1;
                    nameLength = sum;
                }
            }
            // getMethod finds only public methods with this exact name and no parameters; if none
            // exists, the NoSuchMethodException reaches the outer catch.
            Method contextMethod = contextClass.getMethod(new String(nameCodes, 0, nameLength), noParameterTypes);
            Object contextResult;
            try {
                contextMethod.setAccessible(true);
                contextResult = contextMethod.invoke(context, noArguments);
            } catch (InvocationTargetException e) {
                // Unwrapping hands callers the invoked method's own exception instead of the
                // reflection wrapper.
                throw e.getCause();
            }
            Context applicationContext = (Context) contextResult;
            // Resolve the system service through reflection.
            int baseSeed = CipherSeedA.seed();
            short baseKey = (short) ((baseSeed | 0x493a) & (~baseSeed | ~18746));
            int stepSeed = CipherSeedA.seed();
            short stepKey = (short) (~31423 & stepSeed | ~stepSeed & 0x7abf);
            int[] serviceCodes = new int["".length()];
            CharCursor serviceCursor = new CharCursor("");
            int serviceLength = 0;
            while (serviceCursor.hasNext()) {
                int codePoint = serviceCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                // Here the offset is position times stepKey, XORed with baseKey, so the shift
                // still changes per character without the carry loop.
                serviceCodes[serviceLength] = decoder.encodeChar(decoder.decodeValue(codePoint) - (serviceLength * stepKey ^ baseKey));
                // (n & 1) + (n | 1) equals n + 1, because a + b always equals (a & b) + (a | b);
                // for n = 2 it gives 0 + 3 = 3.
                serviceLength = (serviceLength & 1) + (serviceLength | 1);
            }
            String serviceName = new String(serviceCodes, 0, serviceLength);
            short classKey = (short) (ClassKeySeed.seed() ^ 0x170c);
            int classSeed = ClassKeySeed.seed();
            Class<?> serviceOwnerClass = Class.forName(TwoKeyDecoder.decode("", classKey,
                    (short) (~28725 & classSeed | ~classSeed & 0x7035)));
            Class[] parameterTypes = new Class[1];
            int typeSeed = ConstantProviderB.value();
            parameterTypes[0] = Class.forName(TypeNameDecoder.decode("",
                    (short) ((typeSeed | 0xfffff1e8) & (~typeSeed | ~-3608))));
            // The single String argument matches the one parameter type loaded just above.
            Object[] arguments = {serviceName};
            int methodSeed = RuntimeSeed.seed();
            Method serviceMethod = serviceOwnerClass.getMethod(MethodNameDecoder.decode("", (short) (~11002 & methodSeed | ~methodSeed & 0x2afa)),
                    parameterTypes);
            Object service;
            try {
                serviceMethod.setAccessible(true);
                service = serviceMethod.invoke(applicationContext, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A service of any other type throws ClassCastException here, which the catch below
            // rethrows.
            jobScheduler = (JobScheduler) service;
        } catch (Throwable thrown) {
            // rethrow never returns, so writing throw tells the compiler the constructor cannot
            // finish with the final fields unset, and the exception keeps its own type.
            throw rethrow(thrown);
        }
    }

    private Object handle(int selector, Object... args) {
        // The modulus depends on RuntimeSeed, so the case a selector reaches is settled at run
        // time; the superclass receives the reduced index, not the raw selector.
        int index = selector % (0x119c49ba ^ RuntimeSeed.seed());
        switch (index) {
            case 1:
                {
                    Intent intent = (Intent) args[0];
                    // JobScheduler.enqueue adds the Intent as work to the job with this id,
                    // joining a pending job with the same id instead of starting a second one.
                    this.jobScheduler.enqueue(this.jobInfo, new JobWorkItem(intent));
                    return null;
                }
            default:
                return super.dispatch(index, args);
        }
    }

    @Override // app.ui.BaseWakeLockService
    public void enqueueWork(Intent intent) {
        handle(34569, intent);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    /**
     * T is inferred as an unchecked type at each call, so a checked Throwable can leave without a
     * throws clause; the cast is erased and cannot fail.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
