// Finds the ZIP end-of-central-directory record in a little-endian buffer holding the tail of a file.
package app.ui;

import java.nio.ByteBuffer;

public class EndRecordFinder {
    // Offset of the record whose comment length reaches exactly to the end of the buffer, or -1.
    public static int findEndOffset(ByteBuffer bb) {
        int last = bb.capacity() - 22;
        for (int pos = last; pos >= 0 && last - pos <= 0xFFFF; pos--) {
            if (bb.getInt(pos) == 0x06054b50 && (bb.getShort(pos + 20) & 0xFFFF) == last - pos) return pos;
        }
        return -1;
    }
}
