/*
 * Wraps an asset descriptor so that, after cacheAssetData runs, it serves a decoded copy of the
 * asset from a temporary file instead of the original range. While delegating is true, length,
 * offset and parcel descriptor come from the wrapped descriptor. cacheAssetData rebuilds class and
 * method names at runtime and resolves them by reflection. It passes the original stream, key and
 * IV to a decode method, copies that method's output to a temp file, reopens the file as
 * fileDescriptor and clears delegating. close deletes the file, and writing or parceling throws.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CopiedAssetDescriptor extends AssetFileDescriptor {

    /**
     * Absolute path of the temp copy, set by cacheAssetData; close deletes it and
     * getParcelFileDescriptor reopens it.
     */
    public String filePath;

    /**
     * Descriptor of the reopened temp file; it stays null until cacheAssetData reaches its last
     * step.
     */
    public FileDescriptor fileDescriptor;

    /**
     * Kept open on the temp file so fileDescriptor stays valid; close checks it to decide whether
     * there is a copy to delete.
     */
    public FileInputStream inputStream;

    public long cachedLength; // length of the copied file, reported once delegating ends

    /**
     * Cleared in cacheAssetData's finally block, after which every getter reports the copy rather
     * than the wrapped descriptor.
     */
    public boolean delegating = true;


    /**
     * Hands the wrapped descriptor's parcel descriptor, offset and length to the superclass, so
     * the delegating getters report the original asset range.
     */
    public CopiedAssetDescriptor(AssetFileDescriptor asFD) {
        super(asFD.getParcelFileDescriptor(), asFD.getStartOffset(), asFD.getLength());
    }


    @Override
    public void close() throws IOException {
        // Only a descriptor whose copy was reopened has a temp file to remove.
        if (inputStream != null) {
            inputStream.close();
            File f = new File(filePath);
            f.delete();
        }
    }

    @Override
    public FileInputStream createInputStream() throws IOException {
        // A negative length means the extent is unknown, so the whole parcel descriptor is
        // streamed. Otherwise the stream reads the range given by this object's own
        // getParcelFileDescriptor, getStartOffset and getLength, which after caching cover the
        // whole temp copy.
        if (getLength() < 0) {
            return new ParcelFileDescriptor.AutoCloseInputStream(getParcelFileDescriptor());
        }

        return new AssetFileDescriptor.AutoCloseInputStream(this);
    }

    @Override
    public FileOutputStream createOutputStream() throws IOException {
        // The superclass call runs first, then an IOException with a runtime-decoded message is
        // thrown, so no output stream is ever returned.
        super.createOutputStream();
        int key = IntSourceB2.next() ^ (0x6103168f ^ 0xc8b64569);
        int mask = MaskSource.next();
        throw new IOException(KeyedStringDecoder.decode("", (short) (mask ^ key)));
    }

    @Override
    public long getDeclaredLength() {
        // UNKNOWN_LENGTH passes through unchanged, and any other declared length is replaced by
        // getLength(). For example, a declared length of 4096 whose decoded copy is 4000 bytes
        // reports 4000 once caching is done.
        long superLength = super.getDeclaredLength();

        // a known declared length is replaced by the current length
        if (superLength != UNKNOWN_LENGTH) {
            superLength = getLength();
        }

        return superLength;
    }

    @Override
    public FileDescriptor getFileDescriptor() {
        // Not delegated, so this returns null until cacheAssetData has reopened the copy.
        return fileDescriptor;
    }

    @Override
    public long getLength() {
        if (delegating) {
            return super.getLength();
        } else {
            return cachedLength;
        }
    }

    @Override
    public ParcelFileDescriptor getParcelFileDescriptor() {
        if (delegating) {
            return super.getParcelFileDescriptor();
        } else {
            // Each call opens a new read-only descriptor on the temp file; a missing file or any
            // failure to open yields null.
            try {
                File f = new File(filePath);
                if (f.exists()) {
                    return ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY);
                }
            } catch (Exception ignored) {
            }
            return null;
        }
    }

    @Override
    public long getStartOffset() {
        if (delegating) {
            return super.getStartOffset();
        } else {
            // The copy holds only the asset's bytes, so reading starts at the beginning of the
            // file.
            return 0;
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The superclass writes first, then a RuntimeException with a runtime-decoded message is
        // always thrown.
        super.writeToParcel(out, flags);
        int base = (0x5ccf9cd5 | 0x26f60929) & (~1557109973 | ~653658409) ^ 0x7a39fe0f;
        int key = DispatchKeySource.next() ^ (0x35f0cf53 | 0x246cc61f) & (~904974163 | ~611108383);
        int first = SeedSource.next();
        int second = SeedSource.next();
        throw new RuntimeException(DualKeyDecoder.decode("", (short) (base ^ first), (short) (second ^ key)));
    }


    /**
     * Decodes the wrapped asset with the given key and IV into a temp file and switches the
     * getters to that file; it must run before the getters are relied on for decoded data. Any
     * exception leaves as an IOException that carries only the original message.
     */
    public void cacheAssetData(byte[] cryptoKey, byte[] initializationVector) throws IOException {
        {
            // Each name below is rebuilt one code point at a time. GlyphCodec maps the code point
            // to an ordinal, the ordinal is shifted by a key mixed from a runtime source and the
            // position, and the result is mapped back. The blocks differ only in how that shift is
            // formed.
            short prefixKey = (short) (ConstantSource.next() ^ (~-386823259 & 0x170e2bc7 | ~386804679 & 0xe8f18ba5));
            int[] prefixChars = new int["".length()];
            CodePointReader prefixReader = new CodePointReader("");
            int prefixLength = 0;
            while (prefixReader.hasNext()) {
                int codePoint = prefixReader.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                int ordinal = codec.toOrdinal(codePoint);
                prefixChars[prefixLength] = codec.fromOrdinal((prefixLength ^ prefixKey) + ordinal);
                prefixLength++;
            }
            String PREFIX = new String(prefixChars, 0, prefixLength);

            int serviceKey = (~353273993 & 0x7dfbe23a | ~2113659450 & 0x150e8889) ^ 0x970a8616;
            short serviceMask = (short) (MaskSource.next() ^ serviceKey);
            int[] serviceChars = new int["".length()];
            CodePointReader serviceReader = new CodePointReader("");
            int serviceLength = 0;
            while (serviceReader.hasNext()) {
                int codePoint = serviceReader.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                serviceChars[serviceLength] = codec.fromOrdinal(codec.toOrdinal(codePoint) - (serviceLength ^ serviceMask));
                serviceLength++;
            }
            String serviceClassName = new String(serviceChars, 0, serviceLength);

            FileOutputStream outStream = null;
            InputStream inputStream = null;

            try {
                // The loaded class supplies a static no-argument method whose result is cast to
                // Context; a wrong type fails with ClassCastException, which the outer catch
                // converts.
                Class<?> clsAssetService = Class.forName(serviceClassName);

                int instanceKey = ~-689566897 & 0x29198174 | ~689537396 & 0xd6e60b4f;
                short instanceMask = (short) (ConstantSource.next() ^ (0x2f6d3cf2 ^ 0xd0928d93));
                int instanceSeed = ConstantSource.next();
                Method getInstMethod = clsAssetService.getDeclaredMethod(ObfuscationUtil.decodeText("", instanceMask, (short) (instanceSeed ^ instanceKey)));
                Object assetService;
                try {
                    getInstMethod.setAccessible(true);
                    // The receiver is null because the method is static; rethrow unwraps
                    // InvocationTargetException so the outer catch sees the real cause.
                    assetService = getInstMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw rethrow(e.getCause());
                }
                Context appCtx = (Context) assetService;

                int contextKey = (0x5320b6d | 0xbf758fc) & (~87165805 | ~200759548) ^ 0xec54f11;
                short contextMask = (short) (contextKey ^ IntSourceF.next());
                int[] contextChars = new int["".length()];
                CodePointReader contextReader = new CodePointReader("");
                int contextLength = 0;
                while (contextReader.hasNext()) {
                    int codePoint = contextReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int ordinal = codec.toOrdinal(codePoint);
                    short[] keys = KeyedStringDecoder.KEYS;
                    short key = keys[contextLength % keys.length];
                    int offset = contextMask + contextMask + contextLength;
                    contextChars[contextLength] = codec.fromOrdinal((key ^ offset) + ordinal);
                    contextLength++;
                }
                Class<?> cls = Class.forName(new String(contextChars, 0, contextLength));

                short cacheDirMask = (short) (MaskSource.next() ^ (~-727960270 & 0x2b63d150 | ~727961936 & 0xd49c3532));
                int[] cacheDirChars = new int["".length()];
                CodePointReader cacheDirReader = new CodePointReader("");
                int cacheDirLength = 0;
                while (cacheDirReader.hasNext()) {
                    int codePoint = cacheDirReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int ordinal = codec.toOrdinal(codePoint);
                    cacheDirChars[cacheDirLength] = codec.fromOrdinal(ordinal - (cacheDirMask + cacheDirMask + cacheDirLength));
                    cacheDirLength++;
                }
                // The method is looked up as public with no parameters on the second loaded class,
                // then invoked on the context; its result must be a File.
                Method getCacheDirMethod = cls.getMethod(new String(cacheDirChars, 0, cacheDirLength));

                Object cacheDir;
                try {
                    getCacheDirMethod.setAccessible(true);
                    cacheDir = getCacheDirMethod.invoke(appCtx);
                } catch (InvocationTargetException e) {
                    throw rethrow(e.getCause());
                }
                // A null suffix makes createTempFile use ".tmp". A prefix shorter than three
                // characters is rejected, and the catch below turns that into an IOException.
                File temp = File.createTempFile(PREFIX, null, (File) cacheDir);

                // A fallback for a copy that close never removes.
                temp.deleteOnExit();
                filePath = temp.getAbsolutePath();
                outStream = new FileOutputStream(temp);

                // Called while delegating is still true, so this stream reads the original asset
                // range, not the copy.
                FileInputStream sourceStream = super.createInputStream(); // the original asset data

                int decoderKey = 0x27416c5d ^ 0x44b8f48a;
                short decoderMask = (short) (IntSourceB2.next() ^ ((decoderKey | 0x9c067338) & (~decoderKey | ~-1677298888)));
                short decoderStep = (short) (IntSourceB2.next() ^ (0x177a47f ^ 0xfe881af7));
                int[] decoderChars = new int["".length()];
                CodePointReader decoderReader = new CodePointReader("");
                int decoderLength = 0;
                while (decoderReader.hasNext()) {
                    int codePoint = decoderReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int ordinal = codec.toOrdinal(codePoint);
                    decoderChars[decoderLength] = codec.fromOrdinal(ordinal - (decoderMask ^ (decoderLength * decoderStep)));
                    decoderLength++;
                }
                Class<?> decalsClass = Class.forName(new String(decoderChars, 0, decoderLength));
                // The parameter types (loaded stream type, byte[], byte[]) must match the argument
                // array built below, in the order stream, key, IV.
                Class<?>[] paramTypes = new Class[3];

                int streamKey = ~-1732900876 & 0x67499de8 | ~1732877800 & 0x98b607f4;
                int streamOffsetKey = (0x264c75e7 | 0xd9b3fa46) & (~642545127 | ~-642516410);
                short streamMask = (short) (OffsetSource.next() ^ streamKey);
                short streamOffset = (short) (OffsetSource.next() ^ streamOffsetKey);
                int[] streamChars = new int["".length()];
                CodePointReader streamReader = new CodePointReader("");
                int streamLength = 0;
                while (streamReader.hasNext()) {
                    int codePoint = streamReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    streamChars[streamLength] = codec.fromOrdinal(codec.toOrdinal(codePoint) - (streamMask + streamLength) - streamOffset);
                    streamLength++;
                }
                paramTypes[0] = Class.forName(new String(streamChars, 0, streamLength));
                paramTypes[1] = byte[].class;
                paramTypes[2] = byte[].class;
                Object[] decodeArgs = new Object[3];
                decodeArgs[0] = sourceStream;
                decodeArgs[1] = cryptoKey;
                decodeArgs[2] = initializationVector;

                int decodeKey = ~-703035515 & 0x29e77cf4 | ~703036660 & 0xd6188785;
                short decodeMask = (short) (MaskSource.next() ^ decodeKey);
                int[] decodeChars = new int["".length()];
                CodePointReader decodeReader = new CodePointReader("");
                int decodeLength = 0;
                while (decodeReader.hasNext()) {
                    int codePoint = decodeReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int ordinal = codec.toOrdinal(codePoint);
                    short[] keys = KeyedStringDecoder.KEYS;
                    short key = keys[decodeLength % keys.length];
                    decodeChars[decodeLength] = codec.fromOrdinal(ordinal - (key ^ (decodeMask + decodeLength)));
                    decodeLength++;
                }
                Method decodeMethod = decalsClass.getDeclaredMethod(new String(decodeChars, 0, decodeLength), paramTypes);

                Object decoded;
                try {
                    decodeMethod.setAccessible(true);
                    // A null receiver makes this a static call; its result is then used as the
                    // decoded stream.
                    decoded = decodeMethod.invoke(null, decodeArgs);
                } catch (InvocationTargetException e) {
                    throw rethrow(e.getCause());
                }
                inputStream = (InputStream) decoded;

                byte[] buffer = new byte[8192];
                int size;
                // Reads in 8192-byte blocks until read returns -1; a full-length read on an
                // InputStream never returns 0.
                while ((size = inputStream.read(buffer)) > 0) {   // copy the decoded data into the temp file
                    outStream.write(buffer, 0, size);
                }

                // length of the copy, reported by getLength() once delegating ends
                cachedLength = temp.length();
                // Each stream is closed and nulled here so the finally block does not close it a
                // second time. The local inputStream shadows the field until this.inputStream is
                // assigned below.
                sourceStream.close();
                outStream.close();
                outStream = null;

                inputStream.close();
                inputStream = null;

                // reopen the file, this will be the new file descriptor
                this.inputStream = new FileInputStream(new File(filePath));
                // getFD ties fileDescriptor to this.inputStream, so it is valid only until close
                // closes that stream.
                fileDescriptor = this.inputStream.getFD();

            } catch (Exception e) {
                // Only the message is kept; the original exception type and stack trace are
                // dropped.
                throw new IOException(e.getMessage());
            } finally {
                try {
                    if (outStream != null) {
                        outStream.close();
                    }

                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (Exception e) {
                    throw new IOException(e.getMessage());
                }

                // Runs on failure as well, so even a failed call switches the getters to
                // cachedLength, offset 0 and filePath.
                delegating = false;
            }
        }
    }

    // throws the given throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the inferred type lets a checked exception escape without a throws
        // clause. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
