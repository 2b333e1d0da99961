/*
 * Builds and installs the default Realm configuration. It must run before the default Realm is
 * opened.
 */
package com.dalrarel.socialchat.freechat.syncjob.databse

import android.content.Context

import io.realm.Realm
import io.realm.RealmConfiguration

fun initRealm(context: Context) {
    try {
        // Realm.init has to come before the builder is created. A failure is only printed, leaving
        // no default configuration.
        Realm.init(context)
        val builder = RealmConfiguration.Builder()
            .schemaVersion(1.toLong())
        builder.name("videoCall.realm")
        builder.allowWritesOnUiThread(true)
        builder.migration(MyRealmMigration())
        builder.deleteRealmIfMigrationNeeded()
        Realm.setDefaultConfiguration(builder.build())
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}
