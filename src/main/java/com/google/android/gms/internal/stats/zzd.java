package com.google.android.gms.internal.stats;

import app.ui.Constants;

public final class zzd extends zza {

	// Picks the method body by the reduced id; other ids go to the parent.
	private Object dispatchInternal(int id, Object... args) {
		int selector = id % (0x119c49ba ^ Constants.key());
		switch (selector) {
			case 1: {
				return null;
			}
			case 789: {
				// An id reducing to 789 throws NullPointerException.
				throw null;
			}
		}
		// The selector is already smaller than the divisor, so the parent reduces it to the same
		// value.
		return super.dispatch(selector, args);
	}

	@Override
	public final void close() {
		dispatchInternal(355111);
	}

	@Override
	public final void finalize() {
		dispatchInternal(319755);
	}

	@Override
	public Object dispatch(int id, Object... args) {
		return dispatchInternal(id, args);
	}
}
