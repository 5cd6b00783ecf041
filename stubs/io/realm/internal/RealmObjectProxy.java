// Stands in for Realm (io.realm.internal.RealmObjectProxy): the generated proxies' interface. The stand-in
// generates no proxies, so no model implements it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
