/*
 * Keeps the process-wide zam, with zaa as the fixed default. zab is volatile so a replacement is
 * seen by every thread, and zaa() returns it through dispatchStatic when its id reduces to 2.
 */
package com.google.android.gms.internal.base;

import app.ui.Constants;

public final class zap {
	public static final com.google.android.gms.internal.base.zam zaa;
	public static volatile com.google.android.gms.internal.base.zam zab;

	static {
		final zam instance = new zao(null);
		zaa = instance;
		zab = instance;
	}

	public static com.google.android.gms.internal.base.zam zaa() {
		return (zam) dispatchStatic(159879);
	}

	// Picks the method body by the reduced id.
	public static Object dispatchStatic(int id, Object... args) {
		switch (id % (0x119c49ba ^ Constants.key())) {
			case 2: {
				return zab;
			}
		}

		return null;
	}
}
