/*
 * Exchanges authorization codes and refresh tokens with a token endpoint and turns the JSON
 * replies into AccessToken or RefreshToken objects. Every method except the constructor passes a
 * fixed integer and its arguments, packed in an Object array, to doThisClown. That method picks a
 * case from the remainder of the integer against a key read at call time, and the caller casts the
 * result. The request cases build a form body aimed at URL, send it synchronously on a client from
 * getClient(), and hand the reply text to the JSON parse methods. I/O and JSON syntax failures are
 * logged through m_logger and returned as fresh token objects rather than thrown.
 */
package com.fendaria.WebAPI.oauth;

import app.ui.Request;
import app.ui.Constants;
import app.ui.ConstantSource;
import app.ui.Response;
import app.ui.ByteString;
import app.ui.SeedSource;
import app.ui.StringDecoder;
import app.ui.SignatureChecker;
import app.ui.HttpClientBuilder;
import app.ui.HttpClient;
import app.ui.RequestBody;
import app.ui.StringMathHelper;
import app.ui.CryptoUtils;
import app.ui.IntSource;
import app.ui.CharDecoder;
import app.ui.IntSourceB2;
import app.ui.CharCursor;
import app.ui.KeyTable;
import app.ui.NativeLoader;
import app.ui.IntSourceF;
import app.ui.RandomSource;
import app.ui.ReflectiveSingletons;
import app.ui.MediaType;
import app.ui.LoggingInterceptor;
import app.ui.LogLevel;
import app.ui.RequestBuilder;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import retrofit.RestAdapter;

/**
 * A class to handle getting data for the oAuth data handling classes and for making
 * the necessary calls to make that data accessible.
 */

public class OAuthHandler
{
	/**
	 * Content type attached to the form body of each request case; assigned once in the static
	 * block and shared by all instances.
	 */
	public static final MediaType FORM_URL_ENCODED;
	/**
	 * Sent in the credential header cases as its uppercase string form, paired with SECRET.
	 */
	public final UUID CLIENT_ID;
	public final RestAdapter.Log m_logger;
	/**
	 * SECRET is the second half of the credential pair; URL is the single endpoint every request
	 * case targets.
	 */
	public final String SECRET, URL;

