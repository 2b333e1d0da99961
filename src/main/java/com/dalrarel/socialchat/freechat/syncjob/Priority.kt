/*
 * Priority values for queued jobs; AppConfigJobs uses HIGH (100).
 */
package com.dalrarel.socialchat.freechat.syncjob

const val HIGH=100
const val LOW=0
const val mid=500
