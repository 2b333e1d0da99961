// Stand-in for Realm's DynamicRealm (io.realm:realm-android): only the type RealmMigration.migrate names.
package io.realm;

public class DynamicRealm {
}
