/*
 * Recomputes a ComputedLiveValue and posts the result to its LiveData. Two atomic flags coordinate
 * threads: mComputing lets only one thread compute at a time, and mInvalid records that a new
 * value is needed.
 */
package app.ui;

import androidx.annotation.WorkerThread;

public class RecomputeRunnable implements Runnable {
    public final ComputedLiveValue computable;

    public RecomputeRunnable(ComputedLiveValue computable) {
        this.computable = computable;
    }

    // Recomputes the value while it is invalid and posts the latest result.
    private Object dispatch(int i, Object... args) {
        switch (i % (0x119c49ba ^ Constants.get())) {
            case 3141:
                boolean computed;
                do {
                    computed = false;
                    // Only the thread that flips mComputing from false to true computes; other
                    // threads skip and leave the pending invalidation to the thread that is
                    // running.
                    if (computable.mComputing.compareAndSet(false, true)) {
                        try {
                            Object value = null;
                            // Each pass clears mInvalid before computing, so an invalidation that
                            // arrives during compute sets it again and forces another pass; only
                            // the last value is posted.
                            while (computable.mInvalid.compareAndSet(true, false)) {
                                value = computable.compute();
                                computed = true;
                            }
                            if (computed) {
                                computable.mLiveData.postValue(value);
                            }
                        } finally {
                            computable.mComputing.set(false);
                        }
                    }
                } while (computed && computable.mInvalid.get());
                return null;
            default:
                return null;
        }
    }

    @Override
    @WorkerThread
    public void run() {
        dispatch(340179, new Object[0]);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
