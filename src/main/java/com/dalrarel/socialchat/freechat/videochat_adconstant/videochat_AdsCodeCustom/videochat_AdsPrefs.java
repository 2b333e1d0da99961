/*
 * Stores ad unit IDs, ad-type choices and feature switches as strings in one private
 * SharedPreferences file, with a getter and setter pair for each key. Getters return a fixed
 * default when a key was never written, and setters commit each value at once. Every instance
 * opens the same named file, so a value written through one instance is visible to any other, such
 * as the one AdUtils creates before each interstitial load. All values are text, so any numeric or
 * boolean meaning is left to the caller.
 */
package com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom;

import android.content.Context;
import android.content.SharedPreferences;

public class videochat_AdsPrefs {

    /**
     * Name of the shared file; changing it would point every instance at a new, empty file, so all
     * getters would return their defaults until values are written again.
     */
    public static final String ADS_PREFS = "ADS PREFS";
    /**
     * Opened once per instance in the constructor and read by every getter; stays null if opening
     * threw.
     */
    public SharedPreferences appSharedPref;
    /**
     * One editor reused by every setter; each put is committed immediately, so no edit waits for a
     * later commit.
     */
    public SharedPreferences.Editor prefEditor;

    /**
     * Each key field holds the literal name stored in the file; accessors reach the file only
     * through these fields, so renaming a field is harmless, but changing a literal leaves values
     * stored earlier under the old name unread.
     */
    String videochat_BannerAdsType = "BannerAdsType";
    String videochat_NativeAdsType = "NativeAdsType";
    String videochat_NativeBannerAdsType = "NativeBannerAdsType";
    String videochat_InterstitialAdsType = "InterstitialAdsType";
    String videochat_FBShowInterstitialAds = "FBShowInterstitialAds";
    String videochat_AMShowInterstitialAds = "AMShowInterstitialAds";
    String videochat_SPShowInterstitialAds = "SPShowInterstitialAds";
    String videochat_SequenceAdsPriority = "SequenceAdsPriority";
    String videochat_VideoCallAdsCounter = "VideoCallAdsCounter";
    String ExitDialogFlag = "ExitDialogFlag";
    String videochat_NativeAlternetAds = "NativeAlternetAds";
    String videochat_RewardVideoAd = "RewardVideoAd";
    String fakeCount = "fakeCount";


    /**
     * The AM, BG, FB and ADX1 keys hold ad unit IDs whose getters default to an empty string, and
     * AdUtils skips loading when the splash interstitial ID is empty.
     */
    String videochat_AM_BANNER_ON_HOME = "AM_BANNER_ON_HOME";
    String videochat_AM_INTERTITIAL = "AM_INTERTITIAL";
    String videochat_Splash_AM_INTERTITIAL = "Splash_AM_INTERTITIAL";
    String videochat_AM_NATIVE_BIG_HOME = "AM_NATIVE_BIG_HOME";

    String videochat_BG_BANNER_ON_HOME = "BG_BANNER_ON_HOME";
    String videochat_BG_Native_Banner = "BG_Native_Banner";

    String videochat_FB_Native_KEY = "FB_Native_KEY";


    /**
     * Field names and stored names differ in this group: this field stores under ADX1_BANNER and
     * the splash field under ADX1_Splash_INTERTITIAL, so trace stored data by the literal.
     */
    String videochat_ADX1_AM_BANNER_ON_HOME = "ADX1_BANNER";
    String videochat_ADX1_AM_INTERTITIAL = "ADX1_AM_INTERTITIAL";
    String videochat_ADX1_Splash_AM_INTERTITIAL = "ADX1_Splash_INTERTITIAL";
    String videochat_ADX1_AM_NATIVE_BIG_HOME = "ADX1_AM_NATIVE_BIG_HOME";

    String App_Open_AD_UNIT_ID = "App_Open_AD_UNIT_ID";

    /**
     * Switches whose getters mostly default to "true", so reading an unset key gives "true" until
     * a setter stores something else.
     */
    String paytmflag = "paytmflag";
    String videocallflag = "videocallflag";
    /**
     * Stored under upiid, not under the field's name.
     */
    String Upi = "upiid";
    String inapppurchase = "inapppurchase";
    String backpressads = "backpressads";
    String Realvideocallflag = "realvideocallflag";
    String Freelivedatingflag = "freelivedatingflag";
    String Nearbylivechatflag = "nearbylivechatflag";
    String Hostlistflag = "hostlistflag";
    String backpressadcounter = "backpressadcounter";
    String adviceforcoupleflag = "adviceforcoupleflag";
    String latestvideocallflag = "latestvideocallflag";
    String videocallwithgirlsflag = "videocallwithgirlsflag";
    String joinroomflag = "joinroomflag";

