/*
 * Declares a Retrofit interface for legal endpoints, along with the request and response types
 * those endpoints use. Callers can read localized popup strings, check agreement status with an
 * Authorization header, and post an AcceptanceBody to auto-accept. The nested types expose their
 * fields through private handle methods. Each handle method switches on the index modulo a divisor
 * that Constants.get() sets at runtime, so which field a getter returns depends on that value.
 */
package com.fendaria.WebAPI.legal;

import app.ui.Constants;
import app.ui.NativeLoader;

import java.util.List;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Headers;
import retrofit.http.POST;
import retrofit.http.Query;

public interface FendariaWebsiteAPI {

	/**
	 * Sends the string list as the request body, with the dictionary name and language code as
	 * query parameters, and reads the reply as a list of KeyValuePair.
	 */
	@Headers("Accept: application/json")
	@POST("/General/Resources")
	List<KeyValuePair> readLegalPopupStrings(@Body List<String> body, @Query("dictionaryName") String dictionaryName, @Query("languageCode") String languageCode);
	
	/**
	 * The call is synchronous because the method returns the response type directly instead of
	 * taking a callback. accessTokenHeader is sent as the whole Authorization header value.
	 */
	@GET("/Legal/AcceptanceStatus")
	@Headers("Accept: application/json")
	AcceptanceStatusResponse readAcceptanceStatus(@Header("Authorization") String accessTokenHeader, @Query("countryCode") String countryCode, @Query("appNumber") String appNumber, @Query("appVersion") String appVersion);
	
	/**
	 * Returns Void, so only the HTTP outcome matters. In a synchronous Retrofit call, a failed
	 * request surfaces as an exception.
	 */
	@Headers("Accept: application/json")
	@POST("/Legal/UserAgreements/AutoAccept")
	Void autoAcceptLegalAgreements(@Header("Authorization") String accessTokenHeader, @Body AcceptanceBody body);

	Object dispatch(int index, Object... args);
	
	// Classes for deserialization of user agreement acceptance data
	public static final class AcceptanceStatusResponse {
		public boolean AreAllAccepted;

		// Selects a member by index; the modulus is computed at runtime
		private Object handle(int index, Object... args) {
			// Java's % keeps the sign of the dividend, so the positive indices passed in always
			// give a non-negative case. Only a remainder of 1 returns AreAllAccepted.
			switch (index % (0x119c49ba ^ Constants.get())) {
				case 1:
					return AreAllAccepted;
				default:
					return null;
			}
		}
		
		public boolean areAllAccepted() {
			// If 90742 modulo the runtime divisor is not 1, handle returns null, and unboxing that
			// null to boolean throws NullPointerException.
			return (Boolean) handle(90742);
		}

		public Object dispatch(int index, Object... args) {
			return handle(index, args);
		}
	}

	public static final class AcceptanceBody {
		public final String Action;
		public final String Tag = "";
		public final String CountryCode, AppNumber, AppVersion, LanguageCode;

		public AcceptanceBody(final String countryCode, final String appNumber, final String appVersion, final String languageCode) {
			int key = Constants.get();
			// (a | b) & (~a | ~b) equals a ^ b, so the mask is key XOR 0x3eea truncated to a
			// short. Action is decoded once, at construction.
			this.Action = NativeLoader.decode("", (short) ((key | 0x3eea) & (~key | ~16106)));
			this.CountryCode = countryCode;
			this.AppNumber = appNumber;
			this.AppVersion = appVersion;
			this.LanguageCode = languageCode;
		}
	}
	
	// LegalPopupString pair gets deserialized and returned from API method
	public static final class KeyValuePair {
		public String Key;
		public String Value;

		// Selects a member by index; the modulus is computed at runtime
		private Object handle(int index, Object... args) {
			String text;
			switch (index % (0x119c49ba ^ Constants.get())) {
				case 1:
					text = Key;
					break;
				case 2:
					text = Value;
					break;
				default:
					return null;
			}
			return text;
		}

		/**
		 * Each getter returns whichever field its constant index maps to under the runtime
		 * divisor, or null if the remainder is neither 1 nor 2.
		 */
		public String getKey() { return (String) handle(250619); }
		public String getValue() { return (String) handle(246299); }

		public Object dispatch(int index, Object... args) {
			return handle(index, args);
		}
	};
	
	// Strings to use in the legal popup
	public static final class LegalPopupStrings {
		public final String body;
		public final String acknowledgeButton;
		public final String viewButton;
		
		public LegalPopupStrings(String body, String acknowledgeButton, String viewButton) {
			this.body = body;
			this.acknowledgeButton = acknowledgeButton;
			this.viewButton = viewButton;
		}

		// Selects a member by index; the modulus is computed at runtime
		private Object handle(int index, Object... args) {
			String text;
			// A remainder of 1 maps to acknowledgeButton, 2 to body and 3 to viewButton, which is
			// not the order the fields are declared in.
			switch (index % (0x119c49ba ^ Constants.get())) {
				case 1:
					text = this.acknowledgeButton;
					break;
				case 2:
					text = body;
					break;
				case 3:
					text = viewButton;
					break;
				default:
					return null;
			}
			return text;
		}
		
		public String getBodyText() {
			return (String) handle(375929);
		}
		
		public String getAcknowledgeButtonText() {
			// 1 % d is 1 for any divisor d whose absolute value is greater than 1, so this getter
			// selects acknowledgeButton. The other two getters depend on the divisor.
			return (String) handle(1);
		}
		
		public String getViewButtonText() {
			return (String) handle(414819);
		}

		public Object dispatch(int index, Object... args) {
			return handle(index, args);
		}
	}
}
