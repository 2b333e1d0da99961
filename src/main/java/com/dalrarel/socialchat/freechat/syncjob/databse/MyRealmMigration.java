/*
 * Supplies a Realm migration whose migrate step changes nothing, and treats every RealmMigration
 * object as equal, all sharing one fixed hash code.
 */
package com.dalrarel.socialchat.freechat.syncjob.databse;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public class MyRealmMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

    }

    @Override
    public boolean equals(Object object) {
        return object instanceof RealmMigration;
    }

    @Override
    public int hashCode() {
        return 37;
    }
}
