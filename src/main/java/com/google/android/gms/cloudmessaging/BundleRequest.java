/*
 * Completes a request whose result is a Bundle. One dispatch branch pulls a nested bundle out of
 * the response under a key built at runtime and succeeds with it. Another branch returns false.
 * The public overrides and invoke route through dispatch, which hands codes it does not match on
 * to Request.invoke.
 */
package com.google.android.gms.cloudmessaging;

import android.os.Bundle;

import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.ConstantProviderA;
import app.ui.IntSource;

public final class BundleRequest extends Request<Bundle> {

    public BundleRequest(int what, int id, Bundle data) {
        super(what, 1, data);
    }

    @Override
    public final void onBundle(Bundle data) {
        dispatch(73458, data);
    }

    @Override
    public final boolean isAcknowledged() {
        return (Boolean) dispatch(90743, new Object[0]);
    }

    // The operation code is reduced by a runtime modulus; unknown codes go to the base class.
    private Object dispatch(int _op, Object... _x) {
        Bundle bundle;
        Boolean retval = null;
        int op = _op % (0x119c49ba ^ ConstantProviderA.next());
        switch (op) {
            case 1:
                Bundle response = (Bundle) _x[0];
                int seed = IntSource.next();
                // For each code point, the loop adds three times this key plus the index to the
                // looked-up code. Equal characters at different positions therefore map to
                // different outputs.
                short key = (short) ((seed | 0x3773) & (~seed | ~14195));
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int code = decoder.lookup(codePoint);
                    codePoints[i] = decoder.encode(key + key + key + i + code);
                    i++;
                }
                // i bounds the String because it counts only the slots the loop actually filled.
                Bundle batchInfo = response.getBundle(new String(codePoints, 0, i));
                // Substituting Bundle.EMPTY means succeed never receives null when the nested
                // entry is absent.
                if (batchInfo != null) {
                    bundle = batchInfo;
                } else {
                    bundle = Bundle.EMPTY;
                }
                succeed(bundle);
                break;
            case 2:
                retval = false;
                break;
            default:
                return super.invoke(op, _x);
        }
        return retval;
    }

    @Override
    public Object invoke(int _op, Object... _x) {
        return dispatch(_op, _x);
    }
}
