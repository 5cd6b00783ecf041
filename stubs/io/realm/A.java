// Stands in for Realm (io.realm.RealmConfiguration, minified to "A"; its Builder to "A.a").
package io.realm;

import java.io.File;

public class A {
    final String name;
    final long schemaVersion;
    final C migration;
    final Object module;
    final byte[] key;
    final boolean inMemory;

    A(a builder) {
        this.name = builder.name;
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
        this.module = builder.module;
        this.key = builder.key;
        this.inMemory = builder.inMemory;
    }

    /** getPath(). */
    public String g() {
        return new File(w.directory, name).getPath();
    }

    public static class a {
        String name = "default.realm";
        long schemaVersion;
        C migration;
        Object module;
        byte[] key;
        boolean inMemory;

        public a() {
            if (w.directory == null) {
                throw new IllegalStateException("Call Realm.init(Context) before creating a RealmConfiguration");
            }
        }

        /** name(String). */
        public a a(String name) {
            this.name = name;
            return this;
        }

        /** schemaVersion(long). */
        public a a(long version) {
            if (version < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher.");
            }
            this.schemaVersion = version;
            return this;
        }

        /** migration(RealmMigration). */
        public a a(C migration) {
            this.migration = migration;
            return this;
        }

        /** modules(Object). */
        public a a(Object module) {
            this.module = module;
            return this;
        }

        /** encryptionKey(byte[]). */
        public a a(byte[] key) {
            if (key == null || key.length != 64) {
                throw new IllegalArgumentException("The provided key must be 64 bytes.");
            }
            this.key = key;
            return this;
        }

        /** inMemory(): the stand-in keeps every realm in memory. */
        public a b() {
            this.inMemory = true;
            return this;
        }

        /** build(). */
        public A a() {
            return new A(this);
        }
    }
}
