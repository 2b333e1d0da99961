// Stand-in for Realm's Kotlin extension io.realm.kotlin.where (io.realm:realm-android): where<T>() for where(T::class.java).
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmQuery

inline fun <reified T : RealmObject> Realm.where(): RealmQuery<T> = this.where(T::class.java)
