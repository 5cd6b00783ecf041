// Stands in for Realm (io.realm.RealmObjectSchema): its Function, which a transform applies to each object.
package io.realm;

public abstract class RealmObjectSchema {
    public interface Function {
        void apply(DynamicRealmObject object);
    }
}
