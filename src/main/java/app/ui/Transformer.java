package app.ui;

/** A block padding scheme: pads data to whole blocks and finds where the padding starts. */
public interface Transformer {
    byte[] decode(byte[] data) throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException;

    int paddingLength(byte[] data);

    byte[] pad(byte[] data, int realDataLength, int blockSize)
            throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException;
}
