/*
 * Refreshes the Firebase token as a scheduled Android job. On start it logs, checks that the cache
 * store reports an authenticated state, and only then asks the bulk data manager to configure the
 * FCM token. Reads of the injected fields go through a private code-keyed dispatcher, which fails
 * on an unset field. The typed getters and the public dispatch method both use it, so they only
 * work after onCreate has run injection.
 */
package com.fendaria.follow.mobile.firebase;

import android.app.job.JobParameters;
import android.app.job.JobService;

import app.ui.BulkDataManager;
import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.ComponentInjection;
import app.ui.Constants;
import app.ui.IntSourceB;
import app.ui.LogWriter;
import app.ui.CacheStore;
import app.ui.NativeLoader;
import app.NetworkStatus;
import app.ui.Preconditions2;
import app.ui.SeedSource;
import app.ui.ThreadPools;
import app.ui.TokenRegistrar;

import javax.inject.Inject;

/**
 * A job service for the Firebase token
 */
public final class FirebaseTokenJobService extends JobService {

    @Inject
    public NetworkStatus tokenUploader;

    @Inject
    public CacheStore tokenRefresher;

    @Inject
    public ThreadPools taskExecutor;

    @Inject
    public BulkDataManager tokenRegistrar;

    @Override
    public void onCreate() {
        // Fields are injected before super.onCreate, so the first onStartJob already sees them.
        ComponentInjection.injectService(this);
        super.onCreate();
    }

    @Override
    public boolean onStartJob(JobParameters job) {
        // A null job or an unauthenticated state skips the registration and falls through to
        // return false.
        if (job != null) {
            LogWriter.log(NativeLoader.decode("", (short) (SeedSource.value() ^ 0xffffe0d2)), new Object[0]);
            if (getTokenRefresher().isAuthenticated()) {
                getTokenRegistrar().configureFCMToken();
                // Returning true keeps the job active after this method returns until jobFinished
                // is called for it.
                return true;
            }
        }
        // Returning false tells the scheduler no work is pending for this job.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        // Returning true asks the scheduler to reschedule a job that was stopped early.
        return true;
    }

    private Object dispatchState(int code, Object... args) {
        Object result = null;
        // The divisor is computed at runtime from Constants.value(). Remainders with no case,
        // negative ones included, return null.
        switch (code % (0x119c49ba ^ Constants.value())) {
            case 4:
                ComponentInjection.injectService(this);
                super.onCreate();
                break;
            case 1:
                result = this.tokenRefresher;
                if (result == null) {
                    int value = SeedSource.value();
                    // The expression (a & v) | (~v & ~a), with a = ~-32335 = 0x7e4e, is the
                    // bitwise complement of v XOR 0x7e4e.
                    short s = (short) (((~-32335) & value) | ((~value) & (~0x7e4e)));
                    int[] codes = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int i = 0;
                    while (charCursor.hasNext()) {
                        int codePoint = charCursor.nextCodePoint();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        int offset = decoder.offset(codePoint);
                        // (s & s) + (s | s) is 2s. The next line adds s again to give 3s, and then
                        // i is added, so each base is 3s + i.
                        int doubled = (s & s) + (s | s);
                        int tripled = (doubled & s) + (doubled | s);
                        int sum = (tripled & i) + (tripled | i);
                        // add the offset bit by bit
                        while (offset != 0) {
                            // For example, sum 5 and offset 3 pass through sum 6 carry 2, sum 4
                            // carry 4, sum 0 carry 8, and end at 8, which is 5 + 3.
                            int partial = sum ^ offset;
                            offset = (sum & offset) << 1;
                            sum = partial;
                        }
                        codes[i] = decoder.toChar(sum);
                        i++;
                    }
                    Preconditions2.fail(new String(codes, 0, i));
                    throw null;
                }
                return result;
            case 5:
                return onStartJob((JobParameters) args[0]);
            case 6:
                return onStopJob((JobParameters) args[0]);
            case 2:
                result = this.tokenRegistrar;
                if (result == null) {
                    short s2 = (short) (IntSourceB.value() ^ 0x7897);
                    int value2 = IntSourceB.value();
                    // The same OR-AND pattern with 13027, which is 0x32e3, works out to value2 XOR
                    // 0x32e3.
                    short s3 = (short) ((value2 | 0x32e3) & ((~value2) | (~13027)));
                    int[] codes2 = new int["".length()];
                    CharCursor charCursor2 = new CharCursor("");
                    int i8 = 0;
                    while (charCursor2.hasNext()) {
                        int codePoint2 = charCursor2.nextCodePoint();
                        CharDecoder decoder2 = CharDecoder.of(codePoint2);
                        int offset2 = decoder2.offset(codePoint2);
                        int step = i8 * s3;
                        int key = s2;
                        // (p | q) & (~p | ~q) is p XOR q, so mixed = i8*s3 XOR s2.
                        int mixed = (step | key) & ((~step) | (~key));
                        // (m & o) + (o | m) equals m + o.
                        codes2[i8] = decoder2.toChar((mixed & offset2) + (offset2 | mixed));
                        // Increments i8 by carry propagation. For example, i8 = 3 goes to 2 with
                        // carry 2, then to 0 with carry 4, then to 4 with carry 0.
                        int carry = 1;
                        while (carry != 0) {
                            int previous = i8;
                            i8 ^= carry;
                            carry = (previous & carry) << 1;
                        }
                    }
                    // i8 ends as the count of codes written, so the string takes exactly that many
                    // code points.
                    Preconditions2.fail(new String(codes2, 0, i8));
                    throw null;
                }
                return result;
        }
        return null;
    }

    public final CacheStore getTokenRefresher() {
        // Its fixed code's remainder picks the checked field case, and the result is cast to the
        // getter's type.
        return (CacheStore) dispatchState(267903, new Object[0]);
    }

    public final BulkDataManager getTokenRegistrar() {
        return (BulkDataManager) dispatchState(315435, new Object[0]);
    }

    /**
     * Public entry into the dispatcher. Cases 5 and 6 expect a JobParameters as the first
     * argument.
     */
    public Object dispatch(int typeId, Object... args) {
        return dispatchState(typeId, args);
    }
}
