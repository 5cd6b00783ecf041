/*
 * Adapts a Buffer made of linked segments to a plain OutputStream. write2 drains bytes one segment
 * at a time from the source's head, updating the buffer's size and positions as it goes and
 * handing used-up segments back to SegmentPool. Every IOException from the stream is rethrown
 * unchecked through sneakyThrow, so the Sink methods declare no checked exceptions. call picks one
 * of these methods from an integer key, by its remainder modulo a value built from DispatchSeed.
 */
package app.ui;

import java.io.IOException;
import java.io.OutputStream;

public final class BufferSink implements Sink {

    public final Timeout timeout;
    public final OutputStream out;

    public BufferSink(Timeout timeout, OutputStream out) {
        this.timeout = timeout;
        this.out = out;
    }

    /**
     * Removes {@code byteCount} bytes from {@code source} and writes them to {@code out}.
     */
    @Override
    public void write2(Buffer source, long byteCount) {
        try {
            // Checks byteCount against source.size before anything is copied; the loop relies on
            // the buffer holding at least byteCount bytes, so source.head is present while bytes
            // remain.
            Util.checkOffsetAndCount(source.size, 0, byteCount);
            while (byteCount > 0) {
                // The deadline is checked once per segment, before each write, so a long transfer
                // can stop between segments.
                timeout.throwIfReached();
                BufferSegment head = source.head;
                // Example: byteCount 10 with 6 bytes left in the head segment copies 6 and pops
                // the segment; the next pass copies the remaining 4 from the new head.
                int toCopy = (int) Math.min(byteCount, head.limit - head.pos);
                out.write(head.data, head.pos, toCopy);

                // Positions and size move only after out.write returns, so a chunk whose write
                // throws stays in the buffer.
                head.pos += toCopy;
                byteCount -= toCopy;
                source.size -= toCopy;

                if (head.pos == head.limit) {
                    // The segment is unlinked before it is recycled, so the pool never gets a
                    // segment still reachable from source.head.
                    source.head = head.pop();
                    SegmentPool.recycle(head);
                }
            }
        } catch (IOException e) {
            // sneakyThrow never returns; the throw keyword here only satisfies the compiler.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void flush() {
        try {
            out.flush();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void close() {
        try {
            out.close();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }

    @Override
    public String toString() {
        // Wraps the stream's own string form between two decoded text pieces.
        int prefixKey = DispatchSeed.value();
        int prefixSalt = DispatchSeed.value();
        StringBuilder builder = StringMathHelper.newBuilder(TextCipher.decode("",
                (short) (prefixKey ^ 0x444), (short) (prefixSalt ^ 0x3ed5))).append(out);
        int suffixKey = CipherSeed.value();
        int suffixSalt = CipherSeed.value();
        return builder.append(StringDecoder.decode("3",
                (short) (suffixKey ^ 0xa00), (short) (suffixSalt ^ 0x3855))).toString();
    }

    @Override
    public Object call(int i, Object... objects) {
        switch (i % (0x119c49ba ^ DispatchSeed.value())) {
            case 452:
                write2((Buffer) objects[0], (Long) objects[1]);
                return null;
            case 669:
                return timeout();
            case 789:
                close();
                return null;
            case 1111:
                flush();
                return null;
            case 3640:
                return toString();
            default:
                return null;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
