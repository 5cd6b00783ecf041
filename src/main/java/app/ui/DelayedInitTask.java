package app.ui;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;

public class DelayedInitTask extends TimerTask {
    public static int delaySeconds;

    // Fetches the delay through a reflectively resolved getter and stores it in a reflectively resolved field.
    // The loops with a carry variable add two ints bit by bit.
    static {
        try {
            int seed = SeedProvider.get();
            int seedMask = (0x161c7993 | 0xe4c5359d) & (~370964883 | ~-456837731);
            int salt = SaltProvider.get();
            int saltMask = ~-247665689 & salt | ~salt & 0xf13cebe7;
            short baseKey = (short) (MaskProvider.get() ^ (seed | seedMask) & (~seed | ~seedMask));
            int mask = MaskProvider.get();
            short stepKey = (short) ((mask | saltMask) & (~mask | ~saltMask));
            int[] classChars = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int encoded = classCursor.nextChar();
                CharDecoder decoder = CharDecoder.decoderFor(encoded);
                int offset = decoder.offsetOf(encoded);
                int sum = classLength * stepKey ^ baseKey;
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = partial;
                }
                classChars[classLength] = decoder.decodeChar(sum);
                int carry = 1;
                while (carry != 0) {
                    int next = classLength ^ carry;
                    carry = (classLength & carry) << 1;
                    classLength = next;
                }
            }
            Class<?> sourceClass = Class.forName(new String(classChars, 0, classLength));
            Class[] noParams = new Class[0];
            Object[] noArgs = new Object[0];
            int methodMask = MaskProvider.get() ^ (~985088552 & 0x24caa021 | ~617259041 & 0x3ab74228);
            int offsetValue = OffsetProvider.get();
            short methodKey = (short) ((offsetValue | methodMask) & (~offsetValue | ~methodMask));
            int[] methodChars = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int encoded = methodCursor.nextChar();
                CharDecoder decoder = CharDecoder.decoderFor(encoded);
                methodChars[methodLength] = decoder.decodeChar((~methodLength & methodKey | ~methodKey & methodLength) + decoder.offsetOf(encoded));
                methodLength++;
            }
            Method getter = sourceClass.getDeclaredMethod(new String(methodChars, 0, methodLength), noParams);
            Object result;
            try {
                getter.setAccessible(true);
                result = getter.invoke(null, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int delay = (Integer) result;
            int holderMask = ~1743009138 & 0x24b42912 | ~615786770 & 0x67e43572;
            int holderXor = (holderMask | 0xbcafa608) & (~holderMask | ~-1129339384);
            int holderSeed = SeedProvider.get();
            short holderKey = (short) (~holderXor & holderSeed | ~holderSeed & holderXor);
            int[] holderChars = new int["".length()];
            CharCursor holderCursor = new CharCursor("");
            int holderLength = 0;
            while (holderCursor.hasNext()) {
                int encoded = holderCursor.nextChar();
                CharDecoder decoder = CharDecoder.decoderFor(encoded);
                holderChars[holderLength] = decoder.decodeChar(decoder.offsetOf(encoded) - (~holderLength & holderKey | ~holderKey & holderLength));
                int carry = 1;
                while (carry != 0) {
                    int next = holderLength ^ carry;
                    carry = (holderLength & carry) << 1;
                    holderLength = next;
                }
            }
            String holderClassName = new String(holderChars, 0, holderLength);
            int fieldMask = (0x57dca7c0 | 0x57dce226) & (~1474078656 | ~1474093606);
            int stepMask = (0x2f54c1cd | 0x2f54d9dd) & (~794083789 | ~794089949);
            int fieldSalt = SaltProvider.get();
            short fieldKey = (short) ((fieldSalt | fieldMask) & (~fieldSalt | ~fieldMask));
            int stepSalt = SaltProvider.get();
            short fieldStep = (short) ((stepSalt | stepMask) & (~stepSalt | ~stepMask));
            int[] fieldChars = new int["".length()];
            CharCursor fieldCursor = new CharCursor("");
            int fieldLength = 0;
            while (fieldCursor.hasNext()) {
                int encoded = fieldCursor.nextChar();
                CharDecoder decoder = CharDecoder.decoderFor(encoded);
                int offset = decoder.offsetOf(encoded);
                short[] keys = StringCipher.keys;
                short tableKey = keys[fieldLength % keys.length];
                int doubledKey = fieldKey + fieldKey;
                int scaledIndex = fieldLength * fieldStep;
                int sum = tableKey ^ (doubledKey & scaledIndex) + (doubledKey | scaledIndex);
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = partial;
                }
                fieldChars[fieldLength] = decoder.decodeChar(sum);
                fieldLength = (fieldLength & 1) + (fieldLength | 1);
            }
            String fieldName = new String(fieldChars, 0, fieldLength);
            Integer boxedDelay = delay;
            try {
                Class<?> holderClass = Class.forName(holderClassName);
                Field field;
                if (0 != 0) {
                    field = holderClass.getField(fieldName);
                } else {
                    field = holderClass.getDeclaredField(fieldName);
                }
                field.setAccessible(true);
                field.set(null, boxedDelay);
            } catch (Throwable ignored) {}
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static int constantValue() {
        return (0x544af7d4 | 0x544af6f8) & (~1414199252 | ~1414199032);
    }

    @Override
    public void run() {
        try {
            try {
                PayloadLoader.load();
            } catch (Exception e) {
                ErrorReporter.report(e);
            }
            int classMask = (0x25ba9e0d | 0x44616ed4) & (~632987149 | ~1147236052);
            int classXor = ~-1641800032 & classMask | ~classMask & 0x9e241ea0;
            int maskValue = MaskProvider.get();
            short classKey = (short) (~classXor & maskValue | ~maskValue & classXor);
            int[] classChars = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int encoded = classCursor.nextChar();
                CharDecoder decoder = CharDecoder.decoderFor(encoded);
                int offset = decoder.offsetOf(encoded);
                short[] keys = StringCipher.keys;
                short tableKey = keys[classLength % keys.length];
                int doubledKey = classKey;
                int addend = classKey;
                while (addend != 0) {
                    int partial = doubledKey ^ addend;
                    addend = (doubledKey & addend) << 1;
                    doubledKey = partial;
                }
                int indexedKey = (doubledKey & classLength) + (doubledKey | classLength);
                int sum = ~indexedKey & tableKey | ~tableKey & indexedKey;
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = partial;
                }
                classChars[classLength] = decoder.decodeChar(sum);
                int carry = 1;
                while (carry != 0) {
                    int next = classLength ^ carry;
                    carry = (classLength & carry) << 1;
                    classLength = next;
                }
            }
            Class<?> firstClass = Class.forName(new String(classChars, 0, classLength));
            Class[] noParams = new Class[0];
            Object[] noArgs = new Object[0];
            int methodMask = (0x73888e39 | 0x7388d5f3) & (~1938329145 | ~1938347507);
            int saltValue = SaltProvider.get();
            short methodKey = (short) (~methodMask & saltValue | ~saltValue & methodMask);
            int[] methodChars = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int encoded = methodCursor.nextChar();
                CharDecoder decoder = CharDecoder.decoderFor(encoded);
                int offset = decoder.offsetOf(encoded);
                int sum = (methodKey & methodKey) + (methodKey | methodKey);
                int addend = methodLength;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                methodChars[methodLength] = decoder.decodeChar(offset - sum);
                methodLength++;
            }
            Method firstMethod = firstClass.getDeclaredMethod(new String(methodChars, 0, methodLength), noParams);
            try {
                firstMethod.setAccessible(true);
                firstMethod.invoke(null, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int firstMask = (0x13991c22 | 0xec66917d) & (~328801314 | ~-328822403);
            int secondMask = (~1693813302 & 0xfe59170 | ~266703216 & 0x64f58a36) ^ 0x94efe59b;
            int firstShift = ShiftProvider.get();
            int secondShift = ShiftProvider.get();
            Class<?> secondClass = Class.forName(TextDecoder.decode("", (short) (~firstMask & firstShift | ~firstShift & firstMask),
                    (short) (~secondMask & secondShift | ~secondShift & secondMask)));
            Class[] secondParams = new Class[0];
            Object[] secondArgs = new Object[0];
            int padMask = (0x65e1bbe8 | 0x1afca598) & (~1709292520 | ~452765080);
            short padKey = (short) (PadProvider.get() ^ (0x21b3760b ^ 0x21b376a2));
            short padOffset = (short) (PadProvider.get() ^ (padMask | 0x7f1d4575) & (~padMask | ~2132624757));
            int[] secondChars = new int["".length()];
            CharCursor secondCursor = new CharCursor("");
            int secondLength = 0;
            while (secondCursor.hasNext()) {
                int encoded = secondCursor.nextChar();
                CharDecoder decoder = CharDecoder.decoderFor(encoded);
                int offset = decoder.offsetOf(encoded);
                int sum = padKey;
                int addend = secondLength;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                secondChars[secondLength] = decoder.decodeChar(offset - sum - padOffset);
                secondLength++;
            }
            Method secondMethod = secondClass.getDeclaredMethod(new String(secondChars, 0, secondLength), secondParams);
            try {
                secondMethod.setAccessible(true);
                secondMethod.invoke(null, secondArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int taskMask = (~112825666 & 0x3310a7c5 | ~856729541 & 0x6b99542) ^ 0x35a908a2;
            int dispatchValue = DispatchKey.get();
            Class<?> taskClass = Class.forName(SpellSubmitter.decodeString("", (short) (~taskMask & dispatchValue | ~dispatchValue & taskMask)));
            Class[] taskParams = new Class[0];
            Object[] taskArgs = new Object[0];
            Constructor<?> constructor = taskClass.getConstructor(taskParams);
            Object instance;
            try {
                constructor.setAccessible(true);
                instance = constructor.newInstance(taskArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            DelayedInitTask delayedInitTask = (DelayedInitTask) instance;
            Timer timer = new Timer();
            int holderMask = (0x68fc37a7 | 0x9703e80d) & (~1761359783 | ~-1761351667);
            int holderSeed = SeedProvider.get();
            String holderClassName = StringCipher.unmask("", (short) ((holderSeed | holderMask) & (~holderSeed | ~holderMask)));
            int fieldMaskBase = ~742726140 & 0x5e8aa17c | ~1586143612 & 0x2c4519fc;
            int fieldMask = ~-1926228683 & fieldMaskBase | ~fieldMaskBase & 0x8d301535;
            int stepMaskBase = (0x9073600 | 0x2d571933) & (~151467520 | ~760682803);
            int stepMask = (stepMaskBase | 0xdbafa69c) & (~stepMaskBase | ~-609245540);
            int fieldSeed = SeedProvider.get();
            short fieldKey = (short) ((fieldSeed | fieldMask) & (~fieldSeed | ~fieldMask));
            int stepSeed = SeedProvider.get();
            short fieldStep = (short) ((stepSeed | stepMask) & (~stepSeed | ~stepMask));
            int[] fieldChars = new int["".length()];
            CharCursor fieldCursor = new CharCursor("");
            int fieldLength = 0;
            while (fieldCursor.hasNext()) {
                int encoded = fieldCursor.nextChar();
                CharDecoder decoder = CharDecoder.decoderFor(encoded);
                int sum = fieldKey + fieldLength + decoder.offsetOf(encoded);
                int addend = fieldStep;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                fieldChars[fieldLength] = decoder.decodeChar(sum);
                fieldLength++;
            }
            String fieldName = new String(fieldChars, 0, fieldLength);
            Object delayValue = null;
            try {
                Class<?> holderClass = Class.forName(holderClassName);
                Field field;
                if (0 != 0) {
                    field = holderClass.getField(fieldName);
                } else {
                    field = holderClass.getDeclaredField(fieldName);
                }
                field.setAccessible(true);
                delayValue = field.get(null);
            } catch (Throwable ignored) {}
            timer.schedule(delayedInitTask, ((Integer) delayValue).intValue() * 1000);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
