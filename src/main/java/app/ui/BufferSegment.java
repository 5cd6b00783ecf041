/*
 * Holds a slice of an 8192-byte array as a node in a circular doubly linked list, where
 * data[pos..limit) are the readable bytes. The dispatcher's cases unlink a node, insert one after
 * this node, split off a prefix, move bytes into another node and make a view that shares the
 * array. The move case refuses a target that is not the owner and refuses to compact a shared one,
 * so views over the same array keep their bytes. Each public method passes a fixed code to
 * invokeInternal, whose switch picks a case by the remainder modulo a value computed from
 * Constants.key().
 */
package app.ui;

import javax.annotation.Nullable;

public final class BufferSegment {


    /**
     * Backing array; the default constructor allocates 8192 bytes, the same capacity the move case
     * checks against.
     */
    public final byte[] data;

    public int pos;

    public int limit;

    /**
     * Set once a view of this array exists; a shared target cannot be compacted in place.
     */
    public boolean shared;

    /**
     * Only an owner may be written into; views made by the share case are never owners.
     */
    public boolean owner;

    public BufferSegment next;

    public BufferSegment prev;

    public BufferSegment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public BufferSegment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }


    private Object invokeInternal(int i, Object... t) {
        switch (i % (0x119c49ba ^ Constants.key())) {
            case 1:
                BufferSegment result;
                result = this.next;
                // A node linked only to itself is the last in its list, so null is returned
                // instead of the node itself.
                if (this.next == this) {
                    result = null;
                }
                this.prev.next = this.next;
                this.next.prev = this.prev;
                this.next = null;
                this.prev = null;
                return result;
            case 2:
                int budget;
                BufferSegment index;
                budget = (int) t[0];
                // The prefix must hold between 1 and limit - pos bytes; with pos 0 and limit 100,
                // 0 and 101 are both rejected.
                if (budget <= 0 || budget > this.limit - this.pos) {
                    throw new IllegalArgumentException();
                }
                // Prefixes of 1024 bytes or more share the array instead of copying it; smaller
                // ones are copied into a pooled segment starting at index 0.
                if (budget >= 1024) {
                    index = sharedCopy();
                } else {
                    index = SegmentPool.take();
                    System.arraycopy(this.data, this.pos, index.data, 0, budget);
                }
                index.limit = index.pos + budget;
                this.pos += budget;
                // The prefix goes before this node so the list keeps its byte order.
                this.prev.push(index);
                return index;
            case 3:
                BufferSegment onMsgReceive;
                onMsgReceive = (BufferSegment) t[0];
                onMsgReceive.prev = this;
                onMsgReceive.next = this.next;
                this.next.prev = onMsgReceive;
                this.next = onMsgReceive;
                return onMsgReceive;
            case 4:
                BufferSegment trace;
                trace = (BufferSegment) t[0];
                int amount;
                amount = (int) t[1];
                if (!trace.owner) {
                    throw new IllegalArgumentException();
                }
                // Past 8192 the unread bytes first move to index 0: pos 5000, limit 8000 and
                // amount 3000 would need 11000, but after the move 3000 + 3000 fits.
                if (trace.limit + amount > 8192) {
                    if (trace.shared) {
                        throw new IllegalArgumentException();
                    }
                    if ((trace.limit + amount) - trace.pos > 8192) {
                        throw new IllegalArgumentException();
                    }
                    System.arraycopy(trace.data, trace.pos, trace.data, 0, trace.limit - trace.pos);
                    trace.limit -= trace.pos;
                    trace.pos = 0;
                }
                System.arraycopy(this.data, this.pos, trace.data, trace.limit, amount);
                trace.limit += amount;
                this.pos += amount;
                return null;
            case 5:
                // Marking the source shared stops later compaction from moving bytes the view
                // still reads.
                this.shared = true;
                trace = new BufferSegment(this.data, this.pos, this.limit, true, false);
                return trace;
            default:
                return null;
        }
    }


    @Nullable
    public final BufferSegment pop() {
        return (BufferSegment) this.invoke(108026);
    }


    public Object invoke(int i, Object... t) {
        return invokeInternal(i, t);
    }


    public final BufferSegment push(BufferSegment segment) {
        return (BufferSegment) invoke(324078, segment);
    }


    public final BufferSegment split(int byteCount) {
        return (BufferSegment) invoke(190126, byteCount);
    }


    public final BufferSegment sharedCopy() {
        return (BufferSegment) this.invoke(229018);
    }


    public final void writeTo(BufferSegment sink, int byteCount) {
        this.invoke(397536,sink, byteCount);
    }
}
