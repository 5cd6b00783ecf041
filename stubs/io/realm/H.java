// Stands in for Realm (io.realm.RealmObjectSchema, minified to "H"): one class of the schema, the fields
// migrations add to it, and transforms over its stored objects.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class H extends RealmObjectSchema {
    final a.Store store;
    final String className;
    final List<Object[]> fields = new ArrayList<>();

    H(a.Store store, String className) {
        this.store = store;
        this.className = className;
    }

    /** addField(String, Class, FieldAttribute...). */
    public H a(String name, Class<?> type, j... attributes) {
        fields.add(new Object[] {name, type, Arrays.asList(attributes)});
        return this;
    }

    /** transform(Function). */
    public H a(Function function) {
        for (Object o : new ArrayList<>(store.tables.getOrDefault(className, Collections.emptyList()))) {
            function.apply(new DynamicRealmObject(o));
        }
        return this;
    }
}
