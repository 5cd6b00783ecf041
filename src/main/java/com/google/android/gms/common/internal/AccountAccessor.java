/*
 * Implements an IAccountAccessor binder stub whose public methods forward to one of two
 * switch-based dispatchers. Both dispatchers reduce an action code modulo a value built from
 * Constants.value() and a fixed mask. The static getAccountBinderSafe goes through invokeStatic,
 * whose case 2 asks a remote accessor for its account with the caller's binder identity cleared,
 * and logs a warning from decoded tag and message text if that call fails. Instance calls go
 * through invoke, which passes selectors it does not handle to the superclass dispatch.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Binder;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.ConstantSource;
import app.ui.Constants;
import app.ui.IntSource;
import app.ui.CharDecoder;
import app.ui.CharCursor;
import app.ui.KeyTable;

import com.google.android.gms.common.annotation.KeepForSdk;

public class AccountAccessor extends IAccountAccessor.Stub {

    @KeepForSdk
    @Nullable
    public static Account getAccountBinderSafe(@NonNull IAccountAccessor iAccountAccessor) {
        // The result is cast to Account, and a selector that falls to the default branch yields
        // null.
        return (Account) invokeStatic(43212, iAccountAccessor);
    }

    /**
     * Selectors 1045 and 4046 are handled here, and any other remainder goes to the superclass
     * dispatch with the same parameters.
     */
    private Object invoke(int action, Object... params) {
        int selector = action % (0x119c49ba ^ Constants.value());
        switch (selector) {
            case 1045:
                Object other = params[0];
                throw null;
            case 4046:
                throw null;
            default:
                return super.dispatch(selector, params);
        }
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        return (Boolean) invoke(325120, o);
    }

    @Override
    @NonNull
    public final Account getAccount() {
        // An empty argument array is passed, so this action gets no parameters.
        return (Account) ((AccountAccessor) this).invoke(34293, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        // Calls routed through dispatch land in this class's invoke, and only its default branch
        // reaches super.dispatch.
        return invoke(i, args);
    }

    public static Object invokeStatic(int i, Object... args) {
        // Both dispatchers use the same modulus, so a given action code gives the same selector in
        // either one.
        switch (i % (0x119c49ba ^ Constants.value())) {
            case 2:
                IAccountAccessor iAccountAccessor = (IAccountAccessor) args[0];
                Account account = null;
                // With a null accessor the remote call is skipped and null is returned.
                if (iAccountAccessor != null) {
                    // The remote getAccount runs under this process's identity rather than the
                    // incoming caller's, and the token is needed to restore that identity in
                    // finally.
                    long identityToken = Binder.clearCallingIdentity();
                    try {
                        account = iAccountAccessor.getAccount();
                    } catch (RemoteException e) {
                        // Decode the log tag.
                        short tagKey = (short) (IntSource.value() ^ 0x310a);
                        String encodedTag = "";
                        int[] tagCodes = new int[encodedTag.length()];
                        CharCursor tagCursor = new CharCursor(encodedTag);
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int c = tagCursor.next();
                            CharDecoder decoder = CharDecoder.of(c);
                            // Each code is shifted down by the key XORed with its position, so the
                            // same encoded character decodes differently at different positions.
                            tagCodes[tagLength] = decoder.charOf(decoder.codeOf(c) - (tagKey ^ tagLength));
                            tagLength++;
                        }
                        String tag = new String(tagCodes, 0, tagLength);

                        // Decode the log message.
                        short messageSeed = (short) (ConstantSource.value() ^ -24811);
                        short messageStep = (short) (ConstantSource.value() ^ -1736);
                        String encodedMessage = "";
                        int[] messageCodes = new int[encodedMessage.length()];
                        CharCursor messageCursor = new CharCursor(encodedMessage);
                        int messageLength = 0;
                        while (messageCursor.hasNext()) {
                            int c = messageCursor.next();
                            CharDecoder decoder = CharDecoder.of(c);
                            int code = decoder.codeOf(c);
                            short key = KeyTable.keys[messageLength % KeyTable.keys.length];
                            // The mask is twice the seed plus the position times the step, and it
                            // is XORed with a KeyTable entry chosen by position modulo the table
                            // length.
                            int mask = messageSeed + messageSeed + messageLength * messageStep;
                            messageCodes[messageLength] = decoder.charOf((key ^ mask) + code);
                            messageLength++;
                        }
                        String message = new String(messageCodes, 0, messageLength);

                        // The RemoteException is logged and swallowed, so the method still returns
                        // the null account.
                        Log.w(tag, message);
                    } finally {
                        // This runs whether getAccount succeeds or throws, so the caller identity
                        // is always restored.
                        Binder.restoreCallingIdentity(identityToken);
                    }
                }
                return account;
            default:
                return null;
        }
    }
}
