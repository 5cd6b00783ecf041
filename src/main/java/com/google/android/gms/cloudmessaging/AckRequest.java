/*
 * Completes a request whose result is Void. One dispatch branch reads a boolean flag from a
 * response bundle and then succeeds with null or fails with RequestException code 4. Another
 * branch returns true. The public overrides and invoke all pass through the private dispatch,
 * which sends codes it does not match on to Request.invoke.
 */
package com.google.android.gms.cloudmessaging;

import android.os.Bundle;

import app.ui.CipherSeedC;
import app.ui.ConstantProviderA;
import app.ui.KeyTable;

public final class AckRequest extends Request<Void> {
    public AckRequest(int what, int id, Bundle data) {
        super(what, 2, data);
    }

    // The operation code is reduced by a runtime modulus; unknown codes go to the base class.
    private Object dispatch(int _op, Object... _x) {
        Boolean retval = null;
        // The divisor is recomputed from ConstantProviderA on every call, so which branch a fixed
        // code reaches is settled only at runtime.
        int op = _op % (0x119c49ba ^ ConstantProviderA.next());
        switch (op) {
            case 1:
                Bundle bundle = (Bundle) _x[0];
                int seed = CipherSeedC.next();
                // With a default of false, a missing key takes the failure path.
                if (bundle.getBoolean(KeyTable.decode("", (short) (~-17583 & seed | ~seed & ~0x44ae)), false)) {
                    succeed(null);
                } else {
                    fail(new RequestException(4, KeyTable.decipher("", (short) (ConstantProviderA.next() ^ 0x6797)), null));
                }
                break;
            case 2:
                retval = true;
                break;
            default:
                return super.invoke(op, _x);
        }
        return retval;
    }

    @Override
    public final void onBundle(Bundle data) {
        dispatch(4322, data);
    }

    @Override
    public final boolean isAcknowledged() {
        // The cast unboxes the branch result, so a branch returning null would throw
        // NullPointerException here.
        return (Boolean) dispatch(401855, new Object[0]);
    }

    @Override
    public Object invoke(int _op, Object... _x) {
        return dispatch(_op, _x);
    }
}
