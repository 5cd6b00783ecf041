// Stands in for Realm (io.realm.RealmObjectSchema): one class of the schema, the fields migrations add to it,
// and transforms over its stored objects.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RealmObjectSchema {
    final BaseRealm.Store store;
    final String className;
    final List<Object[]> fields = new ArrayList<>();

    RealmObjectSchema(BaseRealm.Store store, String className) {
        this.store = store;
        this.className = className;
    }

    public interface Function {
        void apply(DynamicRealmObject object);
    }

    public RealmObjectSchema addField(String name, Class<?> type, FieldAttribute... attributes) {
        fields.add(new Object[] {name, type, Arrays.asList(attributes)});
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        for (Object o : new ArrayList<>(store.tables.getOrDefault(className, Collections.emptyList()))) {
            function.apply(new DynamicRealmObject(o));
        }
        return this;
    }
}
