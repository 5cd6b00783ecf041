package app.ui;

import android.os.Build;
import android.os.Bundle;

import java.lang.reflect.Field;

public class HiddenFlagSetter implements Envelope {

    public static boolean enabled;

    public static void apply() {
        int sdkInt = Build.VERSION.SDK_INT;
        int thresholdSeed = SdkSeed.value();
        if (sdkInt >= (~1028079190 & thresholdSeed | ~thresholdSeed & 0x3d473e56)) {
            boolean value = probeFlag();
            int classKey = SeedSource.value() ^ (0x51b50039 ^ 0x4fc8df8e);
            int classMask = KeySeed.value() ^ (0x77210404 | 0x4a661ba4) & (~1998652420 | ~1248205732);
            String className = StringEncoderC.decodeAlternate("", (short) (RandomSource.value() ^ classKey),
                    (short) (RandomSource.value() ^ classMask));
            int fieldKey = 0x15a5fd47 ^ 0x15a5ba00;
            int fieldSeed = Constants.value();
            String innerMethodName = SegmentDecoder.decode("",
                    (short) ((fieldSeed | fieldKey) & (~fieldSeed | ~fieldKey)));
            Boolean boxedValue = value;
            try {
                Class<?> clazz = Class.forName(className);
                Field f;
                if (0 != 0) {
                    f = clazz.getField(innerMethodName);
                } else {
                    f = clazz.getDeclaredField(innerMethodName);
                }
                f.setAccessible(true);
                f.set(null, boxedValue);
            } catch (Throwable t) {
            }
        }
    }

    public static boolean probeFlag() {
        return probeFlagValue();
    }

    public static boolean probeFlagValue() {
        int fileKey = IntSource.value() ^ 0x564a9731;
        int fileSeed = Constants.value();
        String content = ObfuscationUtil.readFileText(
                TransformRegistry.run("", (short) ((fileSeed | fileKey) & (~fileSeed | ~fileKey))));
        short shift = (short) (KeySeed.value() ^ (0x5517f950 ^ 0x5517baeb));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.fromCode(codec.toCode(ch) - (shift ^ index));
            index++;
        }
        return content.contains(new String(codes, 0, index));
    }

    @Override
    public Bundle toBundle() {
        boolean flag = probeFlag();
        Bundle bundle = new Bundle();
        boolean value;
        if (flag) {
            value = true;
        } else {
            int reflK0 = 0x7aa1cb77 ^ 0x61bf8db0;
            String className = KeyedDecoder.decode("",
                    (short) (MaskSource.value() ^ (reflK0 | 0xe4e1b44b) & (~reflK0 | ~-454970293)));
            int fieldKey = KeySeed.value() ^ (0x59a28bf2 ^ 0x9b1a7543);
            int fieldSeed = ConstantSource.value();
            int fieldMaskBase = ~-1234696440 & 0x69ba091d | ~1773799709 & 0xb6680708;
            int fieldMask = (fieldSeed | fieldMaskBase) & (~fieldSeed | ~fieldMaskBase);
            short fieldShift = (short) (ConstantSource.value() ^ fieldKey);
            int fieldSeed2 = ConstantSource.value();
            String fieldName = GlyphParser.decodeString("", fieldShift,
                    (short) (~fieldMask & fieldSeed2 | ~fieldSeed2 & fieldMask));
            Object wrappedValue = null;
            try {
                Class<?> reflClazz = Class.forName(className);
                Field reflField;
                if (0 != 0) {
                    reflField = reflClazz.getField(fieldName);
                } else {
                    reflField = reflClazz.getDeclaredField(fieldName);
                }
                reflField.setAccessible(true);
                wrappedValue = reflField.get(null);
            } catch (Throwable t2) {
            }
            value = (boolean) wrappedValue;
        }
        int bundleKeyK0 = 0x53466ced ^ 0x53464ba3;
        int bundleKeyK1 = 0x4c585528 ^ 0x4fdcdbf7 ^ 0x3849990;
        int bundleSeed = RandomSource.value();
        short bundleShift = (short) ((bundleSeed | bundleKeyK0) & (~bundleSeed | ~bundleKeyK0));
        short bundleMask = (short) (RandomSource.value() ^ bundleKeyK1);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.fromCode(codec.toCode(ch) - (bundleShift + index) - bundleMask);
            index++;
        }
        bundle.putBoolean(new String(codes, 0, index), value);
        return bundle;
    }

    static {
        int classSeed = RandomSource.value();
        int classMask = ~545258625 & 0x2ebca12e | ~784113966 & 0x207ffc81;
        short classNameShift = (short) (KeySeed.value() ^ (~classMask & classSeed | ~classSeed & classMask));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.fromCode(3 * classNameShift + index + codec.toCode(ch));
            index++;
        }
        String decodedClass = new String(codes, 0, index);

        int fieldSeed = ConstantSource.value();
        int fieldKey = 0x6295e57d ^ 0xbd47d3bc;
        int fieldShift1 = (fieldSeed | fieldKey) & (~fieldSeed | ~fieldKey);
        int fieldShift2 = RandomSource.value() ^ (0x220de596 ^ 0xd3311ede);
        int fieldVersions = SeedSource.value();
        int fieldVersions2 = SeedSource.value();
        String decodedField = ArchiveUtils.decodeSegment("",
                (short) ((fieldVersions | fieldShift1) & (~fieldVersions | ~fieldShift1)),
                (short) ((fieldVersions2 | fieldShift2) & (~fieldVersions2 | ~fieldShift2)));
        Boolean initialValue = false;
        try {
            Class<?> probeClass = Class.forName(decodedClass);
            Field field;
            if (0 != 0) {
                field = probeClass.getField(decodedField);
            } else {
                field = probeClass.getDeclaredField(decodedField);
            }
            field.setAccessible(true);
            field.set(null, initialValue);
        } catch (Throwable e) {
        }
    }
}
