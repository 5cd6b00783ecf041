/*
 * Runs a background job under WorkManager, with its dependencies supplied through Dagger's Android
 * injector. The constructor keeps the context, builds two strings from encoded code points and
 * then asks the application's injector to fill the injected field. doWork hands the caller's
 * continuation to dispatchDoWork. There, a resumable state object first runs a SyncAsecData block
 * on the IO dispatcher and then returns that block's result as the work result.
 */
package app.ui;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.android.HasAndroidInjector;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class InjectedWorker extends CoroutineWorker {

    public Context appContext;
    /**
     * Filled by the inject call at the end of the constructor, so it is set once construction has
     * finished.
     */
    @Inject
    public IxsaLorController component;

    public InjectedWorker(final Context context, final WorkerParameters workerParams) throws Throwable {
        super(context, workerParams);
        appContext = context;

        final Context baseContext = appContext;

        // decode the class name at run time
        short key = (short) (CipherSeed.value() ^ -15809);
        short step = (short) (CipherSeed.value() ^ -26125);
        int[] chars = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int value = codec.decode(codePoint);
            chars[count] = codec.encode(value - ((count * step) ^ key));
            count++;
        }
        String otherCls = new String(chars, 0, count);

        int seed = MaskSeed.value();
        String mMethod = NameDecoder.decode("", (short) (seed ^ 0x3536),
                (short) (MaskSeed.value() ^ 0x52c8));

        // The application context is used rather than the passed context, because the injector is
        // expected on the Application object.
        Object mObject = baseContext.getApplicationContext();

        Context applicationContext = (Context) mObject;
        ((HasAndroidInjector) applicationContext).androidInjector().inject(this);
    }

    @Override
    public Object doWork(final Continuation<? super ListenableWorker.Result> continuation) {
        return dispatchDoWork(341360, continuation);
    }

    private Object dispatchDoWork(final int _context, final Object... args) {
        // The case taken is the remainder of _context modulo a value derived from
        // Constants.value(); any other remainder returns null.
        int index = _context % (0x119c49ba ^ Constants.value());
        switch (index) {
            case 1: {
                Continuation continuation = (Continuation) args[0];
                DoWorkContinuation doWorkState;
                resolve: {
                    // reuse the state object when resuming
                    if (continuation instanceof DoWorkContinuation) {
                        doWorkState = (DoWorkContinuation) continuation;
                        int flags = doWorkState.label;
                        if ((flags & Integer.MIN_VALUE) != 0) {
                            doWorkState.label = flags - Integer.MIN_VALUE;
                            break resolve;
                        }
                    }
                    doWorkState = new DoWorkContinuation(this, continuation);
                }
                Object result = doWorkState.result;
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int label = doWorkState.label;
                if (label != 0) {
                    // Only labels 0 and 1 are valid states; any other label throws
                    // IllegalStateException with a message built from code points.
                    if (label != 1) {
                        short key = (short) (CipherSeed.value() ^ -9597);
                        int[] chars = new int["".length()];
                        CodePointCursor cursor = new CodePointCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            chars[count] = codec.encode(key + key + count + value);
                            count++;
                        }
                        throw new IllegalStateException(new String(chars, 0, count));
                    }
                    // On resumption with label 1, result holds the withContext outcome; a failure
                    // is rethrown and otherwise returned as the work result.
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    SyncAsecData block = new SyncAsecData(this, null);
                    // Label is set to 1 before suspending so that a resumption takes the branch
                    // that finishes the work.
                    doWorkState.label = 1;
                    result = BuildersKt.withContext(dispatcher, block, doWorkState);
                    // The suspension marker is passed up unchanged, so WorkManager waits until the
                    // IO block resumes this state object.
                    if (result == suspended) {
                        return suspended;
                    }
                }
                return result;
            }
            default:
                return null;
        }
    }

    public Object dispatchAll(int carrierID, Object... args) {
        return dispatchDoWork(carrierID, args);
    }
}
