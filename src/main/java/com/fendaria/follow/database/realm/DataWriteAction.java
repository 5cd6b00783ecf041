/*
 * Inserts one stored entry into a Realm as a one-argument callback. The constructor keeps the
 * entry and its store, and invoke hands the Realm it receives to route. The insert branch checks
 * the Realm argument, converts the entry with the store's converter, and inserts the result. Codes
 * that reach no branch here go to the ArityFunction dispatch.
 */
package com.fendaria.follow.database.realm;

import app.ui.ArchiveUtils;
import app.ui.ArityFunction;
import app.ui.Callback2;
import app.ui.Constants;
import app.ui.KeyValuePair;
import app.ui.LabelText;
import app.ui.Preconditions2;
import app.ui.RealmMapper;

import io.realm.Realm;

/**
 * Saves a KeyValuePair to a Realm database.
 */
public final class DataWriteAction extends ArityFunction implements Callback2 {

    public final KeyValuePair entry;
    public final KeyValueStore store;

    public DataWriteAction(KeyValuePair entry, KeyValueStore store) {
        super(1);
        this.entry = entry;
        this.store = store;
    }

    // Picks the handler from the code modulo a key that is only known at runtime.
    private Object route(int code, Object... args) {
        int index = code % (0x119c49ba ^ Constants.value());
        switch (index) {
            case 2040:
                {
                    Realm realm = (Realm) args[0];
                    int seedA = Constants.value();
                    int seedB = Constants.value();
                    Preconditions2.requireArgument(realm,
                            ArchiveUtils.decode("", (short) ((seedA | 0x2c60) & (~seedA | ~11360)),
                            (short) ((seedB | 0x1ae0) & (~seedB | ~6880))));
                    // insert adds the mapped object without returning a managed copy, so nothing
                    // here holds a reference to the stored row.
                    realm.insert(RealmMapper.toKeyValueRealm(entry, store.getConverter()));
                    // The callback result is the shared LabelText instance, not null.
                    return LabelText.INSTANCE;
                }
            default:
                return super.dispatch(index, args);
        }
    }

    @Override
    public Object invoke(Object argument) {
        return route(15003, argument);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
