/*
 * Holds one Feature at version 1, named through KeyTable.resolve, and zab wraps it in a
 * one-element array.
 */
package com.google.android.gms.internal.base;

import app.ui.IntSourceB;
import app.ui.KeyTable;

import com.google.android.gms.common.Feature;

public final class zad {

    public static final Feature zaa = new Feature(KeyTable.resolve("", (short) (IntSourceB.value() ^ 0x50a4)), 1L);

    public static final Feature[] zab = {zaa};
}
