/*
 * Declares no members, so an instance carries no data.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_AgentTranscation;

public class yomivideo_Transaction {

}
