/*
 * Wraps Realm reads and writes for the three table classes. Each function works on a Realm the
 * caller opened and never closes it. Inserts upsert by primary key inside a transaction, and reads
 * return either live RealmResults or detached copies.
 */
package com.dalrarel.socialchat.freechat.syncjob.databse.api

import com.dalrarel.socialchat.freechat.syncjob.databse.NO_DATA_FOUND
import com.dalrarel.socialchat.freechat.syncjob.databse.table.TableFake
import com.dalrarel.socialchat.freechat.syncjob.databse.table.TableSetUp
import com.dalrarel.socialchat.freechat.syncjob.databse.table.TableUserBlock

import io.realm.OrderedRealmCollection
import io.realm.Realm
import io.realm.RealmResults
import io.realm.kotlin.where

/**
 * insertOrUpdate replaces any row with the same id. Errors are printed and swallowed, so the
 * caller cannot tell that a write failed.
 */
fun insetIntTableSetUp(realm: Realm, tableSetUp: TableSetUp)
{
    try {
        realm.executeTransaction {
            it.insertOrUpdate(tableSetUp)
        }
    } catch (e: IllegalStateException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }

}
/**
 * For example, retrieveConfigData(realm, 9) returns row 9's configString. A row saved without
 * setting configString returns the text "null", not NO_DATA_FOUND.
 */
fun retrieveConfigData(realm: Realm,id:Int): String {
    var data = NO_DATA_FOUND
    try {
        val configurations: TableSetUp? =  realm.where<TableSetUp>().equalTo("id",id).findFirst()
        // A missing row, like a query that throws, leaves NO_DATA_FOUND.
        configurations?.configString?.let { data = it }
    } catch (e: IllegalStateException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return data

}

fun insertIntoTableFake(realm: Realm, tableFake: TableFake) {
    // The try sits inside the transaction, so a failed insert is caught and the transaction still
    // commits. An exception from executeTransaction itself propagates.
    realm.executeTransaction { t ->
        try {
            t.insertOrUpdate(tableFake)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
fun retrieveTableFakeVideo(realm: Realm): ArrayList<TableFake>
{
    val arrayList = ArrayList<TableFake>();
    val tableFakeVideo : RealmResults<TableFake>
    // ("1").toInt() is 1, so only rows with enable equal to 1 are kept. copyFromRealm detaches
    // them, so the list outlives the Realm, and an empty result gives an empty list.
    tableFakeVideo = realm.where(TableFake::class.java).equalTo("enable",("1").toInt()).findAll()
    if (tableFakeVideo.size > 0) {
        arrayList.addAll(realm.copyFromRealm(tableFakeVideo))
    }

    return arrayList
}

fun insetIntTableUserBlock(realm: Realm, userBlock: TableUserBlock)
{
    try {
        realm.executeTransaction {
            it.insertOrUpdate(userBlock)
        }
    } catch (e: IllegalStateException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/**
 * The result is live, tied to this Realm's thread and lifetime.
 */
fun mRetriveDataTableUserBlock(realm: Realm): OrderedRealmCollection<TableUserBlock> {
    val tableMessage: RealmResults<TableUserBlock> =
        realm.where(TableUserBlock::class.java).findAll()
    return tableMessage
}
fun checkDataTableUserBlock(realm: Realm):RealmResults<TableUserBlock>
{
  return realm.where<TableUserBlock>().findAll()
}
/**
 * Returns a detached copy of every block row, with no filter by user.
 */
fun checkUserIsBlock(realm: Realm): ArrayList<TableUserBlock>
{
val arrayList = ArrayList<TableUserBlock>();
val tableFakeVideo : RealmResults<TableUserBlock>
tableFakeVideo = realm.where(TableUserBlock::class.java).findAll()
if (tableFakeVideo.size > 0) {
    arrayList.addAll(realm.copyFromRealm(tableFakeVideo))
}

return arrayList
}
