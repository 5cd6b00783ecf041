/*
 * Keeps a reason string and writes values to a PrefixedStringWriter through reflection. The class,
 * field and method names it uses are built at run time by decoders or character loops, then
 * resolved with Class.forName, getField and getMethod. The constructor sets a field on this to
 * reason. writeTo reads an Integer field and passes it as a long to one writer method, then reads
 * a String field and passes it to a second one. Errors from these steps leave writeTo unchecked
 * through sneakyThrow.
 */
package app.ui;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Writes its values to a {@link PrefixedStringWriter} through reflection.
 */
public class ReflectiveWriter extends ReflectiveValueHolder {
    public String reason;

    public ReflectiveWriter(ValueSource source, String reason) {
        super(source);
        // Both shorts passed to ShiftDecoder mix seed values with constants through (a | b) & (~a
        // | ~b), which equals a ^ b.
        int value = KeySeed.value();
        int i1 = (value | 0xc885ca2a) & (~value | ~-930756054);
        int i2 = CipherSeed.value() ^ 0xc2b8b26c;
        int value3 = ConstantSource.value();
        int value4 = ConstantSource.value();
        String str = ShiftDecoder.decode("", (short) ((value3 | i1) & (~value3 | ~i1)),
                (short) ((value4 | i2) & (~value4 | ~i2)));
        int i5 = 0x1c887643 ^ 0x1c882831;
        int value6 = KeySeed.value();
        String str2 = XorDecoder.decode("", (short) (~i5 & value6 | ~value6 & i5));
        // Any failure from forName through set is caught by the Throwable handler and dropped, so
        // this step never makes the constructor throw.
        try {
            Class<?> cls = Class.forName(str);
            Field field;
            if (1 != 0) {
                // getField finds only public fields, inherited ones included.
                field = cls.getField(str2);
            } else {
                field = cls.getDeclaredField(str2);
            }
            field.setAccessible(true);
            field.set(this, reason);
        } catch (Throwable th) {
        }
    }

