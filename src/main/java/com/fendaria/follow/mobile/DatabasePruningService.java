/*
 * Runs database pruning as a scheduled Android job. Each start hands a PruneTask, built from the
 * service and the job, to the I/O thread pool. Lifecycle calls and reads of the injected fields
 * also go through one private dispatcher that picks a case from an integer code. Both the typed
 * getters and the public dispatch method reach it. The field cases fail instead of returning null,
 * so the getters only work after onCreate has run injection.
 */
package com.fendaria.follow.mobile;

import android.app.job.JobParameters;
import android.app.job.JobService;

import app.ui.AppSettings;
import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.ComponentInjection;
import app.ui.ConstantSource;
import app.ui.Constants;
import app.ui.EventRelay;
import app.ui.IntSourceB;
import app.ui.IntSourceF;
import app.ui.ObfuscationUtil;
import app.ui.Preconditions2;
import app.ui.PruneTask;
import app.ui.StringDecoder;
import app.ui.ThreadPools;

import com.fendaria.follow.database.realm.OldDataCleanup;

import javax.inject.Inject;

/**
 * Prunes the database
 */
public final class DatabasePruningService extends JobService {

    /**
     * Set by ComponentInjection.injectService in onCreate; until then the dispatcher's null check
     * for this field fails.
     */
    @Inject
    public ThreadPools taskExecutor;

    @Inject
    public EventRelay pruningHelper;

    @Inject
    public OldDataCleanup database;

    @Inject
    public AppSettings appSettings;

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so the fields are filled before any job callback
        // can read them.
        ComponentInjection.injectService(this);
        super.onCreate();
    }

    @Override
    public boolean onStartJob(JobParameters job) {
        // The pruning runs on the I/O pool, so this callback returns at once instead of blocking
        // the main thread with database work.
        getTaskExecutor().submitIo(new PruneTask(this, job));
        // Returning true tells the JobScheduler that work continues after this method returns, so
        // the job stays active until jobFinished is called for it.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        // Returning true asks the scheduler to reschedule the job when it is stopped before
        // finishing.
        return true;
    }

    /**
     * Takes the code modulo a divisor computed at runtime. Any remainder without a case, including
     * a negative one from a negative code, gives null. The JobParameters cases need args to hold
     * one JobParameters first, or the cast or index throws.
     */
    private Object dispatchState(int code, Object... args) {
        Object result = null;
        switch (code % (0x119c49ba ^ Constants.value())) {
            case 6:
                ComponentInjection.injectService(this);
                super.onCreate();
                break;
            case 7:
                // Delegates to the real callback, so a start through dispatch also submits a
                // PruneTask.
                return onStartJob((JobParameters) args[0]);
            case 8:
                return onStopJob((JobParameters) args[0]);
            case 1:
                result = this.taskExecutor;
                if (result == null) {
                    // The message string is built at runtime and passed to Preconditions2.fail
                    // before the method can return.
                    Preconditions2.fail(StringDecoder.decode("", (short) (ConstantSource.value() ^ 0xffffc25b), (short) (ConstantSource.value() ^ 0xffffe747)));
                    // Throwing null raises a NullPointerException, so an unset field never reaches
                    // the caller even if fail returns normally.
                    throw null;
                }
                return result;
            case 2:
                result = this.database;
                if (result == null) {
                    int value = IntSourceF.value();
                    Preconditions2.fail(ObfuscationUtil.decode("", (short) ((value | 0x2336) & ((~value) | (~9014)))));
                    throw null;
                }
                return result;
            case 3:
                result = this.pruningHelper;
                if (result == null) {
                    short s1 = (short) (IntSourceB.value() ^ 0x6013);
                    short s2 = (short) (IntSourceB.value() ^ 0x132b);
                    int[] codes = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int i = 0;
                    while (charCursor.hasNext()) {
                        int codePoint = charCursor.nextCodePoint();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        int offset = decoder.offset(codePoint);
                        int key = s1;
                        int step = i * s2;
                        // The expression ((~a) & b) | ((~b) & a) is a XOR b, so each code is (key
                        // XOR i*s2) plus the decoder offset.
                        codes[i] = decoder.toChar((((~key) & step) | ((~step) & key)) + offset);
                        // (i & 1) + (i | 1) equals i + 1. For example, i = 2 gives 0 + 3 = 3.
                        i = (i & 1) + (i | 1);
                    }
                    Preconditions2.fail(new String(codes, 0, i));
                    throw null;
                }
                return result;
            case 4:
                result = this.appSettings;
                if (result == null) {
                    short s3 = (short) (Constants.value() ^ 0x5e16);
                    int[] codes2 = new int["".length()];
                    CharCursor charCursor2 = new CharCursor("");
                    int i4 = 0;
                    while (charCursor2.hasNext()) {
                        int codePoint2 = charCursor2.nextCodePoint();
                        CharDecoder decoder2 = CharDecoder.of(codePoint2);
                        int offset2 = decoder2.offset(codePoint2);
                        // Same XOR pattern, here with i4 against s3, so the key changes with each
                        // position.
                        codes2[i4] = decoder2.toChar((((~i4) & s3) | ((~s3) & i4)) + offset2);
                        i4++;
                    }
                    Preconditions2.fail(new String(codes2, 0, i4));
                    throw null;
                }
                return result;
        }
        return null;
    }

    public final ThreadPools getTaskExecutor() {
        // Each getter passes a fixed code whose remainder under the runtime divisor selects the
        // matching field case and casts the result.
        return (ThreadPools) dispatchState(73458, new Object[0]);
    }

    public final OldDataCleanup getDatabase() {
        return (OldDataCleanup) dispatchState(384571, new Object[0]);
    }

    public final EventRelay getPruningHelper() {
        return (EventRelay) dispatchState(177164, new Object[0]);
    }

    public final AppSettings getAppSettings() {
        return (AppSettings) dispatchState(34572, new Object[0]);
    }

    /**
     * Public entry into the same dispatcher; the caller must supply a code and arguments that fit
     * the chosen case.
     */
    public Object dispatch(int typeId, Object... args) {
        return dispatchState(typeId, args);
    }
}
