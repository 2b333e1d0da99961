/*
 * Gathers app-wide values in one place. It holds final message and action keys, mutable static
 * fields that act as process-wide shared state, package names of payment apps, request codes for
 * results and permissions, and enums for login, call and chat message types. The static fields
 * live as long as the process and any class can change them. Instance state, here only the
 * required permission list, is reached through a lazily created single instance returned by
 * getInstance.
 */
package com.dalrarel.socialchat.freechat.yomivideo_utils;

import android.Manifest;

import com.dalrarel.socialchat.freechat.syncjob.databse.ConstantKt;

import java.util.ArrayList;

public class yomivideo_Constant {
    public static final String candidate = "candidate";
    public static final String version = "version";
    public static final String chat = "chat";
    public static final String isUserAgent = "isUserAgent";
    public static final String hangup = "hangup";
    public static final String unbinduser = "unbinduser";
    /**
     * A mutable counter that starts at 0 and is shared by every reader in the process.
     */
    public static int getcoins = 0;
    /**
     * Both lists start empty and are shared across the app, so additions from one screen are seen
     * by all others.
     */
    public static ArrayList<String> arrayimgids = new ArrayList<>();
    public static ArrayList<String> arrayvideoids = new ArrayList<>();
    /**
     * These strings stay null until some code assigns them.
     */
    public static String chickimgpos;
    public static String chicktvkm;
    public static String chicktvage;
    public static String chicktvname;
    public static String chicktvlocation;

    /**
     * Package names of the payment apps.
     */
    public static String AMAZON_PAY = "in.amazon.mShop.android.shopping";
    public static String BHIM_UPI = "in.org.npci.upiapp";
    public static String GOOGLE_PAY = "com.google.android.apps.nbu.paisa.user";
    public static String PHONE_PE = "com.phonepe.app";
    public static String PAYTM = "net.one97.paytm";

    /**
     * Request code 1002 is kept apart from the 102-108 range below so result callbacks can tell
     * the requests apart.
     */
    public static int UPI_REQUEST_CODE = 1002;

    public static String paymentMode = "UPI";
    public static boolean isfromrecallfake2 = false;
    public static boolean isfromrecallfake3 = false;
    /**
     * Every request code from 102 to 108 is distinct, so a single result handler can tell which
     * request returned.
     */
    public final static int PERMISSION_CALLBACK_CONSTANT = 103;
    public final static int PERMISSION_CALLBACK_CONSTANT_DURATION = 104;
    public final static int REQUEST_PERMISSION_SETTING = 102;
    public static final int RC_SIGN_IN = 105;
    public final static int REQUEST_GALLERY_FOR_PHOTO = 106;
    public final static int RC_CHAT_IN = 107;
    public final static int RC_COIN_IN = 108;
    public static int getvideocount = 0;
    public static int mCoutn = 30;
    public static int getpayment = 2;
    public static boolean isfromdialog = false;
    /**
     * Built again by AppConfigJobs once it has set URL. The trailing slash lets a file name be
     * appended directly.
     */
    public static String img_path = ConstantKt.URL + "/VideoNode/Resource/ProfilePic/";
    public static String onlinepos = "3286";
    public static int deducateCoinVideo = 8;
    public static int deducateFriendChat = 100;
    public static final String TOPIC_GLOBAL = "GLOBAL";
    public static final String Chatting = "Chatting";
    public static final String CoinDeduct = "CoinDeduct";
    public static final String HostIsOnline = "HostIsOnline";
    public static final String DisContinue = "DisContinue";
    public static final String TickUpdate = "TickUpdate";
    public static final String FinishSingleCall = "FinishSingleCall";
    public static final String TickUpdatePersonal = "TickUpdatePersonal";
    public static final String UpdateReceiverTick = "UpdateReceiverTick";
    public static final String BlockUser = "BlockUser";
    public static final String JoinRoom = "JoinRoom";
    public static final String SendAgain = "SendAgain";
    public static final String CallEstablished = "CallEstablished";
    public static final String Status = "Status";
    public static final String RandomCall = "RandomCall";
    public static final String CallSetup = "CallSetup";
    public static final String UnBlock = "UnBlock";
    public static final String Reqstatus = "Reqstatus";
    public static final String IsOnline = "IsOnline";
    public static final String CallPing = "CallPing";
    public static final String DeleteFriend = "DeleteFriend";
    public static final String app_secret = "app_secret";
    /**
     * Stays null until the first getInstance call creates it.
     */
    static yomivideo_Constant constant;
    /**
     * An instance field, so it is reached through getInstance rather than statically.
     */
    public String[] permissionsRequired = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static yomivideo_Constant getInstance() {
        // The first call creates the instance and each later call returns that same object.
        if (constant == null) {
            constant = new yomivideo_Constant();
        }
        return constant;
    }

    public enum LoginType {
        /**
         * The stored values differ from the ordinals: NONE has ordinal 2 but getValue returns -1.
         */
        FB(0), GMAIL(1), NONE(-1);

        private int value;

        LoginType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Distinguishes the side that places a call from the side that receives it.
     */
    public enum CallType {
        Calling, Receiver;
    }

    /**
     * Five message kinds. Their ordinals run from 0 for TEXT to 4 for ForwardInside in this order,
     * so reordering them changes any ordinal that is stored.
     */
    public enum ChatMessageType {TEXT, IMAGE, GIFT, CONTACT,ForwardInside}


}
