/*
 * Holds the shared zze, created as a zzg when the class loads. zza keeps that default, while the
 * volatile zzb can be replaced and seen by all threads. zza() returns zzb when its id reduces to
 * 2.
 */
package com.google.android.gms.internal.stats;

import app.ui.Constants;

public final class zzh {

	public static final com.google.android.gms.internal.stats.zze zza;
	public static volatile com.google.android.gms.internal.stats.zze zzb;

	public static com.google.android.gms.internal.stats.zze zza() {
		return (zze) dispatchStatic(112348);
	}

	// Picks the method body by the reduced id.
	public static Object dispatchStatic(int id, Object... args) {
		switch (id % (0x119c49ba ^ Constants.key())) {
			case 2: {
				return zzh.zzb;
			}
		}

		return null;
	}

	static {
		final zze instance = new zzg(null);
		zza = instance;
		zzb = zza;
	}
}
