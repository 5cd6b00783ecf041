/*
 * Builds an Android Bundle from key/value pairs and picks the typed put method from each value's
 * runtime class. bundleOf wraps its pairs array as the single argument and passes it to
 * dispatchInternal. The matching branch there walks the pairs in order and writes each one into a
 * Bundle sized to the pair count. A value of no supported type stops the whole build with an
 * IllegalArgumentException that carries the value's class name and its key, so no partly filled
 * Bundle is returned.
 */
package app.ui;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;

import java.io.Serializable;

public final class BundleFactory {
    /**
     * Reduces opcode modulo a value derived from Constants.value() and runs the matching branch.
     * Any other remainder falls through to return null, so a caller that casts the result gets
     * null rather than a Bundle.
     */
    public static Object dispatchInternal(int opcode, Object... args) {
        String str = "";
        switch (opcode % (0x119c49ba ^ Constants.value())) {
            case 1:
                DetailEvent<String, ? extends Object>[] params = (DetailEvent[]) args[0];
                // The pairs array goes to Preconditions2.requireStateNonNull before its length is
                // read for the Bundle capacity.
                Preconditions2.requireStateNonNull(params, KeyTable.decodeText(str, (short) (ConstantProviderB.value() ^ 0xffffab41)));
                // The pair count is only a capacity hint for the Bundle's map. If a key repeats,
                // the later pair overwrites the earlier one because Bundle stores values by key.
                Bundle bundle = new Bundle(params.length);
                int i = params.length;
                int i2 = 0;
                while (i2 < i) {
                    DetailEvent<String, ? extends Object> lastReading = params[i2];
                    // Every key is cast to String, so a pair whose first element is not a String
                    // fails here with ClassCastException.
                    String string = (String) lastReading.getFirst();
                    Object obj = lastReading.getSecond();
                    // A null value is still recorded, through putString, so the key is present
                    // afterwards with a null value.
                    if (obj == null) {
                        bundle.putString(string, null);
                    } else if (obj instanceof Boolean) {
                        bundle.putBoolean(string, ((Boolean) obj).booleanValue());
                    } else if (obj instanceof Byte) {
                        bundle.putByte(string, ((Number) obj).byteValue());
                    } else if (obj instanceof Character) {
                        bundle.putChar(string, ((Character) obj).charValue());
                    } else if (obj instanceof Double) {
                        bundle.putDouble(string, ((Number) obj).doubleValue());
                    } else if (obj instanceof Float) {
                        bundle.putFloat(string, ((Number) obj).floatValue());
                    } else if (obj instanceof Integer) {
                        bundle.putInt(string, ((Number) obj).intValue());
                    } else if (obj instanceof Long) {
                        bundle.putLong(string, ((Number) obj).longValue());
                    } else if (obj instanceof Short) {
                        bundle.putShort(string, ((Number) obj).shortValue());
                    } else if (obj instanceof Bundle) {
                        bundle.putBundle(string, (Bundle) obj);
                    } else if (obj instanceof CharSequence) {
                        bundle.putCharSequence(string, (CharSequence) obj);
                    } else if (obj instanceof Parcelable) {
                        bundle.putParcelable(string, (Parcelable) obj);
                    } else if (obj instanceof boolean[]) {
                        bundle.putBooleanArray(string, (boolean[]) obj);
                    } else if (obj instanceof byte[]) {
                        bundle.putByteArray(string, (byte[]) obj);
                    } else if (obj instanceof char[]) {
                        bundle.putCharArray(string, (char[]) obj);
                    } else if (obj instanceof double[]) {
                        bundle.putDoubleArray(string, (double[]) obj);
                    } else if (obj instanceof float[]) {
                        bundle.putFloatArray(string, (float[]) obj);
                    } else if (obj instanceof int[]) {
                        bundle.putIntArray(string, (int[]) obj);
                    } else if (obj instanceof long[]) {
                        bundle.putLongArray(string, (long[]) obj);
                    } else if (obj instanceof short[]) {
                        bundle.putShortArray(string, (short[]) obj);
                    } else {
                        // This can only be true for arrays of reference types, because every
                        // primitive array was matched above.
                        boolean isArray = obj instanceof Object[];
                        int value = CipherSeedA.value();
                        short s = (short) ((value | 0x728) & ((value ^ -1) | (1832 ^ -1)));
                        int[] iArr = new int["".length()];
                        CharCursor charCursor = new CharCursor("");
                        int i4 = 0;
                        while (charCursor.hasNext()) {
                            int codePoint = charCursor.nextCodePoint();
                            CharDecoder decoder = CharDecoder.of(codePoint);
                            iArr[i4] = decoder.transform(s + i4 + decoder.offset(codePoint));
                            i4 = (i4 & 1) + (i4 | 1);
                        }
                        // str2 is placed between the class name and the key in both error messages
                        // below.
                        String str2 = new String(iArr, 0, i4);
                        if (isArray) {
                            Class<?> componentType = obj.getClass().getComponentType();
                            // An Object[] always has a component type, so this branch cannot be
                            // taken.
                            if (componentType == null) {
                                Preconditions2.unreachable();
                                throw null;
                            } else if (Parcelable.class.isAssignableFrom(componentType)) {
                                bundle.putParcelableArray(string, (Parcelable[]) obj);
                            } else if (String.class.isAssignableFrom(componentType)) {
                                bundle.putStringArray(string, (String[]) obj);
                            } else if (CharSequence.class.isAssignableFrom(componentType)) {
                                bundle.putCharSequenceArray(string, (CharSequence[]) obj);
                            } else if (Serializable.class.isAssignableFrom(componentType)) {
                                // Arrays of other Serializable component types are stored whole
                                // through putSerializable.
                                bundle.putSerializable(string, (Serializable) obj);
                            } else {
                                // Any other component type, such as an array of a plain interface
                                // type, rejects the whole call using the component's canonical
                                // name.
                                String canonicalName = componentType.getCanonicalName();
                                int value2 = CipherSeedC.value();
                                throw new IllegalArgumentException(TextCodec.decode(str,
                                        (short) ((value2 | 0xffff89d1) & ((value2 ^ -1) | (-30255 ^ -1))),
                                        (short) (CipherSeedC.value() ^ 0xffffc630)) + canonicalName + str2 + string + str);
                            }
                        } else if (obj instanceof Serializable) {
                            // Non-array Serializable values are tested before Binder, Size and
                            // SizeF, so a Serializable Binder subclass would be stored by
                            // serialization.
                            bundle.putSerializable(string, (Serializable) obj);
                        } else {
                            if (obj instanceof Binder) {
                                // The value is tested as Binder but stored through the IBinder
                                // overload.
                                bundle.putBinder(string, (IBinder) obj);
                            } else if (obj instanceof Size) {
                                bundle.putSize(string, (Size) obj);
                            } else if (!(obj instanceof SizeF)) {
                                // Anything left unmatched is rejected using the value's own
                                // canonical class name.
                                String canonicalName2 = obj.getClass().getCanonicalName();
                                throw new IllegalArgumentException(KeyTable.decodeMessage(str,
                                        (short) (CipherSeedC.value() ^ 0xffff9f80)) + canonicalName2 + str2 + string + str);
                            } else {
                                bundle.putSizeF(string, (SizeF) obj);
                            }
                        }
                    }
                    // (i2 & 1) + (i2 | 1) equals i2 + 1, because (a & b) + (a | b) = a + b. For
                    // example, i2 = 2 gives 0 + 3 = 3.
                    i2 = (i2 & 1) + (i2 | 1);
                }
                return bundle;
        }
        return null;
    }

    /**
     * Wraps the varargs array in a one-element Object[] so dispatchInternal reads the whole pairs
     * array as args[0].
     */
    public static final Bundle bundleOf(DetailEvent<String, ? extends Object>... pairs) {
        return (Bundle) dispatchInternal(337039, new Object[]{pairs});
    }
}
