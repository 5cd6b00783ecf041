package app.ui;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.util.zip.CRC32;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonChecksumStore implements Bean {
    public CRC32 checksum;
    public JSONObject json;
    public FieldRegistry cache;

    public JsonChecksumStore() {
        CRC32 crc = new CRC32();
        int checksumMaskBase = ~1995977159 & 0x4a601343 | ~1247810371 & 0x76f831c7;
        int checksumMask = (checksumMaskBase | 0xc3678e58) & (~checksumMaskBase | ~-1016623528);
        int checksumSeed = KeySeed.next();
        short checksumKey = (short) ((checksumSeed | checksumMask) & (~checksumSeed | ~checksumMask));
        short checksumStep = (short) (KeySeed.next() ^ (0x44d6296 ^ 0x5fdef802 ^ 0xa46c2a6b));
        int[] checksumChars = new int["".length()];
        StringCursor checksumCursor = new StringCursor("");
        int checksumIndex = 0;
        while (checksumCursor.hasNext()) {
            int current = checksumCursor.next();
            CharOperator operator = CharOperator.of(current);
            int decoded = operator.decode(current);
            short[] keys = KeyTable.KEYS;
            short tableKey = keys[checksumIndex % keys.length];
            int offset = checksumIndex * checksumStep;
            int mixed = (offset & checksumKey) + (offset | checksumKey);
            checksumChars[checksumIndex] = operator.encode(decoded - (~mixed & tableKey | ~tableKey & mixed));
            checksumIndex++;
        }
        String checksumClassName = new String(checksumChars, 0, checksumIndex);
        int checksumNameSeed = SeedSource2.next();
        int checksumNameMask = (0x65be4bfb | 0x9482e409) & (~1706970107 | ~-1803361271);
        String checksumFieldName = KeyTable.decode("", (short) (OffsetSeed.next()
                ^ (checksumNameSeed | checksumNameMask) & (~checksumNameSeed | ~checksumNameMask)));
        try {
            Class<?> clazz = Class.forName(checksumClassName);
            Field field;
            boolean publicAccess = true;
            if (publicAccess) {
                field = clazz.getField(checksumFieldName);
            } else {
                field = clazz.getDeclaredField(checksumFieldName);
            }
            field.setAccessible(true);
            field.set(this, crc);
        } catch (Throwable ignored) {
        }

        FieldRegistry registry = new FieldRegistry();
        int registryMask = (0x4f6d2e1a | 0x22bae8ac) & (~1332555290 | ~582674604) ^ 0x92287c4b;
        int registryMask2 = ~-1516347730 & 0x5a61fb94 | ~1516370836 & 0xa59e5eae;
        int maskSeed = MaskSeed.next();
        int maskSeed2 = MaskSeed.next();
        String registryClassName = PairDecoder.decode("", (short) (~registryMask & maskSeed | ~maskSeed & registryMask),
                (short) (~registryMask2 & maskSeed2 | ~maskSeed2 & registryMask2));
        int registryNameMask = ~-574816666 & 0x224313cc | ~574821324 & 0xddbcfe66;
        short registryNameStep = (short) (OffsetSeed.next() ^ (0x5131ba21 | 0xaece7c12) & (~1362213409 | ~-1362199534));
        int offsetSeed = OffsetSeed.next();
        short registryNameKey = (short) ((offsetSeed | registryNameMask) & (~offsetSeed | ~registryNameMask));
        int[] registryNameChars = new int["".length()];
        StringCursor registryNameCursor = new StringCursor("");
        int registryNameIndex = 0;
        while (registryNameCursor.hasNext()) {
            int current = registryNameCursor.next();
            CharOperator operator = CharOperator.of(current);
            int decoded = operator.decode(current);
            // adds the index to the step by carrying bits
            int sum = registryNameStep;
            int carry = registryNameIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int shifted = decoded - sum;
            registryNameChars[registryNameIndex] = operator.encode((shifted & registryNameKey) + (shifted | registryNameKey));
            registryNameIndex++;
        }
        String registryFieldName = new String(registryNameChars, 0, registryNameIndex);
        try {
            Class<?> clazz = Class.forName(registryClassName);
            Field field;
            boolean publicAccess = true;
            if (publicAccess) {
                field = clazz.getField(registryFieldName);
            } else {
                field = clazz.getDeclaredField(registryFieldName);
            }
            field.setAccessible(true);
            field.set(this, registry);
        } catch (Throwable ignored) {
        }

        JSONObject object = new JSONObject();
        int jsonMask = ~1885650542 & 0x661d9b18 | ~1713216280 & 0x7064be6e;
        short jsonKey = (short) (SeedSource2.next() ^ (jsonMask | 0x16791f3c) & (~jsonMask | ~377036604));
        int[] jsonClassChars = new int["".length()];
        StringCursor jsonCursor = new StringCursor("");
        int jsonIndex = 0;
        while (jsonCursor.hasNext()) {
            int current = jsonCursor.next();
            CharOperator operator = CharOperator.of(current);
            int decoded = operator.decode(current);
            int doubled = (jsonKey & jsonKey) + (jsonKey | jsonKey);
            int offset = (doubled & jsonKey) + (doubled | jsonKey) + jsonIndex;
            jsonClassChars[jsonIndex] = operator.encode((offset & decoded) + (offset | decoded));
            jsonIndex = (jsonIndex & 1) + (jsonIndex | 1);
        }
        String jsonClassName = new String(jsonClassChars, 0, jsonIndex);
        int jsonNameMask = (0x450be82f | 0x73f53478) & (~1158408239 | ~1945449592) ^ 0x36fee419;
        int jsonNameBase = 0x451f06e3 ^ 0xeedafca;
        int jsonNameMask2 = (jsonNameBase | 0x4bf2e92a) & (~jsonNameBase | ~1274210602);
        int jsonSeed = SeedSource2.next();
        int jsonSeed2 = SeedSource2.next();
        String jsonFieldName = ShiftDecoder.decode("", (short) (~jsonNameMask & jsonSeed | ~jsonSeed & jsonNameMask),
                (short) (~jsonNameMask2 & jsonSeed2 | ~jsonSeed2 & jsonNameMask2));
        try {
            Class<?> clazz = Class.forName(jsonClassName);
            Field field;
            boolean publicAccess = true;
            if (publicAccess) {
                field = clazz.getField(jsonFieldName);
            } else {
                field = clazz.getDeclaredField(jsonFieldName);
            }
            field.setAccessible(true);
            field.set(this, object);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public ReflectiveCallback createResult(FileModel fileModel) throws ClassNotFoundException, IllegalAccessException,
            InstantiationException, NoSuchMethodException {
        try {
            int shiftSeed = ShiftSeed.next();
            int classMask = (shiftSeed | 0x202da5f3) & (~shiftSeed | ~539862515);
            int stepSeed = StepSeed.next();
            int classMask2 = ~1028083869 & stepSeed | ~stepSeed & 0x3d47509d;
            int stepSeedA = StepSeed.next();
            int stepSeedB = StepSeed.next();
            String jsonClassName = ShiftDecoder.decode("", (short) ((stepSeedA | classMask) & (~stepSeedA | ~classMask)),
                    (short) ((stepSeedB | classMask2) & (~stepSeedB | ~classMask2)));
            String jsonFieldName = NativeLoader.buildMethodName("", (short) (Constants.next() ^ (0x7cf864c4 ^ 0x281f6137 ^ 0x54e76599)));
            Object jsonValue = null;
            try {
                Class<?> clazz = Class.forName(jsonClassName);
                Field field;
                boolean publicAccess = true;
                if (publicAccess) {
                    field = clazz.getField(jsonFieldName);
                } else {
                    field = clazz.getDeclaredField(jsonFieldName);
                }
                field.setAccessible(true);
                jsonValue = field.get(this);
            } catch (Throwable ignored) {
            }
            String jsonText = ((JSONObject) jsonValue).toString();
            int typeMask = 0x1016034b ^ 0xefe9d8de;
            int keySeed = KeySeed.next();
            String typeName = MixDecoder.decode("", (short) ((keySeed | typeMask) & (~keySeed | ~typeMask)));
            int targetMask = (0x700f733b | 0x8ff0e7e3) & (~1880060731 | ~-1880037405);
            short targetKey = (short) (ShiftSeed.next() ^ (0x1730989b ^ 0xe8cf7dea));
            int targetSeed = ShiftSeed.next();
            Class<?> targetClass = Class.forName(MixDecoder.decodePair("", targetKey,
                    (short) (~targetMask & targetSeed | ~targetSeed & targetMask)));
            Class<?>[] parameterTypes = new Class<?>[(0xf4cbfc0 | 0xf4cbfc3) & (~256688064 | ~256688067)];

            int firstMaskBase = ~737448877 & 0x4409a517 | ~1141482775 & 0x2bf493ad;
            int firstMask = ~1878863377 & firstMaskBase | ~firstMaskBase & 0x6ffd2e11;
            int constantsSeed = Constants.next();
            short firstKey = (short) (~firstMask & constantsSeed | ~constantsSeed & firstMask);
            int[] firstChars = new int["".length()];
            StringCursor firstCursor = new StringCursor("");
            int firstIndex = 0;
            while (firstCursor.hasNext()) {
                int current = firstCursor.next();
                CharOperator operator = CharOperator.of(current);
                int decoded = operator.decode(current);
                short[] keys = KeyTable.KEYS;
                short tableKey = keys[firstIndex % keys.length];
                int doubled = (firstKey & firstKey) + (firstKey | firstKey);
                firstChars[firstIndex] = operator.encode((tableKey ^ (doubled & firstIndex) + (doubled | firstIndex)) + decoded);
                firstIndex = (firstIndex & 1) + (firstIndex | 1);
            }
            parameterTypes[0] = Class.forName(new String(firstChars, 0, firstIndex));

            int secondMaskBase = (0x512fc592 | 0xb87ae03) & (~1362085266 | ~193441283);
            int secondMask = (secondMaskBase | 0x5aa83255) & (~secondMaskBase | ~1520972373);
            int stepSeedC = StepSeed.next();
            short secondKey = (short) ((stepSeedC | secondMask) & (~stepSeedC | ~secondMask));
            int[] secondChars = new int["".length()];
            StringCursor secondCursor = new StringCursor("");
            int secondIndex = 0;
            while (secondCursor.hasNext()) {
                int current = secondCursor.next();
                CharOperator operator = CharOperator.of(current);
                int decoded = operator.decode(current);
                int doubled = secondKey + secondKey;
                secondChars[secondIndex] = operator.encode(decoded - ((doubled & secondIndex) + (doubled | secondIndex)));
                int carry = 1;
                while (carry != 0) {
                    int partial = secondIndex ^ carry;
                    carry = (secondIndex & carry) << 1;
                    secondIndex = partial;
                }
            }
            parameterTypes[1] = Class.forName(new String(secondChars, 0, secondIndex));

            int thirdIndexMask = (0x67e6f3e8 | 0x45aec85f) & (~1743188968 | ~1169082463);
            int thirdMask = 0x1fbaee31 ^ 0x1fbadca3;
            int thirdMask2 = (0x43abd4e9 | 0x43abb5ee) & (~1135334633 | ~1135326702);
            int thirdSeed = SeedSource2.next();
            int thirdSeed2 = SeedSource2.next();
            parameterTypes[(thirdIndexMask | 0x22483bb5) & (~thirdIndexMask | ~575159221)] = Class.forName(XorDecoder.decode("",
                    (short) (~thirdMask & thirdSeed | ~thirdSeed & thirdMask),
                    (short) (~thirdMask2 & thirdSeed2 | ~thirdSeed2 & thirdMask2)));

            int argsMask = (0x3390b55 | 0xbfcc24a) & (~54070101 | ~201114186);
            Object[] args = new Object[~147179804 & argsMask | ~argsMask & 0x8c5c91c];
            args[0] = fileModel;
            args[1] = typeName;
            args[(0x2aa141d4 | 0x2aa141d6) & (~715211220 | ~715211222)] = jsonText;
            Constructor<?> targetConstructor = targetClass.getConstructor(parameterTypes);
            Object instance;
            try {
                targetConstructor.setAccessible(true);
                instance = targetConstructor.newInstance(args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (DefaultReflectiveCallback) instance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void updateChecksum(String content) {
        int checksumClassMask = ShiftSeed.next() ^ 0x202de7c2;
        int checksumClassSeed = SeedSource2.next();
        String checksumClassName = NativeLoader.buildMethodName("",
                (short) ((checksumClassSeed | checksumClassMask) & (~checksumClassSeed | ~checksumClassMask)));
        short checksumNameKey = (short) (KeySeed.next() ^ (~-1331359651 & 0x4f5ae4aa | ~1331356842 & 0xb0a5105d));
        int[] checksumNameChars = new int["".length()];
        StringCursor checksumNameCursor = new StringCursor("");
        int checksumNameIndex = 0;
        while (checksumNameCursor.hasNext()) {
            int current = checksumNameCursor.next();
            CharOperator operator = CharOperator.of(current);
            checksumNameChars[checksumNameIndex] = operator.encode(operator.decode(current) - (checksumNameKey ^ checksumNameIndex));
            int carry = 1;
            while (carry != 0) {
                int partial = checksumNameIndex ^ carry;
                carry = (checksumNameIndex & carry) << 1;
                checksumNameIndex = partial;
            }
        }
        String checksumFieldName = new String(checksumNameChars, 0, checksumNameIndex);
        Object checksumValue = null;
        try {
            Class<?> clazz = Class.forName(checksumClassName);
            Field field;
            boolean publicAccess = true;
            if (publicAccess) {
                field = clazz.getField(checksumFieldName);
            } else {
                field = clazz.getDeclaredField(checksumFieldName);
            }
            field.setAccessible(true);
            checksumValue = field.get(this);
        } catch (Throwable ignored) {
        }
        ((CRC32) checksumValue).update(content.getBytes());

        int valueMask = 0x79e08c30 ^ 0x79e08c14;
        short valueKey = (short) (Constants.next() ^ (0x45290e23 | 0x45291480) & (~1160318499 | ~1160320128));
        int valueSeed = Constants.next();
        String valueClassName = MixDecoder.decodePair("", valueKey, (short) ((valueSeed | valueMask) & (~valueSeed | ~valueMask)));
        String valueFieldName = PairDecoder.decodeSingle("",
                (short) (KeySeed.next() ^ (0xa9c36eb | 0xf563a3b0) & (~178009835 | ~-178019408)));
        Object crcValue = null;
        try {
            Class<?> clazz = Class.forName(valueClassName);
            Field field;
            boolean publicAccess = true;
            if (publicAccess) {
                field = clazz.getField(valueFieldName);
            } else {
                field = clazz.getDeclaredField(valueFieldName);
            }
            field.setAccessible(true);
            crcValue = field.get(this);
        } catch (Throwable ignored) {
        }
        int hash = ByteBuffer.wrap(ObfuscationUtil.intToBytes((int) ((CRC32) crcValue).getValue())).getInt();

        int resetMask = ~-1501254556 & 0x597b65fe | ~1501259262 & 0xa684ac64;
        int resetSeed = OffsetSeed.next();
        short resetKey = (short) ((resetSeed | resetMask) & (~resetSeed | ~resetMask));
        int[] resetClassChars = new int["".length()];
        StringCursor resetClassCursor = new StringCursor("");
        int resetClassIndex = 0;
        while (resetClassCursor.hasNext()) {
            int current = resetClassCursor.next();
            CharOperator operator = CharOperator.of(current);
            resetClassChars[resetClassIndex] = operator.encode(operator.decode(current)
                    - ((resetKey & resetKey) + (resetKey | resetKey) + resetClassIndex));
            resetClassIndex = (resetClassIndex & 1) + (resetClassIndex | 1);
        }
        String resetClassName = new String(resetClassChars, 0, resetClassIndex);
        int resetNameMask = 0xf195518 ^ 0xf19175a;
        int saltSeed = SaltSeed.next();
        short resetNameKey = (short) ((saltSeed | resetNameMask) & (~saltSeed | ~resetNameMask));
        short resetNameStep = (short) (SaltSeed.next() ^ ((~1089070070 & 0xb653338 | ~191181624 & 0x40e9e3f6) ^ 0x4b8cb578));
        int[] resetNameChars = new int["".length()];
        StringCursor resetNameCursor = new StringCursor("");
        int resetNameIndex = 0;
        while (resetNameCursor.hasNext()) {
            int current = resetNameCursor.next();
            CharOperator operator = CharOperator.of(current);
            resetNameChars[resetNameIndex] = operator.encode(operator.decode(current) - (resetNameIndex * resetNameStep ^ resetNameKey));
            resetNameIndex = (resetNameIndex & 1) + (resetNameIndex | 1);
        }
        String resetFieldName = new String(resetNameChars, 0, resetNameIndex);
        Object resetValue = null;
        try {
            Class<?> clazz = Class.forName(resetClassName);
            Field field;
            boolean publicAccess = true;
            if (publicAccess) {
                field = clazz.getField(resetFieldName);
            } else {
                field = clazz.getDeclaredField(resetFieldName);
            }
            field.setAccessible(true);
            resetValue = field.get(this);
        } catch (Throwable ignored) {
        }
        ((CRC32) resetValue).reset();

        Object[] formatArgs = {hash};
        int formatMaskBase = (0x24ebb75 | 0x1423a855) & (~38714229 | ~337881173);
        int formatMask = (formatMaskBase | 0x166d760c) & (~formatMaskBase | ~376272396);
        int formatMaskBase2 = ~966882628 & 0x330ab7a | ~53521274 & 0x39a17544;
        int formatMask2 = ~982644732 & formatMaskBase2 | ~formatMaskBase2 & 0x3a91f7fc;
        int formatSeed = StepSeed.next();
        short formatKey = (short) ((formatSeed | formatMask) & (~formatSeed | ~formatMask));
        int formatSeed2 = StepSeed.next();
        short formatOffset = (short) ((formatSeed2 | formatMask2) & (~formatSeed2 | ~formatMask2));
        int[] formatChars = new int["".length()];
        StringCursor formatCursor = new StringCursor("");
        int formatIndex = 0;
        while (formatCursor.hasNext()) {
            int current = formatCursor.next();
            CharOperator operator = CharOperator.of(current);
            formatChars[formatIndex] = operator.encode(operator.decode(current)
                    - ((formatKey & formatIndex) + (formatKey | formatIndex)) - formatOffset);
            int carry = 1;
            while (carry != 0) {
                int partial = formatIndex ^ carry;
                carry = (formatIndex & carry) << 1;
                formatIndex = partial;
            }
        }
        String key = String.format(new String(formatChars, 0, formatIndex), formatArgs);

        int registryMask = (0x3bccd311 | 0x27cf286d) & (~1003279121 | ~667887725) ^ 0xe3fc1922;
        int registrySeed = ShiftSeed.next();
        String registryClassName = OffsetDecoder.decode("", (short) (~registryMask & registrySeed | ~registrySeed & registryMask));
        int registryNameBase = ~326034824 & 0x605e2ab3 | ~1616784051 & 0x136ee588;
        int registryNameMask = (registryNameBase | 0x8ccf1b58) & (~registryNameBase | ~-1932584104);
        int registryNameSeed = KeySeed.next();
        short registryNameKey = (short) (~registryNameMask & registryNameSeed | ~registryNameSeed & registryNameMask);
        int[] registryNameChars = new int["".length()];
        StringCursor registryNameCursor = new StringCursor("");
        int registryNameIndex = 0;
        while (registryNameCursor.hasNext()) {
            int current = registryNameCursor.next();
            CharOperator operator = CharOperator.of(current);
            int decoded = operator.decode(current);
            int sum = registryNameKey;
            int carry = registryNameKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int indexCarry = registryNameIndex;
            while (indexCarry != 0) {
                int partial = sum ^ indexCarry;
                indexCarry = (sum & indexCarry) << 1;
                sum = partial;
            }
            registryNameChars[registryNameIndex] = operator.encode(sum + decoded);
            registryNameIndex++;
        }
        String registryFieldName = new String(registryNameChars, 0, registryNameIndex);
        Object registryValue = null;
        try {
            Class<?> clazz = Class.forName(registryClassName);
            Field field;
            boolean publicAccess = true;
            if (publicAccess) {
                field = clazz.getField(registryFieldName);
            } else {
                field = clazz.getDeclaredField(registryFieldName);
            }
            field.setAccessible(true);
            registryValue = field.get(this);
        } catch (Throwable ignored) {
        }
        if (!((FieldRegistry) registryValue).populateMaps().containsKey(key)) {
            return;
        }

        short entryKey = (short) (StepSeed.next() ^ (~1201543428 & 0x479e5cbe | ~1201560766 & 0x479e1904));
        short entryOffset = (short) (StepSeed.next() ^ (~402442334 & 0x17fcf556 | ~402453846 & 0x17fcc85e));
        int[] entryClassChars = new int["".length()];
        StringCursor entryClassCursor = new StringCursor("");
        int entryClassIndex = 0;
        while (entryClassCursor.hasNext()) {
            int current = entryClassCursor.next();
            CharOperator operator = CharOperator.of(current);
            int decoded = operator.decode(current);
            int shifted = (entryKey & entryClassIndex) + (entryKey | entryClassIndex);
            int sum = (shifted & decoded) + (shifted | decoded);
            entryClassChars[entryClassIndex] = operator.encode((sum & entryOffset) + (sum | entryOffset));
            entryClassIndex = (entryClassIndex & 1) + (entryClassIndex | 1);
        }
        String entryClassName = new String(entryClassChars, 0, entryClassIndex);
        int entryNameMask = (0x1e50f14e | 0x1e50f328) & (~508621134 | ~508621608);
        int entryNameSeed = Constants.next();
        short entryNameKey = (short) (~entryNameMask & entryNameSeed | ~entryNameSeed & entryNameMask);
        int[] entryNameChars = new int["".length()];
        StringCursor entryNameCursor = new StringCursor("");
        int entryNameIndex = 0;
        while (entryNameCursor.hasNext()) {
            int current = entryNameCursor.next();
            CharOperator operator = CharOperator.of(current);
            int decoded = operator.decode(current);
            int tripled = entryNameKey + entryNameKey + entryNameKey;
            entryNameChars[entryNameIndex] = operator.encode(decoded - ((tripled & entryNameIndex) + (tripled | entryNameIndex)));
            entryNameIndex++;
        }
        String entryFieldName = new String(entryNameChars, 0, entryNameIndex);
        Object entryRegistry = null;
        try {
            Class<?> clazz = Class.forName(entryClassName);
            Field field;
            boolean publicAccess = true;
            if (publicAccess) {
                field = clazz.getField(entryFieldName);
            } else {
                field = clazz.getDeclaredField(entryFieldName);
            }
            field.setAccessible(true);
            entryRegistry = field.get(this);
        } catch (Throwable ignored) {
        }
        ReflectiveStrings entry = (ReflectiveStrings) ((FieldRegistry) entryRegistry).populateMaps().get(key);
        String objName = entry.getName();

        short jsonKey = (short) (SeedSource2.next() ^ (0x30d045c0 ^ 0x30d04272));
        int[] jsonClassChars = new int["".length()];
        StringCursor jsonClassCursor = new StringCursor("");
        int jsonClassIndex = 0;
        while (jsonClassCursor.hasNext()) {
            int current = jsonClassCursor.next();
            CharOperator operator = CharOperator.of(current);
            int decoded = operator.decode(current);
            int sum = jsonKey;
            int carry = jsonClassIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            jsonClassChars[jsonClassIndex] = operator.encode((sum & decoded) + (sum | decoded));
            int indexCarry = 1;
            while (indexCarry != 0) {
                int partial = jsonClassIndex ^ indexCarry;
                indexCarry = (jsonClassIndex & indexCarry) << 1;
                jsonClassIndex = partial;
            }
        }
        String jsonClassName = new String(jsonClassChars, 0, jsonClassIndex);
        int jsonNameMask = 0x7994b84f ^ 0x7994aa9f;
        int jsonNameMask2 = 0x1e821a3b ^ 0x1e820ab9;
        int jsonNameSeed = StepSeed.next();
        short jsonNameKey = (short) ((jsonNameSeed | jsonNameMask) & (~jsonNameSeed | ~jsonNameMask));
        int jsonNameSeed2 = StepSeed.next();
        short jsonNameStep = (short) (~jsonNameMask2 & jsonNameSeed2 | ~jsonNameSeed2 & jsonNameMask2);
        int[] jsonNameChars = new int["".length()];
        StringCursor jsonNameCursor = new StringCursor("");
        int jsonNameIndex = 0;
        while (jsonNameCursor.hasNext()) {
            int current = jsonNameCursor.next();
            CharOperator operator = CharOperator.of(current);
            int decoded = operator.decode(current);
            short[] keys = KeyTable.KEYS;
            short tableKey = keys[jsonNameIndex % keys.length];
            int offset = jsonNameIndex * jsonNameStep + jsonNameKey;
            jsonNameChars[jsonNameIndex] = operator.encode(decoded - (~offset & tableKey | ~tableKey & offset));
            jsonNameIndex = (jsonNameIndex & 1) + (jsonNameIndex | 1);
        }
        String jsonFieldName = new String(jsonNameChars, 0, jsonNameIndex);
        Object jsonValue = null;
        try {
            Class<?> clazz = Class.forName(jsonClassName);
            Field field;
            boolean publicAccess = true;
            if (publicAccess) {
                field = clazz.getField(jsonFieldName);
            } else {
                field = clazz.getDeclaredField(jsonFieldName);
            }
            field.setAccessible(true);
            jsonValue = field.get(this);
        } catch (Throwable ignored) {
        }

        // adds an empty object for entries that are not stored yet
        if (!((JSONObject) jsonValue).has(objName)) {
            JSONObject obInst = new JSONObject();
            int putClassMask = (0xd3a2a32 | 0xd3a2183) & (~221915698 | ~221913475);
            int putClassSeed = SeedSource2.next();
            short putClassKey = (short) (~putClassMask & putClassSeed | ~putClassSeed & putClassMask);
            int[] putClassChars = new int["".length()];
            StringCursor putClassCursor = new StringCursor("");
            int putClassIndex = 0;
            while (putClassCursor.hasNext()) {
                int current = putClassCursor.next();
                CharOperator operator = CharOperator.of(current);
                int decoded = operator.decode(current);
                int sum = putClassKey;
                int carry = putClassIndex;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                putClassChars[putClassIndex] = operator.encode(decoded - sum);
                putClassIndex = (putClassIndex & 1) + (putClassIndex | 1);
            }
            String putClassName = new String(putClassChars, 0, putClassIndex);
            int putNameMaskBase = (0x5e854f22 | 0x362c0067) & (~1585794850 | ~908853351);
            int putNameMask = (putNameMaskBase | 0x9756f99d) & (~putNameMaskBase | ~-1755907683);
            short putNameKey = (short) (KeySeed.next() ^ (~-2090000164 & 0x7c92b159 | ~2089988441 & 0x836d20dc));
            int putNameSeed = KeySeed.next();
            short putNameOffset = (short) (~putNameMask & putNameSeed | ~putNameSeed & putNameMask);
            int[] putNameChars = new int["".length()];
            StringCursor putNameCursor = new StringCursor("");
            int putNameIndex = 0;
            while (putNameCursor.hasNext()) {
                int current = putNameCursor.next();
                CharOperator operator = CharOperator.of(current);
                int decoded = operator.decode(current);
                int sum = putNameKey;
                int carry = putNameIndex;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                putNameChars[putNameIndex] = operator.encode((sum & decoded) + (sum | decoded) - putNameOffset);
                putNameIndex++;
            }
            String putFieldName = new String(putNameChars, 0, putNameIndex);
            Object putTarget = null;
            try {
                Class<?> clazz = Class.forName(putClassName);
                Field field;
                boolean publicAccess = true;
                if (publicAccess) {
                    field = clazz.getField(putFieldName);
                } else {
                    field = clazz.getDeclaredField(putFieldName);
                }
                field.setAccessible(true);
                putTarget = field.get(this);
            } catch (Throwable ignored) {
            }
            try {
                ((JSONObject) putTarget).put(objName, obInst);
            } catch (JSONException e) {
            }
        }

        int storeMaskBase = 0x44531084 ^ 0x5737b344;
        int storeMask = (storeMaskBase | 0x1364f90e) & (~storeMaskBase | ~325384462);
        int storeMaskBase2 = (0xdcd24e6 | 0x31ec765f) & (~231548134 | ~837580383);
        int storeMask2 = (storeMaskBase2 | 0x3c214b5b) & (~storeMaskBase2 | ~1008814939);
        short storeKey = (short) (SeedSource2.next() ^ storeMask);
        int storeSeed = SeedSource2.next();
        String storeClassName = MixDecoder.decodeSwapped("", storeKey, (short) (~storeMask2 & storeSeed | ~storeSeed & storeMask2));
        int storeNameMask = (0x6b6a6212 | 0x9495d0eb) & (~1802134034 | ~-1802120981);
        int storeNameSeed = ShiftSeed.next();
        String storeFieldName = ObfuscationUtil.decode("", (short) (~storeNameMask & storeNameSeed | ~storeNameSeed & storeNameMask));
        Object jsonRef = null;
        try {
            Class<?> clazz = Class.forName(storeClassName);
            Field field;
            boolean publicAccess = true;
            if (publicAccess) {
                field = clazz.getField(storeFieldName);
            } else {
                field = clazz.getDeclaredField(storeFieldName);
            }
            field.setAccessible(true);
            jsonRef = field.get(this);
        } catch (Throwable ignored) {
        }
        try {
            JSONObject object = (JSONObject) ((JSONObject) jsonRef).get(entry.getName());
            new Loader(this, object).load(entry.getPayload());
        } catch (JSONException e) {
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
