// Stand-in for Realm's RealmObject (io.realm:realm-android, whose native library does not load on the JVM): base of the rows kept by the in-memory Realm.
package io.realm;

public abstract class RealmObject {
}
