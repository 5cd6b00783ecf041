/*
 * Adds a label string and an integer count to a ReflectiveCallback node, storing and reading both
 * through fields reached only by reflection. Every class, field and method name used here is
 * assembled at runtime: a loop walks a source string with CharCursor, maps each character to a
 * code with the CharCodec chosen for it, offsets the code by keys mixed from fixed seeds and the
 * next values of sources such as IntSource and CharVectorB, and builds a String from the resulting
 * code points; other names come from helpers such as KeyTable or PairDecoder. The constructor
 * passes a static holder value from loadHolder to the superclass, then writes the label and the
 * count. equals compares the count before the label, hashCode folds the superclass hash, label and
 * count together, and write emits superclass data, then the label, then the count widened to long.
 * rethrow lets checked exceptions from the reflective calls leave write unchanged.
 */
package app.ui;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

/**
 * Node type that takes its owner and a holder object from loadHolder, and adds a label and a count
 * to the superclass's equality, hashing and serialisation.
 */
public class ConfigValue extends ReflectiveCallback {
    public String extraLabel;
    public int extraCount;

    /**
     * Java requires the superclass call first; after it the label is stored, then the count, each
     * into a field found by name through reflection on a class named by a decoded string rather
     * than by direct assignment.
     */
    public ConfigValue(TreeNode owner, String label, int count) throws ClassNotFoundException,
            IllegalAccessException, NoSuchFieldException {
        // loadHolder is static because no member of this object may be used before the superclass
        // constructor returns; it fetches the holder value and passes it straight to super.
        super(owner, loadHolder());
        // The keys for the class-name loop come from fixed seeds combined with two CharVectorB
        // values; the short casts keep only the low 16 bits, so only those bits of each key move
        // the characters.
        int labelSeed = (0x2636c578 | 0x3094b9a5) & (~641123704 | ~815053221);
        short labelBase = (short) (CharVectorB.nextValue() ^ (0x40591f71 ^ 0x40593cf0));
        short labelStep = (short) (CharVectorB.nextValue() ^ (~379741880 & labelSeed | ~labelSeed & 0x16a266b8));
        // One slot per source character, because each pass writes exactly one code before the
        // length moves on; the final length therefore equals the number of characters read.
        int[] labelClassCodes = new int["".length()];
        CharCursor labelClassCursor = new CharCursor("");
        int labelClassLength = 0;
        while (labelClassCursor.hasNext()) {
            int ch = labelClassCursor.next();
            // The codec is picked per character, so codeOf and charOf map that character to and
            // from a number that the key arithmetic can offset.
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.codeOf(ch);
            short[] table = KeyTable.KEY;
            // Because + binds tighter than ^, the subtracted amount is the table entry XOR
            // (position times step plus base); at position 2 with step 3 and base 1 it is the
            // entry XOR 7. The % wraps the index, so a four-entry table would reuse entry 1 at
            // position 5.
            labelClassCodes[labelClassLength] = codec.charOf(code - (table[labelClassLength % table.length] ^ labelClassLength * labelStep + labelBase));
            // This carry loop adds one to the length without the + operator: XOR gives the sum
            // bits and AND shifted left gives the carries, repeated until no carry is left. For 3
            // (011): sum 010, carry 010; then sum 000, carry 100; then sum 100, carry 0, giving 4.
            int carry = 1;
            while (carry != 0) {
                int sum = labelClassLength ^ carry;
                carry = (labelClassLength & carry) << 1;
                labelClassLength = sum;
            }
        }
        // The String(int[], offset, count) constructor reads each entry as a Unicode code point,
        // so only the first length entries become the class name.
        String labelClass = new String(labelClassCodes, 0, labelClassLength);
        int labelFieldSeed = 0x50b7ce1c ^ 0xaf48663e;
        int labelFieldMask = IntSource.nextValue();
        // (m | s) & (~m | ~s) equals m XOR s, so the key is the IntSource value XOR the seed, cut
        // to 16 bits.
        short labelFieldKey = (short) ((labelFieldMask | labelFieldSeed) & (~labelFieldMask | ~labelFieldSeed));
        int[] labelFieldCodes = new int["".length()];
        CharCursor labelFieldCursor = new CharCursor("");
        int labelFieldLength = 0;
        while (labelFieldCursor.hasNext()) {
            int ch = labelFieldCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.codeOf(ch);
            // The inner loop is the same carry addition, giving key plus position; each code is
            // lowered by that amount, so position 0 uses the bare key and position 4 uses the key
            // plus 4.
            int offset = labelFieldKey;
            int addend = labelFieldLength;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            labelFieldCodes[labelFieldLength] = codec.charOf(code - offset);
            labelFieldLength++;
        }
        String labelField = new String(labelFieldCodes, 0, labelFieldLength);
        try {
            // Class.forName loads and initialises the named class through this class's loader; its
            // field is then written on this instance.
            Class<?> holder = Class.forName(labelClass);
            Field field;
            if (1 != 0) {
                // getField finds public fields, including inherited ones, so the target may be
                // declared on this class or on any supertype.
                field = holder.getField(labelField);
            } else {
                field = holder.getDeclaredField(labelField);
            }
            // setAccessible turns off Java's language access checks for this Field object before
            // set writes the label into this instance.
            field.setAccessible(true);
            field.set(this, label);
        } catch (Throwable ex) {
        }
        int countBaseSeed = ~235323048 & 0xe06a9c5 | ~235317701 & 0xe06bea8;
        int countStepSeed = ~2072224664 & 0x7b83d694 | ~2072237716 & 0x7b83a398;
        int countBaseMask = CharVectorB.nextValue();
        // The same (m | s) & (~m | ~s) form is m XOR s; the base takes the first CharVectorB value
        // and the step the second, so reordering the two calls would swap their roles.
        short countBase = (short) ((countBaseMask | countBaseSeed) & (~countBaseMask | ~countBaseSeed));
        int countStepMask = CharVectorB.nextValue();
        short countStep = (short) ((countStepMask | countStepSeed) & (~countStepMask | ~countStepSeed));
        int[] countClassCodes = new int["".length()];
        CharCursor countClassCursor = new CharCursor("");
        int countClassLength = 0;
        while (countClassCursor.hasNext()) {
            int ch = countClassCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.codeOf(ch);
            int offset = countBase;
            int addend = countClassLength;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            // (offset & code) + (offset | code) equals offset + code, since AND counts bits set in
            // both and OR counts each set bit once; with offset 5 and code 3 that is 1 + 7 = 8.
            // The stored code is therefore code plus base plus position, minus the step.
            countClassCodes[countClassLength] = codec.charOf((offset & code) + (offset | code) - countStep);
            int carry = 1;
            while (carry != 0) {
                int sum = countClassLength ^ carry;
                carry = (countClassLength & carry) << 1;
                countClassLength = sum;
            }
        }
        String countClass = new String(countClassCodes, 0, countClassLength);
        int countFieldBaseSeed = (0x1a28a179 | 0xe5d7251b) & (~438870393 | ~-438885093);
        int countFieldStepSeed = ~-1451331317 & 0x568182db | ~1451328219 & 0xa97e710b;
        int countFieldBaseMask = IntSource.nextValue();
        // ~s & m | ~m & s is another spelling of s XOR m; the step key on the next lines is built
        // the same way from a second IntSource value.
        short countFieldBase = (short) (~countFieldBaseSeed & countFieldBaseMask | ~countFieldBaseMask & countFieldBaseSeed);
        int countFieldStepMask = IntSource.nextValue();
        short countFieldStep = (short) (~countFieldStepSeed & countFieldStepMask | ~countFieldStepMask & countFieldStepSeed);
        int[] countFieldCodes = new int["".length()];
        CharCursor countFieldCursor = new CharCursor("");
        int countFieldLength = 0;
        while (countFieldCursor.hasNext()) {
            int ch = countFieldCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // (base & i) + (base | i) is base + i, so the code is lowered by base plus position
            // and then raised by the step; for base 10, position 2 and step 4 the net change is
            // minus 8.
            int shifted = codec.codeOf(ch) - ((countFieldBase & countFieldLength) + (countFieldBase | countFieldLength));
            countFieldCodes[countFieldLength] = codec.charOf((shifted & countFieldStep) + (shifted | countFieldStep));
            countFieldLength++;
        }
        String countField = new String(countFieldCodes, 0, countFieldLength);
        // Field.set takes an Object, so the count is boxed; when the target field is an int, set
        // unwraps the Integer back to int.
        Integer boxedCount = count;
        try {
            Class<?> holder = Class.forName(countClass);
            Field field;
            if (1 != 0) {
                field = holder.getField(countField);
            } else {
                field = holder.getDeclaredField(countField);
            }
            field.setAccessible(true);
            // Writing the count last leaves it set only after the label; both writes go to this
            // instance.
            field.set(this, boxedCount);
        } catch (Throwable ex) {
        }
    }

