// Stands in for Realm (io.realm.Sort, minified to "M").
package io.realm;

public enum M {
    ASCENDING,
    DESCENDING
}