    String rateappflag = "rateappflag";
    String privacyflag = "privacyflag";
    String shareappflag = "shareappflag";
    String amrectangle = "amrectangle";
    String ironsourcekey = "ironsourcekey";
    String customadsflag = "customadsflag";
    String reportflag = "reportflag";
    String messageflag = "messageflag";
    String logindetailsflag = "logindetailsflag";
    String onesignal = "onesignal";
    String onesignalbg = "onesignalbg";
    String onesignalbg2 = "onesignalbg2";
    String onesignalbgflag = "onesignalbgflag";
    String onesignalbgflag2 = "onesignalbgflag2";
    String appversionflag = "appversionflag";
    String appversioncountry = "appversioncountry";



    /**
     * Opens the file in private mode, so only this app can read it. An exception here is only
     * printed, which leaves both fields null, and every later getter or setter on this instance
     * then throws a NullPointerException.
     */
    public videochat_AdsPrefs(Context context) {
        try {
            appSharedPref = context.getSharedPreferences(ADS_PREFS, Context.MODE_PRIVATE);
            // Taking the editor once here means every setter of this instance writes through the
            // same editor.
            prefEditor = appSharedPref.edit();
        } catch (Exception Ex) {
            Ex.printStackTrace();
        }
    }

    /**
     * Each getter passes its key field and a default to getString; the default is returned only
     * when the key was never written, not when an empty string was stored.
     */
    public String getappversionflag() {
        return appSharedPref.getString(appversionflag, "");
    }

    /**
     * commit writes the change to storage before returning, so a setter called on the main thread
     * waits for that write.
     */
    public void setappversionflag(String flag) {
        prefEditor.putString(appversionflag, flag).commit();
    }
    public String getappversioncountry() {
        return appSharedPref.getString(appversioncountry, "");
    }

    public void setappversioncountry(String flag) {
        prefEditor.putString(appversioncountry, flag).commit();
    }

    public String getonesignalbgflag2() {
        return appSharedPref.getString(onesignalbgflag2, "");
    }

    public void setonesignalbgflag2(String flag) {
        prefEditor.putString(onesignalbgflag2, flag).commit();
    }

    public String getonesignalbg2() {
        return appSharedPref.getString(onesignalbg2, "");
    }

    public void setonesignalbg2(String flag) {
        prefEditor.putString(onesignalbg2, flag).commit();
    }

    public String getonesignalbgflag() {
        return appSharedPref.getString(onesignalbgflag, "");
    }

    public void setonesignalbgflag(String flag) {
        prefEditor.putString(onesignalbgflag, flag).commit();
    }

    public String getonesignalbg() {
        return appSharedPref.getString(onesignalbg, "");
    }

    public void setonesignalbg(String flag) {
        prefEditor.putString(onesignalbg, flag).commit();
    }

    public String getonesignal() {
        return appSharedPref.getString(onesignal, "");
    }

    public void setonesignal(String flag) {
        prefEditor.putString(onesignal, flag).commit();
    }

    /**
     * Empty default, so an unset value and one stored as an empty string read the same.
     */
    public String getlogindetailsflag() {
        return appSharedPref.getString(logindetailsflag, "");
    }

    public void setlogindetailsflag(String flag) {
        prefEditor.putString(logindetailsflag, flag).commit();
    }

    /**
     * This flag and the report, message, rate, share and privacy flags below default to "true",
     * unlike the key getters around them, which default to an empty string.
     */
    public void setcustomadsflag(String flag) {
        prefEditor.putString(customadsflag, flag).commit();
    }

    public String getcustomadsflag() {
        return appSharedPref.getString(customadsflag, "true");
    }

    /**
     * Empty until a setter stores a key; nothing here checks the format of what is stored.
     */
    public String getironsourcekey() {
        return appSharedPref.getString(ironsourcekey, "");
    }

    public void setironsourcekey(String key) {
        prefEditor.putString(ironsourcekey, key).commit();
    }


    public String getreportflag() {
        return appSharedPref.getString(reportflag, "true");
    }

    public void setreportflag(String flag) {
        prefEditor.putString(reportflag, flag).commit();
    }
    public String getmessageflag() {
        return appSharedPref.getString(messageflag, "true");
    }

    public void setmessageflag(String flag) {
        prefEditor.putString(messageflag, flag).commit();
    }

