/*
 * Reads little-endian shorts, ints and longs from a buffered random-access file, and can reverse
 * each value's byte order after it is assembled. Each readEndian method takes raw bytes from
 * read(), joins them lowest byte first, and, when _swapBytes is set, passes the result to the
 * matching reverse helper. reverseLong is built on reverseInt, which is built on reverseShort.
 * readLongValue chooses an 8-byte read or a masked 4-byte read from _useLongs, so both flags
 * should be set before reading. readBytesOrFail reads a fixed-size block and throws when fewer
 * bytes arrive.
 */
package app.ui;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class EndianFileReader extends BufferedRandomAccessFile
{
    /**
     * When true, every multi-byte read reverses its byte order after assembly. It is checked on
     * each call, so it can change between reads.
     */
    public boolean _swapBytes;
    /**
     * Chooses whether readLongValue consumes eight bytes or four.
     */
    public boolean _useLongs;
//-------------------------------------------------------------------------------------------------
    public EndianFileReader(File file) throws FileNotFoundException
    {
        super(file);
        _swapBytes = false;
        _useLongs = false;
    }
//-------------------------------------------------------------------------------------------------
    public EndianFileReader(File file, int bufferSize) throws FileNotFoundException
    {
        // _useLongs is not assigned here and keeps Java's default of false.
        super(file, bufferSize);
        _swapBytes = false;
    }
//-------------------------------------------------------------------------------------------------
    private int reverseInt(int i)
    {
        // The low 16 bits are byte-swapped and moved into the upper half of the result.
        int rev = reverseShort((short)i) << 16;
        // The upper 16 bits are swapped into a short, which is sign-extended when widened, so it
        // is ANDed with a mask built from literals before merging.
        short msw = reverseShort((short)(i >>> 16));
        int mask = 0x23eb6d2a ^ 0x5c5716c3;
        // -1 - x equals ~x, so by De Morgan's law this expression is msw ANDed with a constant.
        int low = -1 - (-1 - msw | -1 - ((mask | 0x7fbc8416) & (~mask | ~2143061014)));
        // a + b - (a & b) equals a | b, so the two swapped halves are ORed together.
        return rev + low - (rev & low);
    }
//-------------------------------------------------------------------------------------------------
    private long reverseLong(long l)
    {
        // The low 32 bits are reversed first, and widening the result sign-extends it.
        long low = reverseInt((int)l);
        // The shift distance comes from Constants.value() and literals. It places the reversed low
        // word and extracts the high word.
        int shift = Constants.value() ^ (~1686467611 & 0x75192d60 | ~1964584288 & 0x6485741b);
        // This uses the same De Morgan form as reverseInt: the reversed high word is ANDed with a
        // long mask and then ORed with the shifted low word.
        return low << shift | -1L - (-1L - reverseInt((int)(l >>> shift))
                | -1L - (~-6987446791385647053L & 0x60f865d5ef7c07ccL | ~6987446791385647052L & 0x9f079a2a1083f833L));
    }
//-------------------------------------------------------------------------------------------------
    private short reverseShort(short s)
    {
        // s is sign-extended before >>> 8, so for 0xAB12 the shift gives 0x00FFFFAB. That is why
        // the value is masked to its low byte.
        int small = s >>> 8;
        // small + 255 - (small | 0xff) equals small & 0xff. For 0x1234 the cast keeps 0x3400 from
        // s << 8, and the result is 0x3412.
        return (short)(s << 8 | small + 255 - (small | 0xff));
    }
//-------------------------------------------------------------------------------------------------
    public short readEndianShort() throws IOException
    {
        // Bytes come least significant first, each as 0 to 255 from read().
        int low = read();
        int high = read();

        int lsh = low << 0;
        int hsh = high << 8;
        // lsh + hsh - (lsh & hsh) is lsh | hsh, so bytes 0x34 then 0x12 give 0x1234 before any
        // swap.
        short rv = (short)(lsh + hsh - (lsh & hsh));

        if (_swapBytes)
            rv = reverseShort(rv);

        return rv;
    }
//-------------------------------------------------------------------------------------------------
    public byte[] readBytesOrFail(int byteCount) throws IOException
    {
        byte[] rv = new byte[byteCount];
        // A single read(byte[]) call may return fewer bytes than requested, and any short count is
        // treated as failure.
        int bytesRead = read(rv);
        if (bytesRead != byteCount)
        {
            // The message joins two decoded text pieces with the counts, in the order text,
            // byteCount, text, bytesRead.
            StringBuilder message = new StringBuilder();
            int key1 = Constants.value();
            int mask1 = ~1361256681 & 0x40bf1120 | ~1086263584 & 0x512320e9;
            int mixed1 = ~mask1 & key1 | ~key1 & mask1;
            int mask2 = 0x66658acc ^ 0x6665df87;
            int key2 = Constants.value();
            short seed = (short)(~mixed1 & key2 | ~key2 & mixed1);
            int key3 = Constants.value();
            short step = (short)((key3 | mask2) & (~key3 | ~mask2));
            int[] codes = new int["".length()];
            EncodedStringReader reader = new EncodedStringReader("");
            int count = 0;
            while (reader.hasNext())
            {
                int c = reader.next();
                CharCodec codec = CharCodec.forChar(c);
                // Each character is shifted back by count * step XOR seed, so the result depends
                // on its position.
                codes[count] = codec.fromCode(codec.toCode(c) - (count * step ^ seed));
                // (count & 1) + (count | 1) equals count + 1.
                count = (count & 1) + (count | 1);
            }
            StringBuilder partial = message.append(new String(codes, 0, count)).append(byteCount);
            int mask3 = (0x5914e4ee | 0x23bb52e7) & (~1494541550 | ~599479015);
            int key4 = OffsetConstants.value();
            int mask4 = (0x6f9ac43e | 0x6159ae79) & (~1872413758 | ~1633267321);
            short offset = (short)(Constants.value() ^ (mask3 | 0x7aafd4d7) & (~mask3 | ~2058343639));
            short offset2 = (short)(Constants.value() ^ (~mask4 & key4 | ~key4 & mask4));
            int[] codes2 = new int["".length()];
            EncodedStringReader reader2 = new EncodedStringReader("");
            int count2 = 0;
            while (reader2.hasNext())
            {
                int c = reader2.next();
                CharCodec codec = CharCodec.forChar(c);
                // The second piece shifts by a position-based offset plus a fixed offset2.
                codes2[count2] = codec.fromCode(codec.toCode(c) - (offset + count2) - offset2);
                count2 = (count2 & 1) + (count2 | 1);
            }
            String var1 = partial.append(new String(codes2, 0, count2)).append(bytesRead).toString();
            throw new IOException(var1);
        }
        return rv;
    }
//-------------------------------------------------------------------------------------------------
    public boolean isSwapBytes()
    {
        return _swapBytes;
    }
//-------------------------------------------------------------------------------------------------
    public void setUseLongs(boolean useLongs)
    {
        _useLongs = useLongs;
    }
//-------------------------------------------------------------------------------------------------
    public boolean isUseLongs()
    {
        return _useLongs;
    }
//-------------------------------------------------------------------------------------------------
    public int readEndianInt() throws IOException
    {
        int byte1 = read();
        int byte2 = read();
        int byte3 = read();
        int byte4 = read();
        int lowWord = byte1 << 0 | byte2 << 8;
        int v3 = byte3 << 16;
        // The bytes are joined least significant first using a + b - (a & b), which is an OR.
        // Bytes 01 02 03 04 give 0x04030201.
        int value = lowWord + v3 - (lowWord & v3);
        int v4 = byte4 << 24;
        value = value + v4 - (value & v4);

        int rv = value;
        if (_swapBytes)
            rv = reverseInt(value);

        return rv;
    }
//-------------------------------------------------------------------------------------------------
    public void setSwapBytes(boolean swapBytes)
    {
        _swapBytes = swapBytes;
    }
//-------------------------------------------------------------------------------------------------
    public long readEndianLong() throws IOException
    {
        int byte1 = read();
        int byte2 = read();
        int byte3 = read();
        int byte4 = read();

        // lowPart holds bytes one to three, and -1 - (-1 - a & -1 - b) is a | b.
        int lowPart = -1 - (-1 - (byte1 << 0 | byte2 << 8) & -1 - (byte3 << 16));
        // byte4 << 24 turns the int negative when byte4 is 0x80 or more. The following read()
        // calls are evaluated left to right, so the fifth byte becomes the lowest of the upper
        // half.
        int hsh = byte4 << 24;
//-------------------------------------------------------------------------------------------------
        // the next four bytes form the upper half
        long highPart = (long)(-1 - (-1 - (read() << 0 | read() << 8 | read() << 16) & -1 - (read() << 24)))
                << (ShiftConstants.value() ^ (0x53dbdb64 | 0x4da64101) & (~1406917476 | ~1302741249));
        long mask = 0x2e4fa0bebc3124b7L ^ 0x1d8421e250aa582dL;
        // The low word is ANDed with a long mask before the OR, because widening an int whose top
        // bit is set fills the upper 32 bits with ones.
        long rv = highPart | -1L - (-1L - (lowPart + hsh - (lowPart & hsh))
                | -1L - (~3732218948668916581L & mask | ~mask & 0x33cb815c13648365L));

        if (_swapBytes)
            rv = reverseLong(rv);

        return rv;
    }
//-------------------------------------------------------------------------------------------------
    public long readLongValue() throws IOException
    {
        // With _useLongs set, eight bytes are read. Otherwise four are read and the int is ANDed
        // with a long derived from IntSourceB.longValue().
        if (_useLongs)
            return readEndianLong();
        return readEndianInt() & (IntSourceB.longValue() ^ 0xc1e5ba28c2b8c1b4L);
    }
//-------------------------------------------------------------------------------------------------
}
