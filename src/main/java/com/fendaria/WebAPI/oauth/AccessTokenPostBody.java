/*
 * Builds a URL-encoded form body for a refresh-token request. toURLEncoded goes through handle,
 * which at runtime decodes two literal segments into a prefix and a separator, then appends the
 * refresh token run through Uri.encode. GRANT_TYPE is decoded once, in the static initializer,
 * from keys read from IntSourceB2.
 */
package com.fendaria.WebAPI.oauth;

import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.Constants;
import app.ui.IntSourceB2;
import app.ui.IntSourceF;
import app.ui.StringMathHelper;
import android.net.Uri;

public class AccessTokenPostBody {
	public final String refresh_token;
	
	public AccessTokenPostBody(final String refresh_token) {
		this.refresh_token = refresh_token;
	}
	
	public String toURLEncoded() {
		return (String) handle(211730);
	}

	// Selects a member by index; the modulus is computed at runtime
	private Object handle(int index, Object... args) {
		switch (index % (0x119c49ba ^ Constants.get())) {
			case 1:
				{
					int sourceValue = IntSourceF.get();
					// (~a & b | ~b & a) is a ^ b, so the key is the source value XOR 0x48fa,
					// truncated to a short.
					short key = (short) (~18682 & sourceValue | ~sourceValue & 0x48fa);
					int[] codePoints = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						int codePoint = cursor.next();
						CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
						// Each code point gains the key XOR its position: position 0 adds the key
						// itself, and position 1 adds key ^ 1.
						codePoints[count] = decoder.fromValue((~count & key | ~key & count) + decoder.toValue(codePoint));
						count++;
					}
					String prefix = StringMathHelper.concat("", new String(codePoints, 0, count));
					short separatorKey = (short) (IntSourceF.get() ^ 0x3d1f);
					int[] separatorCodePoints = new int["".length()];
					CharCursor separatorCursor = new CharCursor("");
					int separatorCount = 0;
					while (separatorCursor.hasNext()) {
						int codePoint = separatorCursor.next();
						CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
						// Subtracts separatorKey XOR the position, the opposite direction to the
						// prefix loop, which adds.
						separatorCodePoints[separatorCount] = decoder.fromValue(decoder.toValue(codePoint) - (separatorKey ^ separatorCount));
						// (x & 1) + (x | 1) equals x + 1 for every x. For example, 2 gives 0 + 3 =
						// 3, and 3 gives 1 + 3 = 4.
						separatorCount = (separatorCount & 1) + (separatorCount | 1);
					}
					// Only the refresh token is percent-encoded. The decoded prefix and separator
					// are inserted exactly as decoded.
					return StringMathHelper.concatToBuilder(prefix, new String(separatorCodePoints, 0, separatorCount)).append(Uri.encode(refresh_token)).toString();
				}
			default:
				return null;
		}
	}

	public Object dispatch(int index, Object... args) {
		return handle(index, args);
	}

	public static final String GRANT_TYPE;

	// Decodes GRANT_TYPE at class load
	static {
		int seedA = (0x2a9caeda | 0xd563444b) & (~714911450 | ~-714914741);
		int constantsKey = Constants.get();
		int seedB = (0x3a7b99a5 | 0xd4184496) & (~981178789 | ~-736607082);
		int stepMask = (constantsKey | seedB) & (~constantsKey | ~seedB);
		int offsetSource = IntSourceB2.get();
		short offset = (short) (~seedA & offsetSource | ~offsetSource & seedA);
		int stepSource = IntSourceB2.get();
		// offset and step each come from their own IntSourceB2.get() call. Each is XORed with a
		// mask built from fixed constants or from Constants.get().
		short step = (short) (~stepMask & stepSource | ~stepSource & stepMask);
		int[] codePoints = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int count = 0;
		while (cursor.hasNext()) {
			int codePoint = cursor.next();
			CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
			int value = decoder.toValue(codePoint);
			// The shift for each position is count * step XOR offset, so position 0 uses offset
			// alone.
			int sum = count * step ^ offset;
			// Adds value to sum with bitwise carries
			while (value != 0) {
				int partial = sum ^ value;
				value = (sum & value) << 1;
				sum = partial;
			}
			codePoints[count] = decoder.fromValue(sum);
			count++;
		}
		// Runs once, at class initialization, so GRANT_TYPE is set before any instance exists.
		GRANT_TYPE = new String(codePoints, 0, count);
	}
}