    public String getamrectangle() {
        return appSharedPref.getString(amrectangle, "");
    }

    public void setamrectangle(String flag) {
        prefEditor.putString(amrectangle, flag).commit();
    }


    public String getrateappflag() {
        return appSharedPref.getString(rateappflag, "true");
    }

    public void setrateappflag(String flag) {
        prefEditor.putString(rateappflag, flag).commit();
    }

    public String getshareappflag() {
        return appSharedPref.getString(shareappflag, "true");
    }

    public void setshareappflag(String flag) {
        prefEditor.putString(shareappflag, flag).commit();
    }

    public String getprivacyflag() {
        return appSharedPref.getString(privacyflag, "true");
    }

    public void setprivacyflag(String flag) {
        prefEditor.putString(privacyflag, flag).commit();
    }

    /**
     * Returns "true" when unset, matching the flags around it rather than a number.
     */
    public String getbackpressadcounter() {
        return appSharedPref.getString(backpressadcounter, "true");
    }

    public void setbackpressadcounter(String flag) {
        prefEditor.putString(backpressadcounter, flag).commit();
    }

    /**
     * Reads the realvideocallflag key; the capital R in the field name is not part of the stored
     * key.
     */
    public String getRealVideocallflag() {
        return appSharedPref.getString(Realvideocallflag, "true");
    }

    public void setRealVideocallflag(String flag) {
        prefEditor.putString(Realvideocallflag, flag).commit();
    }


    /**
     * Stored under all-lowercase keys, freelivedatingflag and nearbylivechatflag, each reading
     * "true" when unset.
     */
    public String getfreelivedatingflag() {
        return appSharedPref.getString(Freelivedatingflag, "true");
    }

    public void setfreelivedatingflag(String flag) {
        prefEditor.putString(Freelivedatingflag, flag).commit();
    }

    public String getnearbylivechatflag() {
        return appSharedPref.getString(Nearbylivechatflag, "true");
    }

    public void setnearbylivechatflag(String flag) {
        prefEditor.putString(Nearbylivechatflag, flag).commit();
    }



    /**
     * Like the other switches here, an unset key reads as "true".
     */
    public String gethostlistflag() {
        return appSharedPref.getString(Hostlistflag, "true");
    }

    public void sethostlistflag(String flag) {
        prefEditor.putString(Hostlistflag, flag).commit();
    }


    public String getadviceforcoupleflag() {
        return appSharedPref.getString(adviceforcoupleflag, "true");
    }

    public void setadviceforcoupleflag(String flag) {
        prefEditor.putString(adviceforcoupleflag, flag).commit();
    }


    public String getlatestvideocallflag() {
        return appSharedPref.getString(latestvideocallflag, "true");
    }

    public void setlatestvideocallflag(String flag) {
        prefEditor.putString(latestvideocallflag, flag).commit();
    }


    public String getvideocallwithgirlsflag() {
        return appSharedPref.getString(videocallwithgirlsflag, "true");
    }

    public void setvideocallwithgirlsflag(String flag) {
        prefEditor.putString(videocallwithgirlsflag, flag).commit();
    }

    public String getjoinroomflag() {
        return appSharedPref.getString(joinroomflag, "true");
    }

    public void setjoinroomflag(String flag) {
        prefEditor.putString(joinroomflag, flag).commit();
    }


    public String getBackpressads() {
        return appSharedPref.getString(backpressads, "true");
    }

    public void setBackpressads(String flag) {
        prefEditor.putString(backpressads, flag).commit();
    }


    /**
     * The only getter here that defaults to "false", so readers get "false" rather than an empty
     * string until setInappPurchase stores a value.
     */
    public String getInappPurchase() {
        return appSharedPref.getString(inapppurchase, "false");
    }

    public void setInappPurchase(String flag) {
        prefEditor.putString(inapppurchase, flag).commit();
    }

    /**
     * Empty default, so callers cannot tell an unset UPI value from one stored as empty.
     */
    public String getUpi() {
        return appSharedPref.getString(Upi, "");
    }

    public void setUpi(String flag) {
        prefEditor.putString(Upi, flag).commit();
    }

    /**
     * A separate key from realvideocallflag, with an empty default instead of "true"; this class
     * never links the two.
     */
    public String getVideocallflag() {
        return appSharedPref.getString(videocallflag, "");
    }

    public void setVideocallflag(String flag) {
        prefEditor.putString(videocallflag, flag).commit();

    }


