/*
 * Holds one promoted app's details as ten final strings fixed at construction.
 */
package com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_Beans;

/**
 * One promoted app of the AllAppData config.
 */
public class videochat_AllAppDataBeans {
    public final String App_Id, App_PackageName, App_Logo, App_Name, App_Promo, App_Desc, Downloads, Free, Ratings, VideoURL;

    /**
     * Arguments map to the same-named fields in order. None are checked, so any may be null or
     * empty, and readers must allow for that.
     */
    public videochat_AllAppDataBeans(String App_Id, String App_PackageName, String App_Logo, String App_Name, String App_Promo, String App_Desc, String Downloads, String Free, String Ratings, String VideoURL) {
        this.App_Id = App_Id;
        this.App_PackageName = App_PackageName;
        this.App_Logo = App_Logo;
        this.App_Name = App_Name;
        this.App_Promo = App_Promo;
        this.App_Desc = App_Desc;
        this.Downloads = Downloads;
        this.Free = Free;
        this.Ratings = Ratings;
        this.VideoURL = VideoURL;
    }
}
