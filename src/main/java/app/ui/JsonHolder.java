/*
 * Holds a JSONObject and exposes it as text, as per-state settings and as a record built through
 * reflection. No method touches that object by a fixed field name: each rebuilds a class name and
 * a field name at run time, either through a decode call or through a loop that maps each code
 * point with CharDecoder using keys from the source classes, then locates the field with
 * Class.forName and getField on this instance. The constructors write a new object into such a
 * field, and the other methods read their object from such fields. settingsFor inserts an empty
 * nested object for a state before reading that entry back. Throwables from these lookups are
 * caught and discarded.
 */
package app.ui;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonHolder implements Bean {

	/**
	 * Public JSONObject field; the shown code never names it directly and reaches the held object
	 * only through reflective lookups.
	 */
	public JSONObject json;

	public JsonHolder() {
		JSONObject object = new JSONObject();
		int random = RandomSource.next();
		// Mixes the value just drawn with a constant mask; the short cast on the next line keeps
		// only the low 16 bits of the result as the key.
		int classKey = ~-539862610 & random | ~random & 0xdfd259ae;
		int seed = IntSourceB2.next();
		String className = KeyTable.decode("", (short) (~classKey & seed | ~seed & classKey));
		int secondRandom = RandomSource.next();
		int offsetMask = ~-1994080870 & 0x56f6dae1 | ~1459018465 & 0x8924bd9a;
		int offsetKey = ~offsetMask & secondRandom | ~secondRandom & offsetMask;
		int combined = (0x3c236d69 | 0x5b60f1f3) & (~1008954729 | ~1533080051);
		int shiftKey = (combined | 0x98bc5960) & (~combined | ~-1732486816);
		int offsetSeed = IntSourceB2.next();
		// The mask-and-or form is an XOR of offsetSeed and offsetKey, cast to short, so only the
		// low 16 bits survive.
		short offset = (short) ((offsetSeed | offsetKey) & (~offsetSeed | ~offsetKey));
		int shiftSeed = IntSourceB2.next();
		short shift = (short) ((shiftSeed | shiftKey) & (~shiftSeed | ~shiftKey));
		int[] chars = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int length = 0;
		while (cursor.hasNext()) {
			int codePoint = cursor.next();
			CharDecoder decoder = CharDecoder.of(codePoint);
			int index = decoder.index(codePoint);
			// (a & b) + (a | b) equals a + b, so this is offset plus the position; for offset 3
			// and position 2 it gives 2 + 3 = 5.
			int sum = (offset & length) + (offset | length);
			// bitwise addition of index to sum
			while (index != 0) {
				// Carry loop traced for sum 5 and index 3: the pairs go (6, 2), (4, 4), (0, 8),
				// (8, 0), so the loop ends with sum 8.
				int partial = sum ^ index;
				index = (sum & index) << 1;
				sum = partial;
			}
			// The output code point is index + offset + position − shift; index 10, offset 3,
			// position 2, shift 1 gives 14.
			chars[length] = decoder.mapChar(sum - shift);
			length++;
		}
		String fieldName = new String(chars, 0, length);
		// stores the object in the field named by the decoded strings
		try {
			Class<?> type = Class.forName(className);
			Field field;
			// The condition is constant, so the lookup always uses getField, which resolves public
			// fields only, inherited ones included.
			if (1 != 0) {
				field = type.getField(fieldName);
			} else {
				field = type.getDeclaredField(fieldName);
			}
			field.setAccessible(true);
			// set needs an instance field on a type that this object belongs to and accepting a
			// JSONObject; any failure is caught below and leaves the constructor to complete.
			field.set(this, object);
		} catch (Throwable e) {}
	}

	/**
	 * Parses jsonStr and stores the result; text that org.json rejects with JSONException gives an
	 * empty object instead.
	 */
	public JsonHolder(String jsonStr) {
		JSONObject object;
		try {
			object = new JSONObject(jsonStr);
		} catch (JSONException e) {
			object = new JSONObject();
		}
		int firstMask = (0x68d9c224 | 0x2534e47f) & (~1759101476 | ~624223359) ^ 0x4ded586f;
		int secondMask = 0x3aec60c3 ^ 0x1c7768de ^ 0x269b4799;
		int firstSeed = ConstantSource.next();
		int secondSeed = ConstantSource.next();
		// The class name comes from a two-key decode call, each key being a seed XORed with its
		// mask and truncated to short.
		String className = ObfuscationUtil.decodeText("", (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask)),
				(short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask)));
		int fieldMask = 0x7e5b210a ^ 0x17238362;
		int fieldKey = (fieldMask | 0x96876196) & (~fieldMask | ~-1769512554);
		int fieldSeed = IntSourceF.next();
		String fieldName = TextDecoder.decode("", (short) (~fieldKey & fieldSeed | ~fieldSeed & fieldKey));
		// stores the parsed object in the field named by the decoded strings
		try {
			Class<?> type = Class.forName(className);
			Field field;
			if (1 != 0) {
				field = type.getField(fieldName);
			} else {
				field = type.getDeclaredField(fieldName);
			}
			field.setAccessible(true);
			field.set(this, object);
		} catch (Throwable e) {}
	}

	/**
	 * Returns the serialized text of the JSONObject read from the reflectively resolved field.
	 */
	@Override
	public String toString() {
		int classMask = 0xe8f642a ^ 0xf170e517;
		int stepMask = IntSourceB.next() ^ (0x25701f19 ^ 0xedf5ca96);
		int random = RandomSource.next();
		short offset = (short) (~classMask & random | ~random & classMask);
		short step = (short) (RandomSource.next() ^ stepMask);
		int[] chars = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int length = 0;
		while (cursor.hasNext()) {
			int codePoint = cursor.next();
			CharDecoder decoder = CharDecoder.of(codePoint);
			int index = decoder.index(codePoint);
			short[] keys = KeyTable.keys;
			// Keys are reused in a cycle by position; with three keys, position 4 takes keys[1].
			short key = keys[length % keys.length];
			int stepped = length * step;
			// Because + binds tighter than ^, the subtracted value is key ^ (position × step +
			// offset); key 5 with step product 4 and offset 2 gives 5 ^ 6 = 3.
			chars[length] = decoder.mapChar(index - (key ^ (stepped & offset) + (stepped | offset)));
			length++;
		}
		String className = new String(chars, 0, length);
		int fieldMask = KeySource.next() ^ (0xe6380ae | 0x3324a8b0) & (~241402030 | ~858040496);
		short fieldOffset = (short) (KeySource.next() ^ fieldMask);
		int[] fieldChars = new int["".length()];
		CharCursor fieldCursor = new CharCursor("");
		int fieldLength = 0;
		while (fieldCursor.hasNext()) {
			int codePoint = fieldCursor.next();
			CharDecoder decoder = CharDecoder.of(codePoint);
			fieldChars[fieldLength] = decoder.mapChar(decoder.index(codePoint) - (fieldOffset + fieldLength));
			// Increments the length: (n & 1) + (n | 1) equals n + 1, so 4 becomes 0 + 5 = 5.
			fieldLength = (fieldLength & 1) + (fieldLength | 1);
		}
		String fieldName = new String(fieldChars, 0, fieldLength);
		Object value = null;
		try {
			Class<?> type = Class.forName(className);
			Field field;
			if (1 != 0) {
				field = type.getField(fieldName);
			} else {
				field = type.getDeclaredField(fieldName);
			}
			field.setAccessible(true);
			value = field.get(this);
		} catch (Throwable e) {}
		return ((JSONObject) value).toString();
	}

	/**
	 * Returns a SettingsJsonHolder over the nested object stored under state.toString(), creating
	 * that nested object first when absent, or null when the final get throws JSONException.
	 */
	public SettingsJsonHolder settingsFor(DigestState state) {
		int keySeed = KeySource.next();
		int keyMask = 0x1dfc6407 ^ 0x20bb368d;
		int classKey = (keySeed | keyMask) & (~keySeed | ~keyMask);
		int seed = SeedSource.next();
		int stepKey = (seed | 0xd26ec0c) & (~seed | ~220654604);
		int offsetSeed = IntSourceB.next();
		short offset = (short) (~classKey & offsetSeed | ~offsetSeed & classKey);
		int stepSeed = IntSourceB.next();
		short step = (short) ((stepSeed | stepKey) & (~stepSeed | ~stepKey));
		int[] chars = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int length = 0;
		while (cursor.hasNext()) {
			int codePoint = cursor.next();
			CharDecoder decoder = CharDecoder.of(codePoint);
			int index = decoder.index(codePoint);
			// Multiplication binds tighter than ^, so the start value is (position × step) XOR
			// offset; the loop below then adds index.
			int sum = length * step ^ offset;
			while (index != 0) {
				int partial = sum ^ index;
				index = (sum & index) << 1;
				sum = partial;
			}
			chars[length] = decoder.mapChar(sum);
			length++;
		}
		String className = new String(chars, 0, length);
		int fieldMask = IntSourceB2.next() ^ (~-1609629788 & 0x9bbe8f8 | ~163309816 & 0xa00effa4);
		short fieldOffset = (short) (SeedSource.next() ^ fieldMask);
		int[] fieldChars = new int["".length()];
		CharCursor fieldCursor = new CharCursor("");
		int fieldLength = 0;
		while (fieldCursor.hasNext()) {
			int codePoint = fieldCursor.next();
			CharDecoder decoder = CharDecoder.of(codePoint);
			int index = decoder.index(codePoint);
			// The key is fieldOffset XOR position, and the next line adds index to it with the (a
			// & b) + (a | b) sum.
			int key = (fieldOffset | fieldLength) & (~fieldOffset | ~fieldLength);
			fieldChars[fieldLength] = decoder.mapChar((key & index) + (key | index));
			// bitwise increment of fieldLength
			int carry = 1;
			while (carry != 0) {
				int partial = fieldLength ^ carry;
				carry = (fieldLength & carry) << 1;
				fieldLength = partial;
			}
		}
		String fieldName = new String(fieldChars, 0, fieldLength);
		Object value = null;
		try {
			Class<?> type = Class.forName(className);
			Field field;
			if (1 != 0) {
				field = type.getField(fieldName);
			} else {
				field = type.getDeclaredField(fieldName);
			}
			field.setAccessible(true);
			value = field.get(this);
		} catch (Throwable e) {}
		// adds an empty entry for the state when none exists yet
		if (!((JSONObject) value).has(state.toString())) {
			// The new, empty object becomes the settings entry for this state.
			JSONObject object = new JSONObject();
			int putMask = ~1229542853 & 0x50992d86 | ~1352215942 & 0x494955c5;
			int putKey = (putMask | 0xe62fb44d) & (~putMask | ~-433081267);
			int putSeed = IntSourceF.next();
			String putClassName = ObfuscationUtil.decode("", (short) ((putSeed | putKey) & (~putSeed | ~putKey)));
			int putOffsetKey = (~1852215015 & 0x5e64fd91 | ~1583676817 & 0x6e668ee7) ^ 0xcffde145;
			int putCombined = (0x4b80b410 | 0x58ce74c7) & (~1266725904 | ~1489925319);
			int putStepKey = (putCombined | 0xecb17993) & (~putCombined | ~-323913325);
			int putOffsetSeed = IntSourceB2.next();
			short putOffset = (short) (~putOffsetKey & putOffsetSeed | ~putOffsetSeed & putOffsetKey);
			int putStepSeed = IntSourceB2.next();
			short putStep = (short) (~putStepKey & putStepSeed | ~putStepSeed & putStepKey);
			int[] putChars = new int["".length()];
			CharCursor putCursor = new CharCursor("");
			int putLength = 0;
			while (putCursor.hasNext()) {
				int codePoint = putCursor.next();
				CharDecoder decoder = CharDecoder.of(codePoint);
				int index = decoder.index(codePoint);
				short[] keys = KeyTable.keys;
				short key = keys[putLength % keys.length];
				// Both halves are the same value, so this is twice putOffset; 7 gives 14 before
				// the position × putStep product is added.
				int sum = (putOffset & putOffset) + (putOffset | putOffset);
				int stepped = putLength * putStep;
				while (stepped != 0) {
					int partial = sum ^ stepped;
					stepped = (sum & stepped) << 1;
					sum = partial;
				}
				// XOR of the running sum with the cycled key; index is then added to it.
				int mixed = ~sum & key | ~key & sum;
				putChars[putLength] = decoder.mapChar((mixed & index) + (mixed | index));
				putLength = (putLength & 1) + (putLength | 1);
			}
			String putFieldName = new String(putChars, 0, putLength);
			Object target = null;
			try {
				Class<?> type = Class.forName(putClassName);
				Field field;
				if (1 != 0) {
					field = type.getField(putFieldName);
				} else {
					field = type.getDeclaredField(putFieldName);
				}
				field.setAccessible(true);
				// A second reflective read, separate from value, supplies the object that receives
				// the new entry.
				target = field.get(this);
			} catch (Throwable e) {}
			// A JSONException from put is discarded, so the method still goes on to the lookup
			// below.
			try {
				((JSONObject) target).put(state.toString(), object);
			} catch (JSONException e) {}
		}
		int lookupMask = ~764918763 & 0x2d97a9a0 | ~764914080 & 0x2d97bbeb;
		int lookupSeed = ConstantSource.next();
		short lookupOffset = (short) (~lookupMask & lookupSeed | ~lookupSeed & lookupMask);
		int[] lookupChars = new int["".length()];
		CharCursor lookupCursor = new CharCursor("");
		int lookupLength = 0;
		while (lookupCursor.hasNext()) {
			int codePoint = lookupCursor.next();
			CharDecoder decoder = CharDecoder.of(codePoint);
			int index = decoder.index(codePoint);
			short[] keys = KeyTable.keys;
			// With + binding first, the key is XORed with twice the offset plus the position, then
			// index is added; key 9, offset 1, position 2 gives 9 ^ 4 = 13.
			lookupChars[lookupLength] = decoder.mapChar((keys[lookupLength % keys.length] ^ lookupOffset + lookupOffset + lookupLength) + index);
			lookupLength++;
		}
		String lookupClassName = new String(lookupChars, 0, lookupLength);
		int lookupFieldMask = 0x1d16ce58 ^ 0xe2e93627;
		int lookupFieldSeed = SeedSource.next();
		short lookupFieldOffset = (short) (~lookupFieldMask & lookupFieldSeed | ~lookupFieldSeed & lookupFieldMask);
		int[] lookupFieldChars = new int["".length()];
		CharCursor lookupFieldCursor = new CharCursor("");
		int lookupFieldLength = 0;
		while (lookupFieldCursor.hasNext()) {
			int codePoint = lookupFieldCursor.next();
			CharDecoder decoder = CharDecoder.of(codePoint);
			int index = decoder.index(codePoint);
			// Subtracts twice the offset plus the position from index; offset 3 at position 1
			// subtracts 7.
			int doubled = lookupFieldOffset + lookupFieldOffset;
			lookupFieldChars[lookupFieldLength] = decoder.mapChar(index - ((doubled & lookupFieldLength) + (doubled | lookupFieldLength)));
			lookupFieldLength = (lookupFieldLength & 1) + (lookupFieldLength | 1);
		}
		String lookupFieldName = new String(lookupFieldChars, 0, lookupFieldLength);
		Object source = null;
		try {
			Class<?> type = Class.forName(lookupClassName);
			Field field;
			if (1 != 0) {
				field = type.getField(lookupFieldName);
			} else {
				field = type.getDeclaredField(lookupFieldName);
			}
			field.setAccessible(true);
			source = field.get(this);
		} catch (Throwable e) {}
		try {
			// get throws JSONException for a missing key, so the insert step above must run first;
			// when both reach the same object, a new state's entry is already present here.
			JSONObject settings = (JSONObject) ((JSONObject) source).get(state.toString());
			return new SettingsJsonHolder(this, settings);
		} catch (JSONException e) {
			return null;
		}
	}

	/**
	 * Serializes the held JSON and passes it, with defaultState and a decoded label, to a public
	 * three-argument constructor of a class loaded by name; any failure leaves through
	 * sneakyThrow.
	 */
	@Override
	public ReflectiveCallback buildRecord(TreeNode defaultState) throws ClassNotFoundException, IllegalAccessException,
			InstantiationException, NoSuchMethodException {
		try {
			int classMask = 0x174bb7e4 ^ 0x6a15bcc4;
			int random = RandomSource.next();
			int secondKey = (random | 0xdfd21e53) & (~random | ~-539877805);
			short firstKey = (short) (SeedSource.next() ^ (classMask | 0x82a1a407) & (~classMask | ~-2103335929));
			int seed = SeedSource.next();
			String className = StringDecoder2.transformChars("", firstKey, (short) (~secondKey & seed | ~seed & secondKey));
			int shiftMask = ~-1364071301 & 0x514e07cc | ~1364068300 & 0xaeb1ec7b;
			short offset = (short) (SeedSource.next() ^ ((0x1c4473db | 0x30367a7) & (~474248155 | ~50554791) ^ 0xe0b8b473));
			int shiftSeed = SeedSource.next();
			short shift = (short) ((shiftSeed | shiftMask) & (~shiftSeed | ~shiftMask));
			int[] chars = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				CharDecoder decoder = CharDecoder.of(codePoint);
				int index = decoder.index(codePoint);
				int sum = offset;
				int addend = length;
				while (addend != 0) {
					int partial = sum ^ addend;
					addend = (sum & addend) << 1;
					sum = partial;
				}
				chars[length] = decoder.mapChar(index - sum - shift);
				int carry = 1;
				while (carry != 0) {
					int partial = length ^ carry;
					carry = (length & carry) << 1;
					length = partial;
				}
			}
			String fieldName = new String(chars, 0, length);
			Object value = null;
			try {
				Class<?> type = Class.forName(className);
				Field field;
				if (1 != 0) {
					field = type.getField(fieldName);
				} else {
					field = type.getDeclaredField(fieldName);
				}
				field.setAccessible(true);
				value = field.get(this);
			} catch (Throwable e) {}
			// Takes a text snapshot, so later changes to the JSON object do not reach the built
			// record.
			String jsonText = ((JSONObject) value).toString();
			String label = StringDecoder.decode("",
					(short) (ConstantSource.next() ^ (0x2b27eb57 | 0x2b27cbbd) & (~724036439 | ~724028349)));
			int recordMask = 0x7195470d ^ 0x10b68942;
			short recordOffset = (short) (MaskSource.next() ^ (~1629739625 & recordMask | ~recordMask & 0x6123da69));
			int[] recordChars = new int["".length()];
			CharCursor recordCursor = new CharCursor("");
			int recordLength = 0;
			while (recordCursor.hasNext()) {
				int codePoint = recordCursor.next();
				CharDecoder decoder = CharDecoder.of(codePoint);
				int index = decoder.index(codePoint);
				// Twice recordOffset plus the position, added to index on the next line.
				int sum = recordOffset + recordOffset + recordLength;
				recordChars[recordLength] = decoder.mapChar((sum & index) + (sum | index));
				recordLength = (recordLength & 1) + (recordLength | 1);
			}
			Class<?> recordType = Class.forName(new String(recordChars, 0, recordLength));
			// Array size comes from a computed constant expression; slots 0, 1 and one computed
			// index are filled below.
			Class[] parameterTypes = new Class[~1853605351 & 0x6e7bc5e4 | ~1853605348 & 0x6e7bc5e7];
			int firstTypeMask = ~1567001830 & 0xd49adb1 | ~222932401 & 0x5d668ce6;
			int firstTypeKey = ~-1345288962 & firstTypeMask | ~firstTypeMask & 0xafd084fe;
			int firstTypeShiftMask = 0x2c052fc ^ 0x2ef54238;
			int firstTypeShiftKey = ~-741697649 & firstTypeShiftMask | ~firstTypeShiftMask & 0xd3ca978f;
			int firstTypeSeed = IntSourceB2.next();
			int firstTypeShiftSeed = IntSourceB2.next();
			parameterTypes[0] = Class.forName(TextDecoder.decodeText("", (short) ((firstTypeSeed | firstTypeKey) & (~firstTypeSeed | ~firstTypeKey)),
					(short) (~firstTypeShiftKey & firstTypeShiftSeed | ~firstTypeShiftSeed & firstTypeShiftKey)));
			int secondTypeMask = 0x3b23e7cf ^ 0x19334440;
			int secondTypeKey = (secondTypeMask | 0x2210a7c6) & (~secondTypeMask | ~571516870);
			int secondTypeSeed = KeySource.next();
			short secondTypeOffset = (short) ((secondTypeSeed | secondTypeKey) & (~secondTypeSeed | ~secondTypeKey));
			int[] typeChars = new int["".length()];
			CharCursor typeCursor = new CharCursor("");
			int typeLength = 0;
			while (typeCursor.hasNext()) {
				int codePoint = typeCursor.next();
				CharDecoder decoder = CharDecoder.of(codePoint);
				int index = decoder.index(codePoint);
				int doubled = secondTypeOffset + secondTypeOffset;
				// doubled plus offset gives three times the offset; offset 2 at position 1 gives 6
				// + 1 = 7 after the loop, so the character is index − 7.
				int sum = (doubled & secondTypeOffset) + (doubled | secondTypeOffset);
				int addend = typeLength;
				while (addend != 0) {
					int partial = sum ^ addend;
					addend = (sum & addend) << 1;
					sum = partial;
				}
				typeChars[typeLength] = decoder.mapChar(index - sum);
				typeLength++;
			}
			parameterTypes[1] = Class.forName(new String(typeChars, 0, typeLength));
			parameterTypes[~681998435 & 0x28a67861 | ~681998433 & 0x28a67863] = Class.forName(KeyTable.decodeText("",
					(short) (ConstantSource.next() ^ (0x27e46d21 | 0x27e4105f) & (~669281569 | ~669257823))));
			int argumentMask = 0x4cce73c ^ 0x37e665d1;
			// Arguments must line up by position with parameterTypes, because getConstructor and
			// newInstance both match by position.
			Object[] arguments = new Object[(argumentMask | 0x332a82ee) & (~argumentMask | ~858424046)];
			arguments[0] = defaultState;
			arguments[1] = label;
			arguments[(~299714718 & 0x6cc68d65 | ~1824951653 & 0x11dd489e) ^ 0x7d1bc5f9] = jsonText;
			// getConstructor finds only a public constructor with exactly these parameter types
			// and throws NoSuchMethodException otherwise.
			Constructor<?> constructor = recordType.getConstructor(parameterTypes);
			Object record;
			try {
				constructor.setAccessible(true);
				record = constructor.newInstance(arguments);
			} catch (InvocationTargetException e) {
				// Rethrows what the record's constructor threw instead of the reflective wrapper;
				// the outer catch passes it on through sneakyThrow.
				throw e.getCause();
			}
			// The instance is cast to ReflectiveRecord and returned as the declared
			// ReflectiveCallback.
			return (ReflectiveRecord) record;
		} catch (Throwable undeclared) {
			// sneakyThrow never returns; the throw keyword only satisfies the compiler's flow
			// check.
			throw sneakyThrow(undeclared);
		}
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// At the call T is inferred as RuntimeException and the cast is erased at run time, so the
		// original throwable, checked or not, leaves unchanged.
		throw (T) thrown;
	}
}
