// Stands in for Realm (io.realm.DynamicRealmObject): field access by name on a stored object.
package io.realm;

import java.lang.reflect.Field;

public class DynamicRealmObject {
    final Object object;

    DynamicRealmObject(Object object) {
        this.object = object;
    }

    /** A name the model has no field for reads as null. */
    public Object get(String field) {
        return BaseRealm.get(object, field);
    }

    public void set(String field, Object value) {
        Field f = BaseRealm.field(object.getClass(), field);
        if (f == null) {
            throw new IllegalArgumentException("Field not found: '" + field + "' in " + object.getClass().getSimpleName());
        }
        BaseRealm.Store.write(f, object, value);
    }
}
