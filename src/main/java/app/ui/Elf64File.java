/*
 * Reads the fixed header of an ELF64 file through a DataReader, using the byte order the caller
 * passes in. It keeps the program header offset, the section header offset, the program header
 * entry size and count, and the section header entry size in the base header fields. The read and
 * section methods share the reader and this header, and create block and section accessors through
 * the private handle.
 */
package app.ui;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf64File extends BaseFileHeader {
    public final DataReader reader;

    public Elf64File(boolean bigEndian, DataReader reader) throws IOException {
        this.bigEndian = bigEndian;
        this.reader = reader;
        // One 8-byte buffer is reused for every field. Its order follows bigEndian, so multi-byte
        // values are decoded the way the file stores them.
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        reader.read(buffer, 16L, 2);
        buffer.getShort();
        reader.read(buffer, 32L, 8);
        // Offset 32 holds the 8-byte program header table offset in the ELF64 layout. Offset 40
        // holds the section header table offset.
        this.programHeaderOffset = buffer.getLong();
        reader.read(buffer, 40L, 8);
        this.sectionHeaderOffset = buffer.getLong();
        reader.read(buffer, 54L, 2);
        // The mask with 65535 turns the signed 16-bit value into its unsigned range of 0 to 65535.
        // For example, the stored bytes FF FF read as -1 become 65535.
        this.programHeaderEntrySize = buffer.getShort() & 65535;
        reader.read(buffer, 56L, 2);
        this.programHeaderCount = buffer.getShort() & 65535;
        reader.read(buffer, 58L, 2);
        this.sectionHeaderEntrySize = buffer.getShort() & 65535;
        reader.read(buffer, 60L, 2);
        buffer.getShort();
        reader.read(buffer, 62L, 2);
        buffer.getShort();
    }

    private Object handle(int selector, Object... args) throws IOException {
        Object result;
        // Cases 1 to 3 each build an accessor over this file and its reader. A code not listed
        // returns null.
        switch (selector % (0x119c49ba ^ DispatchSeed.value())) {
            case 1:
            {
                long offset = (Long) args[0];
                int index = (Integer) args[1];
                result = new BlockAccessor(( this).reader, ( this), offset, index);
                break;
            }
            case 2:
            {
                long offset = (Long) args[0];
                result = new SectionAtAccessor(( this).reader, ( this), offset);
                break;
            }
            case 3:
            {
                int index = (Integer) args[0];
                result = new SectionAccessor(( this).reader, ( this), index);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Block readBlock(long offset, int index) throws IOException {
        return (Block) handle(414817, offset, index);
    }

    @Override
    public Section readSection(int index) throws IOException {
        return (Section) handle(345683, index);
    }

    @Override
    public PositionedSection readSectionAt(long offset) throws IOException {
        return (PositionedSection) handle(116669, offset);
    }

    @Override
    public Object dispatch(int selector, Object... args) throws IOException {
        return handle(selector, args);
    }
}
