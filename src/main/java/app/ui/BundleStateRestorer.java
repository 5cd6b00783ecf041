/*
 * Restores saved state from a Bundle by looking up fields through reflection. The constructor
 * decodes a class name and a field name and stores the given target into that public field of this
 * object. restoreState reads a boolean flag under a decoded key. If the flag is true, it decodes a
 * checksum and writes it to a store found by a second reflective lookup. It then reads another
 * reflected field and hands it to StateActions.applyTo. If the flag is false, it calls
 * StateActions.clear instead.
 */
package app.ui;

import android.os.Bundle;

import java.lang.reflect.Field;

public class BundleStateRestorer implements StateRestorable {

    public JsonChecksumStore target;

    public BundleStateRestorer(JsonChecksumStore target) {
        // Expressions of the form (a | b) & (~a | ~b) and ~a & b | ~b & a are both a XOR b, so
        // every mask here is a plain XOR of a seed with a constant.
        int classMaskBase = 0x4095bd5 ^ 0x6fe8e940;
        int classMask = (classMaskBase | 0x941e4f6a) & (~classMaskBase | ~-1809952918);
        int classSeed = SecondarySeed.value();
        String className = StringDecoder.decode("", (short) ((classSeed | classMask) & (~classSeed | ~classMask)));
        int fieldMask = DispatchSeed.value() ^ (0x50fbb039 ^ 0xbe9831cc);
        int fieldSeed = RuntimeSeed.value();
        String fieldName = StringUnmasker.decode("", (short) (~fieldMask & fieldSeed | ~fieldSeed & fieldMask));
        // Stores the target through a reflective field lookup.
        try {
            // getField finds only public fields, including inherited ones; any failure, such as a
            // missing class or field, is swallowed, and the field is then left unset.
            Class<?> owner = Class.forName(className);
            Field field;
            if (1 != 0) {
                field = owner.getField(fieldName);
            } else {
                field = owner.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            field.set(this, target);
        } catch (Throwable e) {}
    }

    @Override
    public void restoreState(Bundle bundle) {
        int keyMaskBase = ~2069146757 & 0x4b6fd54 | ~79101268 & 0x7b54ac85;
        int firstKeyMask = (keyMaskBase | 0x801dffc8) & (~keyMaskBase | ~-2145517624);
        int secondKeyMask = 0x3ccd5079 ^ 0xc332bdad;
        int firstKeySeed = MaskSeed.value();
        int secondKeySeed = MaskSeed.value();
        // The key is decoded from two short masks. A missing key reads as false, so a bundle
        // without the entry takes the clear branch.
        if (bundle.getBoolean(StringUnmasker.decodePair("", (short) (~firstKeyMask & firstKeySeed | ~firstKeySeed & firstKeyMask),
                (short) ((secondKeySeed | secondKeyMask) & (~secondKeySeed | ~secondKeyMask))))) {
            int valueSeed = PrimarySeed.value();
            int valueMaskBase = 0x4465b1b1 ^ 0x8ce073c4;
            int valueMask = ~valueMaskBase & valueSeed | ~valueSeed & valueMaskBase;
            int valueKey = MaskSeed.value();
            String checksum = StringDescrambler.decode("", (short) ((valueKey | valueMask) & (~valueKey | ~valueMask)));
            int classSeed = SecondarySeed.value();
            int classMaskBase = 0x5141fcc0 ^ 0x716c14da;
            int classMask = ~classMaskBase & classSeed | ~classSeed & classMaskBase;
            int classKey = ShiftSeed.value();
            short classShift = (short) (~classMask & classKey | ~classKey & classMask);
            // Decode the owner class name of the stored field.
            int[] classChars = new int["".length()];
            CodePointCursor classCursor = new CodePointCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int code = classCursor.next();
                GlyphCodec codec = GlyphCodec.of(code);
                int value = codec.decode(code);
                int offset = classShift;
                int carry = classShift;
                // Bitwise addition of classShift to itself: XOR gives the sum without carries, AND
                // shifted left gives the carries, and the loop repeats until no carry is left. The
                // result is offset = 2 * classShift.
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                // (offset & i) + (offset | i) equals offset + i, so each code point drops by 2 *
                // classShift + index. For example, a shift of 3 at index 2 subtracts 8.
                classChars[classLength] = codec.encode(value - ((offset & classLength) + (offset | classLength)));
                // (i & 1) + (i | 1) equals i + 1.
                classLength = (classLength & 1) + (classLength | 1);
            }
            String className = new String(classChars, 0, classLength);
            int offsetSeed = MaskSeed.value();
            int offsetBase = ~220656726 & offsetSeed | ~offsetSeed & 0xd26f456;
            int stepSeed = SecondarySeed.value();
            int stepBase = ~539856915 & stepSeed | ~stepSeed & 0x202d9013;
            int offsetKey = OffsetSeed.value();
            short fieldOffset = (short) (~offsetBase & offsetKey | ~offsetKey & offsetBase);
            int stepKey = OffsetSeed.value();
            short fieldStep = (short) ((stepKey | stepBase) & (~stepKey | ~stepBase));
            // Decode the name of the stored field.
            int[] fieldChars = new int["".length()];
            CodePointCursor fieldCursor = new CodePointCursor("");
            int fieldLength = 0;
            while (fieldCursor.hasNext()) {
                int code = fieldCursor.next();
                GlyphCodec codec = GlyphCodec.of(code);
                // Multiplication binds tighter than XOR, so the amount subtracted is (index *
                // fieldStep) ^ fieldOffset. For example, a step of 2 and an offset of 5 at index 3
                // give 6 ^ 5 = 3.
                fieldChars[fieldLength] = codec.encode(codec.decode(code) - (fieldLength * fieldStep ^ fieldOffset));
                fieldLength++;
            }
            String fieldName = new String(fieldChars, 0, fieldLength);
            Object store = null;
            try {
                // The value is read from this instance. If the lookup throws, the exception is
                // swallowed and store stays null.
                Class<?> owner = Class.forName(className);
                Field field;
                if (1 != 0) {
                    field = owner.getField(fieldName);
                } else {
                    field = owner.getDeclaredField(fieldName);
                }
                field.setAccessible(true);
                store = field.get(this);
            } catch (Throwable e) {}
            ((JsonChecksumStore) store).setChecksum(checksum);
            String ownerName = StringRestorer.decode("",
                    (short) (ShiftSeed.value() ^ (0x5cab77fb ^ 0x5cab12ab)),
                    (short) (ShiftSeed.value() ^ ((~964539910 & 0x2a206c28 | ~706767912 & 0x397db606) ^ 0x135d9de1)));
            int ownerFieldMask = (0x5fdfae8 | 0x5fda796) & (~100530920 | ~100509590);
            int ownerFieldSeed = PrimarySeed.value();
            String ownerFieldName = StringUnpacker.decode("", (short) ((ownerFieldSeed | ownerFieldMask) & (~ownerFieldSeed | ~ownerFieldMask)));
            // The second lookup reads a separately decoded class and field. On failure, current
            // stays null and null is what reaches applyTo.
            Object current = null;
            try {
                Class<?> owner = Class.forName(ownerName);
                Field field;
                if (1 != 0) {
                    field = owner.getField(ownerFieldName);
                } else {
                    field = owner.getDeclaredField(ownerFieldName);
                }
                field.setAccessible(true);
                current = field.get(this);
            } catch (Throwable e) {}
            StateActions.applyTo((JsonChecksumStore) current);
        } else {
            // Runs when the bundle flag is false or absent.
            StateActions.clear();
        }
    }
}
