/*
 * Wraps RandomAccessFile with one in-memory read buffer so that small reads are served from
 * memory. filePointer holds the logical position apart from the underlying file. bufferStart
 * records where the buffered bytes came from, and bufferPos is the index of the next byte within
 * them; seek keeps all three aligned. Reads refill the buffer on demand through fillBuffer, and a
 * request longer than the buffered length goes straight to the file. Closing drops the buffer,
 * after which reads end in an IOException.
 */
package app.ui;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class BufferedRandomAccessFile extends RandomAccessFile {
    /**
     * Index of the next byte to return within buffer. seek sets it to filePointer minus
     * bufferStart, so it can be negative or past bufferLength, and read treats either case as a
     * miss.
     */
    public long bufferPos;
    /**
     * Logical read position, advanced by reads and set by seek. getFilePointer reports this value
     * rather than the underlying file's position, which runs ahead after a fill.
     */
    public long filePointer;
    public byte[] buffer;
    /**
     * Count of valid bytes from the last fill. It is -1 before any fill, and it is also -1 after a
     * fill at end of file, because it stores the raw result of super.read.
     */
    public int bufferLength = -1;
    public long bufferStart;
    public static final int DEFAULT_BUFFER_SIZE = 8192;

    /**
     * Allocates a buffer of initialBufSize bytes. A size of zero or less ends in an
     * IllegalArgumentException whose message is built by the character loop below.
     */
    public BufferedRandomAccessFile(File file, int initialBufSize) throws FileNotFoundException {
        super(file, decodeMode());
        if (initialBufSize > 0) {
            this.buffer = new byte[initialBufSize];
            return;
        }
        short key = (short) ((0x1ccce29c ^ 0xe33317b5) ^ SeedSource.value());
        int[] chars = new int["".length()];
        CharReader reader = new CharReader("");
        int i = 0;
        while (reader.hasNext()) {
            int c = reader.nextChar();
            CharCodec codec = CharCodec.forChar(c);
            chars[i] = codec.encode(codec.decode(c) - (key + key + i));
            i++;
        }
        throw new IllegalArgumentException(new String(chars, 0, i));
    }

    public BufferedRandomAccessFile(File file) throws FileNotFoundException {
        // Delegates to the sized constructor with a size derived from BufferSeed.value(), so a
        // non-positive result is rejected there.
        this(file, BufferSeed.value() ^ 0xd268266);
    }

    // Decodes the access mode handed to RandomAccessFile.
    private static String decodeMode() {
        short seed = (short) (SaltSource.value() ^ (~-1430786922 & 0x554840ee | ~1430798574 & 0xaab7ec96));
        int[] chars = new int["".length()];
        CharReader reader = new CharReader("");
        int i = 0;
        while (reader.hasNext()) {
            int c = reader.nextChar();
            CharCodec codec = CharCodec.forChar(c);
            int value = codec.decode(c);
            // Key entries repeat with a period of KeyTable.table.length, so index i uses entry i
            // modulo the table size.
            short key = KeyTable.table[i % KeyTable.table.length];
            chars[i] = codec.encode((key ^ (seed + seed + i)) + value);
            i++;
        }
        return new String(chars, 0, i);
    }

    private void fillBuffer() throws IOException {
        // Moves the underlying file to the logical pointer first, because the file may have been
        // left past the previous buffer's end.
        seek(this.filePointer);
        // Can store -1 at end of file or fewer bytes than the buffer holds, so callers check
        // bufferLength > 0 before copying.
        this.bufferLength = super.read(this.buffer, 0, this.buffer.length);
        this.bufferStart = this.filePointer;
        this.bufferPos = 0;
    }

    @Override
    public void close() throws IOException {
        super.close();
        // Nulling the buffer makes hasBuffer false, which sends later reads to the throwing
        // branch.
        this.buffer = null;
    }

    @Override
    public long getFilePointer() throws IOException {
        return this.filePointer;
    }

    @Override
    public int read() throws IOException {
        if (hasBuffer()) {
            // Refills when the next byte lies outside the buffered window. For example, with
            // bufferStart 0, bufferLength 8192 and filePointer 8192, the upper check fails and a
            // fill starts at 8192.
            if (this.bufferPos < 0 || this.bufferPos >= ((long) this.bufferLength) || this.filePointer < this.bufferStart || this.filePointer >= this.bufferStart + ((long) this.bufferLength)) {
                fillBuffer();
            }
            int res = -1;
            // At end of file bufferLength is -1 or 0, so -1 is returned and the pointer does not
            // move.
            if (this.bufferLength > 0) {
                // Masking with 255 turns the signed byte into 0..255, so only the end-of-file
                // result is negative.
                res = this.buffer[(int) this.bufferPos] & 255;
                this.filePointer = 1 + this.filePointer;
                long j = this.bufferPos;
                this.bufferPos = 1 +  j;
            }
            return res;
        }
        int mask = SaltSource.value() ^ 0xdfd20eae;
        int step = 0x3c674a78 ^ 0x71be5acd;
        short key = (short) (mask ^ SeedSource.value());
        short factor = (short) (SeedSource.value() ^ (step ^ 0xb226bd30));
        int[] chars = new int["".length()];
        CharReader reader = new CharReader("");
        int i = 0;
        while (reader.hasNext()) {
            int c = reader.nextChar();
            CharCodec codec = CharCodec.forChar(c);
            chars[i] = codec.encode(codec.decode(c) - ((i * factor) ^ key));
            i++;
        }
        throw new IOException(new String(chars, 0, i));
    }

    @Override
    public int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (hasBuffer()) {
            int n;
            // Only the first call fills here, so that len is compared with a real bufferLength.
            if (this.bufferLength == -1) {
                fillBuffer();
            }
            // A request longer than the buffered count bypasses the buffer. For example, with 8192
            // bytes buffered, len 10000 reads straight from the file and leaves the buffer as it
            // was.
            if (len > this.bufferLength) {
                seek(this.filePointer);
                n = super.read(b, off, len);
                if (n > 0) {
                    this.filePointer = this.filePointer + ((long) n);
                }
                return n;
            }
            // Refills unless the whole range filePointer..filePointer+len-1 lies inside the
            // window. For example, with bufferStart 0, length 100, filePointer 90 and len 20,
            // bytes up to 109 are needed, so a fill starting at 90 follows.
            if (this.bufferPos < 0 || this.bufferPos + ((long) len) - 1 >= ((long) this.bufferLength) || this.filePointer < this.bufferStart || (this.filePointer - 1) + ((long) len) >= this.bufferStart + ((long) this.bufferLength)) {
                fillBuffer();
            }
            n = -1;
            if (this.bufferLength > 0) {
                // A fill near end of file can leave fewer than len bytes, so the copy is capped by
                // what remains in the buffer.
                n = Math.min(len, this.bufferLength - (int) this.bufferPos);
                System.arraycopy(this.buffer, (int) this.bufferPos, b, off, n);
                this.filePointer = this.filePointer + ((long) n);
                this.bufferPos = this.bufferPos + ((long) n);
            }
            return n;
        }
        int base = 0x70b0355f ^ 0x8f4fb04d;
        int dispatchMask = DispatchKey.value() ^ 0xee63dc82;
        short key = (short) (base ^ MaskSource.value());
        short offset = (short) (dispatchMask ^ MaskSource.value());
        int[] chars = new int["".length()];
        CharReader reader = new CharReader("");
        int i = 0;
        while (reader.hasNext()) {
            int c = reader.nextChar();
            CharCodec codec = CharCodec.forChar(c);
            chars[i] = codec.encode(codec.decode(c) - (key + i) - offset);
            i++;
        }
        throw new IOException(new String(chars, 0, i));
    }

    @Override
    public void seek(long pos) throws IOException {
        super.seek(pos);
        this.filePointer = pos;
        // The buffer is kept and only bufferPos is recomputed relative to bufferStart, so seeking
        // back inside the window avoids a refill.
        this.bufferPos = this.filePointer - this.bufferStart;
    }

    public boolean hasBuffer() {
        return this.buffer != null;
    }
}
