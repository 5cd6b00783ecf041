/*
 * Installs a new SecureRandom into a static field found by reflection when the class loads. Each
 * run then reads a static field the same way, uses it to pick a random delay, and schedules a
 * fresh task after that delay. Class and field names are decoded at run time. Any reflective
 * failure in the static block is swallowed, so the target field keeps whatever value it already
 * had.
 */
package app.ui;

import java.lang.reflect.Field;
import java.security.SecureRandom;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A timer task that reschedules itself after a random delay.
 */
public class RandomSeedTask extends TimerTask {
	public static final int MIN_DELAY_SECONDS = 30;
	public static final int MAX_DELAY_SECONDS = 60;
	public static final SecureRandom SECURE_RANDOM = null;

	static {
		SecureRandom secureRandom = new SecureRandom();
		int seed = IntSourceB.next();
		int mask = (0x42a9282e | 0x8011973c) & (~1118382126 | ~-2146330820);
		int maskedSeed = ~mask & seed | ~seed & mask;
		int salt = SaltSource.next();
		int saltMask = ~-539872784 & salt | ~salt & 0xdfd231f0;
		int keySalt = SaltSource.next();
		short key = (short) ((keySalt | maskedSeed) & (~keySalt | ~maskedSeed));
		int shiftSalt = SaltSource.next();
		short shift = (short) (~saltMask & shiftSalt | ~shiftSalt & saltMask);
		int[] codePoints = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int c = cursor.next();
			CharDecoder decoder = CharDecoder.of(c);
			// (key & index) + (key | index) equals key + index, and this sum and shift are both
			// subtracted from each character's offset.
			codePoints[index] = decoder.toCodePoint(decoder.offsetOf(c) - ((key & index) + (key | index)) - shift);
			int increment = 1;
			while (increment != 0) {
				int next = index ^ increment;
				increment = (index & increment) << 1;
				index = next;
			}
		}
		String className = new String(codePoints, 0, index);
		String fieldName = StreamCodec.decodeString("",
				(short) (IntSourceF.next() ^ (0x482b819 | 0x482cb32) & (~75675673 | ~75680562)));
		try {
			Class<?> randClazz = Class.forName(className);
			Field randField;
			if (0 != 0) {
				randField = randClazz.getField(fieldName);
			} else {
				// getDeclaredField with setAccessible reaches a field of any visibility declared
				// on that class, and the null target in set means the field must be static.
				randField = randClazz.getDeclaredField(fieldName);
			}
			randField.setAccessible(true);
			randField.set(null, secureRandom);
		} catch (Throwable ignored) {}
	}

	public static long computeDelayMillis() {
		int seedKey = SeedSource.next() ^ 0xf2d95f44;
		int token = TokenSource.next();
		String className = KeyTable.decodeString("", (short) ((token | seedKey) & (~token | ~seedKey)));
		int seed = SeedSource.next();
		int seedMask = ~-230370235 & 0x9de2f2 | ~10347250 & 0xf244d445;
		int shiftMask = 0x72485e17 ^ 0x563d7f39 ^ 0xdb8a97eb;
		short key = (short) (SaltSource.next() ^ (seed | seedMask) & (~seed | ~seedMask));
		int salt = SaltSource.next();
		short shift = (short) (~shiftMask & salt | ~salt & shiftMask);
		int[] codePoints = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int c = cursor.next();
			CharDecoder decoder = CharDecoder.of(c);
			int offset = decoder.offsetOf(c);
			int keyed = (key & index) + (key | index);
			codePoints[index] = decoder.toCodePoint((keyed & offset) + (keyed | offset) + shift);
			index = (index & 1) + (index | 1);
		}
		String fieldName = new String(codePoints, 0, index);
		Object rand = null;
		try {
			Class<?> randClazz = Class.forName(className);
			Field randField;
			if (0 != 0) {
				randField = randClazz.getField(fieldName);
			} else {
				randField = randClazz.getDeclaredField(fieldName);
			}
			randField.setAccessible(true);
			rand = randField.get(null);
		} catch (Throwable ignored) {}
		// nextInt draws from zero up to, but not including, a bound computed from the masks, and
		// 30 is added, so the smallest value before scaling is 30.
		long delay = ((SecureRandom) rand).nextInt((0x6ea36f20 | 0x6ea36f1c) & (~1856204576 | ~1856204572)) + 30;
		long factorMask = (0x57165aeb0de573e2L | 0x71d4c6b495de87eL) & (~6275303096384320482L | ~512649956266207358L);
		// The draw plus 30 is multiplied by a constant factor built from the masks, in long
		// arithmetic.
		return delay * (~5767728487942625396L & factorMask | ~factorMask & 0x500b168044b89874L);
	}

	public static void warmUp() {}

	/**
	 * Schedules the next run after a random delay.
	 */
	@Override
	public void run() {
		// Each run creates its successor on a new Timer, so the chain goes on only while every run
		// reaches the schedule call.
		warmUp();
		long delay = computeDelayMillis();
		new Timer().schedule(new RandomSeedTask(), delay);
	}
}
