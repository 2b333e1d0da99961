/*
 * Runs the app's home screen. It asks for media, camera and storage permissions, fills a banner
 * slot, may start a VPN session, and shows or hides each entry tile from remote string flags. All
 * tile clicks share one static click counter. On every Nth click an interstitial is shown first,
 * taken from static slots that LoadAdsAMinter fills, and the target screen opens once the ad is
 * dismissed or fails to show. The real-call tile also passes through a one-time policy dialog and
 * an IceServer request, then opens the calling screen for result 105. Back presses follow a
 * separate ad or dialog path that can end at the exit screen.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.gson.JsonObject;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.Webservice.RestClient;
import com.dalrarel.socialchat.freechat.databinding.DialogPermissionRequestBinding;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityScreenoneBinding;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_GeneralAds;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.IceServer.IceServerRs;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_BundleConstant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_DialogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import unified.vpn.sdk.Callback;
import unified.vpn.sdk.CompletableCallback;
import unified.vpn.sdk.SessionConfig;
import unified.vpn.sdk.TrafficRule;
import unified.vpn.sdk.UnifiedSDK;
import unified.vpn.sdk.VpnException;

public class ActivityScreenOne extends yomivideo_BaseActivity {

    /**
     * Interstitial slots for tile clicks. The first holds the primary unit's ad; the second holds
     * the ADX fallback, which is loaded only after the primary fails. Because they are static,
     * every instance of this screen and every caller of LoadAdsAMinter share them.
     */
    public static InterstitialAd mInterstitialAdinter;
    public static InterstitialAd mInterstitialAdADXinter;

    /**
     * A separate pair for the back-press path, filled by LoadbackpressAds from the same two ad
     * unit getters, so a tile-click ad and an exit ad can be held at the same time.
     */
    public static InterstitialAd mInterstitialAdback;
    public static InterstitialAd mInterstitialAdbackADX;

    VideochatroomActivityScreenoneBinding ViewBinding;
    IceServerRs iceServerRs;
    /**
     * Sent to the calling screen as the gender choice; nothing in this class assigns it, so it is
     * always sent as -1.
     */
    int SelectGender = -1;
    /**
     * Holds the videoallmain flag, which decides whether the policy dialog must still be accepted
     * before a real call.
     */
    SharedPreferences sharepref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On API 21 and above the status and navigation bars become transparent and the window
        // draws the gradient, so the theme shows behind the system bars; older devices keep the
        // default window look.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            Drawable background = getResources().getDrawable(R.drawable.gradient_theme);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }

        // The binding must exist before anything below touches ViewBinding, including the banner
        // callbacks, maininit and the click listeners.
        ViewBinding = DataBindingUtil.setContentView(this, R.layout.videochatroom_activity_screenone);

        // Mode 0 is MODE_PRIVATE, so only this app reads the file that stores videoallmain.
        sharepref = getSharedPreferences("MyPrefsFile", 0);

        int readstorage = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int recordaudio = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        int camera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int writestorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // checkSelfPermission returns -1 (PERMISSION_DENIED) for a missing grant. If any of the
        // four is missing, the explanatory dialog opens, and the system request happens only from
        // that dialog's button.
        if (readstorage == -1 || recordaudio == -1 || camera == -1 || writestorage == -1) {
            PermissionDialog();
        }

        try {
            // flnative is made visible before the banner result is known. The placeholder is
            // replaced only when an ad actually loads, so a failed load leaves whatever the layout
            // already holds there.
            ViewBinding.flnative.setVisibility(View.VISIBLE);
            final AdView adView = new AdView(getActivityContext());
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            adView.setAdUnitId(new videochat_AdsPrefs(getActivityContext()).getamrectangle());
            adView.loadAd(new AdRequest.Builder().build());
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    try {
                        // Clearing first keeps the placeholder to a single ad view.
                        ViewBinding.fladplaceholder.removeAllViews();
                        ViewBinding.fladplaceholder.addView(adView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onAdFailedToLoad(LoadAdError p0) {
                    super.onAdFailedToLoad(p0);
                    try {
                        ViewBinding.flnative.setVisibility(View.VISIBLE);
                        // When the primary banner unit fails, a second medium rectangle is tried
                        // with the ADX unit id. Its own failure is only passed to the superclass,
                        // which leaves the placeholder untouched.
                        final AdView view3 = new AdView(getActivityContext());
                        view3.setAdSize(AdSize.MEDIUM_RECTANGLE);
                        view3.setAdUnitId(new videochat_AdsPrefs(getActivityContext()).getVideochat_ADX1_AM_BANNER_ON_HOME());
                        view3.loadAd(new AdRequest.Builder().build());
                        view3.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                try {
                                    Log.e("xxx", "ADX banner Loaded ");
                                    ViewBinding.fladplaceholder.removeAllViews();
                                    ViewBinding.fladplaceholder.addView(view3);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                super.onAdFailedToLoad(adError);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The VPN session starts only when the remote flag equals "true", ignoring case; any other
        // value skips it. maininit runs in both cases.
        if (new videochat_AdsPrefs(this).getappversionflag().equalsIgnoreCase("true")) {
            connectToVpn();
        }
        maininit();

        // This tile uses the shared counter too, but its ad path goes through ShowAdsrealcall, so
        // the policy dialog and IceServer steps still follow the ad.
        ViewBinding.LLRealvideocall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The counter is static and shared by all tiles, so clicks on different tiles
                    // add up together. With a setting of "3", clicks 3, 6 and 9 take the ad path
                    // and the rest go straight through. A setting of "0" throws
                    // ArithmeticException and a non-number throws NumberFormatException; both are
                    // caught, so that click does nothing.
                    videochat_AllAdsKeyPlace.VideoCallScreelClick++;
                    if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getVideochat_VideoCallAdsCounter()) == 0) {
                        ShowAdsrealcall();
                    } else {
                        // The flag defaults to true, so the policy dialog appears until its OK
                        // button stores false. Cancel only closes the dialog, and the next click
                        // shows it again.
                        if (sharepref.getBoolean("videoallmain", true)) {
                            Dialog dialog = yomivideo_DialogUtils.getInstance().createDialog(getActivityContext(), false);
                            dialog.setContentView(R.layout.dialog_policy);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.black_transparent2)));
                            dialog.findViewById(R.id.okbtn).setOnClickListener(v -> {
                                // The flag is written before IceCall, so later clicks skip the
                                // dialog even if the request then fails.
                                sharepref.edit().putBoolean("videoallmain", false).apply();
                                IceCall();
                                dialog.dismiss();
                            });
                            dialog.findViewById(R.id.cancelbtn).setOnClickListener(v -> dialog.dismiss());
                            dialog.show();

                        } else {
                            IceCall();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        ViewBinding.LLvideocall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    videochat_AllAdsKeyPlace.VideoCallScreelClick++;
                    // Same counter rule as above. On the ad path the target class is handed to
                    // ShowAdsmain, which opens it only after the ad closes or fails.
                    if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getVideochat_VideoCallAdsCounter()) == 0) {
                        ShowAdsmain(yomivideo_MainActivity.class);
                    } else {
                        startActivity(new Intent(ActivityScreenOne.this, yomivideo_MainActivity.class));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        ViewBinding.cardfreelivedating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    videochat_AllAdsKeyPlace.VideoCallScreelClick++;
                    // The modulus is re-read from prefs on every click, so a changed counter
                    // setting takes effect on the very next tap.
                    if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getVideochat_VideoCallAdsCounter()) == 0) {
                        ShowAdsmain(ActivityScreenLiveDating.class);
                    } else {
                        startActivity(new Intent(ActivityScreenOne.this, ActivityScreenLiveDating.class));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        ViewBinding.cardnearbylivechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    videochat_AllAdsKeyPlace.VideoCallScreelClick++;
                    if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getVideochat_VideoCallAdsCounter()) == 0) {
                        ShowAdsmain(ActivityScreenNearbyMe.class);
                    } else {
                        startActivity(new Intent(ActivityScreenOne.this, ActivityScreenNearbyMe.class));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        ViewBinding.cardonlinevideochat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    videochat_AllAdsKeyPlace.VideoCallScreelClick++;
                    if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getVideochat_VideoCallAdsCounter()) == 0) {
                        ShowAdsmain(ActivityScreenHostlist.class);
                    } else {
                        startActivity(new Intent(ActivityScreenOne.this, ActivityScreenHostlist.class));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        ViewBinding.LLPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The policy address comes from a string resource. If no app can open it, the
                    // exception is caught and the screen stays as it is.
                    Uri uri = Uri.parse(getString(R.string.privacypolicy));
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        ViewBinding.LLShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    // The shared text embeds the app's store listing; createChooser makes the user
                    // pick a target app each time rather than using a default.
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n" + "https://play.google.com/store/apps/details?id=com.dalrarel.socialchat.freechat" + "\n\n");
                    startActivity(Intent.createChooser(sendIntent, "choose one"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        ViewBinding.LLRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market scheme opens a store app. The flags keep the store page out of this
                // app's back stack and put it in its own document task. If no store app exists,
                // ActivityNotFoundException sends the user to the web listing instead.
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.dalrarel.socialchat.freechat"));
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.dalrarel.socialchat.freechat")));

                }
            }
        });

        ViewBinding.videocallwithgirls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    videochat_AllAdsKeyPlace.VideoCallScreelClick++;
                    if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getVideochat_VideoCallAdsCounter()) == 0) {
                        ShowAdsmain(ActivityExtra.class);
                    } else {
                        startActivity(new Intent(ActivityScreenOne.this, ActivityExtra.class));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        ViewBinding.adviceforcouple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    videochat_AllAdsKeyPlace.VideoCallScreelClick++;
                    if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getVideochat_VideoCallAdsCounter()) == 0) {
                        ShowAdsmain(ActivityExtra2.class);
                    } else {
                        startActivity(new Intent(ActivityScreenOne.this, ActivityExtra2.class));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        ViewBinding.latestvideocall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    videochat_AllAdsKeyPlace.VideoCallScreelClick++;
                    if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getVideochat_VideoCallAdsCounter()) == 0) {
                        ShowAdsmain(ActivityCardsNew.class);
                    } else {
                        startActivity(new Intent(ActivityScreenOne.this, ActivityCardsNew.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        ViewBinding.joinliveroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    videochat_AllAdsKeyPlace.VideoCallScreelClick++;
                    if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getVideochat_VideoCallAdsCounter()) == 0) {
                        ShowAdsmain(ActivityHotchicks.class);
                    } else {
                        startActivity(new Intent(ActivityScreenOne.this, ActivityHotchicks.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void connectToVpn() {

        // The VPN starts only if the SDK backend reports a logged-in session. A logged-out answer
        // or a failed check only logs and leaves the VPN off.
        UnifiedSDK.getInstance().getBackend().isLoggedIn(new Callback<Boolean>() {
            @Override
            public void success(@NonNull Boolean isLoggedIn) {
                if (isLoggedIn) {
                    // Transports are listed in the order the SDK falls back through them, with
                    // hydra also set as the first choice.
                    List<String> fallbackOrder = new ArrayList<>();
                    fallbackOrder.add("hydra");
                    fallbackOrder.add("openvpn_tcp");
                    fallbackOrder.add("openvpn_udp");

                    // Lookups for these domain patterns are exempted from the tunnel by the bypass
                    // DNS rule added below.
                    List<String> domains = new LinkedList<>();
                    domains.add("*domain1.com");
                    domains.add("*domain2.com");

                    // The session uses the m_ui reason, the fallback list and a virtual location
                    // read from the same prefs store as the remote flags. The completion and error
                    // callbacks only log, so a failed start goes unnoticed on screen.
                    UnifiedSDK.getInstance()
                            .getVpn()
                            .start(
                                    new SessionConfig.Builder()
                                            .withReason("m_ui")
                                            .withTransportFallback(fallbackOrder)
                                            .withTransport("hydra")
                                            .withVirtualLocation(new videochat_AdsPrefs(ActivityScreenOne.this).getappversioncountry())
                                            .addDnsRule(TrafficRule.Builder.bypass().fromDomains(domains))
                                            .build(),
                                    new CompletableCallback() {
                                        @Override
                                        public void complete() {
                                            Log.d("asd", "das");
                                        }

                                        @Override
                                        public void error(@NonNull VpnException e) {
                                            Log.d("asd", "das");

                                        }
                                    });
                } else {
                    Log.d("asd", "das");

                }
            }

            @Override
            public void failure(@NonNull VpnException e) {
                Log.d("asd", "das");
            }
        });
    }

    /**
     * A full-screen, non-cancelable dialog, so the user can leave it only through its action
     * button. That button asks for all four permissions under request code 123 and closes the
     * dialog. If building the dialog throws, the screen carries on without asking.
     */
    private void PermissionDialog() {
        try {
            Dialog dialog = new Dialog(getActivityContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.black_transparent)));
            DialogPermissionRequestBinding binding;
            binding = DataBindingUtil.inflate(LayoutInflater.from(dialog.getContext()), R.layout.dialog_permission_request, null, false);
            dialog.setContentView(binding.getRoot());
            binding.tvAction.setOnClickListener(view -> {
                ActivityCompat.requestPermissions(ActivityScreenOne.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123);
                dialog.dismiss();
            });

            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each tile and menu row is shown only when its remote flag equals "true", ignoring case. Any
     * other string, including an empty one, sets GONE, so the hidden view takes no layout space.
     * Click listeners are still attached to hidden views, but those views cannot be tapped.
     */
    private void maininit() {
        if (new videochat_AdsPrefs(getActivityContext()).getRealVideocallflag().equalsIgnoreCase("true")) {
            ViewBinding.LLRealvideocall.setVisibility(View.VISIBLE);
        } else {
            ViewBinding.LLRealvideocall.setVisibility(View.GONE);
        }
        if (new videochat_AdsPrefs(getActivityContext()).getVideocallflag().equalsIgnoreCase("true")) {
            ViewBinding.LLvideocall.setVisibility(View.VISIBLE);
        } else {
            ViewBinding.LLvideocall.setVisibility(View.GONE);
        }
        if (new videochat_AdsPrefs(getActivityContext()).getfreelivedatingflag().equalsIgnoreCase("true")) {
            ViewBinding.cardfreelivedating.setVisibility(View.VISIBLE);
        } else {
            ViewBinding.cardfreelivedating.setVisibility(View.GONE);
        }
        if (new videochat_AdsPrefs(getActivityContext()).getnearbylivechatflag().equalsIgnoreCase("true")) {
            ViewBinding.cardnearbylivechat.setVisibility(View.VISIBLE);
        } else {
            ViewBinding.cardnearbylivechat.setVisibility(View.GONE);
        }
        if (new videochat_AdsPrefs(getActivityContext()).gethostlistflag().equalsIgnoreCase("true")) {
            ViewBinding.cardonlinevideochat.setVisibility(View.VISIBLE);
        } else {
            ViewBinding.cardonlinevideochat.setVisibility(View.GONE);
        }
        if (new videochat_AdsPrefs(getActivityContext()).getadviceforcoupleflag().equalsIgnoreCase("true")) {
            ViewBinding.adviceforcouple.setVisibility(View.VISIBLE);
        } else {
            ViewBinding.adviceforcouple.setVisibility(View.GONE);
        }
        if (new videochat_AdsPrefs(getActivityContext()).getlatestvideocallflag().equalsIgnoreCase("true")) {
            ViewBinding.latestvideocall.setVisibility(View.VISIBLE);
        } else {
            ViewBinding.latestvideocall.setVisibility(View.GONE);
        }
        if (new videochat_AdsPrefs(getActivityContext()).getvideocallwithgirlsflag().equalsIgnoreCase("true")) {
            ViewBinding.videocallwithgirls.setVisibility(View.VISIBLE);
        } else {
            ViewBinding.videocallwithgirls.setVisibility(View.GONE);
        }
        if (new videochat_AdsPrefs(getActivityContext()).getjoinroomflag().equalsIgnoreCase("true")) {
            ViewBinding.joinliveroom.setVisibility(View.VISIBLE);
        } else {
            ViewBinding.joinliveroom.setVisibility(View.GONE);
        }
        if (new videochat_AdsPrefs(getActivityContext()).getrateappflag().equalsIgnoreCase("true")) {
            ViewBinding.LLRate.setVisibility(View.VISIBLE);
        } else {
            ViewBinding.LLRate.setVisibility(View.GONE);
        }
        if (new videochat_AdsPrefs(getActivityContext()).getprivacyflag().equalsIgnoreCase("true")) {
            ViewBinding.LLPrivacy.setVisibility(View.VISIBLE);
        } else {
            ViewBinding.LLPrivacy.setVisibility(View.GONE);
        }
        if (new videochat_AdsPrefs(getActivityContext()).getshareappflag().equalsIgnoreCase("true")) {
            ViewBinding.LLShare.setVisibility(View.VISIBLE);
        } else {
            ViewBinding.LLShare.setVisibility(View.GONE);
        }
    }

    /**
     * Request code 105 comes from IceCall's launch of the calling screen. Only a RESULT_OK return
     * opens the recall screen; any other result leaves the user here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 105) {
            if (resultCode == RESULT_OK) {
                Intent i = new Intent(ActivityScreenOne.this, yomivideo_RecallActivity2.class);
                startActivity(i);
            }
        }
    }

    //get IceServer

    private void IceCall() {

        // The body carries a single property, eventName set to IceServer, and is sent through the
        // userRegister endpoint of the API service.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("eventName", "IceServer");

        Call<JsonObject> call = RestClient.getAPIService(getActivityContext()).userRegister(jsonObject);
        // Progress is shown before enqueueing and hidden first thing in both callbacks, so every
        // outcome clears it.
        showProgress();
        call.enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                hideProgress();
                // Only a successful HTTP status parses the body into IceServerRs and launches the
                // calling screen with its data, the gender value and the random-match flag. An
                // error status or a network failure just hides progress and shows no message.
                if (response.isSuccessful()) {
                    iceServerRs = (IceServerRs) yomivideo_ConstantMethod.jsonToPojo(response.body().toString(), IceServerRs.class);
                    Intent intent1 = new Intent(getActivityContext(), yomivideo_CallingActivityView.class);
                    intent1.putExtra(yomivideo_BundleConstant.SELECTGEN, SelectGender);
                    intent1.putExtra(yomivideo_BundleConstant.IceServer, iceServerRs.getData());
                    intent1.putExtra(yomivideo_BundleConstant.BYRANDOM, true);
                    // Started for result 105 so that onActivityResult can open the recall screen
                    // when the call returns OK.
                    startActivityForResult(intent1, 105);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                hideProgress();
            }
        });

    }


    /**
     * Loads one tile-click interstitial: the primary unit first and, only if it fails, the ADX
     * unit, each stored in its own static slot. Loading is asynchronous, so a click right after
     * this call can still find both slots empty. Test device ids are set globally on MobileAds
     * before each load, and the callbacks keep the context until loading ends.
     */
    public static void LoadAdsAMinter(Context context) {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            RequestConfiguration configuration = new RequestConfiguration.Builder()
                    .setTestDeviceIds(Arrays.asList("9DDA7BD7C691466DCC13C677A89BBF9D", "B3AF6AC3E4AD28AA64E991F4E7158487")).build();
            MobileAds.setRequestConfiguration(configuration);
            InterstitialAd.load(context, new videochat_AdsPrefs(context).getVideochat_AM_INTERTITIAL(), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    mInterstitialAdinter = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.e("xxx", "AM full failed");
                    // The same AdRequest is reused for the fallback load.
                    InterstitialAd.load(context, new videochat_AdsPrefs(context).getVideochat_ADX1_AM_INTERTITIAL(), adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            mInterstitialAdADXinter = interstitialAd;
                            Log.e("xxx", "ADX full Loaded ");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.e("xxx", "ADX failed");
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows whichever tile-click ad is ready, primary before ADX, and opens needclass when that ad
     * is dismissed; dismissal also starts loading the next ad. With both slots empty, it starts a
     * load and navigates at once, so the user never waits for an ad to arrive.
     */
    private void ShowAdsmain(final Class<?> needclass) {
        try {
            if (mInterstitialAdinter != null) {
                mInterstitialAdinter.show(ActivityScreenOne.this);
                mInterstitialAdinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "AM closed");
                        LoadAdsAMinter(ActivityScreenOne.this);
                        startActivity(new Intent(ActivityScreenOne.this, needclass));
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A show failure is routed to the dismissal handler, so the reload and
                        // navigation still happen.
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // This callback empties the slot so a shown ad is not reused. The
                        // navigation is tied to dismissal, not to display.
                        Log.e("xxx", "AM ready to show");
                        mInterstitialAdinter = null;
                    }
                });
            } else {
                // The ADX slot is checked only when the primary slot is empty.
                if (mInterstitialAdADXinter != null) {
                    mInterstitialAdADXinter.show(ActivityScreenOne.this);
                    mInterstitialAdADXinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.e("xxx", "ADX closed");
                            LoadAdsAMinter(ActivityScreenOne.this);
                            startActivity(new Intent(ActivityScreenOne.this, needclass));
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
                } else {
                    LoadAdsAMinter(ActivityScreenOne.this);
                    startActivity(new Intent(ActivityScreenOne.this, needclass));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes the same primary-then-ADX choice as ShowAdsmain. After the ad, though, it runs the
     * real-call flow instead of plain navigation: the policy dialog while videoallmain is still
     * true, or IceCall straight away once it has been accepted.
     */
    private void ShowAdsrealcall() {
        try {
            if (mInterstitialAdinter != null) {
                mInterstitialAdinter.show(ActivityScreenOne.this);
                mInterstitialAdinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "AM closed");
                        LoadAdsAMinter(ActivityScreenOne.this);
                        // The flag is read when the ad closes, not when it was shown, so an
                        // acceptance made in between is respected.
                        if (sharepref.getBoolean("videoallmain", true)) {
                            Dialog dialog1 = yomivideo_DialogUtils.getInstance().createDialog(getActivityContext(), false);
                            dialog1.setContentView(R.layout.dialog_policy);
                            dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.black_transparent2)));
                            dialog1.findViewById(R.id.okbtn).setOnClickListener(v -> {
                                sharepref.edit().putBoolean("videoallmain", false).apply();
                                IceCall();
                                dialog1.dismiss();
                            });
                            dialog1.findViewById(R.id.cancelbtn).setOnClickListener(v -> dialog1.dismiss());
                            dialog1.show();
                        } else {
                            IceCall();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Treating a show failure as a dismissal keeps the real-call flow going
                        // without an ad.
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("xxx", "AM ready to show");
                    }
                });
            } else {
                if (mInterstitialAdADXinter != null) {
                    mInterstitialAdADXinter.show(ActivityScreenOne.this);
                    mInterstitialAdADXinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.e("xxx", "ADX closed");
                            LoadAdsAMinter(ActivityScreenOne.this);
                            if (sharepref.getBoolean("videoallmain", true)) {
                                Dialog dialog1 = yomivideo_DialogUtils.getInstance().createDialog(getActivityContext(), false);
                                dialog1.setContentView(R.layout.dialog_policy);
                                dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.black_transparent2)));
                                dialog1.findViewById(R.id.okbtn).setOnClickListener(v -> {
                                    sharepref.edit().putBoolean("videoallmain", false).apply();
                                    IceCall();
                                    dialog1.dismiss();
                                });
                                dialog1.findViewById(R.id.cancelbtn).setOnClickListener(v -> dialog1.dismiss());
                                dialog1.show();
                            } else {
                                IceCall();
                            }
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
                } else {
                    // No ad is ready, so a load starts in the background and the real-call flow
                    // runs right away.
                    LoadAdsAMinter(ActivityScreenOne.this);
                    if (sharepref.getBoolean("videoallmain", true)) {
                        Dialog dialog = yomivideo_DialogUtils.getInstance().createDialog(getActivityContext(), false);
                        dialog.setContentView(R.layout.dialog_policy);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.black_transparent2)));
                        dialog.findViewById(R.id.okbtn).setOnClickListener(v -> {
                            sharepref.edit().putBoolean("videoallmain", false).apply();
                            IceCall();
                            dialog.dismiss();
                        });
                        dialog.findViewById(R.id.cancelbtn).setOnClickListener(v -> dialog.dismiss());
                        dialog.show();
                    } else {
                        IceCall();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        // isfromrecall2 is a static one-shot flag. It is cleared before the recall screen starts,
        // so the next resume does not open it again.
        if (videochat_AllAdsKeyPlace.isfromrecall2) {
            videochat_AllAdsKeyPlace.isfromrecall2 = false;
            startActivity(new Intent(ActivityScreenOne.this, yomivideo_RecallActivity2.class));
        }
        // Both interstitial pairs are requested on every resume. A newly loaded ad overwrites its
        // slot, even if the slot already held one.
        LoadAdsAMinter(ActivityScreenOne.this);
        LoadbackpressAds(ActivityScreenOne.this);
        super.onResume();
    }

    /**
     * Mirrors LoadAdsAMinter with the same unit getters but fills the back-press slots, so exit
     * ads never use up the tile-click ads.
     */
    public static void LoadbackpressAds(Context context) {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            RequestConfiguration configuration = new RequestConfiguration.Builder()
                    .setTestDeviceIds(Arrays.asList("9DDA7BD7C691466DCC13C677A89BBF9D", "B3AF6AC3E4AD28AA64E991F4E7158487")).build();
            MobileAds.setRequestConfiguration(configuration);
            InterstitialAd.load(context, new videochat_AdsPrefs(context).getVideochat_AM_INTERTITIAL(), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    mInterstitialAdback = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    Log.e("xxx", "AM full failed");
                    InterstitialAd.load(context, new videochat_AdsPrefs(context).getVideochat_ADX1_AM_INTERTITIAL(), adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            mInterstitialAdbackADX = interstitialAd;
                            Log.e("xxx", "ADX full Loaded ");
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            Log.e("xxx", "ADX failed");
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the ready back-press ad, primary before ADX. Every path, including no ad at all and a
     * failed show, ends by opening the exit screen and finishing this activity. Unlike
     * ShowAdsmain, it starts no new load, because the activity finishes right after.
     */
    private void ShowbackpressAds() {
        try {
            if (mInterstitialAdback != null) {
                mInterstitialAdback.show(ActivityScreenOne.this);
                mInterstitialAdback.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "AM closed");
                        // The exit screen opens after the exit ad closes, and this activity
                        // finishes with it.
                        startActivity(new Intent(ActivityScreenOne.this, yomivideo_ExitActivity.class));
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("xxx", "AM ready to show");
                    }
                });
            } else {
                if (mInterstitialAdbackADX != null) {
                    mInterstitialAdbackADX.show(ActivityScreenOne.this);
                    mInterstitialAdbackADX.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.e("xxx", "ADX closed");
                            startActivity(new Intent(ActivityScreenOne.this, yomivideo_ExitActivity.class));
                            finish();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            onAdDismissedFullScreenContent();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.e("xxx", "ADX closed");
                        }
                    });
                } else {
                    // With neither slot loaded, the exit happens at once with no ad.
                    startActivity(new Intent(ActivityScreenOne.this, yomivideo_ExitActivity.class));
                    finish();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * There are three outcomes by remote flag. With back-press ads off, the user goes straight to
     * the exit screen. With ads on and the exit dialog flag on, a dialog with a native ad appears.
     * With ads on and the dialog flag off, the path runs through ShowbackpressAds. The super
     * method is never called, so the activity leaves only through these paths.
     */
    @Override
    public void onBackPressed() {
        try {
            if (new videochat_AdsPrefs(getActivityContext()).getBackpressads().equalsIgnoreCase("true")) {
                if (new videochat_AdsPrefs(getActivityContext()).getvideochat_ExitDialogFlag().equalsIgnoreCase("true")) {
                    Dialog dialog = new Dialog(ActivityScreenOne.this, android.R.style.Theme_Black_NoTitleBar);
                    // Cancelable, so the back key closes the dialog just as the no button does.
                    dialog.setCancelable(true);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.black_transparent)));
                    dialog.setContentView(R.layout.exit_dialog);
                    // The native ad goes into the dialog's own fladplaceholder and flnative views,
                    // not the screen's views of the same ids.
                    new videochat_GeneralAds().ShowNativeAlternetAdd(getActivityContext(), dialog.findViewById(R.id.fladplaceholder), dialog.findViewById(R.id.flnative));
                    ((View) dialog.findViewById(R.id.btnexit)).setOnClickListener(v -> {
                        dialog.dismiss();
                        startActivity(new Intent(ActivityScreenOne.this, yomivideo_ExitActivity.class));
                        finish();
                    });
                    // Only the exit button leaves the app. No, home and the close icon all just
                    // dismiss the dialog and keep the user on this screen.
                    dialog.findViewById(R.id.btnno).setOnClickListener(view1 -> dialog.dismiss());
                    dialog.findViewById(R.id.btnhome).setOnClickListener(view1 -> dialog.dismiss());
                    dialog.findViewById(R.id.ivclose).setOnClickListener(view1 -> dialog.dismiss());
                    dialog.show();
                } else {
                    ShowbackpressAds();
                }
            } else {
                startActivity(new Intent(ActivityScreenOne.this, yomivideo_ExitActivity.class));
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
