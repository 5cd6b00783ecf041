package com.fendaria.follow.database.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** A key-value entry of the encrypted database; the value is kept encrypted. */
public class KeyValueRealm extends RealmObject {
    @PrimaryKey
    public String key;
    public String value;

    public final String getKey() {
        return key;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final String getValue() {
        return value;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    /** The key, as the proxy accessor reads it. */
    public String g0() {
        return key;
    }

    /** The value, as the proxy accessor reads it. */
    public String h0() {
        return value;
    }
}
