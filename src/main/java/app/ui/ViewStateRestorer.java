package app.ui;

import android.os.Bundle;

import java.lang.reflect.Field;

public class ViewStateRestorer implements StateRestorable {
    public StatePayload ࡦ;
    public int[] _᫆;

    // Copies the key table and payload out of the saved state via reflection, then hands them to the checker.
    @Override
    public void restoreState(Bundle state) {
        int seed = StringKey.value();
        int mask = (0x3fc9ad22 | 0xf74c5160) & (~1070181666 | ~-145993376);
        short keyShift = (short) (CharKey.value() ^ (seed | mask) & (~seed | ~mask));
        int[] keyChars = new int["".length()];
        CodePointReader keyReader = new CodePointReader("");
        int keyLength = 0;
        while (keyReader.hasNext()) {
            int codePoint = keyReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int offset = ~keyLength & keyShift | ~keyShift & keyLength;
            keyChars[keyLength] = codec.encode((offset & value) + (offset | value));
            int carry = 1;
            while (carry != 0) {
                int sum = keyLength ^ carry;
                carry = (keyLength & carry) << 1;
                keyLength = sum;
            }
        }
        SavedState savedState = (SavedState) state.getSerializable(new String(keyChars, 0, keyLength));
        if (savedState != null) {
            int classSeed = ~177553132 & 0x77d05e73 | ~2010144371 & 0xa953eec;
            int classMask = (classSeed | 0x7d450df2) & (~classSeed | ~2101677554);
            int classKey = DispatchKey.value();
            String stateClassName = StringCipher.decode("", (short) (~classMask & classKey | ~classKey & classMask));
            int fieldSeed = 0x731743e2 ^ 0x462a03a4;
            int fieldMask = (fieldSeed | 0xcac299a3) & (~fieldSeed | ~-893216349);
            int fieldShift = MaskKey.value() ^ 0xf13cf45c;
            int fieldKey = ShiftKey.value();
            String stateKeysFieldName = StringCipher.decodeKeyed("", (short) ((fieldKey | fieldMask) & (~fieldKey | ~fieldMask)),
                    (short) (ShiftKey.value() ^ fieldShift));
            Object fieldValue = null;
            try {
                Class<?> savedStateClass = Class.forName(stateClassName);
                Field field;
                if (1 != 0) {
                    field = savedStateClass.getField(stateKeysFieldName);
                } else {
                    field = savedStateClass.getDeclaredField(stateKeysFieldName);
                }
                field.setAccessible(true);
                fieldValue = field.get(savedState);
            } catch (Throwable ignored) {
            }
            int[] markerKeys = (int[]) fieldValue;

            int targetSeed = ~1611323652 & 0x1f93758 | ~33109848 & 0x600ad904;
            int targetMask = (targetSeed | 0x61f3acbb) & (~targetSeed | ~1643359419);
            int targetKey = OffsetKey.value();
            String targetClassName = TextCipher.decode("", (short) ((targetKey | targetMask) & (~targetKey | ~targetMask)));
            int nameSeed = 0x6af03a12 ^ 0x6691fdc6;
            int nameMask = ~-207746511 & nameSeed | ~nameSeed & 0xf39e0a31;
            int nameKey = ShiftKey.value();
            String markerFieldName = NameCipher.decode("", (short) (~nameMask & nameKey | ~nameKey & nameMask));
            try {
                Class<?> integrityclass = Class.forName(targetClassName);
                Field matricesField;
                if (1 != 0) {
                    matricesField = integrityclass.getField(markerFieldName);
                } else {
                    matricesField = integrityclass.getDeclaredField(markerFieldName);
                }
                matricesField.setAccessible(true);
                matricesField.set(this, markerKeys);
            } catch (Throwable ignored) {
            }

            int sourceClassSeed = 0x536ff6b5 ^ 0x781af655;
            int sourceClassMask = (sourceClassSeed | 0x2b754dc6) & (~sourceClassSeed | ~729107910);
            int sourceShiftSeed = (0x61ad8a8f | 0x1b7153e4) & (~1638763151 | ~460411876);
            int sourceShiftMask = ~2061276413 & sourceShiftSeed | ~sourceShiftSeed & 0x7adc94fd;
            String sourceClassName = FieldCipher.decode("", (short) (StringKey.value() ^ sourceClassMask),
                    (short) (StringKey.value() ^ sourceShiftMask));
            int sourceFieldSeed = (~181989356 & 0x7ded07e3 | ~2112686051 & 0xad8efec) ^ 0x7735d058;
            int sourceFieldMask = 0x3ab1ac84 ^ 0x3ab1e6da;
            int sourceFieldKey = DispatchKey.value();
            int sourceFieldShift = DispatchKey.value();
            String sourceFieldName = KeyCipher.decode("", (short) (~sourceFieldSeed & sourceFieldKey | ~sourceFieldKey & sourceFieldSeed),
                    (short) ((sourceFieldShift | sourceFieldMask) & (~sourceFieldShift | ~sourceFieldMask)));
            Object sourceValue = null;
            try {
                Class<?> dexclass = Class.forName(sourceClassName);
                Field destIdField;
                if (1 != 0) {
                    destIdField = dexclass.getField(sourceFieldName);
                } else {
                    destIdField = dexclass.getDeclaredField(sourceFieldName);
                }
                destIdField.setAccessible(true);
                sourceValue = destIdField.get(savedState);
            } catch (Throwable ignored) {
            }
            String url = (String) sourceValue;

            StatePayload packedMatrices = new StatePayload(url);

            int payloadSeed = (0x1a3a081d | 0x1a31ccaa) & (~440010781 | ~439471274);
            int payloadMask = (payloadSeed | 0xba32e) & (~payloadSeed | ~762670);
            int payloadKey = DispatchKey.value();
            String payloadClassName = LabelCipher.decode("", (short) (~payloadMask & payloadKey | ~payloadKey & payloadMask));
            int payloadFieldMask = 0x49fd77cd ^ 0x49fd4fdf;
            int payloadFieldKey = DispatchKey.value();
            short payloadShift = (short) ((payloadFieldKey | payloadFieldMask) & (~payloadFieldKey | ~payloadFieldMask));
            int[] payloadChars = new int["".length()];
            CodePointReader payloadReader = new CodePointReader("");
            int payloadLength = 0;
            while (payloadReader.hasNext()) {
                int codePoint = payloadReader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int value = codec.decode(codePoint);
                int total = payloadShift + payloadShift + payloadLength;
                while (value != 0) {
                    int partial = total ^ value;
                    value = (total & value) << 1;
                    total = partial;
                }
                payloadChars[payloadLength] = codec.encode(total);
                payloadLength++;
            }
            String payloadFieldName = new String(payloadChars, 0, payloadLength);
            try {
                Class<?> integrityclass = Class.forName(payloadClassName);
                Field matricesField;
                if (1 != 0) {
                    matricesField = integrityclass.getField(payloadFieldName);
                } else {
                    matricesField = integrityclass.getDeclaredField(payloadFieldName);
                }
                matricesField.setAccessible(true);
                matricesField.set(this, packedMatrices);
            } catch (Throwable ignored) {
            }
        }

        int ownerSeed = 0x3e674fca ^ 0x2432494c ^ 0x1a5518b4;
        int ownerShiftSeed = 0x35692a33 ^ 0x7a6d67dd;
        int ownerShiftMask = (ownerShiftSeed | 0x4f04176b) & (~ownerShiftSeed | ~1325668203);
        int ownerKey = StringKey.value();
        String ownerClassName = ClassCipher.decode("", (short) ((ownerKey | ownerSeed) & (~ownerKey | ~ownerSeed)),
                (short) (StringKey.value() ^ ownerShiftMask));
        int keysSeed = 0x508c1dbc ^ 0x313fca2f;
        short keysShift = (short) (SeedKey.value() ^ (keysSeed | 0x9e4c49ef) & (~keysSeed | ~-1639167505));
        int[] keysChars = new int["".length()];
        CodePointReader keysReader = new CodePointReader("");
        int keysLength = 0;
        while (keysReader.hasNext()) {
            int codePoint = keysReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int doubled = keysShift;
            int carry = keysShift;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            keysChars[keysLength] = codec.encode(value - ((doubled & keysShift) + (doubled | keysShift) + keysLength));
            keysLength++;
        }
        String keysFieldName = new String(keysChars, 0, keysLength);
        Object keysValue = null;
        try {
            Class<?> pm = Class.forName(ownerClassName);
            Field keysField;
            if (1 != 0) {
                keysField = pm.getField(keysFieldName);
            } else {
                keysField = pm.getDeclaredField(keysFieldName);
            }
            keysField.setAccessible(true);
            keysValue = keysField.get(this);
        } catch (Throwable ignored) {
        }
        int[] integrityClass = (int[]) keysValue;

        int payloadOwnerMask = (0x4bddfec1 | 0xb4226deb) & (~1272839873 | ~-1272812053);
        int payloadOwnerKey = SeedKey.value();
        short ownerShift = (short) ((payloadOwnerKey | payloadOwnerMask) & (~payloadOwnerKey | ~payloadOwnerMask));
        int[] ownerChars = new int["".length()];
        CodePointReader ownerReader = new CodePointReader("");
        int ownerLength = 0;
        while (ownerReader.hasNext()) {
            int codePoint = ownerReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int shifted = ownerShift;
            int carry = ownerLength;
            while (carry != 0) {
                int sum = shifted ^ carry;
                carry = (shifted & carry) << 1;
                shifted = sum;
            }
            ownerChars[ownerLength] = codec.encode(shifted + value);
            int step = 1;
            while (step != 0) {
                int sum = ownerLength ^ step;
                step = (ownerLength & step) << 1;
                ownerLength = sum;
            }
        }
        String payloadOwnerClassName = new String(ownerChars, 0, ownerLength);
        int symbolSeed = (0x794783ec | 0x4b91a3e9) & (~2034729964 | ~1267835881);
        int symbolMask = (symbolSeed | 0x32d64d79) & (~symbolSeed | ~852905337);
        int symbolShiftSeed = (0x6b8ffb67 | 0x4c552248) & (~1804598119 | ~1280647752);
        int symbolKey = StringKey.value();
        String payloadOwnerFieldName = SymbolCipher.decode("", (short) (~symbolMask & symbolKey | ~symbolKey & symbolMask),
                (short) (StringKey.value() ^ (symbolShiftSeed | 0x27da8b75) & (~symbolShiftSeed | ~668633973)));
        Object prog = null;
        try {
            Class<?> payloadOwnerClass = Class.forName(payloadOwnerClassName);
            Field payloadField;
            if (1 != 0) {
                payloadField = payloadOwnerClass.getField(payloadOwnerFieldName);
            } else {
                payloadField = payloadOwnerClass.getDeclaredField(payloadOwnerFieldName);
            }
            payloadField.setAccessible(true);
            prog = payloadField.get(this);
        } catch (Throwable ignored) {
        }

        IntegrityChecker.bootstrap(integrityClass, (StatePayload) prog);
    }
}
