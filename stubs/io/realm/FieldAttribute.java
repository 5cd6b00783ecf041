// Stands in for Realm (io.realm.FieldAttribute).
package io.realm;

public enum FieldAttribute {
    REQUIRED
}
