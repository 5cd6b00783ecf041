/*
 * Performs bulk-data upload as an Android JobService. onCreate injects the two fields first.
 * onStartJob then passes a BulkUploadJobAction for the job to the executors' submitUi and returns
 * true, and that action later calls jobFinished. The fields are filled through the public fields
 * or the setters, and the getters will not return an unset value. Every public method sends a
 * fixed code to one router, which picks a case from the code's remainder modulo a divisor derived
 * from Constants.value(); unmatched remainders return null.
 */
package com.fendaria.follow.presentation.utils.bulkdata;

import android.app.job.JobParameters;
import android.app.job.JobService;

import app.ui.SignatureChecker;
import app.ui.ThreadPools;
import app.ui.ComponentInjection;
import app.ui.Preconditions2;
import app.ui.Constants;
import app.ui.IntSourceB;
import app.ui.CharDecoder;
import app.ui.CharCursor;
import app.ui.KeyTable;
import app.ui.IntSourceF;
import app.ui.ArchiveUtils;

import javax.inject.Inject;

public final class BulkUploaderService extends JobService {
    @Inject
    public ThreadPools appExecutors;

    @Inject
    public BulkDataUtil bulkDataUtil;

    // Routes call codes to the matching implementation.
    private Object route(int code, Object... args) {
        Object result = null;
        switch (code % (0x119c49ba ^ Constants.value())) {
            case 1:
                result = appExecutors;
                if (result == null) {
                    // An executor that was never injected is reported through Preconditions2.fail,
                    // and throw null keeps the getter from returning null.
                    Preconditions2.fail(KeyTable.keyOf("", (short) (IntSourceB.value() ^ 12081)));
                    throw null;
                }
                break;
            case 2:
                result = bulkDataUtil;
                if (result == null) {
                    // The same guard applies to a BulkDataUtil that was never injected.
                    Preconditions2.fail(ArchiveUtils.transformChars("", (short) (IntSourceF.value() ^ 19311), (short) (IntSourceF.value() ^ 3256)));
                    throw null;
                }
                break;
            case 3:
                {
                    ThreadPools appExecutors2 = (ThreadPools) args[0];
                    // The setter checks its argument through requireArgument before storing it.
                    Preconditions2.requireArgument(appExecutors2,
                            SignatureChecker.decodeString("", (short) (Constants.value() ^ 9748), (short) (Constants.value() ^ 10190)));
                    appExecutors = appExecutors2;
                    break;
                }
            case 4:
                {
                    BulkDataUtil bulkDataUtil2 = (BulkDataUtil) args[0];
                    int value = IntSourceF.value();
                    // s is value XOR 0x353d, since 13629 is 0x353d.
                    short s = (short) (~13629 & value | ~value & 0x353d);
                    // Decodes the obfuscated parameter name.
                    int[] iArr = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int i = 0;
                    while (charCursor.hasNext()) {
                        int ch = charCursor.next();
                        CharDecoder decoder = CharDecoder.of(ch);
                        int charCode = decoder.codeOf(ch);
                        short[] keys = KeyTable.KEYS;
                        short key = keys[i % keys.length];
                        // offset is s + i, since (a & b) + (a | b) = a + b.
                        int offset = (s & i) + (s | i);
                        // (key | offset) & (~key | ~offset) is key XOR offset, so each code is
                        // reduced by key XOR (s + i), with key taken from KeyTable.KEYS in turn by
                        // position.
                        iArr[i] = decoder.charOf(charCode - ((key | offset) & (~key | ~offset)));
                        i++;
                    }
                    Preconditions2.requireArgument(bulkDataUtil2, new String(iArr, 0, i));
                    bulkDataUtil = bulkDataUtil2;
                    break;
                }
            case 6:
                // Injection runs before super.onCreate so that both fields are set before any job
                // callback reads them.
                ComponentInjection.injectService(this);
                super.onCreate();
                break;
            case 7:
                {
                    JobParameters params = (JobParameters) args[0];
                    getAppExecutors().submitUi(new BulkUploadJobAction(this, params));
                    // Returning true tells the system the job keeps running until jobFinished is
                    // called.
                    result = true;
                    break;
                }
            case 8:
                {
                    JobParameters params = (JobParameters) args[0];
                    // Returning true from onStopJob asks the system to reschedule the stopped job;
                    // the parameters are not used.
                    result = true;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public final ThreadPools getAppExecutors() {
        return (ThreadPools) route(198767);
    }

    public final BulkDataUtil getBulkDataUtil() {
        return (BulkDataUtil) route(4323);
    }

    @Override
    public void onCreate() {
        route(276550);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        return (Boolean) route(43217, params);
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return (Boolean) route(164206, params);
    }

    public final void setAppExecutors(ThreadPools appExecutors2) {
        route(168522, appExecutors2);
    }

    public final void setBulkDataUtil(BulkDataUtil bulkDataUtil2) {
        route(47535, bulkDataUtil2);
    }

    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
