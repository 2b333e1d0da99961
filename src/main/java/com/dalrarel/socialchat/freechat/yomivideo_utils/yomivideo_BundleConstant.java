/*
 * Holds the string keys the app passes between components. Each value equals its field name except
 * POSITION and ISCOINDEDUCTED. None of the fields is final, so any code can reassign them.
 */
package com.dalrarel.socialchat.freechat.yomivideo_utils;

public class yomivideo_BundleConstant {
    public static String CHATBUNDLE = "CHATBUNDLE";
    public static String HISTORYBUNDLE = "HISTORYBUNDLE";
    public static String FRIENDREQBUNDLE = "FRIENDREQBUNDLE";
    public static String FRIENDBUNDLE = "FRIENDBUNDLE";
    public static String NOTIFICATION = "NOTIFICATION";
    public static String USERID = "USERID";
    public static String RANDOM = "RANDOM";
    public static String BYRANDOM = "BYRANDOM";
    public static String BYPUSH = "BYPUSH";
    public static String AGENT = "AGENT";
    public static String SELECTGEN = "SELECTGEN";
    public static String AGENTBUNDLE = "AGENTBUNDLE";
    public static String ISLOADfIRST = "ISLOADfIRST";
    /**
     * The value is "Position", which differs in case from the field name.
     */
    public static String POSITION = "Position";
    public static String master_id = "master_id";
    public static String Gallery = "Gallery";
    public static String AGENT_TO_LIVEUSER = "AGENT_TO_LIVEUSER";
    public static String IsPrivateCall = "IsPrivateCall";
    public static String IsAgent = "IsAgent";
    public static String Ispolicy = "Ispolicy";
    /**
     * The value "IsCoinDeducted" differs from the field name ISCOINDEDUCTED.
     */
    public static String ISCOINDEDUCTED = "IsCoinDeducted";
    /**
     * These two are protected, so only this package and subclasses can read them.
     */
    protected static String Localization = "Localization";
    protected static String UPDATE_TIME = "UPDATE_TIME";
    public static String OtherUser = "OtherUser";
    public static String IceServer = "IceServer";
    public static String JsonObject = "JsonObject";
    public static String CallType = "CallType";
    public static String AgentCoin = "AgentCoin";
    public static String IsFemale = "IsFemale";
}
