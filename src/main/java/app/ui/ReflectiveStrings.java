/*
 * Stores two strings through reflection. For each argument the constructor builds a class name and
 * a field name from runtime seeds, then writes the argument into that public field of this object.
 * readField and readField2 rebuild a class and field name the same way and read that field back.
 * Every Throwable from these lookups is swallowed, so an unresolved class or field leaves the
 * value null. Matching names depend on the seed sources giving the same values on each call.
 */
package app.ui;

import java.lang.reflect.Field;

public class ReflectiveStrings {
	public String name;
	public String value;
	public final FieldRegistry registry;
	public ReflectiveStrings(FieldRegistry registry, String name, String value) {
		this.registry = registry;
		// Decode the owner class and field name for the name, then assign it reflectively.
		int salt = SaltSource.get();
		int saltMask = ~238923557 & 0x2e104a4a | ~772819530 & 0xe3daf25;
		// XOR of salt with a fixed mask; the result, XORed again with classSeed, is the short key
		// for the class name.
		int classKey = (salt | saltMask) & (~salt | ~saltMask);
		int classSeed = MaskSource.get();
		String className = StringDecoder.decodeSimple("", (short) ((classSeed | classKey) & (~classSeed | ~classKey)));
		int baseSeed = IntSourceB.get();
		int stepMask = ~1716795658 & 0x665476af | ~1716811439 & 0x6654390a;
		// Both forms reduce to XOR, so base is IntSourceB.get() ^ baseSeed ^ 0x3d4713ad. The three
		// IntSourceB reads happen in source order.
		short base = (short) (IntSourceB.get() ^ (~1028068269 & baseSeed | ~baseSeed & 0x3d4713ad));
		int stepSeed = IntSourceB.get();
		short step = (short) ((stepSeed | stepMask) & (~stepSeed | ~stepMask));
		int[] codes = new int["".length()];
		CodePointIterator chars = new CodePointIterator("");
		int index = 0;
		while (chars.hasNext()) {
			int ch = chars.next();
			CharCodec codec = CharCodec.of(ch);
			int code = codec.toCode(ch);
			short[] keys = KeyTable.KEYS;
			short key = keys[index % keys.length];
			int sum = base;
			int carry = base;
			// The carry loop doubles base, so sum is 2*base.
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			int offset = index * step;
			// + binds tighter than ^, so this is code + (key ^ (sum + offset)). With base 2, step
			// 3, index 1 and key 5: 4 + 3 = 7, 5 ^ 7 = 2, so the code gains 2.
			codes[index] = codec.fromCode((key ^ (sum & offset) + (sum | offset)) + code);
			// (i&1)+(i|1) is i+1.
			index = (index & 1) + (index | 1);
		}
		String fieldName = new String(codes, 0, index);
		// Any failure, such as an unknown class, a missing field or a type mismatch, is ignored,
		// and the target field keeps its previous value.
		try {
			Field field = Class.forName(className).getField(fieldName);
			field.setAccessible(true);
			field.set(this, name);
		} catch (Throwable ignored) {
		}
		// Same for the value field.
		int mixed = (0x7b3c796c | 0x18745981) & (~2067560812 | ~410278273);
		int valueClassKey = (mixed | 0x63485203) & (~mixed | ~1665683971);
		String valueClassName = ReflectiveSingletons.decode("", (short) (IntSourceF.get() ^ valueClassKey));
		int folded = 0x140530e9 ^ 0x7d4d4a0b;
		int valueKey = ~-1766329792 & folded | ~folded & 0x96b7f240;
		int offsetSeed = OffsetSource.get();
		short valueBase = (short) (~valueKey & offsetSeed | ~offsetSeed & valueKey);
		int[] valueCodes = new int["".length()];
		CodePointIterator valueChars = new CodePointIterator("");
		int valueIndex = 0;
		while (valueChars.hasNext()) {
			int ch = valueChars.next();
			CharCodec codec = CharCodec.of(ch);
			int code = codec.toCode(ch);
			// The carry loop doubles valueBase. Each code point then loses 2*valueBase +
			// valueIndex; with valueBase 4 at index 2 that is 10.
			int sum = valueBase;
			int carry = valueBase;
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			valueCodes[valueIndex] = codec.fromCode(code - ((sum & valueIndex) + (sum | valueIndex)));
			valueIndex++;
		}
		String valueFieldName = new String(valueCodes, 0, valueIndex);
		try {
			Field field = Class.forName(valueClassName).getField(valueFieldName);
			field.setAccessible(true);
			field.set(this, value);
		} catch (Throwable ignored) {
		}
	}
	/**
	 * Rebuilds the class name by subtracting (index*step) ^ base from each code point. For step 2,
	 * base 1 and index 3 that is 6 ^ 1 = 7. The field name comes from
	 * SignatureChecker.decodeString, and the field's value is read from this object.
	 */
	public String readField() {
		int seed = SeedSource.get();
		int first = (seed | 0xf2d97a01) & (~seed | ~-220628479);
		int source = Constants.get();
		int sourceMask = (0x53b7b55d | 0xbdd433d2) & (~1404548445 | ~-1110166574);
		int second = (source | sourceMask) & (~source | ~sourceMask);
		int baseSeed = OffsetSource.get();
		short base = (short) (~first & baseSeed | ~baseSeed & first);
		int stepSeed = OffsetSource.get();
		short step = (short) (~second & stepSeed | ~stepSeed & second);
		int[] codes = new int["".length()];
		CodePointIterator chars = new CodePointIterator("");
		int index = 0;
		while (chars.hasNext()) {
			int ch = chars.next();
			CharCodec codec = CharCodec.of(ch);
			codes[index] = codec.fromCode(codec.toCode(ch) - (index * step ^ base));
			index++;
		}
		String className = new String(codes, 0, index);
		int mixed = ~905025076 & 0x6b656fd6 | ~1801809878 & 0x35f19634;
		int firstKey = ~1586816337 & mixed | ~mixed & 0x5e94e551;
		int secondMix = 0x7d21bde8 ^ 0x650cd10e;
		int keySeed = Constants.get();
		String fieldName = SignatureChecker.decodeString("", (short) ((keySeed | firstKey) & (~keySeed | ~firstKey)),
				(short) (Constants.get() ^ (~405623324 & secondMix | ~secondMix & 0x182d521c)));
		Object name = null;
		try {
			Field field = Class.forName(className).getField(fieldName);
			field.setAccessible(true);
			name = field.get(this);
		} catch (Throwable ignored) {
		}
		// The cast is outside the try, so a non-String value in the field raises
		// ClassCastException. A failed lookup returns null.
		return (String) name;
	}
	/**
	 * Same read as readField with a different name build: each code point loses KEYS[index %
	 * length] ^ (base + index), with base = baseSeed ^ seed ^ the fixed mask.
	 */
	public String readField2() {
		int seed = SeedSource.get();
		int seedMask = (0x458d4a02 | 0x48abd877) & (~1166887426 | ~1219221623);
		int key = (seed | seedMask) & (~seed | ~seedMask);
		int baseSeed = IntSourceB.get();
		short base = (short) ((baseSeed | key) & (~baseSeed | ~key));
		int[] codes = new int["".length()];
		CodePointIterator chars = new CodePointIterator("");
		int index = 0;
		while (chars.hasNext()) {
			int ch = chars.next();
			CharCodec codec = CharCodec.of(ch);
			int code = codec.toCode(ch);
			short[] keys = KeyTable.KEYS;
			codes[index] = codec.fromCode(code - (keys[index % keys.length] ^ (base & index) + (base | index)));
			int carry = 1;
			while (carry != 0) {
				int partial = index ^ carry;
				carry = (index & carry) << 1;
				index = partial;
			}
		}
		String className = new String(codes, 0, index);
		int folded = 0x46e6057b ^ 0xb919a0ac;
		int offsetSeed = OffsetSource.get();
		String fieldName = KeyTable.decodeName("", (short) (~folded & offsetSeed | ~offsetSeed & folded));
		Object name = null;
		try {
			Field field = Class.forName(className).getField(fieldName);
			field.setAccessible(true);
			name = field.get(this);
		} catch (Throwable ignored) {
		}
		return (String) name;
	}
}
