// Stands in for Realm (io.realm.FieldAttribute, minified to "j").
package io.realm;

public enum j {
    REQUIRED
}
