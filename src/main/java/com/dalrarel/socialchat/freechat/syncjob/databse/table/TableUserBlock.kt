/*
 * A Realm entity for one block or report record keyed by a string id, with every field, datetime
 * included, stored as a string. The id defaults to empty, so records upserted without setting it
 * overwrite one another.
 */
package com.dalrarel.socialchat.freechat.syncjob.databse.table

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class TableUserBlock : RealmObject() {
    @PrimaryKey
    var id: String = ""
    var reportBy: String = ""
    var reportTo: String = ""
    var reason: String = ""
    var gender: String = ""
    var profile: String = ""
    var name: String = ""
    var datetime: String = ""

    init {
        this.id = ""
        this.reportBy = ""
        this.reportTo = ""
        this.reason = ""
        this.gender = ""
        this.profile = ""
        this.name = ""
        this.datetime = ""
    }
}
