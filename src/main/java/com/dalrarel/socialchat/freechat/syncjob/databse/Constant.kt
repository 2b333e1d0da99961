/*
 * Top-level settings for the sync and database code. The upper-case vars start blank and, being
 * var, can be reassigned by any code. The const vals fix node paths, Realm table names and a set
 * of distinct integer ids. PanelURL and PANELURL are two separate vars whose names differ only in
 * case.
 */
package com.dalrarel.socialchat.freechat.syncjob.databse

@JvmField
var APP_FAKE_CALL = ""
@JvmField
var APP_CONNECTION_STRING = ""
@JvmField
var APP_SOCKET_CONNECTION = ""
@JvmField
var APP_MAIN_CONNECTION_STRING = ""
var APP_ASSET_LOCATION = ""
@JvmField
var WEBSITE = ""

@JvmField
var PANELURL = ""
@JvmField
var PanelURL = ""
@JvmField
var URL = ""
@JvmField
var CALLBACKURL = ""
@JvmField
var FREEONESIGNAL = ""




@JvmField
var MID = ""

@JvmField
var MKEY = ""

@JvmField
var APP_CALL_CONNECTION = ""
@JvmField
var APP_CALL_CONNECTION_VIDEO_NODE = ""

const val PROFILE_DELETE = "/"

const val DATABASE_DEBUG = "video_calling"

const val DATABASE_LIVE = "video_calling"

const val USER = "user"
const val VIDEO_NODE = "/VideoNode/Resource/ProfilePic/"

const val REPORT_USER = "report_user_ver_one"
const val BLOCK_USER = "block_user"

const val NO_DATA_FOUND = "NO_DATA_FOUND"
const val ID_CONNECTION = 1
const val ID_SOCKET = 2
const val ID_INSTALL_TACK_VERSION = 3
const val ID_ADS_RESPONSE = 4
const val ID_CALL = 5
const val ID_CALL_PATH = 6
const val ID_MAIN_CONNECTION = 7
const val ID_ADS_ASSETS_PATH = 8
const val ID_PRIVACY_POLICY = 9
const val ID_FAKE_VIDEO_URL = 10
const val ID_CUSTOM_ADS = 11
/**
 * The ids run from 1 to 18 with 12 unused before ID_URL and no two equal; ID_PanelURL and ID_URL
 * are listed out of order.
 */
const val ID_PanelURL = 13
const val ID_URL = 12
const val ID_PANELURL = 14
const val ID_CALLBACKURL = 15
const val ID_WEBSITE = 16
const val ID_MID = 17
const val ID_MKEY = 18



//table
const val TABLE_FAKE_VIDEO = "fake_video"
const val TABLE_PP = "privacypolicy"
const val TABLE_ADS_CUSTOM = "advertisement_custom"
const val TABLE_ADS_CUSTOM_TAG_LIST = "advertisement_custom_taglist"
const val TABLE_ADS_CUSTOM_MASTER = "app_master"
const val TABLE_VERSION = "version_table"
const val TABLE_INSTALL_TRACK = "installtrack"
