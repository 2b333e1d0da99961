// Stand-in for Realm's RealmMigration (io.realm:realm-android). The in-memory Realm starts empty in each process, so it never has an old schema to migrate.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
