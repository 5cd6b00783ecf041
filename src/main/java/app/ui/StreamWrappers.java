/*
 * Wraps files, input streams, sockets, sinks and sources in the app's ByteSource, ByteSink and
 * buffered types. Every public method sends a fixed code and its arguments to dispatchStatic,
 * which selects a case from the code's remainder against a divisor derived from Constants.value().
 * Several cases call back into the public methods: the file case goes through wrapInput, and the
 * socket-reading case goes through wrapInputWith. Error text is decoded only on the failing path,
 * and every exception leaves through rethrow unchanged.
 */
package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.logging.Logger;

public final class StreamWrappers {
    public static final Logger logger = Logger.getLogger(StreamWrappers.class.getName());

    /**
     * Each entry point casts dispatchStatic's Object result to its declared return type.
     */
    public static ByteSource openFile(File file) { return (ByteSource) dispatchStatic(341365, file); }

    public static ByteSource wrapInput(InputStream stream) { return (ByteSource) dispatchStatic(142600, stream); }

    public static ByteSource wrapInputWith(InputStream stream, ReadOptions options) { return (ByteSource) dispatchStatic(354330, stream, options); }

    public static BufferedSink wrapEncoder(ByteSink sink) { return (BufferedSink) dispatchStatic(56176, sink); }

    public static ByteSink openSocketChannel(Socket socket) { return (ByteSink) dispatchStatic(306796, socket); }

    public static Settings wrapDecoder(ByteSource source) { return (Settings) dispatchStatic(8646, source); }

    public static boolean hasMessage(AssertionError err) { return (Boolean) dispatchStatic(332726, err); }

    public static ByteSource openReader(Socket socket) { return (ByteSource) dispatchStatic(207418, socket); }

