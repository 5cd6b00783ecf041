/*
 * Base for runnable tasks kept in a TimerHeap ordered by wakeTime. Enqueuing locks the task and
 * then the heap, moves the heap's clock forward if needed, raises the task's wakeTime to at least
 * that clock, and adds the task. Disposing locks the task, removes it from a TimerHeap owner, and
 * sets owner to Durations.getSecondary(). After that, enqueuing returns 2 without adding the task
 * and setting an owner throws. heapIndex and owner are the heap's bookkeeping and are read and
 * written through the accessors.
 */
package app.ui;

public abstract class TimedTask implements Runnable, Comparable, Disposable2, HeapNode {
    /**
     * Position inside the owning heap. It is -1 from construction until setHeapIndex is called.
     */
    public int heapIndex;
    /**
     * Either the heap holding this task or, once disposed, the Durations.getSecondary() marker.
     */
    public Object owner;
    /**
     * Time at which the task is due. Enqueuing can raise it but never lowers it.
     */
    public long wakeTime;

    public TimedTask(long wakeTime) {
        this.wakeTime = wakeTime;
        this.heapIndex = -1;
    }

    /**
     * Reduces opcode modulo a value from Constants.value() and branches. Branches that only update
     * state break out and return null.
     */
    private Object dispatchInternal(int opcode, Object... args) {
        TimedTask head;
        switch (opcode % (0x119c49ba ^ Constants.value())) {
            case 1:
                long longValue = ((Long) args[0]).longValue();
                TimerHeap timerHeap = (TimerHeap) args[1];
                TaskFilter taskFilter = (TaskFilter) args[2];
                synchronized (this) {
                    // A disposed task is never re-added and reports 2.
                    if (this.owner == Durations.getSecondary()) {
                        return 2;
                    }
                    // The monitor order is always task first, then heap. Taking them in the
                    // opposite order elsewhere could deadlock.
                    synchronized (timerHeap) {
                        head = timerHeap.peek();
                        // When the filter matches, the branch returns 1 and the heap is left
                        // unchanged.
                        if (TaskFilter.matches(taskFilter)) {
                            return 1;
                        }
                        // With an empty heap the heap clock jumps straight to the requested time.
                        if (head == null) {
                            timerHeap.now = longValue;
                        } else {
                            long j = head.wakeTime;
                            long j2 = j - longValue;
                            // Comparing by the sign of the difference picks the earlier of the
                            // head's time and the requested time. For example, requested 100 with
                            // head 80 gives 80, and if the clock is 50 it moves to 80.
                            if (j2 < 0) {
                                longValue = j;
                            }
                            if (longValue - timerHeap.now > 0) {
                                timerHeap.now = longValue;
                            }
                        }
                        // The task is never due before the heap clock. Continuing the example, a
                        // wakeTime of 70 becomes 80.
                        if (this.wakeTime - timerHeap.now < 0) {
                            this.wakeTime = timerHeap.now;
                        }
                        timerHeap.add(this);
                    }
                    return 0;
                }
            case 2:
                Object heapOwner = this.owner;
                // Returns the owner only when it is a HeapOwner, so the disposed marker reads as
                // null.
                return heapOwner instanceof HeapOwner ? (HeapOwner<?>) heapOwner : null;
            case 3:
                this.heapIndex = ((Integer) args[0]).intValue();
                break;
            case 4:
                HeapOwner<?> heapOwner2 = (HeapOwner) args[0];
                boolean z = true;
                // Attaching an owner to a disposed task throws IllegalArgumentException rather
                // than reviving it.
                if (this.owner == Durations.getSecondary()) {
                    z = false;
                }
                if (!z) {
                    int value = ConstantProvider.value();
                    throw new IllegalArgumentException(KeyTable.decodeMessage("", (short) ((value | 0xfffff94c) & ((value ^ -1) | (-1716 ^ -1)))).toString());
                }
                this.owner = heapOwner2;
                break;
            case 5:
                return Integer.valueOf(this.heapIndex);
            case 960:
                // Calling this more than once is harmless: the second call sees the marker and
                // does nothing. A task is removed only from a TimerHeap owner.
                synchronized (this) {
                    if (this.owner != Durations.getSecondary()) {
                        Object heapOwner3 = this.owner;
                        HeapOwner<?> heapOwner4 = null;
                        if (heapOwner3 instanceof TimerHeap) {
                            heapOwner4 = (TimerHeap) heapOwner3;
                        }
                        if (heapOwner4 != null) {
                            ((TimerHeap) heapOwner4).remove(this);
                        }
                        this.owner = Durations.getSecondary();
                    }
                }
                break;
            case 811:
                // Orders tasks by wakeTime using the sign of the difference. A non-TimedTask
                // argument throws ClassCastException.
                long diff = this.wakeTime - ((TimedTask) args[0]).wakeTime;
                return Integer.valueOf(diff > 0 ? 1 : (diff < 0 ? -1 : 0));
            case 3640:
                int value2 = ConstantProvider.value();
                short s = (short) (((-23970 ^ -1) & value2) | ((value2 ^ -1) & (0x5da1 ^ -1)));
                short value3 = (short) (ConstantProvider.value() ^ 0xffffaf92);
                int[] iArr = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int c = 0;
                while (charCursor.hasNext()) {
                    int codePoint = charCursor.nextCodePoint();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int offset = decoder.offset(codePoint);
                    int s2 = s;
                    int i = c;
                    while (i != 0) {
                        int i2 = s2 ^ i;
                        i = (s2 & i) << 1;
                        s2 = i2;
                    }
                    while (offset != 0) {
                        int i3 = s2 ^ offset;
                        offset = (s2 & offset) << 1;
                        s2 = i3;
                    }
                    iArr[c] = decoder.transform(s2 - value3);
                    c = (c & 1) + (c | 1);
                }
                // The decoded prefix is followed by wakeTime and a closing bracket.
                return StringMathHelper.newStringBuilder(new String(iArr, 0, c)).append(this.wakeTime).append(']').toString();
        }
        return null;
    }

    public final int enqueue(long wakeTime2, TimerHeap timerHeap, TaskFilter taskFilter) {
        return ((Integer) dispatchInternal(393212, Long.valueOf(wakeTime2), timerHeap, taskFilter)).intValue();
    }

    public HeapOwner<?> getOwner() {
        return (HeapOwner) dispatchInternal(285188, new Object[0]);
    }

    public void setHeapIndex(int heapIndex2) {
        dispatchInternal(51855, Integer.valueOf(heapIndex2));
    }

    public void setOwner(HeapOwner<?> ownerMto) {
        dispatchInternal(406178, ownerMto);
    }

    public int getHeapIndex() {
        return ((Integer) dispatchInternal(43215, new Object[0])).intValue();
    }

    @Override
    public int compareTo(Object obj) {
        return ((Integer) dispatchInternal(48342, obj)).intValue();
    }

    @Override
    public final void dispose() {
        dispatchInternal(242936, new Object[0]);
    }

    @Override
    public String toString() {
        return (String) dispatchInternal(267221, new Object[0]);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }
}
