/*
 * Reads one HTTP/2 header block that may span a header frame and the continuation frames after it,
 * and hands the payload bytes on as a single Source. The fields track the current frame: its
 * length, the bytes still unread, the padding to skip, its flags and its stream id. When a frame
 * is used up, read skips that frame's padding and stops if it was the last frame of the block.
 * Otherwise it parses the next frame header and checks that the frame continues the same stream.
 * Every call goes through dispatch, which picks a case from the id modulo a runtime value.
 */
package app.ui;

import java.util.logging.Level;

public final class HeaderContinuationSource implements Source {
    /**
     * Underlying frame stream; all reads and skips go to it, so this object moves its position
     * forward.
     */
    public final Settings source;

    /**
     * Padding after the current frame's payload; it is skipped and cleared before the next header
     * is read.
     */
    public short pendingPadding;
    public byte flags;
    public int length;
    /**
     * Payload bytes of the current frame not yet returned; when this reaches 0, the next frame
     * header is read.
     */
    public int remaining;
    /**
     * Stream id of the current frame; the next continuation frame must carry the same id.
     */
    public int streamId;

    public HeaderContinuationSource(Settings source) {
        this.source = source;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        return (Long) dispatch(61160, sink, byteCount);
    }

    // Routes a call by its id; the divisor is derived from a runtime key.
    private Object dispatch(int a, Object... arg) {
        switch (a % (0x119c49ba ^ Config2.nextValue())) {
            case 666: {
                Buffer sink = (Buffer) arg[0];
                long byteCount = (long) arg[1];

                // This is a loop rather than an if because a zero-length continuation leaves
                // remaining at 0, so the header after it is read at once.
                while (remaining == 0) {
                    source.skip(pendingPadding);
                    pendingPadding = 0;
                    // Flag 0x4 (END_HEADERS in HTTP/2) marks the block's last frame, so once its
                    // payload is drained the source reports end of data.
                    if ((flags & 4) != 0) return -1L;
                    int previousStreamId = streamId;

                    // Both fields come from the new header; length keeps the size as read, while
                    // remaining counts down.
                    length = remaining = FrameReader.readLength(source);
                    byte type = (byte) (source.readByte() & 255);
                    flags = (byte) (source.readByte() & 255);
                    if (FrameReader.logger.isLoggable(Level.FINE)) FrameReader.logger.fine(FrameLog.format(true, streamId, length, type, flags));
                    // The top bit is reserved in HTTP/2 frame headers and is masked off, leaving a
                    // 31-bit stream id.
                    streamId = (source.readInt() & 0x7fffffff);
                    // Frame type 9 is a continuation frame.
                    if (type != 9) {
                        // Any other frame type ends the block with an error, and the type is
                        // passed as the message argument.
                        Object[] typeArgs = new Object[]{type};
                        short key = (short) (Config2.nextValue() ^ 0x7fb2);
                        short shift = (short) (Config2.nextValue() ^ 0x16a6);
                        int[] codes = new int["".length()];
                        CharCursor chars = new CharCursor("");
                        int count = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes[count] = codec.fromCode(codec.toCode(ch) - (key + count) + shift);
                            count++;
                        }
                        FrameLog.fail(new String(codes, 0, count), typeArgs);
                        throw null;
                    }
                    // A frame for another stream is rejected, since one header block must stay on
                    // a single stream.
                    if (streamId != previousStreamId) {
                        Object[] noArgs = new Object[0];
                        short key = (short) (Config2.nextValue() ^ 0x3d58);
                        short shift = (short) (Config2.nextValue() ^ 0x27e);
                        int[] codes = new int["".length()];
                        CharCursor chars = new CharCursor("");
                        int count = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            codes[count] = codec.fromCode(key + count + code - shift);
                            count++;
                        }
                        FrameLog.fail(new String(codes, 0, count), noArgs);
                        throw null;
                    }
                }

                // Never asks for more than is left in this frame. For example, byteCount 8192 with
                // remaining 100 reads at most 100 bytes, so the next frame header is never taken
                // as payload.
                long read = source.read(sink, Math.min(byteCount, remaining));

                // End of the underlying source is passed on without changing remaining.
                if (read == -1) return -1L;
                remaining -= read;
                return read;
            }

            case 669: {
                return source.timeout();
            }

            // This case returns null and leaves the underlying source untouched.
            case 789: {
                return null;
            }
        }

        return null;
    }

    @Override
    public Timeout timeout() {
        return (Timeout) dispatch(259929);
    }

    @Override
    public void close() {
        dispatch(182271);
    }

    @Override
    public Object invoke(int dx, Object... objects) {
        return dispatch(dx, objects);
    }
}
