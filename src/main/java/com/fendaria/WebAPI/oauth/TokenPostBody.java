/*
 * Builds a URL-encoded form body holding client credentials plus a username and password.
 * toURLEncoded goes through handle, which assembles the parts in a fixed order: a decoded prefix,
 * then the secret, client ID, username and password. Each of those four values follows a literal
 * segment decoded at runtime with keys from the IntSource, Constants and RandomSource helpers.
 * SCOPE and GRANT_TYPE are decoded once, in the static initializer.
 */
package com.fendaria.WebAPI.oauth;

import app.ui.ArchiveUtils;
import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.Constants;
import app.ui.IntSource;
import app.ui.IntSourceB;
import app.ui.IntSourceF;
import app.ui.RandomSource;
import app.ui.ReflectiveSingletons;
import app.ui.SignatureChecker;
import app.ui.StringDecoder;
import app.ui.StringMathHelper;
import android.net.Uri;

import java.util.UUID;

public class TokenPostBody {
	/**
	 * The client ID is kept as a UUID and written into the body as its upper-case string form.
	 */
	public final UUID m_clientID;
	public final String m_secret;
	public final String m_username;
	public final String m_password;
	
	public TokenPostBody(final UUID clientID, final String secret, final String username, final String password) {
		this.m_clientID = clientID;
		this.m_secret = secret;
		this.m_username = username;
		this.m_password = password;
	}
	
	public String toURLEncoded() {
		return (String) handle(155557);
	}

	// Selects a member by index; the modulus is computed at runtime
	private Object handle(int index, Object... args) {
		switch (index % (0x119c49ba ^ Constants.get())) {
			case 1:
				{
					int keySource = IntSourceB.get();
					short key = (short) (~26144 & keySource | ~keySource & 0x6620);
					int[] codePoints = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						int codePoint = cursor.next();
						CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
						// Each code point loses the key XOR its position.
						codePoints[count] = decoder.fromValue(decoder.toValue(codePoint) - ((key | count) & (~key | ~count)));
						count++;
					}
					String prefix = StringMathHelper.concat("", new String(codePoints, 0, count));
					int secretKeySource = IntSourceB.get();
					int secretStepSource = IntSourceB.get();
					// The secret is percent-encoded and follows two decoded segments. The first
					// segment is keyed by two IntSourceB reads, the second by Constants.get().
					String withSecret = StringMathHelper.concatToBuilder(StringMathHelper.concat(prefix,
							ArchiveUtils.decode("",
							(short) ((secretKeySource | 0x1ed1) & (~secretKeySource | ~7889)), (short) (~13526 & secretStepSource | ~secretStepSource & 0x34d6))),
							StringDecoder.decode("",
							(short) (Constants.get() ^ 0x5c83))).append(Uri.encode(m_secret)).toString();
					int clientKeySource = IntSourceF.get();
					short clientKey = (short) (~23141 & clientKeySource | ~clientKeySource & 0x5a65);
					int[] clientCodePoints = new int["".length()];
					CharCursor clientCursor = new CharCursor("");
					int clientCount = 0;
					while (clientCursor.hasNext()) {
						int codePoint = clientCursor.next();
						CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
						int value = decoder.toValue(codePoint);
						int sum = clientKey;
						int carry = clientKey;
						// Doubles the key with bitwise carries
						while (carry != 0) {
							int partial = sum ^ carry;
							carry = (sum & carry) << 1;
							sum = partial;
						}
						// sum holds twice clientKey, so each code point loses 2 * clientKey plus
						// its position. For example, with clientKey 4, position 2 subtracts 10.
						clientCodePoints[clientCount] = decoder.fromValue(value - (sum + clientCount));
						clientCount++;
					}
					String withClientId = StringMathHelper.concatToBuilder(withSecret, new String(clientCodePoints, 0, clientCount))
							.append(m_clientID.toString().toUpperCase()).toString();
					int userKeySource = Constants.get();
					int userStepSource = Constants.get();
					// The key and step for the username segment are each Constants.get() XOR a
					// constant.
					String withUsername = StringMathHelper.concatToBuilder(withClientId,
							ReflectiveSingletons.decode("", (short) ((userKeySource | 0xa84) & (~userKeySource | ~2692)),
							(short) ((userStepSource | 0x48a7) & (~userStepSource | ~18599)))).append(Uri.encode(m_username)).toString();
					int passwordKeySource = RandomSource.get();
					int passwordStepSource = RandomSource.get();
					return StringMathHelper.concatToBuilder(withUsername,
							SignatureChecker.decode("", (short) (~-15485 & passwordKeySource | ~passwordKeySource & ~0x3c7c),
							(short) ((passwordStepSource | 0xffff89bd) & (~passwordStepSource | ~-30275)))).append(Uri.encode(m_password)).toString();
				}
			default:
				return null;
		}
	}

	public Object dispatch(int index, Object... args) {
		return handle(index, args);
	}

	public static final String GRANT_TYPE;
	public static final String SCOPE;

	// Decodes SCOPE and GRANT_TYPE at class load
	static {
		int offsetSource = RandomSource.get();
		int offsetMask = ~539883846 & offsetSource | ~offsetSource & 0x202df946;
		int stepMask = IntSource.get() ^ 0x3d4734a7;
		int offsetKeySource = IntSourceB.get();
		// offset and step are each an IntSourceB read XORed with a mask. Each mask is itself a
		// RandomSource or IntSource read XORed with a constant.
		short offset = (short) (~offsetMask & offsetKeySource | ~offsetKeySource & offsetMask);
		int stepKeySource = IntSourceB.get();
		short step = (short) (~stepMask & stepKeySource | ~stepKeySource & stepMask);
		int[] scopeCodePoints = new int["".length()];
		CharCursor scopeCursor = new CharCursor("");
		int scopeCount = 0;
		while (scopeCursor.hasNext()) {
			int codePoint = scopeCursor.next();
			CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
			int value = decoder.toValue(codePoint);
			int scaled = scopeCount * step;
			// Each SCOPE code point gains offset XOR (position * step), so position 0 gains offset
			// alone.
			scopeCodePoints[scopeCount] = decoder.fromValue((~offset & scaled | ~scaled & offset) + value);
			scopeCount++;
		}
		SCOPE = new String(scopeCodePoints, 0, scopeCount);
		int constantsKey = Constants.get();
		// grantMask is Constants.get() XOR 0x119c7c03, and grantKey is an IntSource read XORed
		// with grantMask.
		int grantMask = (constantsKey | 0x119c7c03) & (~constantsKey | ~295468035);
		int grantKeySource = IntSource.get();
		short grantKey = (short) ((grantKeySource | grantMask) & (~grantKeySource | ~grantMask));
		int[] grantCodePoints = new int["".length()];
		CharCursor grantCursor = new CharCursor("");
		int grantCount = 0;
		while (grantCursor.hasNext()) {
			int codePoint = grantCursor.next();
			CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
			// Each GRANT_TYPE code point gains grantKey XOR its position.
			grantCodePoints[grantCount] = decoder.fromValue((grantKey ^ grantCount) + decoder.toValue(codePoint));
			grantCount++;
		}
		GRANT_TYPE = new String(grantCodePoints, 0, grantCount);
	}
}
