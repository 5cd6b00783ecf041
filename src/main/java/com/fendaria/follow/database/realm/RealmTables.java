package com.fendaria.follow.database.realm;

/** The database's module: the model classes of this package. */
public final class RealmTables {
}
