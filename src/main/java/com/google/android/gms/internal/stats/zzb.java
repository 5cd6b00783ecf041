/*
 * Closeable handle whose factory zza(flag, options) ignores both arguments and returns the shared
 * instance zza. Its close reaches a dispatch that returns null on every path, so closing has no
 * effect.
 */
package com.google.android.gms.internal.stats;

import androidx.annotation.Nullable;

import app.ui.Constants;

import java.io.Closeable;

public final class zzb implements Closeable {
	/**
	 * Built once with false and null; the constructor stores neither value.
	 */
	public static final com.google.android.gms.internal.stats.zzb zza = new zzb(false, null);

	public zzb(boolean flag, @Nullable zzd resource) {
	}

	@Override
	public final void close() {
		dispatchInternal(376716);
	}

	public static com.google.android.gms.internal.stats.zzb zza(boolean flag,
			@Nullable com.google.android.gms.internal.stats.zzc options) {
		return (zzb) dispatchStatic(155559, flag, options);
	}

	// Picks the method body by the reduced id.
	private Object dispatchInternal(int id, Object... args) {
		switch (id % (0x119c49ba ^ Constants.key())) {
			case 789: {
				return null;
			}
		}

		return null;
	}

	// Picks the method body by the reduced id.
	public static Object dispatchStatic(int id, Object... args) {
		switch (id % (0x119c49ba ^ Constants.key())) {
			// Reached from the static zza method only if 155559 reduces to 3; both arguments are
			// read but never used.
			case 3: {
				((Boolean) args[0]).booleanValue();
				zzc options = ((zzc) args[1]);
				return zza;
			}
		}

		return null;
	}

	public Object dispatch(int id, Object... args) {
		return dispatchInternal(id, args);
	}
}
