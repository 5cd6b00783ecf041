/*
 * Deletes BulkDataRealm rows stored before a cutoff date, as a one-argument callback that receives
 * a Realm. The delete branch of route checks the Realm and queries all BulkDataRealm rows. It then
 * narrows them with RealmRows.storedBefore against the date kept at construction and passes any
 * result to RealmRows.delete. OldDataCleanup builds one of these with a cutoff a week back and
 * runs it through RealmTransactions.transaction.
 */
package com.fendaria.follow.database.realm;

import app.ui.ArityFunction;
import app.ui.Callback2;
import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.Constants;
import app.ui.LabelText;
import app.ui.Preconditions2;
import app.ui.ReflectHelper;
import app.ui.SeedSource;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Date;
import java.util.List;

/**
 * Deletes older Realm bulk data.
 */
public final class OldBulkDataDeletion extends ArityFunction implements Callback2 {

    /**
     * The cutoff passed to RealmRows.storedBefore, which applies the comparison against it.
     */
    public final Date date;

    public OldBulkDataDeletion(Date date) {
        super(1);
        this.date = date;
    }

    // Picks the handler from the code modulo a key that is only known at runtime.
    private Object route(int code, Object... args) {
        int index = code % (0x119c49ba ^ Constants.value());
        switch (index) {
            case 2040:
                {
                    Realm realm = (Realm) args[0];
                    int seed = Constants.value();
                    short mask = (short) (~500 & seed | ~seed & 0x1f4);
                    int[] decoded = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharDecoder decoder = CharDecoder.forCode(ch);
                        int value = decoder.decode(ch);
                        // offset starts at mask. The first carry loop adds the index and the
                        // second adds the decoded value, so at index 3 the character becomes value
                        // + mask + 3.
                        int offset = mask;
                        int carry = length;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        while (value != 0) {
                            int sum = offset ^ value;
                            value = (offset & value) << 1;
                            offset = sum;
                        }
                        decoded[length] = decoder.encode(offset);
                        length++;
                    }
                    Preconditions2.requireArgument(realm, new String(decoded, 0, length));
                    // findAll().where() turns the full result set back into a query, so
                    // storedBefore can add its date condition on top of it.
                    RealmQuery query = realm.where(BulkDataRealm.class).findAll().where();
                    List<BulkDataRealm> results;
                    // With no query there is no result list, and the null check below then skips
                    // deletion entirely.
                    if (query == null) {
                        results = null;
                    } else {
                        Date date = this.date;
                        int seedA = SeedSource.value();
                        int seedB = SeedSource.value();
                        String dateField = ReflectHelper.decode("", (short) ((seedA | 0xffffa43f) & (~seedA | ~-23489)),
                                (short) (~-11436 & seedB | ~seedB & ~0x2cab));
                        results = RealmRows.storedBefore(query, date);
                    }
                    if (results != null) {
                        // Removing rows needs an open Realm write transaction. OldDataCleanup runs
                        // this action through RealmTransactions.transaction.
                        RealmRows.delete(results);
                    }
                    return LabelText.INSTANCE;
                }
            default:
                return super.dispatch(index, args);
        }
    }

    @Override
    public Object invoke(Object argument) {
        // Wraps the single Realm argument into the varargs array, where route reads it as args[0].
        return route(84139, argument);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