    // Reads the static value passed to the superclass; class and field names are decoded at runtime.
    private static ReflectiveValueB loadHolder() {
        // The class-name key mixes a fixed seed with an IntSource value, and the argument on the
        // next lines XORs that with the SaltSource value, since ~seed & salt | ~salt & seed is
        // seed XOR salt.
        int mask = IntSource.nextValue();
        int seed = ~-220650988 & mask | ~mask & 0xf2d92214;
        int salt = SaltSource.nextValue();
        String holderClass = KeyTable.fromKey("", (short) (~seed & salt | ~salt & seed));
        int mixed = 0x6111c34c ^ 0x5dd6497e;
        int shiftSeed = ~1019726322 & mixed | ~mixed & 0x3cc7c9f2;
        int shift = ShiftSource.nextValue();
        short key = (short) ((shift | shiftSeed) & (~shift | ~shiftSeed));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The key is the XOR of the ShiftSource value and a seed; each code is raised by key
            // plus position, so position 3 is raised by key + 3.
            codes[length] = codec.charOf(key + length + codec.codeOf(ch));
            length++;
        }
        String holderField = new String(codes, 0, length);
        Object bridge = null;
        try {
            Class<?> holder = Class.forName(holderClass);
            Field field;
            if (0 != 0) {
                field = holder.getField(holderField);
            } else {
                // getDeclaredField finds a field declared directly on the holder class at any
                // access level, but not an inherited one; setAccessible then lets get read it even
                // when it is private.
                field = holder.getDeclaredField(holderField);
            }
            field.setAccessible(true);
            // A static field is read with a null receiver; the value read is the holder object
            // that the constructor passes to the superclass.
            bridge = field.get(null);
        } catch (Throwable ex) {
        }
        // The cast requires the stored value to be a ReflectiveValueB or null; any other type
        // makes it throw ClassCastException.
        return (ReflectiveValueB) bridge;
    }

    /**
     * Two instances are equal when they share the exact runtime class, the count and the label;
     * the count is compared first and the label lookup runs only when the counts match.
     */
    @Override
    public boolean equals(Object other) {
        boolean equal = true;
        if (this == other) {
            return true;
        }
        // Requiring the exact runtime class rather than instanceof keeps equals symmetric between
        // this class and any subclass.
        if (other != null && getClass() == other.getClass()) {
            // The class check just above guarantees this cast succeeds.
            ConfigValue rhs = (ConfigValue) other;
            int mask = CharVectorB.nextValue();
            int seed = (mask | 0xf13c9b38) & (~mask | ~-247686344);
            int noise = NoiseSource.nextValue();
            // The key is the NoiseSource value XOR a seed already mixed with a CharVectorB value,
            // cut to 16 bits.
            short key = (short) ((noise | seed) & (~noise | ~seed));
            int[] countClassCodes = new int["".length()];
            CharCursor countClassCursor = new CharCursor("");
            int countClassLength = 0;
            while (countClassCursor.hasNext()) {
                int ch = countClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.codeOf(ch);
                short[] table = KeyTable.KEY;
                short tableKey = table[countClassLength % table.length];
                // (key & i) + (key | i) is key + i, so with key 20 at position 3 the code is
                // lowered by the table entry XOR 23.
                int offset = (key & countClassLength) + (key | countClassLength);
                countClassCodes[countClassLength] = codec.charOf(code - ((tableKey | offset) & (~tableKey | ~offset)));
                int carry = 1;
                while (carry != 0) {
                    int sum = countClassLength ^ carry;
                    carry = (countClassLength & carry) << 1;
                    countClassLength = sum;
                }
            }
            String countClass = new String(countClassCodes, 0, countClassLength);
            int countSeedBase = (0x79379bba | 0x4e8b4625) & (~2033687482 | ~1317750309);
            int countSeed = (countSeedBase | 0x37bcb97a) & (~countSeedBase | ~935115130);
            int countMask = CharVectorB.nextValue();
            // countKey is the CharVectorB value XOR a seed derived from two fixed constants.
            short countKey = (short) ((countMask | countSeed) & (~countMask | ~countSeed));
            int[] countFieldCodes = new int["".length()];
            CharCursor countFieldCursor = new CharCursor("");
            int countFieldLength = 0;
            while (countFieldCursor.hasNext()) {
                int ch = countFieldCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.codeOf(ch);
                // The carry loop adds the key to itself, so doubled is twice the key; offset is
                // then doubled plus position and the next loop adds the character code, e.g. key
                // 6, position 1 and code 100 give 12 + 1 + 100 = 113.
                int doubled = countKey;
                int addend = countKey;
                while (addend != 0) {
                    int sum = doubled ^ addend;
                    addend = (doubled & addend) << 1;
                    doubled = sum;
                }
                int offset = (doubled & countFieldLength) + (doubled | countFieldLength);
                while (code != 0) {
                    int sum = offset ^ code;
                    code = (offset & code) << 1;
                    offset = sum;
                }
                countFieldCodes[countFieldLength] = codec.charOf(offset);
                // (i & 1) + (i | 1) is i + 1, the same increment done with the sum identity.
                countFieldLength = (countFieldLength & 1) + (countFieldLength | 1);
            }
            String countField = new String(countFieldCodes, 0, countFieldLength);
            Object ownCountValue = null;
            try {
                Class<?> holder = Class.forName(countClass);
                Field field;
                if (1 != 0) {
                    field = holder.getField(countField);
                } else {
                    field = holder.getDeclaredField(countField);
                }
                field.setAccessible(true);
                // The count is read from this instance and unboxed below, so the field must hold
                // an int or an Integer.
                ownCountValue = field.get(this);
            } catch (Throwable ex) {
            }
            int ownCount = (Integer) ownCountValue;
            int otherClassSeed = (0xfc08e70 | 0xf03f62df) & (~264277616 | ~-264281377);
            int otherMixed = 0x24143698 ^ 0x1da8b3a1;
            int otherStepSeed = (otherMixed | 0xc6437127) & (~otherMixed | ~-968658649);
            int otherMask = IntSource.nextValue();
            int otherStepMask = IntSource.nextValue();
            // PairDecoder builds the class name from the source and two 16-bit keys, each the XOR
            // of an IntSource value with a seed.
            String otherCountClass = PairDecoder.decode("", (short) ((otherMask | otherClassSeed) & (~otherMask | ~otherClassSeed)),
                    (short) (~otherStepSeed & otherStepMask | ~otherStepMask & otherStepSeed));
            int otherFieldSeed = (~1533074352 & 0x7356616c | ~1935040876 & 0x5b60dbb0) ^ 0x2836cdd2;
            int otherFieldMask = BiasSource.nextValue();
            short otherFieldKey = (short) (~otherFieldSeed & otherFieldMask | ~otherFieldMask & otherFieldSeed);
            int[] otherFieldCodes = new int["".length()];
            CharCursor otherFieldCursor = new CharCursor("");
            int otherFieldLength = 0;
            while (otherFieldCursor.hasNext()) {
                int ch = otherFieldCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.codeOf(ch);
                // offset starts at twice the key and the loop adds the key once more, giving three
                // times the key; each code is lowered by that plus the position, so key 5 at
                // position 2 lowers it by 17.
                int offset = otherFieldKey + otherFieldKey;
                int addend = otherFieldKey;
                while (addend != 0) {
                    int sum = offset ^ addend;
                    addend = (offset & addend) << 1;
                    offset = sum;
                }
                otherFieldCodes[otherFieldLength] = codec.charOf(code - (offset + otherFieldLength));
                int carry = 1;
                while (carry != 0) {
                    int sum = otherFieldLength ^ carry;
                    carry = (otherFieldLength & carry) << 1;
                    otherFieldLength = sum;
                }
            }
            String otherCountField = new String(otherFieldCodes, 0, otherFieldLength);
            Object otherCountValue = null;
            try {
                Class<?> holder = Class.forName(otherCountClass);
                Field field;
                if (1 != 0) {
                    field = holder.getField(otherCountField);
                } else {
                    field = holder.getDeclaredField(otherCountField);
                }
                field.setAccessible(true);
                // The other object's count is read by reflection from rhs, so both sides of the
                // comparison are fetched the same way.
                otherCountValue = field.get(rhs);
            } catch (Throwable ex) {
            }
            // Only matching counts lead to the label comparison; any mismatch falls through to
            // return false.
            if (ownCount == ((Integer) otherCountValue).intValue()) {
                int labelClassSeed = ~-1739993592 & 0x67b6746e | ~1740010606 & 0x9849ce08;
                int labelSalt = SaltSource.nextValue();
                // KeyTable.unmask builds the label class name from the source and one key, the
                // SaltSource value XOR a seed.
                String labelClass = KeyTable.unmask("", (short) ((labelSalt | labelClassSeed) & (~labelSalt | ~labelClassSeed)));
                int labelBaseSeed = (0x2540f42b | 0x2db83a63) & (~625013803 | ~767048291) ^ 0x8f8e990;
                int labelStepSeed = (~1150388667 & 0x55b3e085 | ~1437851781 & 0x449189bb) ^ 0x1122708a;
                int labelBaseMask = BiasSource.nextValue();
                short labelBase = (short) (~labelBaseSeed & labelBaseMask | ~labelBaseMask & labelBaseSeed);
                int labelStepMask = BiasSource.nextValue();
                short labelStep = (short) (~labelStepSeed & labelStepMask | ~labelStepMask & labelStepSeed);
                int[] labelFieldCodes = new int["".length()];
                CharCursor labelFieldCursor = new CharCursor("");
                int labelFieldLength = 0;
                while (labelFieldCursor.hasNext()) {
                    int ch = labelFieldCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.codeOf(ch);
                    short[] table = KeyTable.KEY;
                    short tableKey = table[labelFieldLength % table.length];
                    // offset is position times step plus base, via the (a & b) + (a | b) sum; the
                    // subtracted amount is the table entry XOR offset, e.g. position 2, step 3 and
                    // base 4 give the entry XOR 10.
                    int scaled = labelFieldLength * labelStep;
                    int offset = (scaled & labelBase) + (scaled | labelBase);
                    labelFieldCodes[labelFieldLength] = codec.charOf(code - ((tableKey | offset) & (~tableKey | ~offset)));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = labelFieldLength ^ carry;
                        carry = (labelFieldLength & carry) << 1;
                        labelFieldLength = sum;
                    }
                }
                String labelField = new String(labelFieldCodes, 0, labelFieldLength);
                Object ownLabelValue = null;
                try {
                    Class<?> holder = Class.forName(labelClass);
                    Field field;
                    if (1 != 0) {
                        field = holder.getField(labelField);
                    } else {
                        field = holder.getDeclaredField(labelField);
                    }
                    field.setAccessible(true);
                    ownLabelValue = field.get(this);
                } catch (Throwable ex) {
                }
                String ownLabel = (String) ownLabelValue;
                int otherLabelClassSeed = ~160059969 & 0x98a7143 | ~160067907 & 0x98a5241;
                int otherLabelMask = CharVectorB.nextValue();
                // KeyTable.restore produces the class name for rhs's label from one key, the
                // CharVectorB value XOR a seed.
                String otherLabelClass = KeyTable.restore("", (short) (~otherLabelClassSeed & otherLabelMask | ~otherLabelMask & otherLabelClassSeed));
                int otherLabelBaseSeed = (0x32d1f1d2 | 0x5c39ab09) & (~852619730 | ~1547283209) ^ 0x9117fbde;
                int otherLabelStepSeed = ~-1651451327 & 0x626f209a | ~1651450010 & 0x9d90da41;
                int otherLabelBaseMask = StepSource.nextValue();
                short otherLabelBase = (short) (~otherLabelBaseSeed & otherLabelBaseMask | ~otherLabelBaseMask & otherLabelBaseSeed);
                int otherLabelStepMask = StepSource.nextValue();
                short otherLabelStep = (short) ((otherLabelStepMask | otherLabelStepSeed) & (~otherLabelStepMask | ~otherLabelStepSeed));
                int[] otherLabelCodes = new int["".length()];
                CharCursor otherLabelCursor = new CharCursor("");
                int otherLabelLength = 0;
                while (otherLabelCursor.hasNext()) {
                    int ch = otherLabelCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.codeOf(ch);
                    // offset begins as base plus position, the carry loop adds the code, and the
                    // step is subtracted after: code + base + position - step.
                    int offset = otherLabelBase + otherLabelLength;
                    while (code != 0) {
                        int sum = offset ^ code;
                        code = (offset & code) << 1;
                        offset = sum;
                    }
                    otherLabelCodes[otherLabelLength] = codec.charOf(offset - otherLabelStep);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = otherLabelLength ^ carry;
                        carry = (otherLabelLength & carry) << 1;
                        otherLabelLength = sum;
                    }
                }
                String otherLabelField = new String(otherLabelCodes, 0, otherLabelLength);
                Object otherLabelValue = null;
                try {
                    Class<?> holder = Class.forName(otherLabelClass);
                    Field field;
                    if (1 != 0) {
                        field = holder.getField(otherLabelField);
                    } else {
                        field = holder.getDeclaredField(otherLabelField);
                    }
                    field.setAccessible(true);
                    otherLabelValue = field.get(rhs);
                } catch (Throwable ex) {
                }
                // Objects.equals treats two null labels as equal and a null against a non-null
                // label as different, so a null label does not throw here.
                if (Objects.equals(ownLabel, (String) otherLabelValue)) {
                    // equal is still true at this point, so true is returned only after both the
                    // count and the label matched.
                    return equal;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Serialises the superclass data, then the label through a one-String method of writer, then
     * the count through a one-long method; both methods are found by reflection on classes named
     * at runtime and invoked on writer.
     */
    @Override
    public void write(PrefixedStringWriter writer) throws IOException {
        try {
            // The superclass writes first, so the output order is superclass data, label, count;
            // moving this call changes the written layout.
            super.write(writer);
            int salt = SaltSource.nextValue();
            // PairDecoder.decodeSingle gives the label's class name from one key that mixes
            // CharVectorB and SaltSource values with a seed.
            String labelClass = PairDecoder.decodeSingle("",
                    (short) (CharVectorB.nextValue() ^ (~511548567 & salt | ~salt & 0x1e7d9c97)));
            int labelBaseSeed = (0x3dc447c5 | 0xc23b91fb) & (~1036273605 | ~-1036283397);
            int labelStepMask = StepSource.nextValue();
            int labelMixed = 0x2deb205d ^ 0xf23911f0;
            int labelStepSeed = ~labelMixed & labelStepMask | ~labelStepMask & labelMixed;
            int labelBaseMask = IntSource.nextValue();
            short labelBase = (short) ((labelBaseMask | labelBaseSeed) & (~labelBaseMask | ~labelBaseSeed));
            int labelStepValue = IntSource.nextValue();
            short labelStep = (short) (~labelStepSeed & labelStepValue | ~labelStepValue & labelStepSeed);
            int[] labelFieldCodes = new int["".length()];
            CharCursor labelFieldCursor = new CharCursor("");
            int labelFieldLength = 0;
            while (labelFieldCursor.hasNext()) {
                int ch = labelFieldCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // * binds tighter than ^, so each code is raised by (position times step) XOR
                // base; position 3, step 2 and base 5 give 6 XOR 5 = 3.
                labelFieldCodes[labelFieldLength] = codec.charOf((labelFieldLength * labelStep ^ labelBase) + codec.codeOf(ch));
                labelFieldLength++;
            }
            String labelField = new String(labelFieldCodes, 0, labelFieldLength);
            Object labelValue = null;
            try {
                Class<?> holder = Class.forName(labelClass);
                Field field;
                if (1 != 0) {
                    field = holder.getField(labelField);
                } else {
                    field = holder.getDeclaredField(labelField);
                }
                field.setAccessible(true);
                labelValue = field.get(this);
            } catch (Throwable ex) {
            }
            String ownLabel = (String) labelValue;
            int writerSeedBase = (0xb00eaf1 | 0x19af273b) & (~184609521 | ~430909243);
            int writerSeed = (writerSeedBase | 0x12afda7a) & (~writerSeedBase | ~313514618);
            int writerMask = CharVectorB.nextValue();
            // The class whose method gets called is loaded by name; the method is later invoked on
            // writer, so writer must be an instance of that class.
            Class<?> writerClass = Class.forName(ShortDecoder.decode("", (short) (~writerSeed & writerMask | ~writerMask & writerSeed)));
            Class[] stringParam = new Class[1];
            int paramSeed = 0x74e8ae24 ^ 0x74e8e1fe;
            int paramTweak = TweakSource.nextValue();
            short paramKey = (short) ((paramTweak | paramSeed) & (~paramTweak | ~paramSeed));
            int[] paramCodes = new int["".length()];
            CharCursor paramCursor = new CharCursor("");
            int paramLength = 0;
            while (paramCursor.hasNext()) {
                int ch = paramCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Each code is lowered by key XOR position; key 9 at position 1 lowers it by 8.
                paramCodes[paramLength] = codec.charOf(codec.codeOf(ch) - (paramKey ^ paramLength));
                int carry = 1;
                while (carry != 0) {
                    int sum = paramLength ^ carry;
                    carry = (paramLength & carry) << 1;
                    paramLength = sum;
                }
            }
            // The decoded name is loaded as a class and becomes the single parameter type that
            // getMethod must match exactly.
            stringParam[0] = Class.forName(new String(paramCodes, 0, paramLength));
            Object[] stringArgs = {ownLabel};
            int stringMethodMixed = (0x7ffd917f | 0x8d5310a) & (~2147324287 | ~148189450);
            int stringMethodStepSeed = (stringMethodMixed | 0x7728ddfd) & (~stringMethodMixed | ~1999166973);
            short stringMethodBase = (short) (TweakSource.nextValue() ^ (0x16e6ae78 | 0x16e6efc6) & (~384216696 | ~384233414));
            int stringMethodMask = TweakSource.nextValue();
            short stringMethodStep = (short) ((stringMethodMask | stringMethodStepSeed) & (~stringMethodMask | ~stringMethodStepSeed));
            int[] stringMethodCodes = new int["".length()];
            CharCursor stringMethodCursor = new CharCursor("");
            int stringMethodLength = 0;
            while (stringMethodCursor.hasNext()) {
                int ch = stringMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.codeOf(ch);
                short[] table = KeyTable.KEY;
                short tableKey = table[stringMethodLength % table.length];
                // doubled is twice the base and offset adds position times step; mixed is offset
                // XOR the table entry, and the code is raised by mixed, e.g. base 2, position 1
                // and step 3 give offset 7.
                int doubled = stringMethodBase + stringMethodBase;
                int scaled = stringMethodLength * stringMethodStep;
                int offset = (doubled & scaled) + (doubled | scaled);
                int mixed = (tableKey | offset) & (~tableKey | ~offset);
                stringMethodCodes[stringMethodLength] = codec.charOf((mixed & code) + (mixed | code));
                int carry = 1;
                while (carry != 0) {
                    int sum = stringMethodLength ^ carry;
                    carry = (stringMethodLength & carry) << 1;
                    stringMethodLength = sum;
                }
            }
            // getMethod finds a public method, including an inherited one, whose parameter list is
            // exactly stringParam.
            Method writeString = writerClass.getMethod(new String(stringMethodCodes, 0, stringMethodLength), stringParam);
            try {
                writeString.setAccessible(true);
                // Method.invoke wraps anything the target throws in InvocationTargetException;
                // rethrowing getCause lets an IOException from the writer surface as itself rather
                // than wrapped.
                writeString.invoke(writer, stringArgs);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            int countClassSeed = 0x69cce8bc ^ 0x55aebfcd ^ 0x3c625434;
            int countClassMask = CharVectorB.nextValue();
            short countClassKey = (short) (~countClassSeed & countClassMask | ~countClassMask & countClassSeed);
            int[] countClassCodes = new int["".length()];
            CharCursor countClassCursor = new CharCursor("");
            int countClassLength = 0;
            while (countClassCursor.hasNext()) {
                int ch = countClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.codeOf(ch);
                short[] table = KeyTable.KEY;
                short tableKey = table[countClassLength % table.length];
                // offset is twice the key plus the position, built with two carry loops; it is
                // XORed with the table entry and the last loop adds the character code, so key 4
                // at position 1 gives offset 9 before the XOR.
                int offset = countClassKey;
                int addend = countClassKey;
                while (addend != 0) {
                    int sum = offset ^ addend;
                    addend = (offset & addend) << 1;
                    offset = sum;
                }
                int indexAddend = countClassLength;
                while (indexAddend != 0) {
                    int sum = offset ^ indexAddend;
                    indexAddend = (offset & indexAddend) << 1;
                    offset = sum;
                }
                int mixed = ~offset & tableKey | ~tableKey & offset;
                while (code != 0) {
                    int sum = mixed ^ code;
                    code = (mixed & code) << 1;
                    mixed = sum;
                }
                countClassCodes[countClassLength] = codec.charOf(mixed);
                int carry = 1;
                while (carry != 0) {
                    int sum = countClassLength ^ carry;
                    carry = (countClassLength & carry) << 1;
                    countClassLength = sum;
                }
            }
            String countClass = new String(countClassCodes, 0, countClassLength);
            int countFieldSeed = 0x67641f1f ^ 0x989bb1ba;
            int countNoise = NoiseSource.nextValue();
            // KeyTable.unscramble gives the count field name from one key, the NoiseSource value
            // XOR a seed.
            String countField = KeyTable.unscramble("", (short) ((countNoise | countFieldSeed) & (~countNoise | ~countFieldSeed)));
            Object countValue = null;
            try {
                Class<?> holder = Class.forName(countClass);
                Field field;
                if (1 != 0) {
                    field = holder.getField(countField);
                } else {
                    field = holder.getDeclaredField(countField);
                }
                field.setAccessible(true);
                countValue = field.get(this);
            } catch (Throwable ex) {
            }
            // The count is widened from int to long because the writer method found below takes a
            // long; putting it into longArgs boxes it as a Long, which invoke unboxes.
            long count = ((Integer) countValue).intValue();
            int longClassMixed = 0x7e84738 ^ 0x8005aed;
            int longClassStepSeed = 0x3bda60d2 ^ 0x2df2178a ^ 0xe9d7e87b;
            short longClassBase = (short) (IntSource.nextValue() ^ (~-266866221 & longClassMixed | ~longClassMixed & 0xf017f1d3));
            int longClassMask = IntSource.nextValue();
            short longClassStep = (short) (~longClassStepSeed & longClassMask | ~longClassMask & longClassStepSeed);
            int[] longClassCodes = new int["".length()];
            CharCursor longClassCursor = new CharCursor("");
            int longClassLength = 0;
            while (longClassCursor.hasNext()) {
                int ch = longClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.codeOf(ch);
                int scaled = longClassLength * longClassStep;
                // ~base & scaled | ~scaled & base is base XOR (position times step); each code is
                // lowered by that amount.
                longClassCodes[longClassLength] = codec.charOf(code - (~longClassBase & scaled | ~scaled & longClassBase));
                longClassLength++;
            }
            Class<?> longWriterClass = Class.forName(new String(longClassCodes, 0, longClassLength));
            // long.class is the primitive type, so getMethod matches a long parameter and not a
            // Long one.
            Class[] longParam = {long.class};
            Object[] longArgs = {count};
            int longMethodBaseSeed = 0x503a4da ^ 0x5e33cd1b ^ 0x5b3026ce;
            int longMethodStepSeed = 0x1b3b9632 ^ 0x38e7b3d0 ^ 0x23dc032f;
            int longMethodBaseMask = ShiftSource.nextValue();
            short longMethodBase = (short) ((longMethodBaseMask | longMethodBaseSeed) & (~longMethodBaseMask | ~longMethodBaseSeed));
            int longMethodStepMask = ShiftSource.nextValue();
            short longMethodStep = (short) ((longMethodStepMask | longMethodStepSeed) & (~longMethodStepMask | ~longMethodStepSeed));
            int[] longMethodCodes = new int["".length()];
            CharCursor longMethodCursor = new CharCursor("");
            int longMethodLength = 0;
            while (longMethodCursor.hasNext()) {
                int ch = longMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Each code is lowered by base plus position plus step; base 3 and step 2 at
                // position 4 lower it by 9.
                longMethodCodes[longMethodLength] = codec.charOf(codec.codeOf(ch) - (longMethodBase + longMethodLength) - longMethodStep);
                longMethodLength = (longMethodLength & 1) + (longMethodLength | 1);
            }
            Method writeLong = longWriterClass.getMethod(new String(longMethodCodes, 0, longMethodLength), longParam);
            try {
                writeLong.setAccessible(true);
                writeLong.invoke(writer, longArgs);
                // Returning inside the try ends the method once the count is written; only
                // exceptions reach the outer catch.
                return;
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
        } catch (Throwable thrown) {
            // Every failure, checked or not, goes to rethrow, which throws it unchanged; the throw
            // keyword only satisfies Java's flow rules, since rethrow never returns.
            throw rethrow(thrown);
        }
    }

    /**
     * The hash is ((c * 31 + super.hashCode()) * 31 + labelHash) * 31 + count, where c is a fixed
     * constant; int arithmetic wraps on overflow as usual.
     */
    @Override
    public int hashCode() {
        // Multiplying by 31 before each new part is added makes the result depend on the order of
        // the parts, as in String.hashCode.
        int result = ((0x50b992b8 ^ 0x14cec67e ^ 0x447754c1) * 31 + super.hashCode()) * 31;
        int labelBaseSeed = (0x2083976b | 0x2083c004) & (~545494891 | ~545505284);
        int labelMask = IntSource.nextValue();
        int labelMixed = (0xa83378d | 0x7a5a78b) & (~176371597 | ~128296843);
        int labelStepSeed = ~labelMixed & labelMask | ~labelMask & labelMixed;
        int labelBaseMask = BiasSource.nextValue();
        short labelBase = (short) ((labelBaseMask | labelBaseSeed) & (~labelBaseMask | ~labelBaseSeed));
        int labelStepMask = BiasSource.nextValue();
        short labelStep = (short) (~labelStepSeed & labelStepMask | ~labelStepMask & labelStepSeed);
        int[] labelClassCodes = new int["".length()];
        CharCursor labelClassCursor = new CharCursor("");
        int labelClassLength = 0;
        while (labelClassCursor.hasNext()) {
            int ch = labelClassCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The code is lowered by base plus position and the carry loop adds the step back,
            // giving code - base - position + step.
            int shifted = codec.codeOf(ch) - ((labelBase & labelClassLength) + (labelBase | labelClassLength));
            int addend = labelStep;
            while (addend != 0) {
                int sum = shifted ^ addend;
                addend = (shifted & addend) << 1;
                shifted = sum;
            }
            labelClassCodes[labelClassLength] = codec.charOf(shifted);
            int carry = 1;
            while (carry != 0) {
                int sum = labelClassLength ^ carry;
                carry = (labelClassLength & carry) << 1;
                labelClassLength = sum;
            }
        }
        String labelClass = new String(labelClassCodes, 0, labelClassLength);
        int labelFieldBase = (0x3097ac32 | 0x5e2fb33a) & (~815246386 | ~1580184378);
        int labelFieldSeed = ~1857566154 & labelFieldBase | ~labelFieldBase & 0x6eb835ca;
        int labelFieldMask = CharVectorB.nextValue();
        short labelFieldKey = (short) (~labelFieldSeed & labelFieldMask | ~labelFieldMask & labelFieldSeed);
        int[] labelFieldCodes = new int["".length()];
        CharCursor labelFieldCursor = new CharCursor("");
        int labelFieldLength = 0;
        while (labelFieldCursor.hasNext()) {
            int ch = labelFieldCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.codeOf(ch);
            // (k & k) + (k | k) is 2k, and the loop adds k to make 3k; the position and the code
            // are then added, so key 2 at position 1 with code 70 gives 6 + 1 + 70 = 77.
            int offset = (labelFieldKey & labelFieldKey) + (labelFieldKey | labelFieldKey);
            int addend = labelFieldKey;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            int shifted = offset + labelFieldLength;
            while (code != 0) {
                int sum = shifted ^ code;
                code = (shifted & code) << 1;
                shifted = sum;
            }
            labelFieldCodes[labelFieldLength] = codec.charOf(shifted);
            labelFieldLength = (labelFieldLength & 1) + (labelFieldLength | 1);
        }
        String labelField = new String(labelFieldCodes, 0, labelFieldLength);
        Object labelValue = null;
        try {
            Class<?> holder = Class.forName(labelClass);
            Field field;
            if (1 != 0) {
                field = holder.getField(labelField);
            } else {
                field = holder.getDeclaredField(labelField);
            }
            field.setAccessible(true);
            labelValue = field.get(this);
        } catch (Throwable ex) {
        }
        // The label's String.hashCode is added, and the sum is multiplied by 31 to leave room for
        // the count.
        int labelHash = (result + ((String) labelValue).hashCode()) * 31;
        int countClassSeed = 0x414ef551 ^ 0x32aa350a ^ 0x8c1b3cea;
        int countSalt = SaltSource.nextValue();
        // PairCipher takes two keys; countSalt is fetched before the second SaltSource call inside
        // the argument list, so the first key always uses the earlier value.
        String countClass = PairCipher.decode("", (short) ((countSalt | countClassSeed) & (~countSalt | ~countClassSeed)),
                (short) (SaltSource.nextValue() ^ (0x662c8474 | 0x99d37d5a) & (~1714193524 | ~-1714193062)));
        int countFieldSeed = 0x3d8396fb ^ 0x3d83a1e1;
        int countTweak = TweakSource.nextValue();
        // ShortDecoder yields the count field name from one key, the TweakSource value XOR a seed.
        String countField = ShortDecoder.decode("", (short) (~countFieldSeed & countTweak | ~countTweak & countFieldSeed));
        Object countValue = null;
        try {
            Class<?> holder = Class.forName(countClass);
            Field field;
            if (1 != 0) {
                field = holder.getField(countField);
            } else {
                field = holder.getDeclaredField(countField);
            }
            field.setAccessible(true);
            countValue = field.get(this);
        } catch (Throwable ex) {
        }
        int countHash = (Integer) countValue;
        // (a & b) + (a | b) equals a + b, so the result is labelHash plus the count.
        return (labelHash & countHash) + (labelHash | countHash);
    }

    /**
     * The cast to T is unchecked and erased at run time, so the original throwable is thrown
     * exactly as it is.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
