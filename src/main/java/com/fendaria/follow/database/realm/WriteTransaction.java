/*
 * Saves one KeyValuePair as a one-argument callback run inside a Realm transaction. invoke sends a
 * fixed code to route. The matching branch of route null-checks the Realm, maps the entry to a
 * KeyValueRealm row using the store's CipherHelper, and writes that row. Other codes fall through
 * to the parent ArityFunction's dispatch.
 */
package com.fendaria.follow.database.realm;

import app.ui.ArityFunction;
import app.ui.Callback2;
import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.Constants;
import app.ui.KeyValuePair;
import app.ui.LabelText;
import app.ui.Preconditions2;
import app.ui.RandomSource;
import app.ui.RealmMapper;

import io.realm.Realm;

public final class WriteTransaction extends ArityFunction implements Callback2 {
    public final KeyValuePair entry;
    public final KeyValueStore store;

    public WriteTransaction(KeyValuePair entry, KeyValueStore store) {
        // Declares an arity of one, matching invoke(Object), which receives the Realm.
        super(1);
        this.entry = entry;
        this.store = store;
    }

    private Object route(int type, Object... args) {
        int selector = type % (0x119c49ba ^ Constants.nextValue());
        switch (selector) {
            case 2040: {
                Realm realm = (Realm) args[0];
                int seed = RandomSource.nextValue();
                // The loop lowers each character by twice this shift plus its index.
                short shift = (short) ((seed | 0xffffcc7c) & (~seed | ~-13188));
                // Builds the message for the null check.
                int[] decoded = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    int code = decoder.decode(ch);
                    int step = shift + shift;
                    decoded[index] = decoder.encode(code - (step + index));
                    index++;
                }
                Preconditions2.requireArgument(realm, new String(decoded, 0, index));
                // insertOrUpdate adds the row, or overwrites an existing row that has the same
                // primary key.
                realm.insertOrUpdate(RealmMapper.toKeyValueRealm(this.entry, this.store.getConverter()));
                // Returns LabelText.INSTANCE as the callback's result; it carries no data.
                return LabelText.INSTANCE;
            }
            default:
                // Passes the remainder, not the original code, to the parent's dispatch.
                return super.dispatch(selector, args);
        }
    }

    @Override
    public Object invoke(Object obj) {
        return route(114386, obj);
    }

    @Override
    public Object dispatch(int type, Object... args) {
        return route(type, args);
    }
}
