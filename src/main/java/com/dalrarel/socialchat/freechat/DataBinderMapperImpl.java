/*
 * Turns a layout resource id and an inflated root view into the matching binding object, and
 * converts between root-view tags, layout ids and binding variable ids. Three static tables drive
 * this. INTERNAL_LAYOUT_ID_LOOKUP maps resource ids to small local numbers that pick a case in
 * getDataBinder. InnerLayoutIdLookup maps tag strings back to resource ids for getLayoutId.
 * InnerBrLookup maps variable ids to names for convertBrIdToString. Before building a binding,
 * getDataBinder checks that the root view carries the exact tag its case expects; a layout not in
 * the tables yields null or 0, and collectDependencies names one further mapper. The tables are
 * filled in static initializers and then only read, so callers need keep no call order.
 */
package com.dalrarel.socialchat.freechat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.databinding.AboutMeTagItemBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.ActivityExerciseBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.ActivityName2BindingImpl;
import com.dalrarel.socialchat.freechat.databinding.ActivityNightBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.ActivitySearchBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.AdapterChicksBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.AdapterGirlsBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.DialogPermissionRequestBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.LayoutTsnackbarBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.MessageAdapterBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.NewHeaderBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityCallBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityCardnewBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityEditProfileBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityExitBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityExtra2BindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityExtraBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityGirlsBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityHistoryBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityHomeBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityHostlistBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityHotchickProfileviewBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityHotchicksBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityImageViewBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityIncomingBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityLivedatingBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityLoginBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityMyprofileBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityNearbymeBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityPhotoViewBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityProfileBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityPurchaseBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityRoomBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityScreenoneBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivitySplashBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityText2BindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityText3BindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityTextBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityUnlockVideoViewBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityVideoViewBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityVideocallBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomChatGiftAdapterBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomCustomBlockBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomCustomChatGiftBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomCustomChatImageBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomCustomChatTxtBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomCustomFriendBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomCustomFriendRequestBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomDetailAdapterBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomDialogPolicy2BindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomDialogReportBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomFragmentBlockBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomFragmentCallBottomBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomFragmentChatBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomFragmentFriendBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomFragmentGoddessBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomFragmentGoddessGlobelBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomFragmentHomeBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomFragmentMessageBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomFragmentRequestBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomFragmentTopRankingBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomFragmentTopRankingGlobelBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomHistoryPhotoAdapterBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomHostBalanceMainBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomHostlistAdapterBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomImageAdapterBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomImagepagerAdapterBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomLiveUserDetailAdapterBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomTopRankingAdapterBindingImpl;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomVideoAdapterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 70 layouts handled here appears in four places: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a key in
 * InnerLayoutIdLookup. A layout entered in only some of them gets null from getDataBinder or 0
 * from getLayoutId. A case string that differs from the InnerLayoutIdLookup key makes a tag that
 * getLayoutId accepts fail in getDataBinder. The class holds no instance fields, so one instance
 * serves every call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The LAYOUT_ constants are private case labels, not resource ids. They only need to be
     * distinct and above zero, because 0 is what INTERNAL_LAYOUT_ID_LOOKUP returns for a resource
     * id it does not hold, and getDataBinder reads 0 as a layout it does not handle.
     */
    private static final int LAYOUT_ABOUTMETAGITEM = 1;

    private static final int LAYOUT_ACTIVITYEXERCISE = 2;

    private static final int LAYOUT_ACTIVITYNAME2 = 3;

    private static final int LAYOUT_ACTIVITYNIGHT = 4;

    private static final int LAYOUT_ACTIVITYSEARCH = 5;

    private static final int LAYOUT_ADAPTERCHICKS = 6;

    private static final int LAYOUT_ADAPTERGIRLS = 7;

    /**
     * Numbers 1 to 11 cover the layouts whose names do not start with videochatroom_. Across all
     * 70 constants the numbers rise with the byte order of the layout names, so about_me_tag_item
     * gets 1 and new_header gets 11.
     */
    private static final int LAYOUT_DIALOGPERMISSIONREQUEST = 8;

    private static final int LAYOUT_LAYOUTTSNACKBAR = 9;

    private static final int LAYOUT_MESSAGEADAPTER = 10;

    private static final int LAYOUT_NEWHEADER = 11;

    /**
     * From here on every constant names a videochatroom_ layout, numbered 12 through 70 in the
     * same byte order. So videochatroom_activity_call gets 12 and videochatroom_video_adapter gets
     * 70.
     */
    private static final int LAYOUT_VIDEOCHATROOMACTIVITYCALL = 12;

    private static final int LAYOUT_VIDEOCHATROOMACTIVITYCARDNEW = 13;

    private static final int LAYOUT_VIDEOCHATROOMACTIVITYEDITPROFILE = 14;

    private static final int LAYOUT_VIDEOCHATROOMACTIVITYEXIT = 15;

    private static final int LAYOUT_VIDEOCHATROOMACTIVITYEXTRA = 16;

    private static final int LAYOUT_VIDEOCHATROOMACTIVITYEXTRA2 = 17;

    private static final int LAYOUT_VIDEOCHATROOMACTIVITYGIRLS = 18;

    private static final int LAYOUT_VIDEOCHATROOMACTIVITYHISTORY = 19;

    private static final int LAYOUT_VIDEOCHATROOMACTIVITYHOME = 20;

    private static final int LAYOUT_VIDEOCHATROOMACTIVITYHOSTLIST = 21;

    /**
     * hotchick_profileview gets 22 and hotchicks gets 23 because, in byte order, the underscore
     * (95) sorts before the letter s (115). Nothing in the code depends on this ordering; it only
     * explains the numbering.
     */
    private static final int LAYOUT_VIDEOCHATROOMACTIVITYHOTCHICKPROFILEVIEW = 22;

    private static final int LAYOUT_VIDEOCHATROOMACTIVITYHOTCHICKS = 23;

    private static final int LAYOUT_VIDEOCHATROOMACTIVITYIMAGEVIEW = 24;

    private static final int LAYOUT_VIDEOCHATROOMACTIVITYINCOMING = 25;

    private static final int LAYOUT_VIDEOCHATROOMACTIVITYLIVEDATING = 26;

    private static final int LAYOUT_VIDEOCHATROOMACTIVITYLOGIN = 27;

    private static final int LAYOUT_VIDEOCHATROOMACTIVITYMYPROFILE = 28;

    private static final int LAYOUT_VIDEOCHATROOMACTIVITYNEARBYME = 29;

    private static final int LAYOUT_VIDEOCHATROOMACTIVITYPHOTOVIEW = 30;

    private static final int LAYOUT_VIDEOCHATROOMACTIVITYPROFILE = 31;

    private static final int LAYOUT_VIDEOCHATROOMACTIVITYPURCHASE = 32;

    private static final int LAYOUT_VIDEOCHATROOMACTIVITYROOM = 33;

    private static final int LAYOUT_VIDEOCHATROOMACTIVITYSCREENONE = 34;

    private static final int LAYOUT_VIDEOCHATROOMACTIVITYSPLASH = 35;

    private static final int LAYOUT_VIDEOCHATROOMACTIVITYTEXT = 36;

    private static final int LAYOUT_VIDEOCHATROOMACTIVITYTEXT2 = 37;

    private static final int LAYOUT_VIDEOCHATROOMACTIVITYTEXT3 = 38;

    private static final int LAYOUT_VIDEOCHATROOMACTIVITYUNLOCKVIDEOVIEW = 39;

    /**
     * VIDEOCALL is declared before VIDEOVIEW yet holds 41 against 40. The names
     * videochatroom_activity_video_view and videochatroom_activity_videocall first differ at
     * underscore versus c (95 against 99), so video_view sorts first and takes 40. Declaration
     * order has no effect; only the distinctness of 40 and 41 matters.
     */
    private static final int LAYOUT_VIDEOCHATROOMACTIVITYVIDEOCALL = 41;

    private static final int LAYOUT_VIDEOCHATROOMACTIVITYVIDEOVIEW = 40;

    private static final int LAYOUT_VIDEOCHATROOMCHATGIFTADAPTER = 42;

    private static final int LAYOUT_VIDEOCHATROOMCUSTOMBLOCK = 43;

    private static final int LAYOUT_VIDEOCHATROOMCUSTOMCHATGIFT = 44;

    private static final int LAYOUT_VIDEOCHATROOMCUSTOMCHATIMAGE = 45;

    private static final int LAYOUT_VIDEOCHATROOMCUSTOMCHATTXT = 46;

    private static final int LAYOUT_VIDEOCHATROOMCUSTOMFRIEND = 47;

    private static final int LAYOUT_VIDEOCHATROOMCUSTOMFRIENDREQUEST = 48;

    private static final int LAYOUT_VIDEOCHATROOMDETAILADAPTER = 49;

    private static final int LAYOUT_VIDEOCHATROOMDIALOGPOLICY2 = 50;

    private static final int LAYOUT_VIDEOCHATROOMDIALOGREPORT = 51;

    private static final int LAYOUT_VIDEOCHATROOMFRAGMENTBLOCK = 52;

    private static final int LAYOUT_VIDEOCHATROOMFRAGMENTCALLBOTTOM = 53;

    private static final int LAYOUT_VIDEOCHATROOMFRAGMENTCHAT = 54;

    private static final int LAYOUT_VIDEOCHATROOMFRAGMENTFRIEND = 55;

    private static final int LAYOUT_VIDEOCHATROOMFRAGMENTGODDESS = 56;

    private static final int LAYOUT_VIDEOCHATROOMFRAGMENTGODDESSGLOBEL = 57;

    private static final int LAYOUT_VIDEOCHATROOMFRAGMENTHOME = 58;

    private static final int LAYOUT_VIDEOCHATROOMFRAGMENTMESSAGE = 59;

    private static final int LAYOUT_VIDEOCHATROOMFRAGMENTREQUEST = 60;

    private static final int LAYOUT_VIDEOCHATROOMFRAGMENTTOPRANKING = 61;

    private static final int LAYOUT_VIDEOCHATROOMFRAGMENTTOPRANKINGGLOBEL = 62;

    private static final int LAYOUT_VIDEOCHATROOMHISTORYPHOTOADAPTER = 63;

    private static final int LAYOUT_VIDEOCHATROOMHOSTBALANCEMAIN = 64;

    private static final int LAYOUT_VIDEOCHATROOMHOSTLISTADAPTER = 65;

    private static final int LAYOUT_VIDEOCHATROOMIMAGEADAPTER = 66;

    private static final int LAYOUT_VIDEOCHATROOMIMAGEPAGERADAPTER = 67;

    private static final int LAYOUT_VIDEOCHATROOMLIVEUSERDETAILADAPTER = 68;

    private static final int LAYOUT_VIDEOCHATROOMTOPRANKINGADAPTER = 69;

    /**
     * 70 is the highest local number and also the count of constants, so the numbers 1 to 70 are
     * all used, each exactly once. That includes 40 and 41, which are declared in swapped order
     * above.
     */
    private static final int LAYOUT_VIDEOCHATROOMVIDEOADAPTER = 70;

    /**
     * Keys are R.layout resource ids, which are large and arbitrary ints; the SparseIntArray keeps
     * them sorted and finds one by binary search. The initial capacity of 70 equals the number of
     * puts in the static block, so filling it needs no regrowth. Its get returns 0 for a key it
     * does not hold, which is what the > 0 checks in both getDataBinder methods rely on.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(70);

    static {
        // The static block runs once, when the class is initialized, so the table is full before
        // any method of an instance can read it. Each put pairs a resource id with the local
        // number of the same layout name. Getting one pairing wrong would send that layout to
        // another layout's case, which then throws because the tag string does not match.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_me_tag_item, LAYOUT_ABOUTMETAGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exercise, LAYOUT_ACTIVITYEXERCISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_name2, LAYOUT_ACTIVITYNAME2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_night, LAYOUT_ACTIVITYNIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chicks, LAYOUT_ADAPTERCHICKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_girls, LAYOUT_ADAPTERGIRLS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_request, LAYOUT_DIALOGPERMISSIONREQUEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tsnackbar, LAYOUT_LAYOUTTSNACKBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_adapter, LAYOUT_MESSAGEADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_header, LAYOUT_NEWHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_activity_call, LAYOUT_VIDEOCHATROOMACTIVITYCALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_activity_cardnew, LAYOUT_VIDEOCHATROOMACTIVITYCARDNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_activity_edit_profile, LAYOUT_VIDEOCHATROOMACTIVITYEDITPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_activity_exit, LAYOUT_VIDEOCHATROOMACTIVITYEXIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_activity_extra, LAYOUT_VIDEOCHATROOMACTIVITYEXTRA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_activity_extra2, LAYOUT_VIDEOCHATROOMACTIVITYEXTRA2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_activity_girls, LAYOUT_VIDEOCHATROOMACTIVITYGIRLS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_activity_history, LAYOUT_VIDEOCHATROOMACTIVITYHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_activity_home, LAYOUT_VIDEOCHATROOMACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_activity_hostlist, LAYOUT_VIDEOCHATROOMACTIVITYHOSTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_activity_hotchick_profileview, LAYOUT_VIDEOCHATROOMACTIVITYHOTCHICKPROFILEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_activity_hotchicks, LAYOUT_VIDEOCHATROOMACTIVITYHOTCHICKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_activity_image_view, LAYOUT_VIDEOCHATROOMACTIVITYIMAGEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_activity_incoming, LAYOUT_VIDEOCHATROOMACTIVITYINCOMING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_activity_livedating, LAYOUT_VIDEOCHATROOMACTIVITYLIVEDATING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_activity_login, LAYOUT_VIDEOCHATROOMACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_activity_myprofile, LAYOUT_VIDEOCHATROOMACTIVITYMYPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_activity_nearbyme, LAYOUT_VIDEOCHATROOMACTIVITYNEARBYME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_activity_photo_view, LAYOUT_VIDEOCHATROOMACTIVITYPHOTOVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_activity_profile, LAYOUT_VIDEOCHATROOMACTIVITYPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_activity_purchase, LAYOUT_VIDEOCHATROOMACTIVITYPURCHASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_activity_room, LAYOUT_VIDEOCHATROOMACTIVITYROOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_activity_screenone, LAYOUT_VIDEOCHATROOMACTIVITYSCREENONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_activity_splash, LAYOUT_VIDEOCHATROOMACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_activity_text, LAYOUT_VIDEOCHATROOMACTIVITYTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_activity_text2, LAYOUT_VIDEOCHATROOMACTIVITYTEXT2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_activity_text3, LAYOUT_VIDEOCHATROOMACTIVITYTEXT3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_activity_unlock_video_view, LAYOUT_VIDEOCHATROOMACTIVITYUNLOCKVIDEOVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_activity_video_view, LAYOUT_VIDEOCHATROOMACTIVITYVIDEOVIEW);
        // This row stores 41 right after the row that stores 40. Put order is irrelevant, because
        // the sparse array orders entries by resource id key, not by insertion.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_activity_videocall, LAYOUT_VIDEOCHATROOMACTIVITYVIDEOCALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_chat_gift_adapter, LAYOUT_VIDEOCHATROOMCHATGIFTADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_custom_block, LAYOUT_VIDEOCHATROOMCUSTOMBLOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_custom_chat_gift, LAYOUT_VIDEOCHATROOMCUSTOMCHATGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_custom_chat_image, LAYOUT_VIDEOCHATROOMCUSTOMCHATIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_custom_chat_txt, LAYOUT_VIDEOCHATROOMCUSTOMCHATTXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_custom_friend, LAYOUT_VIDEOCHATROOMCUSTOMFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_custom_friend_request, LAYOUT_VIDEOCHATROOMCUSTOMFRIENDREQUEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_detail_adapter, LAYOUT_VIDEOCHATROOMDETAILADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_dialog_policy2, LAYOUT_VIDEOCHATROOMDIALOGPOLICY2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_dialog_report, LAYOUT_VIDEOCHATROOMDIALOGREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_fragment_block, LAYOUT_VIDEOCHATROOMFRAGMENTBLOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_fragment_call_bottom, LAYOUT_VIDEOCHATROOMFRAGMENTCALLBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_fragment_chat, LAYOUT_VIDEOCHATROOMFRAGMENTCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_fragment_friend, LAYOUT_VIDEOCHATROOMFRAGMENTFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_fragment_goddess, LAYOUT_VIDEOCHATROOMFRAGMENTGODDESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_fragment_goddess_globel, LAYOUT_VIDEOCHATROOMFRAGMENTGODDESSGLOBEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_fragment_home, LAYOUT_VIDEOCHATROOMFRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_fragment_message, LAYOUT_VIDEOCHATROOMFRAGMENTMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_fragment_request, LAYOUT_VIDEOCHATROOMFRAGMENTREQUEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_fragment_top_ranking, LAYOUT_VIDEOCHATROOMFRAGMENTTOPRANKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_fragment_top_ranking_globel, LAYOUT_VIDEOCHATROOMFRAGMENTTOPRANKINGGLOBEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_history_photo_adapter, LAYOUT_VIDEOCHATROOMHISTORYPHOTOADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_host_balance_main, LAYOUT_VIDEOCHATROOMHOSTBALANCEMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_hostlist_adapter, LAYOUT_VIDEOCHATROOMHOSTLISTADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_image_adapter, LAYOUT_VIDEOCHATROOMIMAGEADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_imagepager_adapter, LAYOUT_VIDEOCHATROOMIMAGEPAGERADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_live_user_detail_adapter, LAYOUT_VIDEOCHATROOMLIVEUSERDETAILADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_top_ranking_adapter, LAYOUT_VIDEOCHATROOMTOPRANKINGADAPTER);
        // Last of the 70 puts. The put count, the capacity of 70 above, the 70 switch cases below,
        // and the 70 keys in InnerLayoutIdLookup all agree.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochatroom_video_adapter, LAYOUT_VIDEOCHATROOMVIDEOADAPTER);
    }

    /**
     * Builds the binding for one inflated root view in three steps: resource id to local number,
     * local number to a case, then the case compares the view's tag with its expected string and
     * constructs the matching BindingImpl with the given component and view. A layout id not in
     * the table returns null. A known layout whose root has no tag or a different tag throws. A
     * new binding object is made on every successful call; nothing is cached.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Worked example: R.layout.videochatroom_activity_login looks up to 27. A resource id that
        // was never put here, such as a plain layout without a binding, looks up to 0 and skips
        // the whole block.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive numbers are ours. Returning null for everything else, instead of throwing,
        // lets a layout handled by another mapper, such as the one from collectDependencies, pass
        // through this method harmlessly.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be ours, so views of unrelated
            // layouts are never required to carry one.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root carries no tag fails here with a plain
                // RuntimeException, before any case runs. This is separate from the
                // IllegalArgumentException that a wrong non-null tag gets inside the switch.
                throw new RuntimeException("view must have a tag");
            }
            // Each case calls equals on the string literal, not on the tag. A tag that is not a
            // String, for example an Integer, therefore compares false and is reported as invalid,
            // with no ClassCastException. Every case either returns or throws, so no case falls
            // through into the next.
            switch(localizedLayoutId) {
                case  LAYOUT_ABOUTMETAGITEM: {
                    // Worked example: a view inflated from R.layout.about_me_tag_item has local
                    // number 1 and arrives here. Only the tag "layout/about_me_tag_item_0" passes;
                    // "layout/about_me_tag_item_1" or the tag of any other layout goes on to the
                    // throw below.
                    if ("layout/about_me_tag_item_0".equals(tag)) {
                        return new AboutMeTagItemBindingImpl(component, view);
                    }
                    // The message is built by string concatenation, which calls the tag's
                    // toString. A wrong tag such as "layout/new_header_0" given to this case
                    // therefore appears verbatim after "Received: ".
                    throw new IllegalArgumentException("The tag for about_me_tag_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEXERCISE: {
                    if ("layout/activity_exercise_0".equals(tag)) {
                        return new ActivityExerciseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_exercise is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNAME2: {
                    if ("layout/activity_name2_0".equals(tag)) {
                        return new ActivityName2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_name2 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNIGHT: {
                    if ("layout/activity_night_0".equals(tag)) {
                        return new ActivityNightBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_night is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEARCH: {
                    if ("layout/activity_search_0".equals(tag)) {
                        return new ActivitySearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERCHICKS: {
                    if ("layout/adapter_chicks_0".equals(tag)) {
                        return new AdapterChicksBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_chicks is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERGIRLS: {
                    if ("layout/adapter_girls_0".equals(tag)) {
                        return new AdapterGirlsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_girls is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPERMISSIONREQUEST: {
                    if ("layout/dialog_permission_request_0".equals(tag)) {
                        return new DialogPermissionRequestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_permission_request is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTTSNACKBAR: {
                    if ("layout/layout_tsnackbar_0".equals(tag)) {
                        return new LayoutTsnackbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_tsnackbar is invalid. Received: " + tag);
                }
                case  LAYOUT_MESSAGEADAPTER: {
                    if ("layout/message_adapter_0".equals(tag)) {
                        return new MessageAdapterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for message_adapter is invalid. Received: " + tag);
                }
                case  LAYOUT_NEWHEADER: {
                    if ("layout/new_header_0".equals(tag)) {
                        return new NewHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for new_header is invalid. Received: " + tag);
                }
                // Worked example: local number 12 lands here. The tag must be
                // "layout/videochatroom_activity_call_0", and the component and view given to
                // getDataBinder go unchanged into the new VideochatroomActivityCallBindingImpl.
                case  LAYOUT_VIDEOCHATROOMACTIVITYCALL: {
                    if ("layout/videochatroom_activity_call_0".equals(tag)) {
                        return new VideochatroomActivityCallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_activity_call is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMACTIVITYCARDNEW: {
                    if ("layout/videochatroom_activity_cardnew_0".equals(tag)) {
                        return new VideochatroomActivityCardnewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_activity_cardnew is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMACTIVITYEDITPROFILE: {
                    if ("layout/videochatroom_activity_edit_profile_0".equals(tag)) {
                        return new VideochatroomActivityEditProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_activity_edit_profile is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMACTIVITYEXIT: {
                    if ("layout/videochatroom_activity_exit_0".equals(tag)) {
                        return new VideochatroomActivityExitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_activity_exit is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMACTIVITYEXTRA: {
                    if ("layout/videochatroom_activity_extra_0".equals(tag)) {
                        return new VideochatroomActivityExtraBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_activity_extra is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMACTIVITYEXTRA2: {
                    if ("layout/videochatroom_activity_extra2_0".equals(tag)) {
                        return new VideochatroomActivityExtra2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_activity_extra2 is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMACTIVITYGIRLS: {
                    if ("layout/videochatroom_activity_girls_0".equals(tag)) {
                        return new VideochatroomActivityGirlsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_activity_girls is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMACTIVITYHISTORY: {
                    if ("layout/videochatroom_activity_history_0".equals(tag)) {
                        return new VideochatroomActivityHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_activity_history is invalid. Received: " + tag);
                }
                // Local number 20. Tags of neighbouring layouts, such as
                // "layout/videochatroom_activity_hostlist_0" for number 21, are rejected here even
                // though the two layouts sit next to each other in the numbering.
                case  LAYOUT_VIDEOCHATROOMACTIVITYHOME: {
                    if ("layout/videochatroom_activity_home_0".equals(tag)) {
                        return new VideochatroomActivityHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_activity_home is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMACTIVITYHOSTLIST: {
                    if ("layout/videochatroom_activity_hostlist_0".equals(tag)) {
                        return new VideochatroomActivityHostlistBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_activity_hostlist is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMACTIVITYHOTCHICKPROFILEVIEW: {
                    if ("layout/videochatroom_activity_hotchick_profileview_0".equals(tag)) {
                        return new VideochatroomActivityHotchickProfileviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_activity_hotchick_profileview is invalid. Received: " + tag);
                }
                // hotchicks (23) and hotchick_profileview (22) have different cases and different
                // tag strings. Because equals is exact, a root tagged for one layout is never
                // accepted as the other.
                case  LAYOUT_VIDEOCHATROOMACTIVITYHOTCHICKS: {
                    if ("layout/videochatroom_activity_hotchicks_0".equals(tag)) {
                        return new VideochatroomActivityHotchicksBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_activity_hotchicks is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMACTIVITYIMAGEVIEW: {
                    if ("layout/videochatroom_activity_image_view_0".equals(tag)) {
                        return new VideochatroomActivityImageViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_activity_image_view is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMACTIVITYINCOMING: {
                    if ("layout/videochatroom_activity_incoming_0".equals(tag)) {
                        return new VideochatroomActivityIncomingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_activity_incoming is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMACTIVITYLIVEDATING: {
                    if ("layout/videochatroom_activity_livedating_0".equals(tag)) {
                        return new VideochatroomActivityLivedatingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_activity_livedating is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMACTIVITYLOGIN: {
                    if ("layout/videochatroom_activity_login_0".equals(tag)) {
                        return new VideochatroomActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMACTIVITYMYPROFILE: {
                    if ("layout/videochatroom_activity_myprofile_0".equals(tag)) {
                        return new VideochatroomActivityMyprofileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_activity_myprofile is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMACTIVITYNEARBYME: {
                    if ("layout/videochatroom_activity_nearbyme_0".equals(tag)) {
                        return new VideochatroomActivityNearbymeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_activity_nearbyme is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMACTIVITYPHOTOVIEW: {
                    if ("layout/videochatroom_activity_photo_view_0".equals(tag)) {
                        return new VideochatroomActivityPhotoViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_activity_photo_view is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMACTIVITYPROFILE: {
                    if ("layout/videochatroom_activity_profile_0".equals(tag)) {
                        return new VideochatroomActivityProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_activity_profile is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMACTIVITYPURCHASE: {
                    if ("layout/videochatroom_activity_purchase_0".equals(tag)) {
                        return new VideochatroomActivityPurchaseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_activity_purchase is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMACTIVITYROOM: {
                    if ("layout/videochatroom_activity_room_0".equals(tag)) {
                        return new VideochatroomActivityRoomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_activity_room is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMACTIVITYSCREENONE: {
                    if ("layout/videochatroom_activity_screenone_0".equals(tag)) {
                        return new VideochatroomActivityScreenoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_activity_screenone is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMACTIVITYSPLASH: {
                    if ("layout/videochatroom_activity_splash_0".equals(tag)) {
                        return new VideochatroomActivitySplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMACTIVITYTEXT: {
                    if ("layout/videochatroom_activity_text_0".equals(tag)) {
                        return new VideochatroomActivityTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_activity_text is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMACTIVITYTEXT2: {
                    if ("layout/videochatroom_activity_text2_0".equals(tag)) {
                        return new VideochatroomActivityText2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_activity_text2 is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMACTIVITYTEXT3: {
                    if ("layout/videochatroom_activity_text3_0".equals(tag)) {
                        return new VideochatroomActivityText3BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_activity_text3 is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMACTIVITYUNLOCKVIDEOVIEW: {
                    if ("layout/videochatroom_activity_unlock_video_view_0".equals(tag)) {
                        return new VideochatroomActivityUnlockVideoViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_activity_unlock_video_view is invalid. Received: " + tag);
                }
                // Case 40 comes before case 41 here, which matches the values rather than the
                // declaration order of the constants. A switch picks its branch by value, so the
                // order of the cases does not change which branch runs.
                case  LAYOUT_VIDEOCHATROOMACTIVITYVIDEOVIEW: {
                    if ("layout/videochatroom_activity_video_view_0".equals(tag)) {
                        return new VideochatroomActivityVideoViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_activity_video_view is invalid. Received: " + tag);
                }
                // Reached for local number 41. Its tag string differs from the video_view case
                // only after "video", at "c" versus "_", and the exact equals keeps the two apart.
                case  LAYOUT_VIDEOCHATROOMACTIVITYVIDEOCALL: {
                    if ("layout/videochatroom_activity_videocall_0".equals(tag)) {
                        return new VideochatroomActivityVideocallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_activity_videocall is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMCHATGIFTADAPTER: {
                    if ("layout/videochatroom_chat_gift_adapter_0".equals(tag)) {
                        return new VideochatroomChatGiftAdapterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_chat_gift_adapter is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMCUSTOMBLOCK: {
                    if ("layout/videochatroom_custom_block_0".equals(tag)) {
                        return new VideochatroomCustomBlockBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_custom_block is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMCUSTOMCHATGIFT: {
                    if ("layout/videochatroom_custom_chat_gift_0".equals(tag)) {
                        return new VideochatroomCustomChatGiftBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_custom_chat_gift is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMCUSTOMCHATIMAGE: {
                    if ("layout/videochatroom_custom_chat_image_0".equals(tag)) {
                        return new VideochatroomCustomChatImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_custom_chat_image is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMCUSTOMCHATTXT: {
                    if ("layout/videochatroom_custom_chat_txt_0".equals(tag)) {
                        return new VideochatroomCustomChatTxtBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_custom_chat_txt is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMCUSTOMFRIEND: {
                    if ("layout/videochatroom_custom_friend_0".equals(tag)) {
                        return new VideochatroomCustomFriendBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_custom_friend is invalid. Received: " + tag);
                }
                // custom_friend_request and custom_friend (case 47) have tags that share the
                // prefix "layout/videochatroom_custom_friend". Since equals compares whole
                // strings, "layout/videochatroom_custom_friend_request_0" is accepted only here,
                // never in case 47.
                case  LAYOUT_VIDEOCHATROOMCUSTOMFRIENDREQUEST: {
                    if ("layout/videochatroom_custom_friend_request_0".equals(tag)) {
                        return new VideochatroomCustomFriendRequestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_custom_friend_request is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMDETAILADAPTER: {
                    if ("layout/videochatroom_detail_adapter_0".equals(tag)) {
                        return new VideochatroomDetailAdapterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_detail_adapter is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMDIALOGPOLICY2: {
                    if ("layout/videochatroom_dialog_policy2_0".equals(tag)) {
                        return new VideochatroomDialogPolicy2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_dialog_policy2 is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMDIALOGREPORT: {
                    if ("layout/videochatroom_dialog_report_0".equals(tag)) {
                        return new VideochatroomDialogReportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_dialog_report is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMFRAGMENTBLOCK: {
                    if ("layout/videochatroom_fragment_block_0".equals(tag)) {
                        return new VideochatroomFragmentBlockBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_fragment_block is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMFRAGMENTCALLBOTTOM: {
                    if ("layout/videochatroom_fragment_call_bottom_0".equals(tag)) {
                        return new VideochatroomFragmentCallBottomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_fragment_call_bottom is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMFRAGMENTCHAT: {
                    if ("layout/videochatroom_fragment_chat_0".equals(tag)) {
                        return new VideochatroomFragmentChatBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_fragment_chat is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMFRAGMENTFRIEND: {
                    if ("layout/videochatroom_fragment_friend_0".equals(tag)) {
                        return new VideochatroomFragmentFriendBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_fragment_friend is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMFRAGMENTGODDESS: {
                    if ("layout/videochatroom_fragment_goddess_0".equals(tag)) {
                        return new VideochatroomFragmentGoddessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_fragment_goddess is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMFRAGMENTGODDESSGLOBEL: {
                    if ("layout/videochatroom_fragment_goddess_globel_0".equals(tag)) {
                        return new VideochatroomFragmentGoddessGlobelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_fragment_goddess_globel is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMFRAGMENTHOME: {
                    if ("layout/videochatroom_fragment_home_0".equals(tag)) {
                        return new VideochatroomFragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMFRAGMENTMESSAGE: {
                    if ("layout/videochatroom_fragment_message_0".equals(tag)) {
                        return new VideochatroomFragmentMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_fragment_message is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMFRAGMENTREQUEST: {
                    if ("layout/videochatroom_fragment_request_0".equals(tag)) {
                        return new VideochatroomFragmentRequestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_fragment_request is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMFRAGMENTTOPRANKING: {
                    if ("layout/videochatroom_fragment_top_ranking_0".equals(tag)) {
                        return new VideochatroomFragmentTopRankingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_fragment_top_ranking is invalid. Received: " + tag);
                }
                // Local number 62. The top_ranking case (61) expects a tag without "_globel", so
                // each of the two layouts accepts only its own root tag.
                case  LAYOUT_VIDEOCHATROOMFRAGMENTTOPRANKINGGLOBEL: {
                    if ("layout/videochatroom_fragment_top_ranking_globel_0".equals(tag)) {
                        return new VideochatroomFragmentTopRankingGlobelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_fragment_top_ranking_globel is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMHISTORYPHOTOADAPTER: {
                    if ("layout/videochatroom_history_photo_adapter_0".equals(tag)) {
                        return new VideochatroomHistoryPhotoAdapterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_history_photo_adapter is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMHOSTBALANCEMAIN: {
                    if ("layout/videochatroom_host_balance_main_0".equals(tag)) {
                        return new VideochatroomHostBalanceMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_host_balance_main is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMHOSTLISTADAPTER: {
                    if ("layout/videochatroom_hostlist_adapter_0".equals(tag)) {
                        return new VideochatroomHostlistAdapterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_hostlist_adapter is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMIMAGEADAPTER: {
                    if ("layout/videochatroom_image_adapter_0".equals(tag)) {
                        return new VideochatroomImageAdapterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_image_adapter is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMIMAGEPAGERADAPTER: {
                    if ("layout/videochatroom_imagepager_adapter_0".equals(tag)) {
                        return new VideochatroomImagepagerAdapterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_imagepager_adapter is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMLIVEUSERDETAILADAPTER: {
                    if ("layout/videochatroom_live_user_detail_adapter_0".equals(tag)) {
                        return new VideochatroomLiveUserDetailAdapterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_live_user_detail_adapter is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCHATROOMTOPRANKINGADAPTER: {
                    if ("layout/videochatroom_top_ranking_adapter_0".equals(tag)) {
                        return new VideochatroomTopRankingAdapterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_top_ranking_adapter is invalid. Received: " + tag);
                }
                // Last case, local number 70. The switch has no default, so a positive local
                // number without a case would leave the switch and reach the final return null.
                // With 70 values put and 70 cases, every value stored in the table has a case.
                case  LAYOUT_VIDEOCHATROOMVIDEOADAPTER: {
                    if ("layout/videochatroom_video_adapter_0".equals(tag)) {
                        return new VideochatroomVideoAdapterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videochatroom_video_adapter is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the lookup gave 0. Every path inside the block above either returns a
        // binding or throws.
        return null;
    }

    /**
     * Variant for a layout whose root inflates to several sibling views. It uses the same local
     * numbering as the single-view method and reads the tag of views[0] only.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // This guard runs before views[0] is touched. A null array would otherwise throw
        // NullPointerException, and an empty one ArrayIndexOutOfBoundsException; both instead
        // return null, the same answer as for an unknown layout.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the tags of any later views in the array are
            // not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // Same rule as the single-view method: a layout known to the table whose first
                // view has no tag throws a RuntimeException, even though no binding would be built
                // afterwards.
                throw new RuntimeException("view must have a tag");
            }
            // This switch has no cases, so every layout in the table ends at the final return null
            // once the tag check passes. For example, login (27) with a tagged views[0] returns
            // null here, while the single-view method returns a
            // VideochatroomActivityLoginBindingImpl for the same layout.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Reverse of the tag scheme: finds the resource id from a root-view tag string. Only exact
     * keys in InnerLayoutIdLookup match. For example, "layout/videochatroom_activity_home_0" gives
     * R.layout.videochatroom_activity_home, while "layout/videochatroom_activity_home_1" or
     * "videochatroom_activity_home" gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 at once. The map holds no null key, so the lookup would also give
        // 0, but this path avoids touching InnerLayoutIdLookup at all.
        if (tag == null) {
            return 0;
        }
        // The first read of InnerLayoutIdLookup.sKeys initializes that nested class and runs its
        // static block. In the code shown, the 70-entry map is built only when getLayoutId is
        // first called with a non-null tag.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Returning tmpVal directly would auto-unbox a null Integer and throw NullPointerException
        // for an unknown tag. The conditional turns that case into 0, the same "no layout" value
        // that the resource id lookup in getDataBinder uses.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps a binding variable id to its name. Only id 0, named "_all", is registered. Any other
     * id, negative ones included, returns null, because SparseArray.get yields null for a missing
     * key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new one-element list on every call, so a caller may keep or modify the returned
     * list without affecting later calls. The capacity of 1 matches the single add.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The added mapper comes from the data binding library's baseAdapters package, and a new
        // instance is created on each call. Layout ids that this class answers with null or 0 are
        // left for mappers like this one.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder class whose table is built only when sKeys is first read, which happens on the first
     * convertBrIdToString call. Java class initialization runs the static block exactly once, even
     * if several threads make that first call at the same time.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 1 matches the single put below, so the array never grows.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Holder for the tag-to-resource map read by getLayoutId. Its keys must be the very same
     * strings that the cases in the single-view getDataBinder compare against. If one side changes
     * alone, getLayoutId accepts a tag that getDataBinder rejects, or the reverse.
     */
    private static class InnerLayoutIdLookup {
        /**
         * With an initial capacity of 70, HashMap rounds the table up to 128 buckets, with a
         * resize threshold of 128 times 0.75 = 96. The 70 puts below therefore fit without a
         * rehash.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(70);

        static {
            // Every key is "layout/" plus the layout name plus "_0", mapped to the R.layout id of
            // the same name. For example, "layout/about_me_tag_item_0" maps to
            // R.layout.about_me_tag_item, which INTERNAL_LAYOUT_ID_LOOKUP then turns into local
            // number 1.
            sKeys.put("layout/about_me_tag_item_0", R.layout.about_me_tag_item);
            sKeys.put("layout/activity_exercise_0", R.layout.activity_exercise);
            sKeys.put("layout/activity_name2_0", R.layout.activity_name2);
            sKeys.put("layout/activity_night_0", R.layout.activity_night);
            sKeys.put("layout/activity_search_0", R.layout.activity_search);
            sKeys.put("layout/adapter_chicks_0", R.layout.adapter_chicks);
            sKeys.put("layout/adapter_girls_0", R.layout.adapter_girls);
            sKeys.put("layout/dialog_permission_request_0", R.layout.dialog_permission_request);
            sKeys.put("layout/layout_tsnackbar_0", R.layout.layout_tsnackbar);
            sKeys.put("layout/message_adapter_0", R.layout.message_adapter);
            sKeys.put("layout/new_header_0", R.layout.new_header);
            sKeys.put("layout/videochatroom_activity_call_0", R.layout.videochatroom_activity_call);
            sKeys.put("layout/videochatroom_activity_cardnew_0", R.layout.videochatroom_activity_cardnew);
            sKeys.put("layout/videochatroom_activity_edit_profile_0", R.layout.videochatroom_activity_edit_profile);
            sKeys.put("layout/videochatroom_activity_exit_0", R.layout.videochatroom_activity_exit);
            sKeys.put("layout/videochatroom_activity_extra_0", R.layout.videochatroom_activity_extra);
            sKeys.put("layout/videochatroom_activity_extra2_0", R.layout.videochatroom_activity_extra2);
            sKeys.put("layout/videochatroom_activity_girls_0", R.layout.videochatroom_activity_girls);
            sKeys.put("layout/videochatroom_activity_history_0", R.layout.videochatroom_activity_history);
            sKeys.put("layout/videochatroom_activity_home_0", R.layout.videochatroom_activity_home);
            sKeys.put("layout/videochatroom_activity_hostlist_0", R.layout.videochatroom_activity_hostlist);
            // Keys are whole strings, so this key and the hotchicks key on the next line stay
            // separate even though both begin "layout/videochatroom_activity_hotchick".
            sKeys.put("layout/videochatroom_activity_hotchick_profileview_0", R.layout.videochatroom_activity_hotchick_profileview);
            sKeys.put("layout/videochatroom_activity_hotchicks_0", R.layout.videochatroom_activity_hotchicks);
            sKeys.put("layout/videochatroom_activity_image_view_0", R.layout.videochatroom_activity_image_view);
            sKeys.put("layout/videochatroom_activity_incoming_0", R.layout.videochatroom_activity_incoming);
            sKeys.put("layout/videochatroom_activity_livedating_0", R.layout.videochatroom_activity_livedating);
            sKeys.put("layout/videochatroom_activity_login_0", R.layout.videochatroom_activity_login);
            sKeys.put("layout/videochatroom_activity_myprofile_0", R.layout.videochatroom_activity_myprofile);
            sKeys.put("layout/videochatroom_activity_nearbyme_0", R.layout.videochatroom_activity_nearbyme);
            sKeys.put("layout/videochatroom_activity_photo_view_0", R.layout.videochatroom_activity_photo_view);
            sKeys.put("layout/videochatroom_activity_profile_0", R.layout.videochatroom_activity_profile);
            sKeys.put("layout/videochatroom_activity_purchase_0", R.layout.videochatroom_activity_purchase);
            sKeys.put("layout/videochatroom_activity_room_0", R.layout.videochatroom_activity_room);
            sKeys.put("layout/videochatroom_activity_screenone_0", R.layout.videochatroom_activity_screenone);
            sKeys.put("layout/videochatroom_activity_splash_0", R.layout.videochatroom_activity_splash);
            sKeys.put("layout/videochatroom_activity_text_0", R.layout.videochatroom_activity_text);
            sKeys.put("layout/videochatroom_activity_text2_0", R.layout.videochatroom_activity_text2);
            sKeys.put("layout/videochatroom_activity_text3_0", R.layout.videochatroom_activity_text3);
            sKeys.put("layout/videochatroom_activity_unlock_video_view_0", R.layout.videochatroom_activity_unlock_video_view);
            // Each key here is distinct, so no put replaces an earlier one. Had two keys been
            // equal, HashMap.put would keep only the later resource id, and the first layout's tag
            // would make getLayoutId return the wrong id.
            sKeys.put("layout/videochatroom_activity_video_view_0", R.layout.videochatroom_activity_video_view);
            sKeys.put("layout/videochatroom_activity_videocall_0", R.layout.videochatroom_activity_videocall);
            sKeys.put("layout/videochatroom_chat_gift_adapter_0", R.layout.videochatroom_chat_gift_adapter);
            sKeys.put("layout/videochatroom_custom_block_0", R.layout.videochatroom_custom_block);
            sKeys.put("layout/videochatroom_custom_chat_gift_0", R.layout.videochatroom_custom_chat_gift);
            sKeys.put("layout/videochatroom_custom_chat_image_0", R.layout.videochatroom_custom_chat_image);
            sKeys.put("layout/videochatroom_custom_chat_txt_0", R.layout.videochatroom_custom_chat_txt);
            sKeys.put("layout/videochatroom_custom_friend_0", R.layout.videochatroom_custom_friend);
            sKeys.put("layout/videochatroom_custom_friend_request_0", R.layout.videochatroom_custom_friend_request);
            sKeys.put("layout/videochatroom_detail_adapter_0", R.layout.videochatroom_detail_adapter);
            sKeys.put("layout/videochatroom_dialog_policy2_0", R.layout.videochatroom_dialog_policy2);
            sKeys.put("layout/videochatroom_dialog_report_0", R.layout.videochatroom_dialog_report);
            sKeys.put("layout/videochatroom_fragment_block_0", R.layout.videochatroom_fragment_block);
            sKeys.put("layout/videochatroom_fragment_call_bottom_0", R.layout.videochatroom_fragment_call_bottom);
            sKeys.put("layout/videochatroom_fragment_chat_0", R.layout.videochatroom_fragment_chat);
            sKeys.put("layout/videochatroom_fragment_friend_0", R.layout.videochatroom_fragment_friend);
            sKeys.put("layout/videochatroom_fragment_goddess_0", R.layout.videochatroom_fragment_goddess);
            sKeys.put("layout/videochatroom_fragment_goddess_globel_0", R.layout.videochatroom_fragment_goddess_globel);
            sKeys.put("layout/videochatroom_fragment_home_0", R.layout.videochatroom_fragment_home);
            sKeys.put("layout/videochatroom_fragment_message_0", R.layout.videochatroom_fragment_message);
            sKeys.put("layout/videochatroom_fragment_request_0", R.layout.videochatroom_fragment_request);
            sKeys.put("layout/videochatroom_fragment_top_ranking_0", R.layout.videochatroom_fragment_top_ranking);
            sKeys.put("layout/videochatroom_fragment_top_ranking_globel_0", R.layout.videochatroom_fragment_top_ranking_globel);
            sKeys.put("layout/videochatroom_history_photo_adapter_0", R.layout.videochatroom_history_photo_adapter);
            sKeys.put("layout/videochatroom_host_balance_main_0", R.layout.videochatroom_host_balance_main);
            sKeys.put("layout/videochatroom_hostlist_adapter_0", R.layout.videochatroom_hostlist_adapter);
            sKeys.put("layout/videochatroom_image_adapter_0", R.layout.videochatroom_image_adapter);
            sKeys.put("layout/videochatroom_imagepager_adapter_0", R.layout.videochatroom_imagepager_adapter);
            sKeys.put("layout/videochatroom_live_user_detail_adapter_0", R.layout.videochatroom_live_user_detail_adapter);
            sKeys.put("layout/videochatroom_top_ranking_adapter_0", R.layout.videochatroom_top_ranking_adapter);
            // Last of 70 puts, matching the capacity of 70 above and the 70 cases of the
            // single-view getDataBinder.
            sKeys.put("layout/videochatroom_video_adapter_0", R.layout.videochatroom_video_adapter);
        }
    }
}
