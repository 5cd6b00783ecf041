// Stands in for Realm (io.realm.RealmConfiguration and its Builder).
package io.realm;

import java.io.File;

public class RealmConfiguration {
    final String name;
    final long schemaVersion;
    final RealmMigration migration;
    final Object module;
    final byte[] key;
    final boolean inMemory;

    RealmConfiguration(Builder builder) {
        this.name = builder.name;
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
        this.module = builder.module;
        this.key = builder.key;
        this.inMemory = builder.inMemory;
    }

    public String getPath() {
        return new File(Realm.directory, name).getPath();
    }

    public static class Builder {
        String name = "default.realm";
        long schemaVersion;
        RealmMigration migration;
        Object module;
        byte[] key;
        boolean inMemory;

        public Builder() {
            if (Realm.directory == null) {
                throw new IllegalStateException("Call Realm.init(Context) before creating a RealmConfiguration");
            }
        }

            public Builder name(String name) {
            this.name = name;
            return this;
        }

            public Builder schemaVersion(long version) {
            if (version < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher.");
            }
            this.schemaVersion = version;
            return this;
        }

            public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

            public Builder modules(Object module) {
            this.module = module;
            return this;
        }

            public Builder encryptionKey(byte[] key) {
            if (key == null || key.length != 64) {
                throw new IllegalArgumentException("The provided key must be 64 bytes.");
            }
            this.key = key;
            return this;
        }

        /** The stand-in keeps every realm in memory. */
        public Builder inMemory() {
            this.inMemory = true;
            return this;
        }

            public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
