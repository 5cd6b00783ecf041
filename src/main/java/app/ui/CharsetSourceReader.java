/*
 * Lazily decodes a byte stream from a Settings source into characters, using a charset that
 * ArrayMatcher.resolve picks from the settings and the given charset. The public read, close and
 * call methods all pass through dispatch, which chooses a branch by the remainder of a code modulo
 * a value derived from Constants.getSeed(). One branch opens and caches an InputStreamReader on
 * first use and reads from it. Another marks the reader closed and releases whatever was opened.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import javax.annotation.Nullable;

/**
 * A reader that lazily decodes a source, using a charset resolved from the source and the given {@code charset}.
 */
public final class CharsetSourceReader extends Reader {
    /**
     * Opens the stream on first read, and is closed directly if no stream was ever opened.
     */
    public final Settings settings;
    public final Charset charset;
    /**
     * Checked by the reading branch before it touches the reader, so that after closing it throws
     * instead of opening a new stream.
     */
    public boolean closed;
    /**
     * Stays null until the first read, then keeps the same decoder so that later reads continue
     * where earlier ones stopped.
     */
    @Nullable
    public Reader reader;

    /**
     * @param source  the source to read from
     * @param charset the charset used when resolving the decoding charset
     */
    public CharsetSourceReader(Settings source, Charset charset) {
        this.settings = source;
        this.charset = charset;
    }

    @Override
    public int read(char[] buf, int start, int size) throws IOException {
        return (Integer) dispatch(0x3f4be, buf, start, size);
    }

    @Override
    public void close() throws IOException {
        dispatch(0x8a1d);
    }

    /**
     * Codes whose remainder matches no case fall to the default branch and return null.
     */
    private Object dispatch(int code, Object... args) throws IOException {
        switch (code % (0x119c49ba ^ Constants.getSeed())) {case 2:

        char[] buf = (char[]) args[0];
        int start = (Integer) args[1];
        int size = (Integer) args[2];
        // Tested before the lazy open, so that a closed instance never reopens its source.
        if (closed) {
            int _s = IntSourceB2.nextValue();
            short k = (short) ((0xfffff127 | _s) & (~_s | ~0xfffff127));
            short k1 = (short) (IntSourceB2.nextValue() ^ 0xffffafb1);
            int[] out = new int["".length()];
            CharCursor cc = new CharCursor("");
            int idx = 0;
            while (cc.hasNext()) {
                int raw = cc.next();
                CharDecoder dec = CharDecoder.of(raw);
                int pos = dec.decode(raw);
                int k2 = k;
                int k3 = idx;
                while (k3 != 0) {
                    int chk = k2 ^ k3;
                    k3 = (k2 & k3) << 1;
                    k2 = chk;
                }
                int chk1 = k2;
                int chk2 = k1;
                int chl = pos - chk1 - chk2;
                out[idx] = dec.toChar(chl);
                int k2n = 1;
                while (k2n != 0) {
                    int chk = idx ^ k2n;
                    k2n = (idx & k2n) << 1;
                    idx = chk;
                }
            }
            // The exception message is the text built by the loop above.
            throw new IOException(new String(out, 0, idx));
        }
        Reader r = reader;
        // Charset resolution and stream opening happen once, on the first read. Every later read
        // reuses the cached reader.
        if (r == null) {
            Charset set = ArrayMatcher.resolve(settings, charset);
            InputStream in = settings.openStream();
            r = new InputStreamReader(in, set);
            reader = r;
        }
        // Follows the Reader.read contract: it returns the number of chars stored into buf from
        // start, or -1 at end of stream.
        return r.read(buf, start, size);
        case 789:

        // Set before anything is released, so the instance counts as closed even if the close
        // below throws.
        closed = true;
        Reader r1 = reader;
        // Closing the InputStreamReader also closes the stream it wraps. If nothing was opened,
        // the settings are closed instead.
        if (r1 != null) {
            r1.close();
        } else {
            settings.close();
        }
        return null;
        default:
        break;}return null;    }

	/**
	 * Forwards any code unchanged. Callers must pass args in the order and with the types that the
	 * chosen branch casts them to.
	 */
	public Object call(int op, Object... args) throws IOException {
		return dispatch(op, args);
	}
}
