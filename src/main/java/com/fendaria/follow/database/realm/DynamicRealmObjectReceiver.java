package com.fendaria.follow.database.realm;

import app.ui.Constants;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

/**
 * Handles a DynamicRealmObject as part of a Realm migration.
 */
public final class DynamicRealmObjectReceiver implements RealmObjectSchema.Function {

    public static final DynamicRealmObjectReceiver instance = new DynamicRealmObjectReceiver();

    // Picks the handler from the code modulo a key that is only known at runtime.
    private Object route(int code, Object... args) {
        switch (code % (0x119c49ba ^ Constants.value())) {
            case 460:
                BulkDataMigration.replaceNullWithEmpty((DynamicRealmObject) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void apply(DynamicRealmObject obj) {
        route(69596, obj);
    }

    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
