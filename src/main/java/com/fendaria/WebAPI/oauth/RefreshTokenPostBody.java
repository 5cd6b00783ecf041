/*
 * Builds the URL-encoded form body for exchanging an authorization code. toURLEncoded goes through
 * handle, which decodes a prefix and two more literal segments at runtime and joins them with the
 * code and the redirect URI. GRANT_TYPE is decoded in the static initializer from ConstantSource
 * and Constants values.
 */
package com.fendaria.WebAPI.oauth;

import android.net.Uri;

import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.ConstantSource;
import app.ui.Constants;
import app.ui.IntSourceF;
import app.ui.RandomSource;
import app.ui.SignatureChecker;
import app.ui.StreamCodec;
import app.ui.StringMathHelper;

public class RefreshTokenPostBody {
	public final String CODE;
	public final String REDIRECT_URI;
	
	public RefreshTokenPostBody(String CODE, String REDIRECT_URI) {
		this.CODE = CODE;
		this.REDIRECT_URI = REDIRECT_URI; 
	}
	
	public String toURLEncoded() {
		return (String) handle(8643);
	}

	// Selects a member by index; the modulus is computed at runtime
	private Object handle(int index, Object... args) {
		switch (index % (0x119c49ba ^ Constants.get())) {
			case 1:
				{
					// Both key and step are Constants.get() XORed with different constants and
					// truncated to a short.
					short key = (short) (Constants.get() ^ 0x6398);
					short step = (short) (Constants.get() ^ 0x6401);
					int[] codePoints = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						int codePoint = cursor.next();
						CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
						int value = decoder.toValue(codePoint);
						int scaled = count * step;
						// Each code point loses key XOR (position * step). At position 0 that
						// product is 0, so the key itself is subtracted.
						codePoints[count] = decoder.fromValue(value - (~key & scaled | ~scaled & key));
						// Increments count with bitwise carries
						int carry = 1;
						while (carry != 0) {
							int partial = count ^ carry;
							carry = (count & carry) << 1;
							count = partial;
						}
					}
					String prefix = StringMathHelper.concat("", new String(codePoints, 0, count));
					int codeKeySource = IntSourceF.get();
					int codeStepSource = IntSourceF.get();
					// The pieces go in this order: prefix, first decoded segment,
					// Uri.encode(CODE), second decoded segment, then REDIRECT_URI as given,
					// without Uri.encode.
					return StringMathHelper.concatToBuilder(StringMathHelper.concatToBuilder(prefix,
							SignatureChecker.decode("", (short) ((codeKeySource | 0x549d) & (~codeKeySource | ~21661)),
							(short) (~20981 & codeStepSource | ~codeStepSource & 0x51f5))).append(Uri.encode(CODE)).toString(),
							StreamCodec.decode("", (short) (RandomSource.get() ^ 0xffffda2d)))
							.append(REDIRECT_URI).toString();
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
		int mask = Constants.get() ^ (0x761f69b1 ^ 0x987cd5c2);
		int keySource = ConstantSource.get();
		// The key is the ConstantSource value XOR the mask, truncated to a short.
		short key = (short) ((keySource | mask) & (~keySource | ~mask));
		int[] codePoints = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int count = 0;
		while (cursor.hasNext()) {
			int codePoint = cursor.next();
			CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
			int value = decoder.toValue(codePoint);
			// The amount subtracted is twice the key plus the position. With key 5, position 0
			// subtracts 10 and position 3 subtracts 13.
			int sum = key + key;
			int carry = count;
			// Adds count to sum with bitwise carries
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			codePoints[count] = decoder.fromValue(value - sum);
			count++;
		}
		GRANT_TYPE = new String(codePoints, 0, count);
	}
}
