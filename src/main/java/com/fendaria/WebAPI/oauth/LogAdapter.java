/*
 * Adapts Retrofit's RestAdapter.Log to HttpLogger by routing each message through handle. handle
 * writes the message only when 239874 modulo the runtime divisor is 2219; otherwise it drops it
 * silently.
 */
package com.fendaria.WebAPI.oauth;

import app.ui.Constants;
import app.ui.HttpLogger;

import retrofit.RestAdapter;

public final class LogAdapter implements HttpLogger {
	public final RestAdapter.Log log;

	public LogAdapter(final RestAdapter.Log log) {
		this.log = log;
	}

	@Override
	public final void log(String message) {
		handle(239874, message);
	}

	// Selects a member by index; the modulus is computed at runtime
	private Object handle(int index, Object... arg) {
		switch(index % (0x119c49ba ^ Constants.get())) {
			case 2219:
				{
					// arg[0] must be a String, otherwise the cast throws ClassCastException.
					String message = (String) arg[0];
					log.log(message);
					return null;
				}
			default:
				return null;
		}
	}

	public Object dispatch(int index, Object... arg) {
		return handle(index, arg);
	}
}
