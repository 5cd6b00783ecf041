/*
 * Migrates a Realm database schema forward in version steps through Realm's RealmMigration
 * callback. migrate checks the realm argument, fetches its schema and then runs up to four blocks
 * keyed on oldVersion (below 2, 3, 4 and 5). The blocks are plain ifs rather than else-ifs, so a
 * realm at version 1 passes through all of them in order, and each later block sees the changes
 * made by the earlier ones. Every class and field name is rebuilt at runtime, one character at a
 * time, from a cursor and seed-derived keys. Two static helpers each edit one field of one object,
 * and two dispatch methods route integer codes to the members.
 */
package com.fendaria.follow.database.realm;

import app.ui.BaseSeed;
import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.DispatchSeed;
import app.ui.KeySeed;
import app.ui.KeyTable;
import app.ui.MaskSeed;
import app.ui.OffsetSeed;
import app.ui.Preconditions2;
import app.ui.SaltSeed;
import app.ui.ShiftSeed;
import app.ui.StepSeed;
import app.ui.StringCipher;
import app.ui.StringDecoder;
import app.ui.StringUnmasker;
import app.ui.TextDecoder;

import io.realm.DynamicRealmObject;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;

/**
 * Holds no fields, so equals and hashCode treat every instance as the same migration.
 */
public final class BulkDataMigration implements RealmMigration {

