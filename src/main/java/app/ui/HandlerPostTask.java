/*
 * A TimerTask that, on each run, posts a new TaskRunnable for its observer to that observer's
 * Handler, so the work runs on the Handler's thread and not on the timer thread. The static
 * schedule and scheduleNow entry points go through dispatchStatic. One case there forwards to
 * scheduleNow. Another passes the observer and a built string to Preconditions2.requireArgument,
 * then invokes the observer's callback directly. Each route is picked by a fixed code reduced by a
 * divisor computed at run time.
 */
package app.ui;

import android.os.Handler;

import java.util.TimerTask;

/**
 * TimerTask that posts a TaskRunnable to the DashboardLifecycleObserver's Handler.
 */
public final class HandlerPostTask extends TimerTask {

    public final DashboardLifecycleObserver mDashboardLifecycleObserver;

    public HandlerPostTask(final DashboardLifecycleObserver dashboardLifecycleObserver) {
        mDashboardLifecycleObserver = dashboardLifecycleObserver;
    }

    @Override
    public void run() {
        dispatch(206228);
    }

    public static void schedule(final DashboardLifecycleObserver dashboardLifecycleObserver) {
        dispatchStatic(237657, dashboardLifecycleObserver);
    }

    public static final void scheduleNow(final DashboardLifecycleObserver dashboardLifecycleObserver) {
        dispatchStatic(146917, dashboardLifecycleObserver);
    }

    // The action is chosen by the remainder of the call-site code.
    private Object dispatch(int callSiteFingerprint, Object... args) {
        switch (callSiteFingerprint % (0x119c49ba ^ Constants.get())) {
            case 3141:
                {
                    // A fresh TaskRunnable is created on every run, so runs share no runnable
                    // instance.
                    Handler handler = DashboardLifecycleObserver.handlerOf(mDashboardLifecycleObserver);
                    DashboardLifecycleObserver observer = mDashboardLifecycleObserver;
                    handler.post(new TaskRunnable(observer));
                    return null;
                }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int callSiteFingerprint, Object... args) {
        switch (callSiteFingerprint % (0x119c49ba ^ Constants.get())) {
            case 2:
                // This case calls scheduleNow, which re-enters dispatchStatic with a different
                // code.
                scheduleNow((DashboardLifecycleObserver) args[0]);
                break;
            case 3:
                {
                    DashboardLifecycleObserver observer = (DashboardLifecycleObserver) args[0];
                    int seed = SeedSource.get();
                    short key = (short) (~-31604 & seed | ~seed & ~0x7b73);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int value = codec.decode(ch);
                        // total starts at key, and the two carry loops add key twice, so total is
                        // 3*key within int overflow.
                        int total = key;
                        int carry = key;
                        while (carry != 0) {
                            int sum = total ^ carry;
                            carry = (total & carry) << 1;
                            total = sum;
                        }
                        int addend = key;
                        while (addend != 0) {
                            int sum = total ^ addend;
                            addend = (total & addend) << 1;
                            total = sum;
                        }
                        // (a & b) + (a | b) equals a + b, so offset is 3*key plus the index; for
                        // example, key 2 at index 1 gives 7.
                        int offset = (total & length) + (total | length);
                        // The same identity adds offset to the decoded character.
                        chars[length] = codec.encode((offset & value) + (offset | value));
                        // Increments length by the same identity: (n & 1) + (n | 1) is n + 1.
                        length = (length & 1) + (length | 1);
                    }
                    Preconditions2.requireArgument(observer, new String(chars, 0, length));
                    // The callback runs on the calling thread, after the check on the line above
                    // has returned.
                    DashboardLifecycleObserver.callbackOf(observer).invoke();
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    public Object callDispatch(int callSiteFingerprint, Object... args) {
        return dispatch(callSiteFingerprint, args);
    }
}
