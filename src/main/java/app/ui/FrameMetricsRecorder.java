/*
 * Collects frame-duration histograms for activities. Adding an activity registers one shared
 * frame-metrics listener on its window, and that listener runs on a background handler thread.
 * recordBucket adds one count per rounded duration to a histogram. Every public method goes
 * through handleOperation, where the reduced opcode picks a case and unmatched values fall to the
 * superclass dispatch. The histogram array is shared state: add allocates it according to the
 * tracking mask, remove and stop return it, and takeBuckets hands it off and replaces it.
 */
package app.ui;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

@RequiresApi(api = Build.VERSION_CODES.N)
public class FrameMetricsRecorder extends ActivityStateTracker {

    public static final int SMALL_BUCKET_NANOS = 1_000_000 / 2;
    public static final int LARGE_BUCKET_NANOS = 1_000_000;
    /**
     * Nine histogram slots, indexed by bit position in trackingMask. A slot stays null unless its
     * bit is set when add runs. Keys are rounded millisecond counts mapped to how often they
     * occurred.
     */
    public SparseIntArray[] buckets = new SparseIntArray[9];

    /**
     * Static, so every recorder shares one thread and handler, created on the first add and not
     * stopped anywhere here.
     */
    public static HandlerThread metricsThread;
    public static Handler metricsHandler;
    public int trackingMask;
    /**
     * Held weakly so a tracked activity can still be collected; remove matches entries by
     * identity.
     */
    public ArrayList<WeakReference<Activity>> activityRefs = new ArrayList<>();

    public FrameMetricsRecorder(int metricsMask) {
        super();
        this.trackingMask = metricsMask;
    }

    @Override
    public void add(Activity activity) {
        handleOperation(17286, activity);
    }

    @Override
    public SparseIntArray[] remove(Activity activity) {
        return (SparseIntArray[])handleOperation(90745, activity);
    }

    @Override
    public SparseIntArray[] stop() {
        return (SparseIntArray[])handleOperation(388896);
    }

    public void recordBucket(SparseIntArray totalBuckets, long duration) {
        handleOperation(285187, totalBuckets, duration);
    }

    /**
     * Initialized with this before the constructor body runs. The same listener instance is
     * registered on every window and removed from it, so removal needs no per-activity lookup.
     */
    public Window.OnFrameMetricsAvailableListener frameListener = new FrameMetricsListener(this);

    @Override
    public SparseIntArray[] getBuckets() {
        return (SparseIntArray[])handleOperation(367288);
    }

    @Override
    public SparseIntArray[] takeBuckets() {
        return (SparseIntArray[])handleOperation(207413);
    }

    /**
     * The caller's opcode is reduced modulo 0x119c49ba XOR Constants.getValue(); the Opcode
     * comment in each case names the public opcode that lands there.
     */
    private Object handleOperation(int opcode, Object... params) {
        int operation = opcode % (0x119c49ba ^ Constants.getValue());
        switch(operation) {
            case 1: {
                //Opcode: 285187
                SparseIntArray totalBuckets = (SparseIntArray)params[0];
                long duration = (long)params[1];
                if (totalBuckets != null) {
                    // Round to the nearest multiple of LARGE_BUCKET_NANOS
                    int ms = (int)((duration + LARGE_BUCKET_NANOS / 2) / LARGE_BUCKET_NANOS);
                    // Negative durations are dropped after rounding, so they never create a key; a
                    // null histogram is ignored entirely.
                    if (duration >= 0) {
                        // SparseIntArray.get returns 0 for a missing key, so the first hit stores
                        // 1.
                        int entry = totalBuckets.get(ms);
                        totalBuckets.put(ms, entry + 1);
                    }
                }
                break;
            }
            case 2: {
                //Opcode: 17286
                Activity activity = (Activity)params[0];
                if (metricsThread == null) {
                    metricsThread = new HandlerThread(DataProcessor.getDataSegment("",
                            (short)(IntSource.next()^0x726f), (short)(IntSource.next()^0x416)));
                    // The thread must be started before getLooper is called, or the handler has no
                    // looper to bind to.
                    metricsThread.start();
                    metricsHandler = new Handler(metricsThread.getLooper());
                }
                // Only empty slots are filled, so repeated adds keep existing counts. With
                // trackingMask 0b101, slots 0 and 2 are allocated and the rest stay null.
                for (int i = 0; i <= 8; i++) {
                    if (buckets[i] == null) {
                        if ((trackingMask & (1 << i)) != 0) {
                            buckets[i] = new SparseIntArray();
                        }
                    }
                }
                activity.getWindow().addOnFrameMetricsAvailableListener(frameListener, metricsHandler);
                activityRefs.add(new WeakReference<>(activity));
                break;
            }
            case 4: {
                //Opcode: 90745
                Activity activity = (Activity)params[0];
                // Removing inside the for-each works only because the loop breaks right after,
                // before the iterator advances again.
                for (WeakReference<Activity> activeActivity : activityRefs) {
                    if (activeActivity.get() == activity) {
                        activityRefs.remove(activeActivity);
                        break;
                    }
                }
                activity.getWindow().removeOnFrameMetricsAvailableListener(frameListener);
                // Returns the live array, not a copy, so later frames keep updating what the
                // caller holds.
                return buckets;
            }
            case 6:
                //Opcode: 388896
                for (int i = activityRefs.size() - 1; i >= 0; i--) {
                    WeakReference<Activity> activityRef = activityRefs.get(i);
                    Activity activeActivity = activityRef.get();
                    if (activityRef.get() != null) {
                        activeActivity.getWindow().removeOnFrameMetricsAvailableListener(frameListener);
                        activityRefs.remove(i);
                    }
                }
                return buckets;
            case 3:
                //Opcode: 367288
                return buckets;
            // Hands the current histograms to the caller and installs a fresh nine-slot array of
            // nulls. Those slots stay null, and getBuckets returns them as null, until the next
            // add reallocates them by mask.
            case 5: {
                //Opcode: 207413
                SparseIntArray[] results = buckets;
                buckets = new SparseIntArray[9];
                return results;
            }
            default:
                // Unmatched operations go to ActivityStateTracker's dispatch with the already
                // reduced value.
                return super.dispatch(operation, params);
        }
        return null;
    }

    @Override
    public Object dispatch(int opcode, Object... params) {
        return handleOperation(opcode, params);
    }
}
