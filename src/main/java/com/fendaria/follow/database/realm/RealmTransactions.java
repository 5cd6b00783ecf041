/*
 * Runs a callback against a Realm, inside a write transaction or directly. transaction() checks
 * both arguments, joins a transaction that is already open or else starts one through
 * executeTransaction with a WrappedRealmTransaction, and always closes the Realm afterwards.
 * runOnRealm() only checks its arguments and invokes the callback, leaving the Realm open.
 * executeOnRealm forwards to runOnRealm.
 */
package com.fendaria.follow.database.realm;

import kotlin.io.CloseableKt;
import app.ui.Callback2;
import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.ConstantSource;
import app.ui.IntSourceB;
import app.ui.IntSourceF;
import app.ui.LabelText;
import app.ui.Preconditions2;
import app.ui.SignatureChecker;
import app.ui.StreamCodec;

import io.realm.Realm;

public final class RealmTransactions {
    public static void executeOnRealm(Callback2 function1, Realm realm) {
        runOnRealm(function1, realm);
    }

    /**
     * Takes ownership of the Realm: it is closed when this returns or throws, so callers pass a
     * freshly opened instance and must not use it afterwards.
     */
    public static final void transaction(Realm realm, Callback2<? super Realm, LabelText> function1) {
        int seed = IntSourceF.value();
        short offset = (short) ((seed | 0x6514) & (~seed | ~25876));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            codes[index] = decoder.fromCode(decoder.toCode(ch) - (offset + offset + index));
            // The index advances by one each step, as (i & 1) + (i | 1) equals i + 1.
            index = (index & 1) + (index | 1);
        }
        Preconditions2.requireArgument(realm, new String(codes, 0, index));
        short base = (short) (ConstantSource.value() ^ 0xffffa60b);
        int seed2 = ConstantSource.value();
        short step = (short) (~-25246 & seed2 | ~seed2 & ~0x629d);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            codes2[index2] = decoder.fromCode(decoder.toCode(ch) - (index2 * step ^ base));
            index2 = (index2 & 1) + (index2 | 1);
        }
        Preconditions2.requireArgument(function1, new String(codes2, 0, index2));
        try {
            // A Realm that is already in a transaction gets the callback directly, so the open
            // transaction is reused instead of starting a second one.
            if (realm.isInTransaction()) {
                function1.invoke(realm);
            } else {
                realm.executeTransaction(new WrappedRealmTransaction(function1));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(realm, th);
            }
        }
        // The Realm is closed on success here; the finally block above closes it on failure.
        CloseableKt.closeFinally(realm, (Throwable) null);
    }

    /**
     * Checks the callback as an argument and the Realm as state before invoking, and leaves the
     * Realm open for the caller.
     */
    public static final void runOnRealm(Callback2 function1, Realm realm) {
        short key = (short) (IntSourceB.value() ^ 0x44e4);
        int seed = IntSourceB.value();
        Preconditions2.requireArgument(function1, SignatureChecker.decodeString("", key, (short) (~30760 & seed | ~seed & 0x7828)));
        int seed2 = IntSourceB.value();
        Preconditions2.requireState(realm, StreamCodec.decodeString("", (short) (~24121 & seed2 | ~seed2 & 0x5e39)));
        function1.invoke(realm);
    }
}
