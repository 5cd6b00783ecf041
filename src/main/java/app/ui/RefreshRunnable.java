/*
 * Recomputes a ComputableLiveData on a worker thread and posts the result, using the owner's
 * atomic flags instead of a lock. The first run registers the owner's observer with the database's
 * invalidation tracker. Each run then recomputes for as long as the invalid flag keeps being set,
 * while the computing flag keeps a second thread from computing at the same time.
 */
package app.ui;

import androidx.annotation.WorkerThread;

public class RefreshRunnable implements Runnable {
    public final ComputableLiveData owner;

    public RefreshRunnable(ComputableLiveData computableLiveData) {
        owner = computableLiveData;
    }

    private Object handle(int caseId, Object... args) {
        switch (caseId % (0x119c49ba ^ Constants.getValue())) {
            case 3141: {
                // compareAndSet makes the observer registration happen once across all runs.
                if (owner.registered.compareAndSet(false, true)) {
                    owner.database.getInvalidationTracker().addWeakObserver(owner.observer);
                }
                boolean computed;
                do {
                    computed = false;
                    // A run that fails to take the flag does nothing; the computing thread's outer
                    // loop rechecks invalid after releasing it.
                    if (owner.computing.compareAndSet(false, true)) {
                        try {
                            Object value = null;
                            // Compute can happen only in 1 thread but no reason to lock others.
                            while (owner.invalid.compareAndSet(true, false)) {
                                try {
                                    computed = true;
                                    // Only the value from the last pass of the inner loop is
                                    // posted. A failure is wrapped in a RuntimeException after
                                    // finally clears computing.
                                    value = owner.computer.call();
                                } catch (Exception e) {
                                    short base = (short) (KeySource.getValue() ^ 0x5bb1);
                                    short shift = (short) (KeySource.getValue() ^ 0x138a);
                                    int[] chars = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int index = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        CharMapper mapper = CharMapper.of(codePoint);
                                        chars[index] = mapper.fromInt(mapper.toInt(codePoint) - (base + index) + shift);
                                        index++;
                                    }
                                    throw new RuntimeException(new String(chars, 0, index), e);
                                }
                            }
                            if (computed) {
                                ComputableLiveData.postComputedValue(owner, value);
                            }
                        } finally {
                            // Clearing computing in finally keeps a thrown computation from
                            // blocking all later runs.
                            owner.computing.set(false);
                        }
                    }
                } while (computed && owner.invalid.get());
                return null;
            }
            default:
                return null;
        }
    }

    @WorkerThread
    @Override
    public void run() {
        handle(383389);
    }

    public Object dispatch(int caseId, Object... args) {
        return handle(caseId, args);
    }

}
