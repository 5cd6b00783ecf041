package app.ui;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ReflectiveValueHolder {
	
	public int intField;
	
	public ReflectiveValueHolder(ValueSource source) {
		try {
			int classKeyMask = (0x36b83fc3 | 0xc947c442) & (~918044611 | ~-918043582);
			int classKeySeed = KeyProvider.value();
			Class<?> sourceClass = Class.forName(StringCipher.decode("*\u0005\u0015\u7fc9\u652f", (short) (~classKeyMask & classKeySeed | ~classKeySeed & classKeyMask)));
			Class[] parameterTypes = new Class[0];
			Object[] arguments = new Object[0];
			int methodKeySeed = SeedProvider.value();
			int methodKeyMask = ~-84051753 & 0x149e9222 | ~345936418 & 0xfafd78d7;
			int methodKeyBase = (methodKeySeed | methodKeyMask) & (~methodKeySeed | ~methodKeyMask);
			int methodKeySalt = MaskProvider.value();
			Method method = sourceClass.getMethod(StringTable.decode("\u4091\u408d", (short) (~methodKeyBase & methodKeySalt | ~methodKeySalt & methodKeyBase)), parameterTypes);
			Object result;
			try {
				method.setAccessible(true);
				result = method.invoke(source, arguments);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			int intValue = (Integer) result;
			int ownerKeyMask = ~1878297850 & 0x6ff492d6 | ~1878299350 & 0x6ff48cfa;
			int ownerKeySeed = SeedProvider.value();
			String ownerClassName = PairCipher.decode("j\u001d\n\u207a\uc6ce", (short) ((ownerKeySeed | ownerKeyMask) & (~ownerKeySeed | ~ownerKeyMask)),
					(short) (SeedProvider.value() ^ (~859397520 & 0x33393a81 | ~859388545 & 0x33395d90)));
			int fieldKeyMask = 0x68ab5e92 ^ 0x4577e58a;
			int fieldKeyBase = (0x6749b202 | 0x98b60550) & (~1732882946 | ~-1732901552);
			short fieldKey = (short) (MaskProvider.value() ^ (fieldKeyMask | 0xd22353e0) & (~fieldKeyMask | ~-769436704));
			int fieldKeySeed = MaskProvider.value();
			String fieldName = DualCipher.decode("\u6890", fieldKey, (short) (~fieldKeyBase & fieldKeySeed | ~fieldKeySeed & fieldKeyBase));
			Integer boxedValue = intValue;
			// failures to store the value are ignored
			try {
				Class<?> ownerClass = Class.forName(ownerClassName);
				Field field;
				if (1 != 0) {
					field = ownerClass.getField(fieldName);
				} else {
					field = ownerClass.getDeclaredField(fieldName);
				}
				field.setAccessible(true);
				field.set(this, boxedValue);
			} catch (Throwable e) {}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}
	
	@Override
	public int hashCode() {
		int classKeySeed = KeyProvider.value();
		int classKeyMask = ~-1016170192 & 0x1cbc1853 | ~482089043 & 0xc36e7930;
		int classKeyBase = ~classKeyMask & classKeySeed | ~classKeySeed & classKeyMask;
		int classKeySalt = SaltProvider.value();
		String className = StringTable.decodeKeyed("\u001f&g\u98ff\u869c", (short) ((classKeySalt | classKeyBase) & (~classKeySalt | ~classKeyBase)));
		int offsetMask = 0x3f266b67 ^ 0x3f262159;
		int offsetSeed = OffsetProvider.value();
		short offset = (short) ((offsetSeed | offsetMask) & (~offsetSeed | ~offsetMask));
		short step = (short) (OffsetProvider.value() ^ (0x4a15f406 ^ 0x4a15e608));
		int[] codes = new int["\u7cdb".length()];
		CodePointReader reader = new CodePointReader("\u7cdb");
		int index = 0;
		while (reader.hasNext()) {
			int codePoint = reader.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			int charIndex = codec.toIndex(codePoint);
			short[] keyTable = StringTable.keyTable;
			short tableKey = keyTable[index % keyTable.length];
			int key = index * step;
			int addend = offset;
			// adds by propagating carries bit by bit
			while (addend != 0) {
				int sum = key ^ addend;
				addend = (key & addend) << 1;
				key = sum;
			}
			codes[index] = codec.fromIndex(charIndex - ((tableKey | key) & (~tableKey | ~key)));
			int carry = 1;
			while (carry != 0) {
				int sum = index ^ carry;
				carry = (index & carry) << 1;
				index = sum;
			}
		}
		String fieldName = new String(codes, 0, index);
		Object value = null;
		try {
			Class<?> ownerClass = Class.forName(className);
			Field field;
			if (1 != 0) {
				field = ownerClass.getField(fieldName);
			} else {
				field = ownerClass.getDeclaredField(fieldName);
			}
			field.setAccessible(true);
			value = field.get(this);
		} catch (Throwable e) {}
		return (Integer) value;
	}
	
	/**
	 * Passes this holder's value, widened to long, to a reflectively resolved method of the writer.
	 */
	public void writeTo(PrefixedStringWriter out) throws IOException {
		try {
			int classKeySeed = SaltProvider.value();
			short classKey = (short) (KeyProvider.value() ^ (~-511564355 & classKeySeed | ~classKeySeed & 0xe18225bd));
			int[] codes = new int["o3\"\u77a4\u6add".length()];
			CodePointReader reader = new CodePointReader("o3\"\u77a4\u6add");
			int index = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				int charIndex = codec.toIndex(codePoint);
				short[] keyTable = StringTable.keyTable;
				short tableKey = keyTable[index % keyTable.length];
				int key = classKey;
				int addend = index;
				// adds by propagating carries bit by bit
				while (addend != 0) {
					int sum = key ^ addend;
					addend = (key & addend) << 1;
					key = sum;
				}
				codes[index] = codec.fromIndex(charIndex - ((tableKey | key) & (~tableKey | ~key)));
				index++;
			}
			String className = new String(codes, 0, index);
			int fieldKeyMask = ~650493491 & 0x26c5d0f1 | ~650498289 & 0x26c5be33;
			int fieldKeySeed = SeedProvider.value();
			String fieldName = StringTable.decodeOffset("\u9134", (short) ((fieldKeySeed | fieldKeyMask) & (~fieldKeySeed | ~fieldKeyMask)));
			Object value = null;
			try {
				Class<?> ownerClass = Class.forName(className);
				Field field;
				if (1 != 0) {
					field = ownerClass.getField(fieldName);
				} else {
					field = ownerClass.getDeclaredField(fieldName);
				}
				field.setAccessible(true);
				value = field.get(this);
			} catch (Throwable e) {}
			long widened = ((Integer) value).intValue();
			int writerKeyMask = (0xe5a8bfb | 0x6b03655) & (~240815099 | ~112211541) ^ 0x8eac039;
			int writerMaskBase = (0x674f2bf1 | 0x39d4d066) & (~1733241841 | ~970248294);
			int writerSecondMask = ~1587277652 & writerMaskBase | ~writerMaskBase & 0x5e9bef54;
			int writerKeySeed = ShiftProvider.value();
			int writerSecondSeed = ShiftProvider.value();
			Class<?> writerClass = Class.forName(TwinCipher.decode(" 'h\u8517\u8519\u72bb", (short) ((writerKeySeed | writerKeyMask) & (~writerKeySeed | ~writerKeyMask)),
					(short) ((writerSecondSeed | writerSecondMask) & (~writerSecondSeed | ~writerSecondMask))));
			Class[] parameterTypes = {long.class};
			Object[] arguments = {widened};
			int methodKeyMask = ~-784835792 & 0x2ec7fca3 | ~784858275 & 0xd1385b30;
			int methodKeySeed = MaskProvider.value();
			short methodKey = (short) (~methodKeyMask & methodKeySeed | ~methodKeySeed & methodKeyMask);
			int[] methodCodes = new int["\u3340\u20e0".length()];
			CodePointReader methodReader = new CodePointReader("\u3340\u20e0");
			int methodIndex = 0;
			while (methodReader.hasNext()) {
				int codePoint = methodReader.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				int charIndex = codec.toIndex(codePoint);
				int doubled = methodKey;
				int addend = methodKey;
				while (addend != 0) {
					int sum = doubled ^ addend;
					addend = (doubled & addend) << 1;
					doubled = sum;
				}
				int key = (doubled & methodKey) + (doubled | methodKey);
				int indexAddend = methodIndex;
				while (indexAddend != 0) {
					int sum = key ^ indexAddend;
					indexAddend = (key & indexAddend) << 1;
					key = sum;
				}
				methodCodes[methodIndex] = codec.fromIndex(charIndex - key);
				int carry = 1;
				while (carry != 0) {
					int sum = methodIndex ^ carry;
					carry = (methodIndex & carry) << 1;
					methodIndex = sum;
				}
			}
			Method method = writerClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
			try {
				method.setAccessible(true);
				method.invoke(out, arguments);
				return;
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}
	
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}
	
}