    /**
     * Defaults to the text "5"; a caller that parses it gets 5 for an unset key.
     */
    public String getfakeCount() {
        return appSharedPref.getString(fakeCount, "5");
    }

    public void setfakeCount(String fakedata) {
        prefEditor.putString(fakeCount, fakedata).commit();

    }
    public String getPaytmflag() {
        return appSharedPref.getString(paytmflag, "");
    }

    public void setPaytmflag(String flag) {
        prefEditor.putString(paytmflag, flag).commit();

    }

    /**
     * Stores under App_Open_AD_UNIT_ID, though the accessors are named AppOpen.
     */
    public String getAppOpen() {
        return appSharedPref.getString(App_Open_AD_UNIT_ID, "");
    }

    public void setAppOpen(String flag) {
        prefEditor.putString(App_Open_AD_UNIT_ID, flag).commit();

    }

    public String getvideochat_RewardVideoAd() {
        return appSharedPref.getString(videochat_RewardVideoAd, "");
    }

    public void setvideochat_RewardVideoAd(String flag) {
        prefEditor.putString(videochat_RewardVideoAd, flag).commit();
    }

    public String getvideochat_NativeAlternetAds() {
        return appSharedPref.getString(videochat_NativeAlternetAds, "");
    }

    public void setvideochat_NativeAlternetAds(String flag) {
        prefEditor.putString(videochat_NativeAlternetAds, flag).commit();
    }

    /**
     * Stored under ExitDialogFlag, without the videochat_ prefix that the accessor names carry.
     */
    public String getvideochat_ExitDialogFlag() {
        return appSharedPref.getString(ExitDialogFlag, "");
    }

    public void setvideochat_ExitDialogFlag(String flag) {
        prefEditor.putString(ExitDialogFlag, flag).commit();
    }


    /**
     * The other getter with a "5" default; if a caller parses it, an unset key gives 5.
     */
    public String getVideochat_VideoCallAdsCounter() {
        return appSharedPref.getString(videochat_VideoCallAdsCounter, "5");
    }

    public void setVideochat_VideoCallAdsCounter(String flag) {
        prefEditor.putString(videochat_VideoCallAdsCounter, flag).commit();
    }

    public String getVideochat_AM_BANNER_ON_HOME() {
        return appSharedPref.getString(videochat_AM_BANNER_ON_HOME, "");
    }

    public void setVideochat_AM_BANNER_ON_HOME(String flag) {
        prefEditor.putString(videochat_AM_BANNER_ON_HOME, flag).commit();
    }

    /**
     * AdUtils loads with the splash key below, not with this one.
     */
    public String getVideochat_AM_INTERTITIAL() {
        return appSharedPref.getString(videochat_AM_INTERTITIAL, "");
    }

    public void setVideochat_AM_INTERTITIAL(String flag) {
        prefEditor.putString(videochat_AM_INTERTITIAL, flag).commit();
    }

    /**
     * AdUtils.loadAdMobAd reads this ID for every interstitial load; an unset or empty value makes
     * it skip the load without calling its callback.
     */
    public String getVideochat_Splash_AM_INTERTITIAL() {
        return appSharedPref.getString(videochat_Splash_AM_INTERTITIAL, "");
    }

    public void setVideochat_Splash_AM_INTERTITIAL(String flag) {
        prefEditor.putString(videochat_Splash_AM_INTERTITIAL, flag).commit();
    }

    public String getVideochat_AM_NATIVE_BIG_HOME() {
        return appSharedPref.getString(videochat_AM_NATIVE_BIG_HOME, "");
    }

    public void setVideochat_AM_NATIVE_BIG_HOME(String flag) {
        prefEditor.putString(videochat_AM_NATIVE_BIG_HOME, flag).commit();
    }

    public String getVideochat_BG_BANNER_ON_HOME() {
        return appSharedPref.getString(videochat_BG_BANNER_ON_HOME, "");
    }

    public void setVideochat_BG_BANNER_ON_HOME(String flag) {
        prefEditor.putString(videochat_BG_BANNER_ON_HOME, flag).commit();
    }

    /**
     * The accessor names drop the _KEY suffix; the stored key is FB_Native_KEY.
     */
    public String getVideochat_FB_Native() {
        return appSharedPref.getString(videochat_FB_Native_KEY, "");
    }

    public void setVideochat_FB_Native(String flag) {
        prefEditor.putString(videochat_FB_Native_KEY, flag).commit();
    }

    public String getVideochat_BG_Native_Banner() {
        return appSharedPref.getString(videochat_BG_Native_Banner, "");
    }

