/*
 * Reads a fixed-layout binary header from a ByteSource in the constructor and stores its offsets,
 * sizes and counts in inherited fields. One 4-byte buffer, set once to the requested byte order,
 * is reused for every read. The three read methods and invoke all go through one keyed dispatcher,
 * which builds a section, entry or index reader and hands it both the shared source and this
 * header object.
 */
package app.ui;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class HeaderReader extends BaseFileHeader {
    public final ByteSource source;

    public HeaderReader(boolean bigEndian, ByteSource source) throws IOException {
        this.bigEndian = bigEndian;
        this.source = source;
        ByteBuffer buf = ByteBuffer.allocate(4);
        // The order is set once here and governs every later getShort on this buffer.
        buf.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        source.read(buf, 16, 2);
        buf.getShort();
        // The two-argument read returns its value directly, so no getShort follows.
        bodyOffset = source.read(buf, 28);
        tableOffset = source.read(buf, 32);
        source.read(buf, 42, 2);
        // Masking with 0xFFFF turns the signed short into its unsigned value, so a stored 0xFFFF
        // that reads as -1 becomes 65535.
        recordSize = buf.getShort() & 0xFFFF;
        source.read(buf, 44, 2);
        short count = buf.getShort();
        // This yields the unsigned value: for count 5, 5 | 0xffff is 0xffff and the result is 5;
        // for count -2, -2 | 0xffff is -1 and the result is -2 + 65535 + 1 = 65534.
        recordCount = count + 65535 - (count | 0xffff);
        source.read(buf, 46, 2);
        // Since -1 - x equals ~x, this reduces to short & 65535, the unsigned value; a read of -1
        // gives 65535.
        recordFlags = -1 - ((-1 - ((int) buf.getShort())) | -1 - 65535);
        source.read(buf, 48, 2);
        buf.getShort();
        source.read(buf, 50, 2);
        buf.getShort();
    }

    // Runs the member selected by the key modulo the dispatch divisor.
    private Object dispatch(int key, Object... args) throws IOException {
        Object result;
        // Only the remainder picks the case, so many different keys can reach the same reader.
        switch (key % (0x119c49ba ^ DispatchKey.value())) {
            case 1: {
                long offset = (Long) args[0];
                int size = (Integer) args[1];
                result = new SectionReader(source, this, offset, size);
                break;
            }
            case 2: {
                long offset = (Long) args[0];
                result = new EntryReader(source, this, offset);
                break;
            }
            case 3: {
                int offset = (Integer) args[0];
                result = new IndexReader(source, this, offset);
                break;
            }
            // An unmatched key returns null, and the casting public methods then return null as
            // well.
            default:
                return null;
        }
        return result;
    }

    @Override
    public Section readSection(long offset, int size) throws IOException {
        return (Section) dispatch(345681, offset, size);
    }

    @Override
    public Index readIndex(int offset) throws IOException {
        return (Index) dispatch(337041, offset);
    }

    @Override
    public Entry readOffset(long offset) throws IOException {
        return (Entry) dispatch(95064, offset);
    }

    @Override
    public Object invoke(int key, Object... args) throws IOException {
        return dispatch(key, args);
    }
}