    /**
     * Returns null only when no case matches and the switch falls through.
     */
    public static Object dispatchStatic(int msg, Object... args) {
        try {
            switch (msg % (0x119c49ba ^ ((Constants.value())))) {
                case 3: {
                    ByteSink sink = (ByteSink) args[0];
                    // The sink and source cases only wrap their argument in SinkBuffer or
                    // SourceBuffer, with no null check here.
                    return (Object) new SinkBuffer(sink);
                }
                case 4: {
                    ByteSource source = (ByteSource) args[0];
                    return (Object) new SourceBuffer(source);
                }
                case 5: {
                    Socket socket1 = (Socket) args[0];
                    // A null socket is rejected with IllegalArgumentException before any stream is
                    // touched.
                    if (socket1 == null) {
                        short key5_0 = (short) (IntSourceB2.next() ^ 0xffffdfdf);
                        int seed5_0 = IntSourceB2.next();
                        throw new IllegalArgumentException(ObfuscationUtil.decodeText("", key5_0, (short) ((seed5_0 | 0xffff8c9e) & (~seed5_0 | ~-29538))));
                    }
                    // The output stream is read twice. A null on this first read leads to the
                    // IOException at the end of the case, while a non-null first read followed by
                    // a null second read gives IllegalArgumentException.
                    if (socket1.getOutputStream() != null) {
                        // One SocketReadOptions built from the socket is shared by
                        // OutputStreamSink and SocketSink, so both layers use the same options
                        // object.
                        SocketReadOptions timeout = new SocketReadOptions(socket1);
                        OutputStream stream = socket1.getOutputStream();
                        if (stream != null) {
                            OutputStreamSink streamSink = new OutputStreamSink(timeout, stream);
                            return (Object) new SocketSink(timeout, streamSink);
                        }
                        int seed5_0 = Constants.value();
                        short key5_0 = (short) (~3207 & seed5_0 | ~seed5_0 & 0xc87);
                        int[] buf = new int["".length()];
                        CharCursor cur = new CharCursor("");
                        int pos = 0;
                        while (cur.hasNext()) {
                            int code = cur.next();
                            CharDecoder decoder = CharDecoder.of(code);
                            // The mask cycles through KeyTable.values by position: with 4 entries,
                            // position 5 uses entry 1.
                            short mask = KeyTable.values[pos % KeyTable.values.length];
                            buf[pos] = decoder.decode(decoder.offset(code) - ((key5_0 + pos) ^ mask));
                            pos++;
                        }
                        throw new IllegalArgumentException(new String(buf, 0, pos));
                    }
                    int seed5_0 = IntSourceF.next();
                    short key5_0 = (short) (~8163 & seed5_0 | ~seed5_0 & 0x1fe3);
                    int[] buf = new int["".length()];
                    CharCursor cur = new CharCursor("");
                    int pos = 0;
                    while (cur.hasNext()) {
                        int code = cur.next();
                        CharDecoder decoder = CharDecoder.of(code);
                        buf[pos] = decoder.decode(key5_0 + key5_0 + pos + decoder.offset(code));
                        pos++;
                    }
                    throw new IOException(new String(buf, 0, pos));
                }
                case 6: {
                    File file1 = (File) args[0];
                    if (file1 != null) {
                        // The FileInputStream constructor throws FileNotFoundException for a file
                        // it cannot open, and rethrow passes that on unchecked.
                        return wrapInput(new FileInputStream(file1));
                    }
                    int seed6_0 = IntSource.next();
                    short key6_0 = (short) (~18121 & seed6_0 | ~seed6_0 & 0x46c9);
                    int[] buf = new int["".length()];
                    CharCursor cur = new CharCursor("");
                    int pos = 0;
                    while (cur.hasNext()) {
                        int code = cur.next();
                        CharDecoder decoder = CharDecoder.of(code);
                        buf[pos] = decoder.decode(decoder.offset(code) - (key6_0 + key6_0 + key6_0 + pos));
                        pos++;
                    }
                    throw new IllegalArgumentException(new String(buf, 0, pos));
                }
                case 7: {
                    // Default ReadOptions are supplied here, and the stream's null check happens
                    // in wrapInputWith's case.
                    return wrapInputWith((InputStream) args[0], new ReadOptions());
                }
                case 8: {
                    InputStream stream2 = (InputStream) args[0];
                    ReadOptions options = (ReadOptions) args[1];
                    // The stream is checked before the options, so if both are null the caller
                    // sees the stream's error message.
                    if (stream2 == null) {
                        short key8_0 = (short) (IntSourceF.next() ^ 0x54ae);
                        int seed8_0 = IntSourceF.next();
                        throw new IllegalArgumentException(ReflectHelper.decodeMessage("", key8_0, (short) (~24351 & seed8_0 | ~seed8_0 & 0x5f1f)));
                    }
                    if (options != null) {
                        return (Object) new InputStreamSource(options, stream2);
                    }
                    int seed8_0 = RandomSource.next();
                    short key8_0 = (short) ((seed8_0 | 0xffffb41e) & (~seed8_0 | ~-19426));
                    int[] buf = new int["".length()];
                    CharCursor cur = new CharCursor("");
                    int pos = 0;
                    while (cur.hasNext()) {
                        int code = cur.next();
                        CharDecoder decoder = CharDecoder.of(code);
                        buf[pos] = decoder.decode(key8_0 + pos + decoder.offset(code));
                        pos++;
                    }
                    throw new IllegalArgumentException(new String(buf, 0, pos));
                }
                case 9: {
                    AssertionError err = (AssertionError) args[0];
                    // True only if the error has both a cause and a message and that message
                    // contains the decoded text. An error with a message but no cause returns
                    // false.
                    if (err.getCause() != null && err.getMessage() != null) {
                        String message = err.getMessage();
                        int seed9_0 = IntSourceB2.next();
                        short key9_0 = (short) (~-20417 & seed9_0 | ~seed9_0 & ~0x4fc0);
                        int[] buf = new int["".length()];
                        CharCursor cur = new CharCursor("");
                        int pos = 0;
                        while (cur.hasNext()) {
                            int code = cur.next();
                            CharDecoder decoder = CharDecoder.of(code);
                            buf[pos] = decoder.decode(decoder.offset(code) - (key9_0 + pos));
                            pos++;
                        }
                        return message.contains(new String(buf, 0, pos));
                    }
                    return false;
                }
                case 10: {
                    Socket socket2 = (Socket) args[0];
                    if (socket2 == null) {
                        throw new IllegalArgumentException(StringDecoder.decodeValue("", (short) (RandomSource.next() ^ 0xffffe258), (short) (RandomSource.next() ^ 0xffffa445)));
                    }
                    // getInputStream is called again below, so the null check here and the stream
                    // that gets wrapped come from separate calls.
                    if (socket2.getInputStream() == null) {
                        int seed10_0 = ConstantSource.next();
                        int seed10_1 = ConstantSource.next();
                        throw new IOException(ReflectiveSingletons.decodeString("", (short) ((seed10_0 | 0xfffffff5) & (~seed10_0 | ~-11)), (short) ((seed10_1 | 0xffffab3e) & (~seed10_1 | ~-21698))));
                    }
                    SocketReadOptions timeout = new SocketReadOptions(socket2);
                    // The options given to wrapInputWith are the same object that SocketSource
                    // wraps.
                    ByteSource source = wrapInputWith(socket2.getInputStream(), timeout);
                    return (Object) new SocketSource(timeout, source);
                }
            }
        } catch (Throwable e) {
            // This also catches the IllegalArgumentException and IOException thrown above, and
            // rethrows the same object.
            throw rethrow(e);
        }
        return null;
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown as is, even a checked one, from
     * methods that do not declare it. The RuntimeException return type only lets callers write
     * throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable arg) throws T { throw (T) arg; }
}