    public void setVideochat_BG_Native_Banner(String flag) {
        prefEditor.putString(videochat_BG_Native_Banner, flag).commit();
    }

    /**
     * Type and priority values are stored as free text; no accepted values are checked here, so
     * the getter returns whatever the setter received.
     */
    public String getVideochat_InterstitialAdsType() {
        return appSharedPref.getString(videochat_InterstitialAdsType, "");
    }

    public void setVideochat_InterstitialAdsType(String flag) {
        prefEditor.putString(videochat_InterstitialAdsType, flag).commit();
    }

    public String getVideochat_SequenceAdsPriority() {
        return appSharedPref.getString(videochat_SequenceAdsPriority, "");
    }

    public void setVideochat_SequenceAdsPriority(String flag) {
        prefEditor.putString(videochat_SequenceAdsPriority, flag).commit();
    }

    public String getVideochat_NativeBannerAdsType() {
        return appSharedPref.getString(videochat_NativeBannerAdsType, "");
    }

    public void setVideochat_NativeBannerAdsType(String flag) {
        prefEditor.putString(videochat_NativeBannerAdsType, flag).commit();
    }

    /**
     * The FB, AM and SP show keys are three separate entries, each empty until set.
     */
    public String getVideochat_FBShowInterstitialAds() {
        return appSharedPref.getString(videochat_FBShowInterstitialAds, "");
    }

    public void setVideochat_FBShowInterstitialAds(String flag) {
        prefEditor.putString(videochat_FBShowInterstitialAds, flag).commit();
    }

    public String getVideochat_AMShowInterstitialAds() {
        return appSharedPref.getString(videochat_AMShowInterstitialAds, "");
    }

    public void setVideochat_AMShowInterstitialAds(String flag) {
        prefEditor.putString(videochat_AMShowInterstitialAds, flag).commit();
    }

    public String getVideochat_SPShowInterstitialAds() {
        return appSharedPref.getString(videochat_SPShowInterstitialAds, "");
    }

    public void setVideochat_SPShowInterstitialAds(String flag) {
        prefEditor.putString(videochat_SPShowInterstitialAds, flag).commit();
    }

    /**
     * Banner and native ad types follow the same rule: free text with an empty default.
     */
    public String getVideochat_BannerAdsType() {
        return appSharedPref.getString(videochat_BannerAdsType, "");
    }

    public void setVideochat_BannerAdsType(String flag) {
        prefEditor.putString(videochat_BannerAdsType, flag).commit();
    }

    public String getVideochat_NativeAdsType() {
        return appSharedPref.getString(videochat_NativeAdsType, "");
    }

    public void setVideochat_NativeAdsType(String flag) {
        prefEditor.putString(videochat_NativeAdsType, flag).commit();
    }

    /**
     * ADX1 accessors store under the literals in the fields above, so this pair reads and writes
     * ADX1_BANNER.
     */
    public String getVideochat_ADX1_AM_BANNER_ON_HOME() {
        return appSharedPref.getString(videochat_ADX1_AM_BANNER_ON_HOME, "");
    }

    public void setVideochat_ADX1_AM_BANNER_ON_HOME(String flag) {
        prefEditor.putString(videochat_ADX1_AM_BANNER_ON_HOME, flag).commit();
    }

    public String getVideochat_ADX1_AM_INTERTITIAL() {
        return appSharedPref.getString(videochat_ADX1_AM_INTERTITIAL, "");
    }

    public void setVideochat_ADX1_AM_INTERTITIAL(String flag) {
        prefEditor.putString(videochat_ADX1_AM_INTERTITIAL, flag).commit();
    }

    /**
     * The stored key is ADX1_Splash_INTERTITIAL, which lacks the AM part of the accessor name.
     */
    public String getVideochat_ADX1_Splash_AM_INTERTITIAL() {
        return appSharedPref.getString(videochat_ADX1_Splash_AM_INTERTITIAL, "");
    }

    public void setVideochat_ADX1_Splash_AM_INTERTITIAL(String flag) {
        prefEditor.putString(videochat_ADX1_Splash_AM_INTERTITIAL, flag).commit();
    }

    public String getVideochat_ADX1_AM_NATIVE_BIG_HOME() {
        return appSharedPref.getString(videochat_ADX1_AM_NATIVE_BIG_HOME, "");
    }

    public void setVideochat_ADX1_AM_NATIVE_BIG_HOME(String flag) {
        prefEditor.putString(videochat_ADX1_AM_NATIVE_BIG_HOME, flag).commit();
    }



}
