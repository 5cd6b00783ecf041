/*
 * Builds a record that passes a tree node and a statically held owner to its superclass, then
 * copies the constructor's key and label into fields located by reflection under names computed at
 * run time. Every class, field and method name used here comes from a decoder call or a code-point
 * loop seeded by Cipher*.value() calls and constants. hashCode and writeTo read two string fields
 * back the same way. writeTo emits the superclass output first, then passes each string to a
 * one-argument writer method found by reflection.
 */
package app.ui;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveRecord extends ReflectiveCallback {

	public String key;
	public String label;

	/**
	 * lookupOwner is static because it runs inside the super(...) argument list, before this
	 * object is initialised, where no instance method may be called.
	 */
	public ReflectiveRecord(TreeNode node, String key, String label) throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
		// A null owner passes the cast, but an object of another type throws ClassCastException
		// before the superclass constructor runs.
		super(node, (RecordHolder) lookupOwner());

		{
			// The resolved names depend on these constants and on the Cipher*.value() results at
			// call time, so changing either changes which class and field are targeted.
			int mask = (0x10e5447b ^ 0x8fc5f06) ^ 0x181942da;
			short first = (short) (CipherOffset.value() ^ ((0x43efa1ce ^ 0x23d8dc94) ^ 0x60377dba));
			String className = TextDecoder.decode("", first, (short) (CipherOffset.value() ^ mask));
			String fieldName = StringDecoder.decode("", (short) (CipherMask.value() ^ (0x60fc0026 ^ 0x26dbe479 ^ 0xb9d8210b)));

			// Any failure, such as a missing class or field, a type mismatch or an access refusal,
			// is caught and ignored, so the target field keeps whatever value it had.
			try {
				Class<?> ownerClass = Class.forName(className);
				Field field;

				if (1 != 0) {
					// getField finds only public fields, including inherited ones, while
					// getDeclaredField finds any field declared on the class itself.
					field = ownerClass.getField(fieldName);
				} else {
					field = ownerClass.getDeclaredField(fieldName);
				}

				field.setAccessible(true);
				// The write targets this instance, so the resolved field must be declared on, or
				// inherited by, this object's class.
				field.set(this, key);
			} catch (Throwable e) { }
		}

		{
			int firstMask = 0x4dbbdea5 ^ 0x4dbbda4a;
			int secondMask = 0x106c0358 ^ 0x106c01e0;
			short offset = (short) (firstMask ^ CipherShift.value());
			short shift = (short) (secondMask ^ CipherShift.value());
			// The array has one slot per char of the source, and a code point can span two chars,
			// so only the first index slots are filled when the String is built below.
			int[] chars = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int index = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.next();
				CharCodec codec = CharCodec.of(codePoint);
				// Each output code point is the decoded input shifted by its position, for example
				// offset 5, shift 2, index 3 and decoded value 100 give 106.
				chars[index] = codec.encode(offset + index + codec.decode(codePoint) - shift);
				index++;
			}
			String className = new String(chars, 0, index);
			int first = 0x6ee1628e ^ 0x750175a7 ^ 0xe41f8b69;
			int second = 0x63199304 ^ 0x6f3f7fd1 ^ 0xf3d9343f;
			int step = CipherStep.value();
			String fieldName = NameDecoder.decode("", (short) (step ^ first), (short) (CipherStep.value() ^ second));

			try {
				Class<?> ownerClass = Class.forName(className);
				Field field;

				if (1 != 0) {
					field = ownerClass.getField(fieldName);
				} else {
					field = ownerClass.getDeclaredField(fieldName);
				}

				field.setAccessible(true);
				// The second block repeats the first with different seeds and stores label instead
				// of key.
				field.set(this, label);
			} catch (Throwable e) { }
		}
	}

	/**
	 * Reads the owner handed to the superclass constructor from a static field.
	 */
	private static Object lookupOwner() {
		// The shift at each position is three times the seed plus the index, so seed 2 at index 1
		// subtracts 7.
		short seed = (short) (CipherSeed.value() ^ (0x4dd19e2b ^ 0x4dd1d3b6));
		int[] chars = new int["".length()];
		CodePointIterator iterator = new CodePointIterator("");
		int index = 0;
		while (iterator.hasNext()) {
			int codePoint = iterator.next();
			CharCodec codec = CharCodec.of(codePoint);
			chars[index] = codec.encode(codec.decode(codePoint) - (seed + seed + seed + index));
			index++;
		}
		String className = new String(chars, 0, index);
		int mask = CipherSalt.value() ^ (0x2f87656f ^ 0xdd5e0c0f);
		String fieldName = StringDecoder.unscramble("", (short) (CipherMask.value() ^ mask));
		Object owner;

		try {
			Class<?> ownerClass = Class.forName(className);
			Field field;

			if (0 != 0) {
				field = ownerClass.getField(fieldName);
			} else {
				// The constant condition selects getDeclaredField, so a field that is only
				// inherited is not found here.
				field = ownerClass.getDeclaredField(fieldName);
			}

			field.setAccessible(true);
			// A null receiver is passed because the field is read as a static field.
			owner = field.get(null);
		} catch (Throwable e) { owner = null; }

		// A failed lookup yields null, which then reaches the superclass constructor.
		return owner;
	}

	@Override
	public int hashCode() {
		// The final value is 29791*c + 961*super.hashCode() + 31*h1 + h2 in wrapping int
		// arithmetic, where c is this seed and h1, h2 are the two field hashes; for c and the
		// superclass hash both 0 with strings "a" (97) and "b" (98) that gives 3105.
		int result = ((0x519a877f ^ 0x5f599171) ^ CipherSeed.value()) * 31;
		result += super.hashCode();
		result *= 31;

		{
			int mask = CipherSeed.value() ^ 0xec37aa1;
			short seed = (short) (CipherBias.value() ^ mask);
			int[] chars = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int index = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.next();
				CharCodec codec = CharCodec.of(codePoint);
				chars[index] = codec.encode(seed + seed + index + codec.decode(codePoint));
				index++;
			}
			String className = new String(chars, 0, index);

			short offset = (short) (CipherShift.value() ^ (0x25825f65 ^ 0x2582153f));
			short shift = (short) (CipherShift.value() ^ (0x2e28a3bc ^ 0x2e28afcb));
			chars = new int["".length()];
			iterator = new CodePointIterator("");
			index = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.next();
				CharCodec codec = CharCodec.of(codePoint);
				chars[index] = codec.encode(offset + index + codec.decode(codePoint) + shift);
				index++;
			}
			String fieldName = new String(chars, 0, index);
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
			} catch (Throwable e) { }

			// If the lookup failed or the field holds null, value is null and this hashCode call
			// throws NullPointerException.
			result = (result + ((String) value).hashCode()) * 31;
		}

		{
			int mask = (0x103213e7 ^ 0x455810c5) ^ 0xaa959231;
			short seed = (short) (CipherSalt.value() ^ mask);
			int[] chars = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int index = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.next();
				CharCodec codec = CharCodec.of(codePoint);
				chars[index] = codec.encode(codec.decode(codePoint) - (seed + seed + seed + index));
				index++;
			}
			String className = new String(chars, 0, index);

			short offset = (short) (CipherMask.value() ^ (0x9afc567 ^ 0x2a079293 ^ 0xdc57899b));
			chars = new int["".length()];
			iterator = new CodePointIterator("");
			index = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.next();
				CharCodec codec = CharCodec.of(codePoint);
				chars[index] = codec.encode(offset + index + codec.decode(codePoint));
				index++;
			}
			String fieldName = new String(chars, 0, index);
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
			} catch (Throwable e) { }

			// The last term is added without a further multiply by 31.
			result += ((String) value).hashCode();
		}

		return result;
	}

	@Override
	public void writeTo(PrefixedStringWriter writer) throws IOException {
		// Every failure, checked or not, lands in the outer catch and is rethrown unchanged, which
		// is how checked exceptions escape without being declared.
		try {
			// The superclass output is written first, so the two strings follow it in the stream.
			super.writeTo(writer);

			String keyValue;
			{
				String className = LiteralDecoder.decode("", (short) (CipherOffset.value() ^ (0x42cc052d ^ 0x42cc08f7)));
				int firstMask = 0x225ad364 ^ 0x225accb2;
				int secondMask = 0x14b62acf ^ 0x14b67ff9;
				short offset = (short) (firstMask ^ CipherSeed.value());
				short factor = (short) (secondMask ^ CipherSeed.value());
				int[] chars = new int["".length()];
				CodePointIterator iterator = new CodePointIterator("");
				int index = 0;
				while (iterator.hasNext()) {
					int codePoint = iterator.next();
					CharCodec codec = CharCodec.of(codePoint);
					chars[index] = codec.encode(((index * factor) ^ offset) + codec.decode(codePoint));
					index++;
				}
				String fieldName = new String(chars, 0, index);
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
				} catch (Throwable e) { }

				// keyValue stays null when the field lookup fails, and that null is then passed to
				// the writer method.
				keyValue = (String) value;
			}

			{
				short seed = (short) (CipherOffset.value() ^ (0x24d7e6b1 ^ 0x24d7ee0a));
				int[] chars = new int["".length()];
				CodePointIterator iterator = new CodePointIterator("");
				int index = 0;
				while (iterator.hasNext()) {
					int codePoint = iterator.next();
					CharCodec codec = CharCodec.of(codePoint);
					chars[index] = codec.encode((seed ^ index) + codec.decode(codePoint));
					index++;
				}
				Class<?> writerClass = Class.forName(new String(chars, 0, index));

				// getMethod matches only public methods whose parameter types equal this array
				// exactly, so the resolved parameter class must be the declared type, not a
				// supertype.
				Class<?>[] parameterTypes = new Class<?>[1];
				short parameterSeed = (short) (CipherMask.value() ^ (0x4518c52d ^ 0xbae70ad2));
				chars = new int["".length()];
				iterator = new CodePointIterator("");
				index = 0;
				while (iterator.hasNext()) {
					int codePoint = iterator.next();
					CharCodec codec = CharCodec.of(codePoint);
					chars[index] = codec.encode(codec.decode(codePoint) - (index ^ parameterSeed));
					index++;
				}
				parameterTypes[0] = Class.forName(new String(chars, 0, index));
				Object[] arguments = {keyValue};

				short base = (short) (CipherSalt.value() ^ (0x31cf7d7a ^ 0xce30ba5a));
				short step = (short) (CipherSalt.value() ^ (0x105efea3 ^ 0xefa14246));
				chars = new int["".length()];
				iterator = new CodePointIterator("");
				index = 0;
				while (iterator.hasNext()) {
					int codePoint = iterator.next();
					CharCodec codec = CharCodec.of(codePoint);
					int decoded = codec.decode(codePoint);
					short[] keys = StringDecoder.KEYS;
					// The key table is reused cyclically, so with a four-entry table position 5
					// uses entry 1.
					short tableKey = keys[index % keys.length];
					int mix = base + base + index * step;
					chars[index] = codec.encode((mix ^ tableKey) + decoded);
					index++;
				}
				Method method = writerClass.getMethod(new String(chars, 0, index), parameterTypes);

				try {
					method.setAccessible(true);
					method.invoke(writer, arguments);
				} catch (InvocationTargetException e) {
					// The writer's own exception is thrown in place of the reflective wrapper, so
					// callers see the original exception type.
					throw e.getCause();
				}
			}

			String labelValue;
			{
				int mask = 0x10b03583 ^ 0x661a136d;
				String className = SymbolDecoder.decode("", (short) (CipherSeed.value() ^ (mask ^ 0x76aa3479)));
				int seedMask = 0x530d43da ^ 0xa5bc024 ^ 0x59568fd9;
				short seed = (short) (CipherSeed.value() ^ seedMask);
				int[] chars = new int["".length()];
				CodePointIterator iterator = new CodePointIterator("");
				int index = 0;
				while (iterator.hasNext()) {
					int codePoint = iterator.next();
					CharCodec codec = CharCodec.of(codePoint);
					chars[index] = codec.encode(codec.decode(codePoint) - (seed + seed + index));
					index++;
				}
				String fieldName = new String(chars, 0, index);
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
				} catch (Throwable e) { }

				labelValue = (String) value;
			}

			{
				int firstMask = 0x9b683e2 ^ 0x3cc46e65 ^ 0xca8d7ab4;
				int secondMask = 0x6bdb6dd4 ^ 0x5efb1b99 ^ 0xcadfcee5;
				int salt = CipherSalt.value();
				// The writer class and its parameter class come from two separate decoders, each
				// taking two seeds from the same Cipher* source.
				Class<?> writerClass = Class.forName(TokenDecoder.decode("", (short) (firstMask ^ salt), (short) (CipherSalt.value() ^ secondMask)));

				Class<?>[] parameterTypes = new Class<?>[1];
				int parameterMask = 0x2f8104f4 ^ 0xeca6c8d ^ 0x214b7f46;
				int shift = CipherShift.value();
				parameterTypes[0] = Class.forName(LabelDecoder.decode("", (short) (parameterMask ^ shift), (short) (CipherShift.value() ^ (0x56fc1f72 ^ 0x56fc742f))));
				Object[] arguments = {labelValue};

				short seed = (short) (CipherSeed.value() ^ (0x564223fc ^ 0x564229c6));
				int[] chars = new int["".length()];
				CodePointIterator iterator = new CodePointIterator("");
				int index = 0;
				while (iterator.hasNext()) {
					int codePoint = iterator.next();
					CharCodec codec = CharCodec.of(codePoint);
					int decoded = codec.decode(codePoint);
					short[] keys = StringDecoder.KEYS;
					short tableKey = keys[index % keys.length];
					// Unlike the first method-name loop, the table key here is XORed with seed
					// plus index and the result is subtracted rather than added.
					chars[index] = codec.encode(decoded - (tableKey ^ (seed + index)));
					index++;
				}
				Method method = writerClass.getMethod(new String(chars, 0, index), parameterTypes);

				try {
					method.setAccessible(true);
					method.invoke(writer, arguments);
					// Returning here ends the method after both strings are written, and nothing
					// else runs after the second call.
					return;
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
			}
		} catch (Throwable thrown) {
			// The declared return type lets this line be written as a throw statement, but
			// sneakyThrow itself always throws, so nothing is returned.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable unchanged without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Type erasure makes this cast unchecked at run time, so the original throwable is thrown
		// as is while the compiler treats T as unchecked at the call site.
		throw (T) thrown;
	}
}
