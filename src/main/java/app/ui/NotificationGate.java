/*
 * Wraps a preference store and an Android Context to answer and record notification state. Its
 * branches report the system setting from NotificationManagerCompat, parse a stored flag as a
 * boolean, return a constant false, write a decoded pair only while areNotificationsEnabled2
 * returns true, and reconcile a stored value against a decoded expectation. The public methods
 * select these branches through fixed opcodes reduced modulo a divisor computed at runtime, so
 * which method maps to which branch depends on that divisor.
 */
package app.ui;

import androidx.core.app.NotificationManagerCompat;

import android.content.Context;

import com.fendaria.follow.database.realm.KeyValueStore;

import javax.inject.Inject;

public class NotificationGate {
    public final PreferenceStore2<String, KeyValuePair> store;
    public final Context context;

    @Inject
    public NotificationGate(final PreferenceStore2<String, KeyValuePair> store, final Context context) {
        Preconditions2.requireArgument(store, NativeLoader.decode("", (short) (IntSourceB2.value() ^ -16547)));
        int value = IntSourceF.value();
        // ((~11010) & v) | (~v & 11010) is v ^ 11010.
        short c = (short) (((11010 ^ -1) & value) | ((value ^ -1) & 11010));
        int[] iArr = new int["".length()];
        CharCursor it = new CharCursor("");
        int i = 0;
        while (it.hasNext()) {
            int next = it.next();
            CharDecoder of = CharDecoder.of(next);
            // Each code point is shifted down by its index XOR c, and the carry loop then advances
            // i by one.
            iArr[i] = of.toChar(of.offset(next) - ((i | c) & ((i ^ -1) | (c ^ -1))));
            int i2 = 1;
            while (i2 != 0) {
                int i3 = i ^ i2;
                i2 = (i & i2) << 1;
                i = i3;
            }
        }
        Preconditions2.requireArgument(context, new String(iArr, 0, i));
        this.store = store;
        this.context = context;
    }

    // Runs the operation selected by the opcode.
    private Object perform(int method, Object... params) {
        // bool stays null when the write branch skips its write, and that null is returned at the
        // end of perform.
        Boolean bool = null;
        switch (method % (0x119c49ba ^ Constants.value())) {
            case 1:
                bool = Boolean.valueOf(NotificationManagerCompat.from(this.context).areNotificationsEnabled());
                break;
            case 2:
                int value8 = IntSourceB2.value();
                int value9 = IntSourceB2.value();
                KeyValuePair keyValuePair = (KeyValuePair) ((KeyValueStore) this.store).get(StringDecoder.decode("", (short) ((value8 | -26525) & ((value8 ^ -1) | (-26525 ^ -1))), (short) ((value9 | -31954) & ((value9 ^ -1) | (-31954 ^ -1)))));
                // Boolean.parseBoolean returns false for a null or missing value and true only for
                // "true", ignoring case.
                boolean value = Boolean.parseBoolean(keyValuePair != null ? keyValuePair.getValue() : null);
                bool = Boolean.valueOf(value);
                break;
            case 3:
                bool = false;
                break;
            case 4:
                // This calls back into perform with another opcode, and unboxing would throw if
                // that branch returned null.
                if (areNotificationsEnabled2()) {
                    PreferenceStore2<String, KeyValuePair> preferenceStore = this.store;
                    int value2 = Constants.value();
                    String decode = ReflectiveSingletons.decode("", (short) ((value2 | 30245) & ((value2 ^ -1) | (30245 ^ -1))));
                    short value3 = (short) (Constants.value() ^ 17761);
                    int[] iArr = new int["".length()];
                    CharCursor it = new CharCursor("");
                    int i = 0;
                    while (it.hasNext()) {
                        int next = it.next();
                        CharDecoder of = CharDecoder.of(next);
                        int offset = of.offset(next);
                        int i2 = value3 + i;
                        // (i2 & value3) + (i2 | value3) is i2 + value3, so each code point is
                        // lowered by twice value3 plus its index.
                        iArr[i] = of.toChar(offset - ((i2 & value3) + (i2 | value3)));
                        i++;
                    }
                    String str = new String(iArr, 0, i);
                    KeyValuePair keyValuePair2 = new KeyValuePair(decode, str);
                    ((KeyValueStore) preferenceStore).putAll(keyValuePair2);
                    return null;
                }
                break;
            case 5:
                short c3 = (short) (IntSourceB.value() ^ 1765);
                int value10 = IntSourceB.value();
                String key = ArchiveUtils.transformChars("", c3, (short) ((value10 | 32766) & ((value10 ^ -1) | (32766 ^ -1))));
                KeyValuePair keyValuePair3 = (KeyValuePair) ((KeyValueStore) this.store).get(key);
                CharSequence value4 = keyValuePair3 != null ? keyValuePair3.getValue() : null;
                // A missing pair and a null value are both treated as empty text, so z is true in
                // either case.
                if (value4 == null) {
                    value4 = "";
                }
                boolean z = value4.length() == 0;
                int value5 = ConstantSource.value();
                int value6 = ConstantSource.value();
                String decodeString = SignatureChecker.decodeString("", (short) ((22095 & value5) | ((value5 ^ -1) & -22096)), (short) ((14814 & value6) | ((value6 ^ -1) & -14815)));
                String decodeString2 = StreamCodec.decodeString("", (short) (IntSourceF.value() ^ 17457));
                short c2 = (short) (IntSourceB.value() ^ 31892);
                int[] iArr2 = new int["".length()];
                CharCursor it2 = new CharCursor("");
                int i3 = 0;
                while (it2.hasNext()) {
                    int next2 = it2.next();
                    CharDecoder of2 = CharDecoder.of(next2);
                    int offset2 = of2.offset(next2);
                    // Each code point is raised by twice c2 plus its index. For c2 = 1, i3 = 2 and
                    // offset 10, this gives 14.
                    int i4 = c2 + c2 + i3 + offset2;
                    iArr2[i3] = of2.toChar(i4);
                    i3 = (i3 & 1) + (i3 | 1);
                }
                String str2 = new String(iArr2, 0, i3);
                // If no value is stored, both pairs are written with put. If the stored value
                // already equals str2, nothing is written. Otherwise both pairs are written with
                // putAll.
                if (z) {
                    KeyValuePair keyValuePair4 = new KeyValuePair(key, str2);
                    ((KeyValueStore) this.store).put(keyValuePair4);
                    KeyValuePair keyValuePair5 = new KeyValuePair(decodeString2, decodeString);
                    ((KeyValueStore) this.store).put(keyValuePair5);
                    return null;
                } else if (Preconditions2.equal(str2, value4)) {
                    return null;
                } else {
                    KeyValuePair keyValuePair6 = new KeyValuePair(key, str2);
                    ((KeyValueStore) this.store).putAll(keyValuePair6);
                    KeyValuePair keyValuePair7 = new KeyValuePair(decodeString2, decodeString);
                    ((KeyValueStore) this.store).putAll(keyValuePair7);
                    return null;
                }
            default:
                return null;
        }
        return bool;
    }

    public boolean isStoredEnabled() {
        return ((Boolean) perform(350002)).booleanValue();
    }

    public boolean areNotificationsEnabled2() {
        return ((Boolean) perform(224694)).booleanValue();
    }

    public boolean isFlagSet() {
        return ((Boolean) perform(401856)).booleanValue();
    }

    public void recordState() {
        perform(47535);
    }

    public void syncState() {
        perform(151240);
    }

    public Object dispatch(int i, Object... objArr) {
        return perform(i, objArr);
    }
}
