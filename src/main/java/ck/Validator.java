package ck;

import android.widget.EditText;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import app.ui.CharCodec;
import app.ui.CharCursor;
import app.ui.ClassNameDecoder;
import app.ui.MaskKey;
import app.ui.MessageDecoder;
import app.ui.MethodNameDecoder;
import app.ui.NameDecoder;
import app.ui.OffsetKey;
import app.ui.PadKey;
import app.ui.SaltKey;
import app.ui.ShiftKey;
import app.ui.SignatureChecker;
import app.ui.StringDecoder;
import app.ui.TextDecoder;

public class Validator {

    public static boolean isDecodedMatch(final String param) {
        int seed = (0x2e8aa81d | 0x2e8aaedf) & (~780838941 | ~780840671);
        int maskKey = MaskKey.value();
        short decodeKey = (short) ((maskKey | seed) & (~maskKey | ~seed));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int doubled = (decodeKey & decodeKey) + (decodeKey | decodeKey);
            chars[length] = codec.fromCode(code - ((doubled & length) + (doubled | length)));
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        String decoded = new String(chars, 0, length);
        boolean isMatch = false;
        if (decoded.charAt(0) != (0x339d57df ^ 0x134c8ff9 ^ 0x20d1d82d)) {
            return false;
        }
        // the characters of the decoded text must XOR to zero
        char[] charArray = decoded.toCharArray();
        int onlyDiff = 0;
        int count = charArray.length;
        int index = 0;
        while (index < count) {
            char representation = charArray[index];
            onlyDiff = (onlyDiff | representation) & (~onlyDiff | ~representation);
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        return onlyDiff == 0 ? true : isMatch;
    }

    public static long proxiedLongValue(ByteBuffer param, long expectedEnd) throws LookupException2 {
        long longVar = OffsetReader.readOffset(param);
        // the offset may not pass the end, and offset plus size must reach it exactly
        if (longVar <= expectedEnd) {
            long size = SizeReader.readSize(param);
            if ((longVar & size) + (longVar | size) == expectedEnd) {
                return longVar;
            }
            int shiftKey = ShiftKey.value();
            int seed = 0xf489b40 ^ 0x11350778;
            int first = ~seed & shiftKey | ~shiftKey & seed;
            int partial = (0x36227a6f | 0x7ff80e4e) & (~908229231 | ~2146963022);
            int second = (partial | 0x49da2f36) & (~partial | ~1239035702);
            int firstKey = MaskKey.value();
            int secondKey = MaskKey.value();
            String message = MessageDecoder.decode("",
                    (short) (~first & firstKey | ~firstKey & first), (short) ((secondKey | second) & (~secondKey | ~second)));
            throw new LookupException2(message);
        }
        StringBuilder builder = new StringBuilder();
        int biasKey = BiasKey.value();
        int prefixSeed = (biasKey | 0xdfd23772) & (~biasKey | ~-539871374);
        int prefixMask = 0x2ccdd742 ^ 0x3845276d ^ 0xeb775bf9;
        int offsetKeyA = OffsetKey.value();
        short keyA = (short) (~prefixSeed & offsetKeyA | ~offsetKeyA & prefixSeed);
        int offsetKeyB = OffsetKey.value();
        short keyB = (short) ((offsetKeyB | prefixMask) & (~offsetKeyB | ~prefixMask));
        int[] chars = new int[""
                .length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int sum = keyA;
            int carry = length;
            while (carry != 0) {
                int total = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = total;
            }
            chars[length] = codec.fromCode(code - sum - keyB);
            length = (length & 1) + (length | 1);
        }
        StringBuilder prefixed = builder.append(new String(chars, 0, length)).append(longVar);
        int separatorSeed = (0x2e02286b | 0xd1fd91e5) & (~771893355 | ~-771911195);
        int separatorKey = BiasKey.value();
        String details = prefixed.append(TextDecoder.decode("",
                (short) ((separatorKey | separatorSeed) & (~separatorKey | ~separatorSeed)))).append(expectedEnd).toString();
        throw new LookupException2(details);
    }

    public static byte[] longToBytes(long value, long upTo) {
        int sizeKey = SizeKey.value();
        int size = (sizeKey | 0xec31601) & (~sizeKey | ~247666177);
        byte[] outputBytes = new byte[size];
        long mixed = upTo ^ value;
        for (int mvalue = 0; mvalue < size; mvalue++) {
            outputBytes[7 - mvalue] = (byte) (int) mixed;
            mixed >>= size;
        }
        return outputBytes;
    }

    public static void invokeStaticDecoder() throws Throwable {
        int saltKey = SaltKey.value();
        int classMask = 0x6ee20563 ^ 0xc7577096;
        Class<?> targetClass = Class.forName(Deobfuscator.getEncodedString("",
                (short) (BiasKey.value() ^ (~classMask & saltKey | ~saltKey & classMask))));
        Class[] methodParameterTypes = new Class[0];
        Object[] methodParameterValues = new Object[0];
        int methodSeed = (0x5570f27 | 0xfaa8e74a) & (~89591591 | ~-89594038);
        int offsetKey = OffsetKey.value();
        Method m = targetClass.getDeclaredMethod(NameDecoder.decode("",
                (short) ((offsetKey | methodSeed) & (~offsetKey | ~methodSeed)),
                (short) (OffsetKey.value() ^ ((0x2c2047d9 | 0x9369ec1) & (~740313049 | ~154574529) ^ 0xdae92929))), methodParameterTypes);
        try {
            m.setAccessible(true);
            m.invoke(null, methodParameterValues);
            return;
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public static boolean isInfinite(float f) {
        return Float.isInfinite(f);
    }

    public static void requireLittleEndian(ByteBuffer buff) {
        if (buff.order() != ByteOrder.LITTLE_ENDIAN) {
            int mask = (0x3fc6eb47 | 0x1467ea13) & (~1070000967 | ~342354451);
            throw new IllegalArgumentException(Deobfuscator.decodeMessage("",
                    (short) (TweakKey.value() ^ (mask | 0x2ba13891) & (~mask | ~731986065))));
        }
    }

    /**
     * Stores the given text box for later use.
     */
    public static void bindText(EditText textBox) {
        TextHolder.text = textBox;
    }

    /**
     * Collects the certificates of the matching entries of the archive at the given path.
     * Any failure ends the scan and returns what was gathered so far.
     */
    public static List loadCertificates(String archivePath) {
        List list = new ArrayList<>();
        String zipClassName = Deobfuscator.decodeClassName("",
                (short) (SizeKey.value() ^ ((0xb8221b7 | 0x37bc2823) & (~193077687 | ~935077923) ^ 0x3c3e64aa)));
        Class zipClass;
        Class[] constructorTypes;
        Throwable error;
        try {
            zipClass = Class.forName(zipClassName);
            constructorTypes = new Class[1];
        } catch (Throwable e) {
            error = e;
            return list;
        }
        int key = 0x604cd3b8 ^ 0x604cdf82;
        int partial = 0xf24f53f ^ 0x7772b555;
        int mask = (partial | 0x7856256d) & (~partial | ~2018911597);
        int keyA = TweakKey.value();
        int keyB = TweakKey.value();
        String argClassName = StringDecoder.decodeClassName("", (short) ((keyA | key) & (~keyA | ~key)),
                (short) (~mask & keyB | ~keyB & mask));
        ZipFile file;
        try {
            constructorTypes[0] = Class.forName(argClassName);
            Object[] constructorArgs = {archivePath};
            Constructor constructor = zipClass.getConstructor(constructorTypes);
            Object instance;
            try {
                constructor.setAccessible(true);
                instance = constructor.newInstance(constructorArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            file = (ZipFile) instance;
        } catch (Throwable e) {
            error = e;
            return list;
        }
        int typeSeed = ~852257451 & 0x32cc7698 | ~852260504 & 0x32cc6aab;
        int keyC = PadKey.value();
        short typeKey = (short) ((keyC | typeSeed) & (~keyC | ~typeSeed));
        int[] typeChars = new int["".length()];
        CharCursor typeCursor = new CharCursor("");
        int typeLength = 0;
        while (typeCursor.hasNext()) {
            int ch = typeCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            typeChars[typeLength] = codec.fromCode(codec.toCode(ch) - (typeKey + typeLength));
            int carry = 1;
            while (carry != 0) {
                int sum = typeLength ^ carry;
                carry = (typeLength & carry) << 1;
                typeLength = sum;
            }
        }
        String certificateType = new String(typeChars, 0, typeLength);
        Throwable failure;
        readCertificates: {
            CertificateFactory factory;
            try {
                factory = CertificateFactory.getInstance(certificateType);
            } catch (Throwable e) {
                failure = e;
                break readCertificates;
            }
            int seedA = ~1266315340 & 0x4968c334 | ~1231602484 & 0x4b7a704c;
            int seedB = ~34770027 & seedA | ~seedA & 0x2128c6b;
            int seedC = 0xd97b7c0 ^ 0x3dbffb92;
            int keyD = MaskKey.value();
            short zipKeyA = (short) ((keyD | seedB) & (~keyD | ~seedB));
            short zipKeyB = (short) (MaskKey.value() ^ (~807932750 & seedC | ~seedC & 0x3028134e));
            int[] zipChars = new int[""
                    .length()];
            CharCursor zipCursor = new CharCursor("");
            int zipLength = 0;
            while (zipCursor.hasNext()) {
                int ch = zipCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int sum = zipKeyA + zipLength;
                while (code != 0) {
                    int total = sum ^ code;
                    code = (sum & code) << 1;
                    sum = total;
                }
                zipChars[zipLength] = codec.fromCode(sum - zipKeyB);
                zipLength = (zipLength & 1) + (zipLength | 1);
            }
            String zipFileClassName = new String(zipChars, 0, zipLength);
            scanEntries: {
                Class zipFileClass;
                Class[] entriesTypes;
                Object[] entriesArgs;
                try {
                    zipFileClass = Class.forName(zipFileClassName);
                    entriesTypes = new Class[0];
                    entriesArgs = new Object[0];
                } catch (Throwable e) {
                    failure = e;
                    break scanEntries;
                }
                int seedD = ~1092395183 & 0x411cd417 | ~1092408343 & 0x411ca0af;
                int seedE = ~1513235906 & 0x5a321812 | ~1513232402 & 0x5a3225c2;
                int keyE = PadKey.value();
                short entriesKeyA = (short) ((keyE | seedD) & (~keyE | ~seedD));
                int keyF = PadKey.value();
                short entriesKeyB = (short) ((keyF | seedE) & (~keyF | ~seedE));
                int[] entriesChars = new int["".length()];
                CharCursor entriesCursor = new CharCursor("");
                int entriesLength = 0;
                while (entriesCursor.hasNext()) {
                    int ch = entriesCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int sum = codec.toCode(ch) - (entriesKeyA + entriesLength);
                    int carry = entriesKeyB;
                    while (carry != 0) {
                        int total = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = total;
                    }
                    entriesChars[entriesLength] = codec.fromCode(sum);
                    entriesLength++;
                }
                String entriesMethodName = new String(entriesChars, 0, entriesLength);
                Enumeration enumeration;
                try {
                    Method method = zipFileClass.getMethod(entriesMethodName, entriesTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(file, entriesArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    enumeration = (Enumeration) result;
                } catch (Throwable e) {
                    failure = e;
                    break scanEntries;
                }
                while (true) {
                    ZipEntry entry;
                    try {
                        if (!enumeration.hasMoreElements()) {
                            break;
                        }
                        entry = (ZipEntry) enumeration.nextElement();
                    } catch (Throwable e) {
                        failure = e;
                        break scanEntries;
                    }
                    int seedF = ~471113966 & 0x2693093f | ~647170367 & 0x1c14a0ee;
                    int seedG = (seedF | 0xc578344c) & (~seedF | ~-981978036);
                    int keyG = ShiftKey.value();
                    short entryClassKey = (short) (~seedG & keyG | ~keyG & seedG);
                    int[] entryClassChars = new int["".length()];
                    CharCursor entryClassCursor = new CharCursor("");
                    int entryClassLength = 0;
                    while (entryClassCursor.hasNext()) {
                        int ch = entryClassCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        int doubled = entryClassKey;
                        int carry = entryClassKey;
                        while (carry != 0) {
                            int total = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = total;
                        }
                        int sum = doubled + entryClassKey;
                        int offset = entryClassLength;
                        while (offset != 0) {
                            int total = sum ^ offset;
                            offset = (sum & offset) << 1;
                            sum = total;
                        }
                        while (code != 0) {
                            int total = sum ^ code;
                            code = (sum & code) << 1;
                            sum = total;
                        }
                        entryClassChars[entryClassLength] = codec.fromCode(sum);
                        int step = 1;
                        while (step != 0) {
                            int total = entryClassLength ^ step;
                            step = (entryClassLength & step) << 1;
                            entryClassLength = total;
                        }
                    }
                    String entryClassName = new String(entryClassChars, 0, entryClassLength);
                    Class entryClass;
                    Class[] nameTypes;
                    Object[] nameArgs;
                    try {
                        entryClass = Class.forName(entryClassName);
                        nameTypes = new Class[0];
                        nameArgs = new Object[0];
                    } catch (Throwable e) {
                        failure = e;
                        break scanEntries;
                    }
                    int seedH = (~1680060110 & 0x56f107f3 | ~1458636787 & 0x6423aece) ^ 0xcd2d5238;
                    int seedI = (0x59c0bf81 | 0xa63f0e72) & (~1505804161 | ~-1505816974);
                    int keyH = OffsetKey.value();
                    int keyI = OffsetKey.value();
                    String nameMethodName = MethodNameDecoder.decode("", (short) (~seedH & keyH | ~keyH & seedH),
                            (short) (~seedI & keyI | ~keyI & seedI));
                    String entryName;
                    try {
                        Method method = entryClass.getMethod(nameMethodName, nameTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(entry, nameArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        entryName = (String) result;
                    } catch (Throwable e) {
                        failure = e;
                        break scanEntries;
                    }
                    int seedJ = 0x747e0a65 ^ 0x3cd51b5f;
                    int seedK = (seedJ | 0xb754eaa4) & (~seedJ | ~-1219171676);
                    int keyJ = OffsetKey.value();
                    short prefixKey = (short) ((keyJ | seedK) & (~keyJ | ~seedK));
                    int[] prefixChars = new int["".length()];
                    CharCursor prefixCursor = new CharCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int ch = prefixCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        prefixChars[prefixLength] = codec.fromCode(((prefixKey | prefixLength) & (~prefixKey | ~prefixLength)) + codec.toCode(ch));
                        prefixLength = (prefixLength & 1) + (prefixLength | 1);
                    }
                    String prefix = new String(prefixChars, 0, prefixLength);
                    try {
                        if (!entryName.startsWith(prefix)) {
                            continue;
                        }
                    } catch (Throwable e) {
                        failure = e;
                        break scanEntries;
                    }
                    int seedL = ~-1331975489 & 0x4f640a34 | ~1331956276 & 0xb09baabf;
                    int keyK = ShiftKey.value();
                    short suffixKey = (short) (~seedL & keyK | ~keyK & seedL);
                    int[] suffixChars = new int["".length()];
                    CharCursor suffixCursor = new CharCursor("");
                    int suffixLength = 0;
                    while (suffixCursor.hasNext()) {
                        int ch = suffixCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        suffixChars[suffixLength] = codec.fromCode(codec.toCode(ch) - (~suffixLength & suffixKey | ~suffixKey & suffixLength));
                        suffixLength = (suffixLength & 1) + (suffixLength | 1);
                    }
                    String suffix = new String(suffixChars, 0, suffixLength);
                    try {
                        if (!entryName.endsWith(suffix)) {
                            continue;
                        }
                    } catch (Throwable e) {
                        failure = e;
                        break scanEntries;
                    }
                    int seedM = 0x660f4591 ^ 0x5a70d834;
                    int seedN = ~1665817005 & 0x602ac2a6 | ~1613415078 & 0x634a59ad;
                    String streamClassName = ClassNameDecoder.decode("",
                            (short) (PadKey.value() ^ (~1015006710 & seedM | ~seedM & 0x3c7fc5f6)),
                            (short) (PadKey.value() ^ (seedN | 0x360ff7f) & (~seedN | ~56688511)));
                    openEntry: {
                        Class streamClass;
                        Class[] streamTypes;
                        Exception entryError;
                        try {
                            try {
                                streamClass = Class.forName(streamClassName);
                                streamTypes = new Class[1];
                            } catch (Exception e) {
                                entryError = e;
                                break openEntry;
                            }
                        } catch (Throwable e) {
                            failure = e;
                            break scanEntries;
                        }
                        int seedO = ~277624925 & 0x20a45e3f | ~547642943 & 0x108c385d;
                        int seedP = (seedO | 0xcfd7a908) & (~seedO | ~-807950072);
                        int keyL = BiasKey.value();
                        short entryTypeKey = (short) (~seedP & keyL | ~keyL & seedP);
                        int[] entryTypeChars = new int["".length()];
                        CharCursor entryTypeCursor = new CharCursor("");
                        int entryTypeLength = 0;
                        while (entryTypeCursor.hasNext()) {
                            int ch = entryTypeCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            short[] keys = Deobfuscator.keys;
                            short tableKey = keys[entryTypeLength % keys.length];
                            int sum = entryTypeKey;
                            int carry = entryTypeKey;
                            while (carry != 0) {
                                int total = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = total;
                            }
                            int offset = entryTypeLength;
                            while (offset != 0) {
                                int total = sum ^ offset;
                                offset = (sum & offset) << 1;
                                sum = total;
                            }
                            entryTypeChars[entryTypeLength] = codec.fromCode((tableKey ^ sum) + code);
                            entryTypeLength = (entryTypeLength & 1) + (entryTypeLength | 1);
                        }
                        String entryTypeName = new String(entryTypeChars, 0, entryTypeLength);
                        readEntry: {
                            Object[] streamArgs;
                            try {
                                try {
                                    streamTypes[0] = Class.forName(entryTypeName);
                                    streamArgs = new Object[]{entry};
                                } catch (Exception e) {
                                    entryError = e;
                                    break readEntry;
                                }
                            } catch (Throwable e) {
                                failure = e;
                                break scanEntries;
                            }
                            int seedQ = (0x3bc240b4 | 0x3be64fb5) & (~1002586292 | ~1004949429);
                            short streamKey = (short) (BiasKey.value() ^ (seedQ | 0xffdbd402) & (~seedQ | ~-2370558));
                            int[] streamChars = new int["".length()];
                            CharCursor streamCursor = new CharCursor("");
                            int streamLength = 0;
                            while (streamCursor.hasNext()) {
                                int ch = streamCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                streamChars[streamLength] = codec.fromCode(codec.toCode(ch) - ((streamKey & streamKey) + (streamKey | streamKey) + streamLength));
                                int step = 1;
                                while (step != 0) {
                                    int total = streamLength ^ step;
                                    step = (streamLength & step) << 1;
                                    streamLength = total;
                                }
                            }
                            String streamMethodName = new String(streamChars, 0, streamLength);
                            try {
                                try {
                                    Method method = streamClass.getMethod(streamMethodName, streamTypes);
                                    Object result;
                                    try {
                                        method.setAccessible(true);
                                        result = method.invoke(file, streamArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    InputStream stream = (InputStream) result;
                                    list.add((X509Certificate) factory.generateCertificate(stream));
                                    stream.close();
                                    continue;
                                } catch (Exception e) {
                                    entryError = e;
                                }
                            } catch (Throwable e) {
                                failure = e;
                                break scanEntries;
                            }
                        }
                    }
                    try {} catch (Throwable e) {
                        failure = e;
                        break scanEntries;
                    }
                }
                int seedR = (0x2b0d0774 | 0x2b0d059f) & (~722274164 | ~722273695);
                short closeKeyA = (short) (MaskKey.value() ^ (0x58416698 | 0x58410642) & (~1480681112 | ~1480656450));
                int keyM = MaskKey.value();
                short closeKeyB = (short) ((keyM | seedR) & (~keyM | ~seedR));
                int[] closeClassChars = new int["".length()];
                CharCursor closeClassCursor = new CharCursor("");
                int closeClassLength = 0;
                while (closeClassCursor.hasNext()) {
                    int ch = closeClassCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    int scaled = closeClassLength * closeKeyB;
                    closeClassChars[closeClassLength] = codec.fromCode(code - (~closeKeyA & scaled | ~scaled & closeKeyA));
                    closeClassLength++;
                }
                String closeClassName = new String(closeClassChars, 0, closeClassLength);
                Class closeClass;
                Class[] closeTypes;
                Object[] closeArgs;
                try {
                    closeClass = Class.forName(closeClassName);
                    closeTypes = new Class[0];
                    closeArgs = new Object[0];
                } catch (Throwable e) {
                    error = e;
                    return list;
                }
                int seedS = ~1434984883 & 0x565a7996 | ~1448769942 & 0x558821b3;
                int seedT = (0x27fff07c | 0xd80026fa) & (~671084668 | ~-671078662);
                short closeMethodKey = (short) (ShiftKey.value() ^ (~-64108870 & seedS | ~seedS & 0xfc2dc6ba));
                int keyN = ShiftKey.value();
                String closeMethodName = SignatureChecker.decode("", closeMethodKey, (short) (~seedT & keyN | ~keyN & seedT));
                try {
                    Method method = closeClass.getMethod(closeMethodName, closeTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(file, closeArgs);
                        return list;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Throwable e) {
                    error = e;
                    return list;
                }
            }
        }
        // close the archive after a failure, keeping any close error as suppressed
        String fileClassName = TextDecoder.decode("",
                (short) (TweakKey.value() ^ (0x6d56c818 | 0x6d56a1c5) & (~1834403864 | ~1834394053)));
        closed: {
            Throwable suppressed;
            closeFailed: {
                Class fileClass;
                Class[] fileTypes;
                Object[] fileArgs;
                try {
                    fileClass = Class.forName(fileClassName);
                    fileTypes = new Class[0];
                    fileArgs = new Object[0];
                } catch (Throwable e) {
                    suppressed = e;
                    break closeFailed;
                }
                String fileCloseName = Deobfuscator.getEncodedString("",
                        (short) (SizeKey.value() ^ (0x109780b ^ 0x58666ecd ^ 0x596f1a5d)));
                try {
                    Method method = fileClass.getMethod(fileCloseName, fileTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(file, fileArgs);
                        break closed;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Throwable e) {
                    suppressed = e;
                }
            }
            try {
                failure.addSuppressed(suppressed);
            } catch (Throwable e) {
                error = e;
                return list;
            }
        }
        try {
            throw failure;
        } catch (Throwable e) {
            error = e;
        }
        return list;
    }

    public static byte[] decrypt(byte[] input, byte[] key, byte[] iv)
            throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        IvParameterSpec ivn = new IvParameterSpec(iv);
        int algorithmKey = TweakKey.value() ^ (0x4abaa174 | 0x88025385) & (~1253745012 | ~-2013113467);
        String algorithm = StringDecoder.decodeClassName("",
                (short) (ShiftKey.value() ^ (0xee6dadf | 0xf119042c) & (~250010335 | ~-250018772)),
                (short) (ShiftKey.value() ^ algorithmKey));
        SecretKeySpec sks = new SecretKeySpec(key, algorithm);
        int padKey = PadKey.value();
        int mask = (padKey | 0xee6393ea) & (~padKey | ~-295463958);
        int shiftKey = ShiftKey.value();
        short transformationKey = (short) (~mask & shiftKey | ~shiftKey & mask);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            chars[length] = codec.fromCode(codec.toCode(ch) - ((transformationKey & length) + (transformationKey | length)));
            length++;
        }
        Cipher cipher = Cipher.getInstance(new String(chars, 0, length));
        // evaluates to the decrypt mode
        cipher.init((0x5e98000f | 0x5e98000d) & (~1587019791 | ~1587019789), sks, ivn);
        return cipher.doFinal(input);
    }

    public static int[] buildTable() {
        byte[] dataSource = SignatureChecker.getDataBytes();
        int offsetKey = OffsetKey.value();
        int[] table = new int[(offsetKey | 0xd26a262) & (~offsetKey | ~220635746)];
        int shiftKey = ShiftKey.value();
        int indexMask = ~861936431 & 0x2d1d8160 | ~756908384 & 0x33601b2f;
        table[0] = SecurityUtils.toUnsigned(dataSource[~indexMask & shiftKey | ~shiftKey & indexMask]);
        int partial = ~1054830847 & 0x6329e763 | ~1663690595 & 0x3edf70ff;
        table[1] = SecurityUtils.toUnsigned(dataSource[(partial | 0x5df69790) & (~partial | ~1576441744)]);
        table[0x3f66ae1d ^ 0x3f66ae1f] = SecurityUtils.toUnsigned(dataSource[SaltKey.value()
                ^ (0x434053b1 | 0x150afc05) & (~1128289201 | ~353041413)]);
        int seed = (0x1bbee49a | 0x48b24c06) & (~465495194 | ~1219644422);
        int value = SecurityUtils.toUnsigned(dataSource[(seed | 0x530ca88c) & (~seed | ~1393338508)]);
        int lastMask = (0x16d3ae7f | 0x406f1d03) & (~382971519 | ~1081023747);
        table[~1455207295 & lastMask | ~lastMask & 0x56bcb37f] = value;
        return table;
    }
}
