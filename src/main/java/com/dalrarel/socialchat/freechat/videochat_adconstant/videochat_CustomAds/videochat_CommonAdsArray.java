/*
 * Keeps shared, process-wide lists of promoted apps: one holding every entry and one per ad type.
 */
package com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_CustomAds;

import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_Beans.videochat_AllAppDataBeans;

import java.util.ArrayList;

/**
 * The promoted apps of the AllAppData config: all of them, and one list per ad type.
 */
public class videochat_CommonAdsArray {
    /**
     * Each list is static, mutable and created empty at class load. Clearing or filling one
     * changes what every reader sees.
     */
    public static ArrayList<videochat_AllAppDataBeans> allDataBens = new ArrayList<>();
    public static ArrayList<videochat_AllAppDataBeans> interstitialDataBens = new ArrayList<>();
    public static ArrayList<videochat_AllAppDataBeans> nativeAllDataBeans = new ArrayList<>();
    public static ArrayList<videochat_AllAppDataBeans> nativeBannerAllDataBeans = new ArrayList<>();
    public static ArrayList<videochat_AllAppDataBeans> bannerAllDataBeans = new ArrayList<>();
    public static ArrayList<videochat_AllAppDataBeans> VideoAllDataBeans = new ArrayList<>();
}
