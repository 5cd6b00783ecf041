/*
 * Wraps a byte array so it can serve as a value key: equality and hash follow the array contents,
 * ordering is by length and then by byte, and the text form appends one formatted piece per byte.
 */
package app.ui;

import java.util.Arrays;

public class ByteSequence implements Comparable {
    public final byte[] bytes;

    public ByteSequence(byte[] bArr) {
        // The array is kept by reference, so later writes to it change this object's equality,
        // hash and sort position.
        this.bytes = bArr;
    }

    @Override
    public boolean equals(Object obj) {
        return Arrays.equals(this.bytes, ((ByteSequence) obj).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public int compareTo(Object obj) {
        return compareBytes((ByteSequence) obj);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(this.bytes.length * 2);
        for (byte b : this.bytes) {
            sb.append(String.format(KeyTable.decode("", (short) (KeySeed.value() ^ 0xfffffc98)), new Object[]{Byte.valueOf(b)}));
        }
        return sb.toString();
    }

    // Shorter sequences sort first; equal lengths compare byte by byte.
    public int compareBytes(ByteSequence other) {
        int lengthDiff = this.bytes.length - other.bytes.length;
        if (lengthDiff != 0) {
            return lengthDiff;
        }
        for (int index = 0; index < this.bytes.length; index++) {
            // Bytes are signed, so a byte of -128 sorts before 1; for {1,2} against {1,5} the loop
            // returns 2 - 5 = -3.
            int diff = this.bytes[index] - other.bytes[index];
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }
}
