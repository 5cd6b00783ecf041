/*
 * Removes bulk data older than a week from the Realm held by the provider. The injected
 * constructor checks both dependencies before storing them. cleanup calls route, and its branch
 * reads the current time, subtracts seven days and runs an OldBulkDataDeletion for that cutoff
 * through RealmTransactions.transaction. Errors from the transaction are wrapped in
 * ExceptionWrapper, and anything thrown inside route is rethrown unchecked.
 */
package com.fendaria.follow.database.realm;

import app.ui.DateMath;
import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.Clock;
import app.ui.Constants;
import app.ui.DateSource;
import app.ui.ExceptionWrapper;
import app.ui.IntSourceB;
import app.ui.Preconditions2;
import app.ui.ReflectHelper;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Cleans up older data from the Realm.
 */
public final class OldDataCleanup {

    public final EncryptedRealmProvider provider;
    public final DateSource dateSource;

    @Inject
    public OldDataCleanup(EncryptedRealmProvider provider, DateSource dateSource) {
        int seed = IntSourceB.value();
        short mask = (short) (~16342 & seed | ~seed & 0x3fd6);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.forCode(ch);
            int value = decoder.decode(ch);
            int offset = mask;
            int carry = length;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            decoded[length] = decoder.encode((offset & value) + (offset | value));
            // Each character gains mask plus its index. (length & 1) + (length | 1) equals length
            // + 1, so this only advances the index.
            length = (length & 1) + (length | 1);
        }
        Preconditions2.requireArgument(provider, new String(decoded, 0, length));
        Preconditions2.requireArgument(dateSource,
                ReflectHelper.decode("", (short) (IntSourceB.value() ^ 0x60c4),
                (short) (IntSourceB.value() ^ 0x1af5)));
        this.provider = provider;
        this.dateSource = dateSource;
    }

    // Picks the handler from the code modulo a key that is only known at runtime.
    private Object route(int code, Object... args) {
        try {
            switch (code % (0x119c49ba ^ Constants.value())) {
                case 1:
                    {
                        // dateSource is cast to Clock, so the injected DateSource must also be a
                        // Clock, or a ClassCastException stops the cleanup. A now of day 10 gives
                        // a cutoff at day 3.
                        Date oneWeekAgo = DateMath.subtractMillis(((Clock) dateSource).now(), TimeUnit.DAYS.toMillis(7L));
                        try {
                            RealmTransactions.transaction(provider.getRealm(), new OldBulkDataDeletion(oneWeekAgo));
                            return null;
                        } catch (Throwable error) {
                            throw new ExceptionWrapper(error);
                        }
                    }
                default:
                    return null;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public final void cleanup() {
        route(216051);
    }

    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, is thrown without
     * being declared. The RuntimeException return type only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