    /** Sets the field to an empty string when it holds null. */
    public static void replaceNullWithEmpty(DynamicRealmObject object) {
        // The field name is built first: each character's key mixes a KeyTable entry, chosen
        // cyclically by index, with twice base plus index times step, and both base and step come
        // from KeySeed.
        int keySeed = KeySeed.value();
        // The expression ~-8494 & s | ~s & ~0x212d keeps the bits where s agrees with 0x212d
        // (since ~-8494 is 0x212d), which is the complement of keySeed XOR 0x212d, cut to 16 bits.
        short base = (short) (~-8494 & keySeed | ~keySeed & ~0x212d);
        int stepSeed = KeySeed.value();
        // (s | c) & (~s | ~c) is s XOR c, so step is stepSeed XOR 0xffffccf2, cut to 16 bits.
        short step = (short) ((stepSeed | 0xffffccf2) & (~stepSeed | ~-13070));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int next = cursor.next();
            CharDecoder decoder = CharDecoder.of(next);
            int offset = decoder.offset(next);
            short[] keys = KeyTable.KEYS;
            // Keys repeat every KEYS.length characters, so index 0 and index KEYS.length use the
            // same entry.
            short key = keys[index % keys.length];
            int shift = (base & base) + (base | base) + index * step;
            // (key | shift) & (~key | ~shift) is key XOR shift.
            int mask = (key | shift) & (~key | ~shift);
            // (a & b) + (a | b) equals a + b; for mask 5 and offset 3 it gives 1 + 7 = 8.
            chars[index] = decoder.encode((mask & offset) + (mask | offset));
            // (index & 1) + (index | 1) is index + 1.
            index = (index & 1) + (index | 1);
        }
        String fieldName = new String(chars, 0, index);
        // The value is written back unchanged unless it was null, in which case the empty string
        // is written, so after the call the field is not null.
        Object value = object.get(fieldName);
        object.set(fieldName, value == null ? "" : value);
    }

    /** Copies the value of one field into another field of the same object. */
    public static void copyField(DynamicRealmObject object) {
        // The source field is read first, and its name is decoded by TextDecoder with SaltSeed XOR
        // 0xffffd5c3 as the key.
        int saltSeed = SaltSeed.value();
        Object value = object.get(TextDecoder.decode("",
                (short) ((saltSeed | 0xffffd5c3) & (~saltSeed | ~-10813))));
        int baseSeed = BaseSeed.value();
        // base is baseSeed XOR 0xffffddb4, cut to 16 bits.
        short base = (short) ((baseSeed | 0xffffddb4) & (~baseSeed | ~-8780));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int next = cursor.next();
            CharDecoder decoder = CharDecoder.of(next);
            int offset = decoder.offset(next);
            int doubled = base + base;
            // Each code point is lowered by 2 * base + index, since (a & b) + (a | b) is a + b;
            // with base 3, the character at index 2 is lowered by 8.
            chars[index] = decoder.encode(offset - ((doubled & index) + (doubled | index)));
            index++;
        }
        // Writes the value read earlier, null included, into the target field; the source field
        // keeps its value.
        object.set(new String(chars, 0, index), value);
    }

    /**
     * The code is reduced modulo 0x119c49ba XOR DispatchSeed. Remainder 3 runs
     * replaceNullWithEmpty and remainder 4 runs copyField, each on args[0] cast to
     * DynamicRealmObject, and every path returns null. A negative code gives a remainder of zero
     * or below, which falls to the default case.
     */
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x119c49ba ^ DispatchSeed.value())) {
            case 3:
                replaceNullWithEmpty((DynamicRealmObject) args[0]);
                break;
            case 4:
                copyField((DynamicRealmObject) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }

    /**
     * newVersion is never read, so the choice of blocks depends on oldVersion alone.
     */
    public void migrate(io.realm.DynamicRealm realm, long oldVersion, long newVersion) {
        // paramBase is DispatchSeed XOR 0x4cc4 and paramStep is DispatchSeed XOR 0x29de; both key
        // the text passed with the realm check.
        short paramBase = (short) (DispatchSeed.value() ^ 0x4cc4);
        int paramSeed = DispatchSeed.value();
        short paramStep = (short) ((paramSeed | 0x29de) & (~paramSeed | ~10718));
        int[] paramChars = new int["".length()];
        CharCursor paramCursor = new CharCursor("");
        int paramLength = 0;
        while (paramCursor.hasNext()) {
            int next = paramCursor.next();
            CharDecoder decoder = CharDecoder.of(next);
            int offset = decoder.offset(next);
            int scaled = paramLength * paramStep;
            // (a | b) & (~a | ~b) is a XOR b, so the character at index i is lowered by (i *
            // paramStep) XOR paramBase.
            paramChars[paramLength] = decoder.encode(offset - ((scaled | paramBase) & (~scaled | ~paramBase)));
            // The carry loop adds 1 without using +: XOR gives the sum bits and the shifted AND
            // gives the carries, until no carry is left. From 3 (011): 011^001=010 with carry 010,
            // then 010^010=000 with carry 100, then 000^100=100, giving 4.
            int carry = 1;
            while (carry != 0) {
                int sum = paramLength ^ carry;
                carry = (paramLength & carry) << 1;
                paramLength = sum;
            }
        }
        // The realm is passed with the decoded text to Preconditions2.requireArgument before any
        // schema access.
        Preconditions2.requireArgument(realm, new String(paramChars, 0, paramLength));
        RealmSchema schema = realm.getSchema();

        // className is decoded once and reused by the version-2 and version-5 blocks, so both act
        // on the same class; classStep is OffsetSeed XOR 0x4ae8.
        short classBase = (short) (OffsetSeed.value() ^ 0x5173);
        int classSeed = OffsetSeed.value();
        short classStep = (short) ((classSeed | 0x4ae8) & (~classSeed | ~19176));
        int[] classChars = new int["".length()];
        CharCursor classCursor = new CharCursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
            int next = classCursor.next();
            CharDecoder decoder = CharDecoder.of(next);
            int offset = decoder.offset(next);
            // The inner loop computes classBase + classLength by carry addition, so the character
            // at index i is lowered by classBase + i + classStep.
            int sum = classBase;
            int carry = classLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            classChars[classLength] = decoder.encode(offset - sum - classStep);
            int increment = 1;
            while (increment != 0) {
                int partial = classLength ^ increment;
                increment = (classLength & increment) << 1;
                classLength = partial;
            }
        }
        String className = new String(classChars, 0, classLength);

        // Below version 2, a required Date field is added to one class and a transformer is run
        // over its objects, then every object of the className class is transformed.
        if (oldVersion < 2L) {
            // schema.get returns null for an absent class, and the guarded steps are then skipped.
            RealmObjectSchema objectSchema = schema.get(StringCipher.decode("", (short) (OffsetSeed.value() ^ 0x6603)));
            if (objectSchema != null) {
                io.realm.FieldAttribute[] attributes = {io.realm.FieldAttribute.REQUIRED};
                int keySeed = KeySeed.value();
                // base is keySeed XOR 0xffffc5ee, cut to 16 bits.
                short base = (short) ((keySeed | 0xffffc5ee) & (~keySeed | ~-14866));
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int next = cursor.next();
                    CharDecoder decoder = CharDecoder.of(next);
                    int offset = decoder.offset(next);
                    // doubled is 2 * base and shifted adds the index, so each character is raised
                    // by 2 * base + i; with base 4, the character at index 1 is raised by 9.
                    int doubled = (base & base) + (base | base);
                    int shifted = (doubled & length) + (doubled | length);
                    chars[length] = decoder.encode((shifted & offset) + (shifted | offset));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = length ^ carry;
                        carry = (length & carry) << 1;
                        length = sum;
                    }
                }
                // REQUIRED makes the new Date field non-nullable; addField returns the schema, and
                // transform then runs DynamicRealmObjectHandler.instance on each existing object.
                RealmObjectSchema withDateField = objectSchema.addField(new String(chars, 0, length), Date.class, attributes);
                if (withDateField != null) {
                    withDateField.transform(DynamicRealmObjectHandler.instance);
                }
            }
            RealmObjectSchema classSchema = schema.get(className);
            if (classSchema != null) {
                classSchema.transform(DynamicRealmObjectReceiver.instance);
            }
        }

        // Below version 3, and only when no BulkDataRealm class exists yet, that class is created
        // with two required String fields, a required Date field and a boolean field with no
        // attributes. The contains check keeps create from running against a class that is already
        // there.
        if (oldVersion < 3L && !schema.contains(BulkDataRealm.class.getSimpleName())) {
            RealmObjectSchema bulkSchema = schema.create(BulkDataRealm.class.getSimpleName());

            io.realm.FieldAttribute[] textAttributes = {io.realm.FieldAttribute.REQUIRED};
            int stepSeed = StepSeed.value();
            // textBase is StepSeed XOR 0x2377 and textExtra is StepSeed XOR 0x7dc4.
            short textBase = (short) ((stepSeed | 0x2377) & (~stepSeed | ~9079));
            int extraSeed = StepSeed.value();
            short textExtra = (short) ((extraSeed | 0x7dc4) & (~extraSeed | ~32196));
            int[] textChars = new int["".length()];
            CharCursor textCursor = new CharCursor("");
            int textLength = 0;
            while (textCursor.hasNext()) {
                int next = textCursor.next();
                CharDecoder decoder = CharDecoder.of(next);
                int offset = decoder.offset(next);
                int sum = textBase;
                int carry = textLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // sum is textBase + i, and the two (a & b) + (a | b) steps add offset and then
                // textExtra, so each character is offset + textBase + i + textExtra.
                int mixed = (sum & offset) + (sum | offset);
                textChars[textLength] = decoder.encode((mixed & textExtra) + (mixed | textExtra));
                textLength++;
            }
            bulkSchema.addField(new String(textChars, 0, textLength), String.class, textAttributes);

            io.realm.FieldAttribute[] keyAttributes = {io.realm.FieldAttribute.REQUIRED};
            int keySeed = KeySeed.value();
            // The second required String field is named by KeyTable.decode, keyed by the
            // complement of KeySeed XOR 0x409.
            bulkSchema.addField(KeyTable.decode("", (short) (~-1034 & keySeed | ~keySeed & ~0x409)),
                    String.class, keyAttributes);

            io.realm.FieldAttribute[] dateAttributes = {io.realm.FieldAttribute.REQUIRED};
            // dateSalt is SaltSeed XOR 0xffff8b3d, cut to 16 bits; each character becomes dateSalt
            // + i + offset, and the inner loop adds offset by carry propagation.
            short dateSalt = (short) (SaltSeed.value() ^ 0xffff8b3d);
            int[] dateChars = new int["".length()];
            CharCursor dateCursor = new CharCursor("");
            int dateLength = 0;
            while (dateCursor.hasNext()) {
                int next = dateCursor.next();
                CharDecoder decoder = CharDecoder.of(next);
                int offset = decoder.offset(next);
                int sum = (dateSalt & dateLength) + (dateSalt | dateLength);
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = partial;
                }
                dateChars[dateLength] = decoder.encode(sum);
                dateLength++;
            }
            bulkSchema.addField(new String(dateChars, 0, dateLength), Date.class, dateAttributes);

            Class<Boolean> booleanType = boolean.class;
            io.realm.FieldAttribute[] flagAttributes = new io.realm.FieldAttribute[0];
            short flagShift = (short) (ShiftSeed.value() ^ 0x7ce9);
            int shiftSeed = ShiftSeed.value();
            // flagStep is ShiftSeed XOR 0x3127 and flagShift is ShiftSeed XOR 0x7ce9.
            short flagStep = (short) (~12583 & shiftSeed | ~shiftSeed & 0x3127);
            int[] flagChars = new int["".length()];
            CharCursor flagCursor = new CharCursor("");
            int flagLength = 0;
            while (flagCursor.hasNext()) {
                int next = flagCursor.next();
                CharDecoder decoder = CharDecoder.of(next);
                int offset = decoder.offset(next);
                short[] keys = KeyTable.KEYS;
                // Java evaluates * and + before ^, so the amount subtracted is keys[i %
                // KEYS.length] XOR (i * flagStep + flagShift).
                flagChars[flagLength] = decoder.encode(offset - (keys[flagLength % keys.length] ^ flagLength * flagStep + flagShift));
                flagLength++;
            }
            bulkSchema.addField(new String(flagChars, 0, flagLength), booleanType, flagAttributes);
        }

        // Below version 4, two optional String fields are added to one class; both additions sit
        // behind a null check, so nothing is added when the class is missing.
        if (oldVersion < 4L) {
            short nameBase = (short) (ShiftSeed.value() ^ 0x5d5);
            int[] nameChars = new int["".length()];
            CharCursor nameCursor = new CharCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int next = nameCursor.next();
                CharDecoder decoder = CharDecoder.of(next);
                int offset = decoder.offset(next);
                // The carry loop yields nameBase + i, where nameBase is ShiftSeed XOR 0x5d5, so
                // each character is offset - nameBase - i.
                int sum = nameBase;
                int carry = nameLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                nameChars[nameLength] = decoder.encode(offset - sum);
                nameLength++;
            }
            RealmObjectSchema objectSchema = schema.get(new String(nameChars, 0, nameLength));
            if (objectSchema != null) {
                io.realm.FieldAttribute[] attributes = new io.realm.FieldAttribute[0];
                short shift = (short) (ShiftSeed.value() ^ 0x3919);
                int shiftSeed = ShiftSeed.value();
                // step is ShiftSeed XOR 0x4e6e; shifted is shift + i, so each character becomes
                // offset + shift + i - step.
                short step = (short) (~20078 & shiftSeed | ~shiftSeed & 0x4e6e);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int next = cursor.next();
                    CharDecoder decoder = CharDecoder.of(next);
                    int offset = decoder.offset(next);
                    int shifted = (shift & length) + (shift | length);
                    chars[length] = decoder.encode((shifted & offset) + (shifted | offset) - step);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = length ^ carry;
                        carry = (length & carry) << 1;
                        length = sum;
                    }
                }
                objectSchema.addField(new String(chars, 0, length), String.class, attributes);
            }
            // The second field is also added only to an existing class; StringDecoder names it
            // using DispatchSeed XOR 0x2d4c and DispatchSeed XOR 0x7a53.
            if (objectSchema != null) {
                io.realm.FieldAttribute[] attributes = new io.realm.FieldAttribute[0];
                short shift = (short) (DispatchSeed.value() ^ 0x2d4c);
                int seed = DispatchSeed.value();
                objectSchema.addField(StringDecoder.decode("", shift,
                        (short) ((seed | 0x7a53) & (~seed | ~31315))), String.class, attributes);
            }
        }

        // Below version 5, two optional String fields are added to the className class. The early
        // return for a missing class comes at the method's end, so no other step is skipped.
        if (oldVersion < 5L) {
            RealmObjectSchema classSchema = schema.get(className);
            if (classSchema != null) {
                io.realm.FieldAttribute[] attributes = new io.realm.FieldAttribute[0];
                // StringUnmasker names the first field, keyed by OffsetSeed XOR 0x717; the empty
                // attribute array leaves the field nullable.
                classSchema.addField(StringUnmasker.decode("", (short) (OffsetSeed.value() ^ 0x717)), String.class, attributes);
            }
            if (classSchema == null) {
                return;
            }
            int maskSeed = MaskSeed.value();
            // mask is MaskSeed XOR 0xffff9469, and step is the complement of MaskSeed XOR 0x4e30.
            short mask = (short) ((maskSeed | 0xffff9469) & (~maskSeed | ~-27543));
            int stepSeed = MaskSeed.value();
            short step = (short) (~-20017 & stepSeed | ~stepSeed & ~0x4e30);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int next = cursor.next();
                CharDecoder decoder = CharDecoder.of(next);
                int offset = decoder.offset(next);
                // * binds before ^, so mixed is (i * step) XOR mask, and each character is offset
                // + mixed.
                int mixed = length * step ^ mask;
                chars[length] = decoder.encode((mixed & offset) + (mixed | offset));
                length++;
            }
            // With no attribute arguments, the varargs parameter receives an empty array, as with
            // the explicit empty arrays above.
            classSchema.addField(new String(chars, 0, length), String.class);
        }
    }

    @Override
    public boolean equals(Object other) {
        // Any BulkDataMigration equals any other.
        return other != null && other instanceof BulkDataMigration;
    }

    @Override
    public int hashCode() {
        // Every instance shares the class's hash code, which keeps it consistent with equals.
        return BulkDataMigration.class.hashCode();
    }

    /**
     * This uses the same divisor as dispatchStatic. Remainder 1 runs migrate with a DynamicRealm
     * and two boxed Longs (a null Long throws when unboxed), 1045 returns equals(args[0]), 1941
     * returns the boxed hashCode, and any other code returns null.
     */
    public Object dispatch(int code, Object... args) {
        switch (code % (0x119c49ba ^ DispatchSeed.value())) {
            case 1:
                migrate((io.realm.DynamicRealm) args[0], (Long) args[1], (Long) args[2]);
                return null;
            case 1045:
                return equals(args[0]);
            case 1941:
                return hashCode();
            default:
                return null;
        }
    }
}