    @Override
    public void writeTo(PrefixedStringWriter prefixedStringWriter) throws IOException {
        // The outer try catches everything thrown below, checked reflection exceptions included.
        // It rethrows each one unchanged through sneakyThrow, so writeTo declares only
        // IOException.
        try {
            int i = Constants.value() ^ (~-99718651 & 0x146d9b80 | ~342727552 & 0xfa0e6a05);
            int value = ConstantSource.value();
            short s = (short) ((value | i) & (~value | ~i));
            int[] iArr = new int["".length()];
            CharCursor charCursor = new CharCursor("");
            int i2 = 0;
            while (charCursor.hasNext()) {
                int next = charCursor.next();
                CharDecoder of = CharDecoder.of(next);
                // Each alphabet index is lowered by 2*s plus its position, since (s & s) + (s | s)
                // is s + s.
                iArr[i2] = of.toChar(of.rawIndex(next) - ((s & s) + (s | s) + i2));
                // (i2 & 1) + (i2 | 1) equals i2 + 1, because a + b = (a & b) + (a | b). For i2 =
                // 2: 0 + 3 = 3.
                i2 = (i2 & 1) + (i2 | 1);
            }
            String str = new String(iArr, 0, i2);
            int value2 = MaskSource.value();
            int i4 = ~1133613014 & 0x15db7dd5 | ~366706133 & 0x43918fd6;
            int i5 = 0x54ec6c5c ^ 0x16e6d2a0 ^ 0x420a915a;
            short s2 = (short) (CipherSeed.value() ^ (~i4 & value2 | ~value2 & i4));
            int value3 = CipherSeed.value();
            String str2 = MaskDecoder.decode("", s2, (short) ((value3 | i5) & (~value3 | ~i5)));
            Object obj = null;
            try {
                Class<?> cls = Class.forName(str);
                Field field;
                if (1 != 0) {
                    field = cls.getField(str2);
                } else {
                    field = cls.getDeclaredField(str2);
                }
                field.setAccessible(true);
                // field.get(this) reads the value held by this instance. A lookup failure is
                // dropped by the handler below and leaves obj null.
                obj = field.get(this);
            } catch (Throwable th) {
            }
            // The value is unboxed as an Integer and widened to long to match the long.class
            // parameter type used in the lookup below.
            long longValue = ((Integer) obj).intValue();
            int i7 = 0x578e552c ^ 0xa87185a6;
            int value4 = MaskSource.value();
            short s4 = (short) (~i7 & value4 | ~value4 & i7);
            short s5 = (short) (MaskSource.value() ^ (0x468ea74c ^ 0xb9710556));
            int[] iArr2 = new int["".length()];
            CharCursor charCursor2 = new CharCursor("");
            int i9 = 0;
            while (charCursor2.hasNext()) {
                int next2 = charCursor2.next();
                CharDecoder of2 = CharDecoder.of(next2);
                // Here each index is lowered by s4 + i9 and then by s5, using the same and/or sum
                // identity.
                iArr2[i9] = of2.toChar(of2.rawIndex(next2) - ((s4 & i9) + (s4 | i9)) - s5);
                i9 = (i9 & 1) + (i9 | 1);
            }
            Class<?> cls2 = Class.forName(new String(iArr2, 0, i9));
            // getMethod matches a public method by name and exact parameter types, so the array
            // must list long, not Long.
            Class[] clsArr = {long.class};
            // Autoboxing stores longValue as a Long, and invoke unboxes it for the long parameter.
            Object[] objArr = {longValue};
            int i10 = 0x4ee4ca89 ^ 0xb11b610a;
            int value5 = MaskSource.value();
            Method method = cls2.getMethod(RotateDecoder.decode("", (short) (~i10 & value5 | ~value5 & i10)), clsArr);
            try {
                method.setAccessible(true);
                // InvocationTargetException wraps whatever the called method threw, so getCause
                // passes that exception on as it was.
                method.invoke(prefixedStringWriter, objArr);
            } catch (InvocationTargetException th) {
                throw th.getCause();
            }
            int i12 = ~1644790273 & 0x466fb889 | ~1181726857 & 0x62098201;
            short s6 = (short) (SaltSource.value() ^ (i12 | 0xdb99dcb1) & (~i12 | ~-610673487));
            int[] iArr3 = new int["".length()];
            CharCursor charCursor3 = new CharCursor("");
            int i13 = 0;
            while (charCursor3.hasNext()) {
                int next3 = charCursor3.next();
                CharDecoder of3 = CharDecoder.of(next3);
                int rawIndex = of3.rawIndex(next3);
                // doubled is s6 + s6 and shifted adds the position. Here each index is raised by
                // that amount, the opposite direction from the earlier loops.
                int doubled = (s6 & s6) + (s6 | s6);
                int shifted = (doubled & i13) + (doubled | i13);
                iArr3[i13] = of3.toChar((shifted & rawIndex) + (shifted | rawIndex));
                i13++;
            }
            String str3 = new String(iArr3, 0, i13);
            int i14 = (0x49d5e6fc | 0x49d5d8e2) & (~1238755068 | ~1238751458);
            int value6 = KeySeed.value();
            String str4 = OffsetDecoder.decode("", (short) ((value6 | i14) & (~value6 | ~i14)),
                    (short) (KeySeed.value() ^ ((0x6a659aa3 | 0x78777e98) & (~1785043619 | ~2021097112) ^ 0x1212a2ac)));
            Object obj2 = null;
            try {
                Class<?> cls3 = Class.forName(str3);
                Field field;
                if (1 != 0) {
                    field = cls3.getField(str4);
                } else {
                    field = cls3.getDeclaredField(str4);
                }
                field.setAccessible(true);
                // The second field is read the same way and cast to String below. A null value
                // stays null through that cast.
                obj2 = field.get(this);
            } catch (Throwable th) {
            }
            String str5 = (String) obj2;
            int i16 = (0x4570b483 | 0x88e76e1) & (~1165014147 | ~143554273);
            Class<?> cls4 = Class.forName(KeyTable.decode("",
                    (short) (ConstantSource.value() ^ (~-1308529768 & i16 | ~i16 & 0xb2016b98))));
            // The single parameter type of the second method is also found by name with
            // Class.forName.
            Class[] clsArr2 = new Class[1];
            int i17 = (0x33bcf07b | 0xcc437b2d) & (~868020347 | ~-867992787);
            int value7 = ShiftSource.value();
            short s10 = (short) ((value7 | i17) & (~value7 | ~i17));
            int[] iArr4 = new int["".length()];
            CharCursor charCursor4 = new CharCursor("");
            int i19 = 0;
            while (charCursor4.hasNext()) {
                int next4 = charCursor4.next();
                CharDecoder of4 = CharDecoder.of(next4);
                int rawIndex2 = of4.rawIndex(next4);
                int offset = (s10 & i19) + (s10 | i19);
                iArr4[i19] = of4.toChar((offset & rawIndex2) + (offset | rawIndex2));
                i19++;
            }
            clsArr2[0] = Class.forName(new String(iArr4, 0, i19));
            Object[] objArr2 = {str5};
            int i20 = 0x43cfbb71 ^ 0x43cfc9b0;
            short s11 = (short) (OffsetSource.value() ^ (0x4d610b14 | 0x4d616e55) & (~1298205460 | ~1298230869));
            int value8 = OffsetSource.value();
            Method method2 = cls4.getMethod(PairDecoder.decode("", s11, (short) ((value8 | i20) & (~value8 | ~i20))),
                    clsArr2);
            try {
                method2.setAccessible(true);
                // The long value is written first and the string second. This return ends writeTo
                // after the second write.
                method2.invoke(prefixedStringWriter, objArr2);
                return;
            } catch (InvocationTargetException th) {
                throw th.getCause();
            }
        } catch (Throwable throwable) {
            // The call throws before it returns; the declared return type only lets it stand after
            // throw.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves with its real type and no wrapper.
        throw (T) thrown;
    }
}