	/**
	 * Runs once before any instance exists, so FORM_URL_ENCODED is set before the first request
	 * body is built.
	 */
	static
	{
		// the media type string is stored encoded and decoded at class load
		short seed = (short) (RandomSource.nextInt() ^ 0xffffb6b0);
		short offset = (short) (RandomSource.nextInt() ^ 0xffffc7b0);
		// The buffer is sized by the literal's char count while index counts code points written,
		// and new String keeps only the first index entries, so a surrogate pair simply leaves a
		// slot unused.
		int[] decoded = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int codePoint = cursor.next();
			CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
			int value = decoder.toValue(codePoint);
			// Each code point is shifted by seed plus its position minus offset; both keys come
			// from RandomSource at class load.
			decoded[index] = decoder.fromValue(value + seed + index - offset);
			index++;
		}
		FORM_URL_ENCODED = MediaType.parse(new String(decoded, 0, index));
	}

	/**
	 * Stores the arguments without checks; a null URL or client ID only shows up when a request
	 * case uses it.
	 */
	public OAuthHandler(String authURL, UUID clientID, RestAdapter.Log logger, String secret)
	{
		URL = authURL;
		CLIENT_ID = clientID;
		m_logger = logger;
		SECRET = secret;
	}

	private String basic(String clientID, String clientSecret)
	{
		// The cast trusts the selected case to yield a String; a case producing another type
		// throws ClassCastException here, and a null result passes through.
		return (String) doThisClown(224698, new Object[] {clientID, clientSecret});
	}

	private HttpClient getClient()
	{
		return (HttpClient) doThisClown(116674, new Object[] {});
	}

	private AccessToken parseJSONResponse(String responseBody)
	{
		return (AccessToken) doThisClown(120996, new Object[] {responseBody});
	}

	private RefreshToken parseRefreshTokenJSONResponse(String responseBody)
	{
		return (RefreshToken) doThisClown(298158, new Object[] {responseBody});
	}

	private AccessToken sendAccessTokenPost(AccessTokenPostBody tokenPostBody)
	{
		return (AccessToken) doThisClown(207418, new Object[] {tokenPostBody});
	}


	private AccessToken sendPost(TokenPostBody tokenPostBody)
	{
		return (AccessToken) doThisClown(12974, new Object[] {tokenPostBody});
	}

	private RefreshToken sendRefreshTokenPost(RefreshTokenPostBody refreshPostBody)
	{
		return (RefreshToken) doThisClown(4333, new Object[] {refreshPostBody});
	}

	public AccessToken getAccessToken(String code, String redirectUrl)
	{
		// Public entry taking the authorization code and the redirect URL; the result may be null,
		// as the cases that check validity return null.
		return (AccessToken) doThisClown(423459, new Object[] {code, redirectUrl});
	}

	public RefreshToken getRefreshToken(String code, String redirectUrl)
	{
		return (RefreshToken) doThisClown(51854, new Object[] {code, redirectUrl});
	}

	public AccessToken getRenewedAccessToken(String refreshToken)
	{
		return (AccessToken) doThisClown(371609, new Object[] {refreshToken});
	}

	// Runs the operation selected by action_code modulo a runtime key.
	private Object doThisClown(int action_code, Object[] args)
	{
		// The divisor comes from Constants.nextInt() on every call, so the case an action_code
		// reaches depends on that value; a remainder such as 4 or 5 matches no case and falls to
		// default.
		switch (action_code % (0x119c49ba ^ Constants.nextInt())) {
			// Builds a TokenPostBody holding CLIENT_ID and SECRET with the code and redirect URL,
			// sends it, and returns null instead of a token that fails isValid.
			case 1: {
				String code = (String)args[0];
				String redirectUrl = (String)args[1];
				TokenPostBody tokenPostBody = new TokenPostBody(CLIENT_ID, SECRET, code, redirectUrl);
				AccessToken ret = sendPost(tokenPostBody);
				if (!ret.isValid()) {
					return null;
				} else {
					return ret;
				}
			}
			// Same shape for refresh tokens, but the body carries only the code and redirect URL;
			// credentials go in the request case's header instead.
			case 2: {
				String code = (String)args[0];
				String redirectUrl = (String)args[1];
				RefreshTokenPostBody refreshTokenPostBody = new RefreshTokenPostBody(code, redirectUrl);
				RefreshToken ret = sendRefreshTokenPost(refreshTokenPostBody);
				if (!ret.isValid()) {
					return null;
				} else {
					return ret;
				}
			}
			// Returns the sent result without an isValid check, so an invalid token reaches the
			// caller, unlike the two cases above.
			case 3: {
				String refreshToken = (String)args[0];
				AccessTokenPostBody accessTokenPostBody = new AccessTokenPostBody(refreshToken);
				AccessToken ret = sendAccessTokenPost(accessTokenPostBody);
				return ret;
			}
			case 6: {
				String clientID = (String)args[0];
				String clientSecret = (String)args[1];
				// Joins clientID, a derived separator and clientSecret into one string and takes
				// its UTF-8 bytes for base64 encoding.
				byte[] cIDSBytes = StringMathHelper.concatStrings(clientID, StringDecoder.decode("", (short) (IntSource.nextInt() ^ 0x6db8), (short) (IntSource.nextInt() ^ 0x61ed)), clientSecret).getBytes(StandardCharsets.UTF_8);
				String base64Str = ByteString.of(cIDSBytes).base64();
				short seed = (short) (ConstantSource.nextInt() ^ 0xffffbb5e);
				int[] decoded = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
					int value = decoder.toValue(codePoint);
					// Each code point is shifted by three times seed plus its position; the result
					// is then prefixed to the base64 text.
					decoded[index] = decoder.fromValue(seed + seed + seed + index + value);
					index++;
				}
				return StringMathHelper.concat(new String(decoded, 0, index), base64Str);
			}
			// Builds a new client each time it runs, with a logging interceptor at BASIC level
			// that forwards lines to m_logger, so HTTP traffic is logged alongside handler
			// messages.
			case 7: {
				Object defaultLogger = LoggingInterceptor.DEFAULT;
				LoggingInterceptor logger = new LoggingInterceptor(m_logger::log);
				logger.setLevel(LogLevel.BASIC);
				HttpClientBuilder builder = new HttpClientBuilder();
				builder.addInterceptor(logger);
				return builder.build();
			}
			// Parses the reply with Gson; on a syntax error it logs a derived prefix with the
			// exception text and returns an AccessToken whose value comes from NativeLoader, so
			// callers never see the exception.
			case 8: {
				AccessToken retVal;
				String json = (String)args[0];

				try {
					Gson obj = new Gson();
					retVal = obj.fromJson(json, AccessToken.class);
					return retVal;
				} catch (JsonSyntaxException ex) { //bad stuff happened
					m_logger.log(StringMathHelper.startBuilder(CryptoUtils.decrypt("", (short) (IntSourceF.nextInt() ^ 0x7e06), (short) (IntSourceF.nextInt() ^ 0xebf))).append(ex.toString()).toString());

					AccessToken tok = new AccessToken();
					tok.setAccessToken(NativeLoader.loadString("", (short) (Constants.nextInt() ^ 0x4543)));
					return tok;
				}
			}
			// RefreshToken counterpart of the parse above; a syntax error is logged and an empty
			// RefreshToken is returned.
			case 9: {
				RefreshToken retVal;
				String json = (String)args[0];

				try {
					Gson obj = new Gson();
					retVal = obj.fromJson(json, RefreshToken.class);
					return retVal;
				} catch (JsonSyntaxException ex) { //bad stuff happened
					short seed = (short) (IntSource.nextInt() ^ 0x6fe4);
					int[] decoded = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						int codePoint = cursor.next();
						CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
						// Each code point loses seed XOR its position.
						decoded[index] = decoder.fromValue(decoder.toValue(codePoint) - (seed ^ index));
						index++;
					}
					m_logger.log(StringMathHelper.startBuilder(new String(decoded, 0, index)).append(ex.toString()).toString());

					return new RefreshToken();
				}
			}
			// Sends an AccessTokenPostBody with a credentials header and handles a specific 4xx
			// reply before falling back to JSON parsing.
			case 10: {
				AccessTokenPostBody tokenPostBody = (AccessTokenPostBody)args[0];
				try {
					RequestBody fullForm = RequestBody.create(FORM_URL_ENCODED, tokenPostBody.toURLEncoded());
					// The UUID string is uppercased first, so a client ID printed as "0a1b..." is
					// encoded as "0A1B..." in the credentials.
					String basicToken = basic(CLIENT_ID.toString().toUpperCase(), SECRET);
					RequestBuilder builder = new RequestBuilder();
					builder.url(URL);
					short reqSeed = (short) (IntSourceB2.nextInt() ^ 0xffff97ae);
					short reqStep = (short) (IntSourceB2.nextInt() ^ 0xffffc499);
					int[] reqChars = new int["".length()];
					CharCursor reqCursor = new CharCursor("");
					int reqLength = 0;
					while (reqCursor.hasNext()) {
						int codePoint = reqCursor.next();
						CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
						int value = decoder.toValue(codePoint);
						short[] keys = KeyTable.KEYS;
						// The key cycles through KeyTable.KEYS by position modulo table length, so
						// strings longer than the table reuse keys from the start; it is mixed
						// with twice reqSeed plus position times reqStep.
						short key = keys[reqLength % keys.length];
						reqChars[reqLength] = decoder.fromValue((key ^ (reqSeed + reqSeed + reqLength * reqStep)) + value);
						reqLength++;
					}
					String req = new String(reqChars, 0, reqLength);
					builder.header(req, basicToken);
					String hey = ReflectiveSingletons.decodeStr("", (short) (ConstantSource.nextInt() ^ 0xffff83eb));
					builder.method(hey, fullForm);
					Request httpRequest = builder.build();
					// execute() blocks until the reply arrives; a network failure throws
					// IOException and jumps to the catch block.
					Response resp = getClient().newCall(httpRequest).execute();
					// The body is read once into a string before the status check, so the marker
					// test and the JSON parse see the same text.
					String respBod = resp.body().string();
					// Only 4xx statuses are checked for the marker: a 401 qualifies, while 200 or
					// 500 go straight to JSON parsing.
					if (resp.code() >= 400 && resp.code() <= 499) {
						short markerSeed = (short) (RandomSource.nextInt() ^ 0xffffb04e);
						int[] markerChars = new int["".length()];
						CharCursor markerCursor = new CharCursor("");
						int markerLength = 0;
						while (markerCursor.hasNext()) {
							int codePoint = markerCursor.next();
							CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
							int value = decoder.toValue(codePoint);
							markerChars[markerLength] = decoder.fromValue(value - (markerSeed + markerSeed + markerLength));
							markerLength++;
						}
						String marker = new String(markerChars, 0, markerLength);
						// When the marker appears, a token with a derived value is returned in
						// place of parsing the body.
						if (respBod.contains(marker)) {
							AccessToken tok = new AccessToken();
							short tokenSeed = (short) (SeedSource.nextInt() ^ 0xffffc0db);
							short tokenStep = (short) (SeedSource.nextInt() ^ 0xffffd4ea);
							int[] tokenChars = new int["".length()];
							CharCursor tokenCursor = new CharCursor("");
							int tokenLength = 0;
							while (tokenCursor.hasNext()) {
								int codePoint = tokenCursor.next();
								CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
								int value = decoder.toValue(codePoint);
								tokenChars[tokenLength] = decoder.fromValue(value - (tokenSeed ^ (tokenLength * tokenStep)));
								tokenLength++;
							}
							String tokenValue = new String(tokenChars, 0, tokenLength);
							tok.setAccessToken(tokenValue);
							return tok;
						}
					}
					return parseJSONResponse(respBod);
				} catch (IOException e) {
					// Logs a derived prefix with the exception text, then returns a token carrying
					// another derived value instead of throwing.
					m_logger.log(StringMathHelper.startBuilder(SignatureChecker.decodeString("", (short) (IntSourceF.nextInt() ^ 0x3f7), (short) (IntSourceF.nextInt() ^ 0x4a2b))).append(e.toString()).toString());
					AccessToken tok = new AccessToken();
					short seed = (short) (RandomSource.nextInt() ^ 0xfffff5e7);
					int[] decoded = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						int codePoint = cursor.next();
						CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
						int value = decoder.toValue(codePoint);
						short[] keys = KeyTable.KEYS;
						short key = keys[index % keys.length];
						decoded[index] = decoder.fromValue(value - ((seed + index) ^ key));
						index++;
					}
					String tokenValue = new String(decoded, 0, index);
					tok.setAccessToken(tokenValue);
					return tok;
				}
			}
			// Sends the form body with no credentials header; credentials must already be in the
			// body, as the code-exchange case puts CLIENT_ID and SECRET there.
			case 11: {
				TokenPostBody tokenPostBody = (TokenPostBody)args[0];
				try {
					RequestBody fullForm = RequestBody.create(FORM_URL_ENCODED, tokenPostBody.toURLEncoded());
					RequestBuilder builder = new RequestBuilder();
					builder.url(URL);
					String hey = KeyTable.decode("", (short) (IntSourceF.nextInt() ^ 0x12af));
					builder.method(hey, fullForm);
					Request httpRequest = builder.build();
					Response resp = getClient().newCall(httpRequest).execute();
					String respBod = resp.body().string();
					return parseJSONResponse(respBod);
				} catch (IOException e) {
					short seed = (short) (ConstantSource.nextInt() ^ 0xffff8bb2);
					short offset = (short) (ConstantSource.nextInt() ^ 0xffffafdd);
					int[] decoded = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						int codePoint = cursor.next();
						CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
						decoded[index] = decoder.fromValue(seed + index + decoder.toValue(codePoint) + offset);
						index++;
					}
					// Logs the failure; the returned AccessToken has no value set.
					m_logger.log(StringMathHelper.startBuilder(new String(decoded, 0, index)).append(e.toString()).toString());
					return new AccessToken();
				}
			}
			// Refresh request with the same credentials header as the renewal case; the reply is
			// parsed as a RefreshToken with no status check.
			case 12: {
				RefreshTokenPostBody tokenPostBody = (RefreshTokenPostBody) args[0];
				try {
					RequestBody fullForm = RequestBody.create(FORM_URL_ENCODED, tokenPostBody.toURLEncoded());
					String basicToken = basic(CLIENT_ID.toString().toUpperCase(), SECRET);
					RequestBuilder builder = new RequestBuilder();
					builder.url(URL);
					short reqSeed = (short) (IntSourceB2.nextInt() ^ 0xffffca58);
					int[] reqChars = new int["".length()];
					CharCursor reqCursor = new CharCursor("");
					int reqLength = 0;
					while (reqCursor.hasNext()) {
						int codePoint = reqCursor.next();
						CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
						int value = decoder.toValue(codePoint);
						// Each code point loses three times reqSeed plus its position.
						reqChars[reqLength] = decoder.fromValue(value - (reqSeed + reqSeed + reqSeed + reqLength));
						reqLength++;
					}
					String req = new String(reqChars, 0, reqLength);
					builder.header(req, basicToken);
					String hey = KeyTable.unmask("", (short) (IntSource.nextInt() ^ 0x1635));
					builder.method(hey, fullForm);
					Request httpRequest = builder.build();
					Response resp = getClient().newCall(httpRequest).execute();
					String respBod = resp.body().string();
					return parseRefreshTokenJSONResponse(respBod);
				} catch (IOException e) {
					short seed = (short) (RandomSource.nextInt() ^ 0xffffc482);
					short step = (short) (RandomSource.nextInt() ^ 0xffffe56b);
					int[] decoded = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						int codePoint = cursor.next();
						CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
						int value = decoder.toValue(codePoint);
						short[] keys = KeyTable.KEYS;
						short key = keys[index % keys.length];
						// Each code point loses the cycling key XOR position times step plus seed.
						decoded[index] = decoder.fromValue(value - (key ^ (index * step + seed)));
						index++;
					}
					m_logger.log(StringMathHelper.startBuilder(new String(decoded, 0, index)).append(e.toString()).toString());
					// Logs the failure and returns an empty RefreshToken rather than null.
					return new RefreshToken();
				}
			}
			// Unmatched remainders yield null, as do invalid results in the first two cases, so
			// callers must check for null.
			default:
				return null;
		}
	}

	public Object invoke(int action_code, Object... args) {
		// Exposes every case to any caller; the args array must match what the selected case casts
		// and indexes, or a ClassCastException or ArrayIndexOutOfBoundsException is thrown.
		return doThisClown(action_code, args);
	}
}
