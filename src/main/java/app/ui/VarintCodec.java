package app.ui;

/** Base-128 variable-length integers: seven bits a byte, low bits first, the high bit set on all but the last. */
public final class VarintCodec {
    private VarintCodec() {
    }

    public static byte[] encode(long value) {
        byte[] out = new byte[varintLength(value)];
        for (int i = 0; i < out.length - 1; i++) {
            out[i] = (byte) ((value & 0x7f) | 0x80);
            value >>>= 7;
        }
        out[out.length - 1] = (byte) value;
        return out;
    }

    public static int varintLength(long value) {
        int length = 1;
        while ((value >>>= 7) != 0) {
            length++;
        }
        return length;
    }
}
