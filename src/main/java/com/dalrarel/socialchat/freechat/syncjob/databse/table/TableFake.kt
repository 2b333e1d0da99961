/*
 * A Realm entity keyed by a string id, holding a filename and an enable flag. New instances start
 * with id and filename set to "null" and enable set to 1.
 */
package com.dalrarel.socialchat.freechat.syncjob.databse.table

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class TableFake : RealmObject() {
    @PrimaryKey
    var id: String = ""
    var filename: String = ""
    var enable: Int = 0

    init {
        this.id = "null"
        this.filename = "null"
        this.enable = Integer.parseInt("1")
    }
}
