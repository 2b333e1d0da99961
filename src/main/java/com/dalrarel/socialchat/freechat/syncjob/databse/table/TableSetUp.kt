/*
 * A Realm entity that stores one config string per Int id. configString starts as the literal text
 * "null".
 */
package com.dalrarel.socialchat.freechat.syncjob.databse.table

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class TableSetUp : RealmObject() {
    @PrimaryKey
    var id: Int = 0
    var configString: String = ""

    init {
        this.configString = "null"
    }
}
