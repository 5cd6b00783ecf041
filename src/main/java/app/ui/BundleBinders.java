/*
 * Calls two Bundle methods by reflection: one that takes a String and returns an IBinder, and one
 * that takes a String and an IBinder. getBinder and put pass their arguments, plus a key, to
 * dispatch. dispatch picks a case from that key reduced by a runtime modulus. Each case looks up
 * its Method once, caches it in a static field and sets a flag before invoking it. Failures in
 * lookup or invocation are logged under a decoded tag, not thrown, and a failed invocation clears
 * the cached Method.
 */
package app.ui;

import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BundleBinders {
	public static final String LOG_TAG = CryptoUtils.decode("", (short)((0x3100b05f ^ 0x310099ee) ^ IntSourceF.get()), (short)(IntSourceF.get() ^ (0x6028a0db ^ 0x6028d98d)));
	/**
	 * Cached two-argument Method; stays null after a failed lookup and is reset to null when an
	 * invocation throws, so later puts do nothing.
	 */
	public static Method putMethod;
	/**
	 * Set once a put lookup has been attempted, whether or not it found the method, so a missing
	 * method is searched for and logged only once.
	 */
	public static boolean putLookedUp;
	/**
	 * Cached one-argument Method, reset to null when an invocation throws; getLookedUp plays the
	 * same once-only role as putLookedUp.
	 */
	public static Method getMethod;
	public static boolean getLookedUp;
	/**
	 * The case is picked by k modulo a value from Constants.get(), and p holds the call's
	 * arguments in order. Returns the invoked method's result for the one-argument case and null
	 * otherwise, including when no case matches.
	 */
	public static Object dispatch(int k, Object... p) {
		Object r = null;
		switch (k % (0x119c49ba ^ Constants.get())) {
		case 3: {
			Bundle bundle1 = (Bundle)p[0];
			String key1 = (String)p[1];
			boolean looked = getLookedUp;
			// Decode the log tag.
			int tagSeed = IntSourceB.get();
			// The (a|b)&(~a|~b) form is a^b, so tagBase is tagSeed XOR 32739, truncated to 16
			// bits.
			short tagBase = (short)((tagSeed | 0x7fe3) & (~tagSeed | ~32739));
			int[] tagCodes = new int["".length()];
			CodePointIterator tagChars = new CodePointIterator("");
			int tagIndex = 0;
			while (tagChars.hasNext()) {
				int ch = tagChars.next();
				CharCodec codec = CharCodec.of(ch);
				int code = codec.toCode(ch);
				int sum = (tagBase | tagIndex) & (~tagBase | ~tagIndex);
				// This loop adds by XOR with a shifted carry. For sum 5 and code 3 the pairs run
				// 6/2, 4/4, 0/8, 8/0, leaving 8. Each code point thus becomes code + (tagBase ^
				// tagIndex).
				while (code != 0) {
					int partial = sum ^ code;
					code = (sum & code) << 1;
					sum = partial;
				}
				tagCodes[tagIndex] = codec.fromCode(sum);
				// The same carry loop adds 1, so tagIndex ends as the count of code points
				// written, which is the length passed to the String constructor.
				int carry = 1;
				while (carry != 0) {
					int partial = tagIndex ^ carry;
					carry = (tagIndex & carry) << 1;
					tagIndex = partial;
				}
			}
			String tag = new String(tagCodes, 0, tagIndex);
			// The flag is set even after NoSuchMethodException, so a missing method is not
			// searched for on each call.
			if (!looked) {
				int nameSeed = SeedSource.get();
				String mn = StringDecoder.decodeSimple("", (short)(~-19119 & nameSeed | ~nameSeed & ~0x4aae));
				try {
					getMethod = Bundle.class.getMethod(mn, new Class[]{ String.class });
					getMethod.setAccessible(true);
				} catch (NoSuchMethodException e) {
					short msgFirst = (short)(Constants.get() ^ 0x1ee8);
					int msgSeed = Constants.get();
					Log.i(tag, StringDecoder.decode("", msgFirst, (short)((msgSeed | 0x5b4f) & (~msgSeed | ~23375))), e);
				}
				getLookedUp = true;
			}
			// Skipped when the lookup failed or an earlier invoke threw, leaving the result null.
			if (getMethod != null) {
				try {
					r = (IBinder)getMethod.invoke(bundle1, key1);
				} catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException e) {
					Exception ex = (Exception)e;
					int failSeed = IntSourceB.get();
					short failBase = (short)(~5272 & failSeed | ~failSeed & 0x1498);
					int[] failCodes = new int["".length()];
					CodePointIterator failChars = new CodePointIterator("");
					int failIndex = 0;
					while (failChars.hasNext()) {
						int ch = failChars.next();
						CharCodec codec = CharCodec.of(ch);
						int code = codec.toCode(ch);
						short[] keys = KeyTable.KEYS;
						short key = keys[failIndex % keys.length];
						// (x&x)+(x|x) equals 2x, so shifted is 2*failBase + failIndex. For
						// failBase 3 and index 1 it is 7, and the code point gains key ^ 7, with
						// key cycling through KeyTable.KEYS.
						int shifted = (failBase & failBase) + (failBase | failBase) + failIndex;
						int sum = (key | shifted) & (~key | ~shifted);
						while (code != 0) {
							int partial = sum ^ code;
							code = (sum & code) << 1;
							sum = partial;
						}
						failCodes[failIndex] = codec.fromCode(sum);
						failIndex++;
					}
					Log.i(tag, new String(failCodes, 0, failIndex), ex);
					// getLookedUp stays true, so later calls neither look the method up again nor
					// invoke it; they return null.
					getMethod = null;
				}
			}
			break;
		}
		case 4: {
			Bundle bundle2 = (Bundle)p[0];
			String key2 = (String)p[1];
			IBinder b = (IBinder)p[2];
			boolean looked2 = putLookedUp;
			String tag2 = KeyTable.decodeValue("", (short)(IntSourceF.get() ^ 0x12d9));
			if (!looked2) {
				String mn2 = ArchiveUtils.transformChars("", (short)(SeedSource.get() ^ 0xffffe5c4), (short)(SeedSource.get() ^ 0xffffa9ac));
				try {
					putMethod = Bundle.class.getMethod(mn2, new Class[]{ String.class, IBinder.class });
					putMethod.setAccessible(true);
				} catch (NoSuchMethodException e) {
					int firstSeed = Constants.get();
					// The ~a&b | ~b&a form is XOR, so first is firstSeed ^ 28773, and second is
					// built the same way below.
					short first = (short)(~28773 & firstSeed | ~firstSeed & 0x7065);
					int secondSeed = Constants.get();
					short second = (short)(~11887 & secondSeed | ~secondSeed & 0x2e6f);
					int[] codes = new int["".length()];
					CodePointIterator chars = new CodePointIterator("");
					int index = 0;
					while (chars.hasNext()) {
						int ch = chars.next();
						CharCodec codec = CharCodec.of(ch);
						int code = codec.toCode(ch);
						// The carry loop makes sum equal first + index, so each code point becomes
						// code - (first + index) - second.
						int sum = first;
						int carry = index;
						while (carry != 0) {
							int partial = sum ^ carry;
							carry = (sum & carry) << 1;
							sum = partial;
						}
						codes[index] = codec.fromCode(code - sum - second);
						int step = 1;
						while (step != 0) {
							int partial = index ^ step;
							step = (index & step) << 1;
							index = partial;
						}
					}
					Log.i(tag2, new String(codes, 0, index), e);
				}
				putLookedUp = true;
			}
			if (putMethod != null) {
				try {
					putMethod.invoke(bundle2, key2, b);
				} catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException e) {
					Exception ex2 = (Exception)e;
					int failSeed = IntSourceB.get();
					short failBase = (short)((failSeed | 0x552f) & (~failSeed | ~21807));
					int[] failCodes = new int["".length()];
					CodePointIterator failChars = new CodePointIterator("");
					int failIndex = 0;
					while (failChars.hasNext()) {
						int ch = failChars.next();
						CharCodec codec = CharCodec.of(ch);
						int code = codec.toCode(ch);
						short[] keys = KeyTable.KEYS;
						short key = keys[failIndex % keys.length];
						// Each code point loses key ^ shifted (the ~&| expression is XOR), with
						// shifted = failBase + failIndex.
						int shifted = failBase + failIndex;
						failCodes[failIndex] = codec.fromCode(code - (~shifted & key | ~key & shifted));
						failIndex++;
					}
					Log.i(tag2, new String(failCodes, 0, failIndex), ex2);
					// Clearing the Method means later puts skip the reflective call without trying
					// the lookup again.
					putMethod = null;
				}
			}
			break;
		}
		}
		return r;
	}
	public static IBinder getBinder(Bundle bundle, String key) {
		// Null when the reflective method is unavailable or its invocation failed.
		return (IBinder)dispatch(138275, bundle, key);
	}
	public static void put(Bundle bundle, String key, IBinder b) {
		dispatch(30251, bundle, key, b);
	}
}
