/*
 * Full-screen screen that shows native and banner ads, may start a VPN session, and sends the user
 * on to NightActivity from any of four click targets. Each click bumps a static click counter, and
 * every Nth click shows an interstitial before navigating. N comes from stored ad prefs. onResume
 * loads an interstitial into one of two static fields: the primary ad unit first, then a second
 * unit if that load fails. ShowAdsclick uses whichever field holds an ad, preferring the primary,
 * and navigates once the ad closes or fails to show. When neither field holds an ad it navigates
 * straight away.
 */
package com.dalrarel.socialchat.freechat.extrascreen;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.databinding.ActivitySearchBinding;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_GeneralAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import unified.vpn.sdk.Callback;
import unified.vpn.sdk.CompletableCallback;
import unified.vpn.sdk.SessionConfig;
import unified.vpn.sdk.TrafficRule;
import unified.vpn.sdk.UnifiedSDK;
import unified.vpn.sdk.VpnException;

public class SearchActivity extends AppCompatActivity {

    /**
     * Set in onCreate by DataBindingUtil; the click handlers and ad views reach the layout's views
     * through it.
     */
    ActivitySearchBinding ViewBinding;
    /**
     * Static, so a loaded ad outlives this instance and can be shown by a later one. ShowAdsclick
     * clears it before showing so the same ad is not shown twice.
     */
    public static InterstitialAd mInterstitialAdinter;
    /**
     * Filled only when the primary interstitial load fails and the fallback load succeeds.
     */
    public static InterstitialAd mInterstitialAdADXinter ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before content is set, so this and the flags come
        // before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Setting the status and navigation bar colours needs API 21, so the transparent bars and
        // gradient window background apply only from that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            Drawable background = getResources().getDrawable(R.drawable.gradient_theme);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            w.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            w.setBackgroundDrawable(background);
        }


        ViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_search);

        // Ad setup errors are caught and printed so the screen still opens without ads.
        try {
            videochat_GeneralAds add = new videochat_GeneralAds();
            add.ShowNativeAlternetAdd(SearchActivity.this, ViewBinding.fladplaceholder, ViewBinding.flnative);
            new videochat_GeneralAds().BannerAds(SearchActivity.this, ViewBinding.fladplaceholder1);

        }catch (Exception e){
            e.printStackTrace();
        }



        videochat_AdsPrefs prefs = new videochat_AdsPrefs(SearchActivity.this);

        // The VPN connection starts only when the stored flag equals "true", ignoring case.
        if (prefs.getappversionflag().equalsIgnoreCase("true")) {
            connectToVpn();
        }



        // All four click targets run the same logic. Example: with a counter pref of "3", the 3rd,
        // 6th and 9th clicks (counted across all targets and screen instances) give count 0 and go
        // through ShowAdsclick. Other clicks open NightActivity and finish this screen.
        ViewBinding.rl1.setOnClickListener(v->{

            try {
                videochat_AllAdsKeyPlace.VideoCallScreelClick++;
                // A pref that is not a number makes parseInt throw, and "0" makes the modulo
                // throw. Either exception is caught below, so that click neither shows an ad nor
                // navigates.
                int count = videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getApplicationContext()).getVideochat_VideoCallAdsCounter());
                if (count == 0) {
                    ShowAdsclick();
                } else {
                    startActivity(new Intent(SearchActivity.this,NightActivity.class));
                    finish();
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        });

        ViewBinding.rl2.setOnClickListener(v->{

            try {
                videochat_AllAdsKeyPlace.VideoCallScreelClick++;
                int count = videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getApplicationContext()).getVideochat_VideoCallAdsCounter());
                if (count == 0) {
                    ShowAdsclick();
                } else {
                    startActivity(new Intent(SearchActivity.this,NightActivity.class));
                    finish();
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        });

        ViewBinding.rl3.setOnClickListener(v->{

            try {
                videochat_AllAdsKeyPlace.VideoCallScreelClick++;
                int count = videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getApplicationContext()).getVideochat_VideoCallAdsCounter());
                if (count == 0) {
                    ShowAdsclick();
                } else {
                    startActivity(new Intent(SearchActivity.this,NightActivity.class));
                    finish();
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        });

        ViewBinding.rlskip.setOnClickListener(v->{

            try {
                videochat_AllAdsKeyPlace.VideoCallScreelClick++;
                int count = videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getApplicationContext()).getVideochat_VideoCallAdsCounter());
                if (count == 0) {
                    ShowAdsclick();
                } else {
                    startActivity(new Intent(SearchActivity.this,NightActivity.class));
                    finish();
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        });



    }

    /**
     * Checks the VPN backend login asynchronously and builds a session only when it reports logged
     * in. A false result and a failure are only logged.
     */
    private void connectToVpn() {
        final UnifiedSDK sdk = UnifiedSDK.getInstance();
        sdk.getBackend().isLoggedIn(new Callback<Boolean>() {
            @Override
            public void success(@NonNull Boolean result) {
                if (result) {
                    // The session tries the hydra transport first, using the transport list below
                    // as fallbacks. It uses the virtual location stored in ad prefs, and DNS for
                    // the listed domains bypasses the tunnel.
                    connectToSession(new SessionConfig.Builder()
                            .withReason("m_ui")
                            .withTransportFallback(getTransportsPriorityList())
                            .withTransport("hydra")
                            .withVirtualLocation(new videochat_AdsPrefs(SearchActivity.this).getappversioncountry())
                            .addDnsRule(
                                    TrafficRule.Builder.bypass()
                                            .fromDomains(getBypassDomainsOnBilling())
                            )
                            .build());
                }  else {
                    Log.d("asd","das");
                }
            }

            @Override
            public void failure(@NonNull VpnException e) {
                Log.d("asd","das");
            }
        });
    }

    /**
     * Starts the VPN with the built config. Success and error are only logged, so the screen
     * behaves the same either way.
     */
    private void connectToSession(@NonNull SessionConfig config) {

        UnifiedSDK.getInstance().getVpn().start(config, new CompletableCallback() {
            @Override
            public void complete() {
                Log.d("asd","das");
            }

            @Override
            public void error(@NonNull VpnException e) {
                Log.d("asd","das");
            }
        });

    }

    /**
     * List order sets the fallback priority: hydra, then OpenVPN over TCP, then over UDP.
     */
    @NonNull
    private List<String> getTransportsPriorityList() {
        final List<String> transports = new ArrayList<>();
        transports.add("hydra");
        transports.add("openvpn_tcp");
        transports.add("openvpn_udp");
        return transports;
    }

    /**
     * Leading-wildcard domain patterns for the bypass DNS rule.
     */
    @NonNull
    private List<String> getBypassDomainsOnBilling() {
        final List<String> list = new LinkedList<>();
        list.add("*domain1.com");
        list.add("*domain2.com");
        return list;
    }

    @Override
    public void onResume() {
        // Reloads on every resume, before super.onResume, so returning to this screen refills the
        // interstitial fields.
        LoadAdsAMinter(SearchActivity.this);
        super.onResume();
    }

    /**
     * Static so any Context can preload the ads. Results land in the static fields shared with
     * ShowAdsclick. The whole body is in a try so a failure to start loading does not crash the
     * caller.
     */
    public static void LoadAdsAMinter(Context ctx) {

        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            RequestConfiguration requestConfiguration
                    = new RequestConfiguration.Builder()
                    .setTestDeviceIds(Arrays.asList("9DDA7BD7C691466DCC13C677A89BBF9D", "B3AF6AC3E4AD28AA64E991F4E7158487"))
                    .build();
            // Applies the test-device configuration globally to the Mobile Ads SDK before the
            // request is made.
            MobileAds.setRequestConfiguration(requestConfiguration);
            // Loading is asynchronous; the field is only set when onAdLoaded runs. A click before
            // then finds no ad and navigates directly.
            InterstitialAd.load(ctx, new videochat_AdsPrefs(ctx).getVideochat_AM_INTERTITIAL(), adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            mInterstitialAdinter = interstitialAd;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.e("xxx","AM full failed");
                            // The fallback reuses the same AdRequest with the second unit id from
                            // prefs. If it fails too, only a log line is written and neither field
                            // changes.
                            InterstitialAd.load(ctx, new videochat_AdsPrefs(ctx).getVideochat_ADX1_AM_INTERTITIAL(), adRequest, new InterstitialAdLoadCallback() {
                                        @Override
                                        public void onAdLoaded(InterstitialAd interstitialAd) {
                                            mInterstitialAdADXinter = interstitialAd;
                                            Log.e("xxx", "ADX full Loaded ");
                                        }

                                        @Override
                                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                                            Log.e("xxx","ADX failed");
                                        }
                                    }
                            );

                        }
                    }
            );
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Navigation always happens once. It happens directly when no ad is loaded, or from the ad's
     * dismiss callback when one is loaded.
     */
    private void ShowAdsclick() {
        try {
            if (mInterstitialAdinter != null) {
                // The ad is taken into a local and the field cleared first, so a second click
                // during display cannot show it again.
                InterstitialAd ad = mInterstitialAdinter;
                mInterstitialAdinter = null;
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "AM closed");
                        startActivity(new Intent(SearchActivity.this,NightActivity.class));
                        finish();
                    }
                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("xxx", "AM ready to show");
                    }
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A show failure is handled like a dismissal, so the user still reaches
                        // NightActivity.
                        onAdDismissedFullScreenContent();
                    }
                });
                ad.show(SearchActivity.this);
            } else if (mInterstitialAdADXinter != null) {
                mInterstitialAdADXinter.show(SearchActivity.this);
                mInterstitialAdADXinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "ADX closed");
                        startActivity(new Intent(SearchActivity.this,NightActivity.class));
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        onAdDismissedFullScreenContent();
                    }
                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("xxx", "ADX ready to show");
                    }
                });
            }else {
                startActivity(new Intent(SearchActivity.this,NightActivity.class));
                finish();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Back terminates the whole process with System.exit(0) instead of returning to a previous
     * screen.
     */
    @Override
    public void onBackPressed() {
        System.exit(0);
        finish();
    }

}
