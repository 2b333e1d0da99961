/*
 * Drives a home screen with a call-history button and a random video call button, each shown or
 * hidden by a string flag from the ad preferences. History first asks the user to accept a policy
 * once. After that, history opens directly on most clicks, and every Nth click it opens through an
 * interstitial ad. The call button checks the network and shows a rules dialog until it is
 * accepted. It then opens a fake call screen when that turn comes up, or starts a random call
 * after making sure ICE server data is cached. Calls started with request code 105 return through
 * onActivityResult to open the recall screen, and onResume does the same when a static flag is
 * set.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appfagment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.gson.JsonObject;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.Webservice.RestClient;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomFragmentHomeBinding;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_GeneralAds;
import com.dalrarel.socialchat.freechat.yomivideo_App;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.IceServer.IceServerRs;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_User;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.ActivityScreenOne;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.Activity_FakeCall;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.yomivideo_CallingActivityView;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.yomivideo_CoinActivity;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.yomivideo_HistoryActivity;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.yomivideo_RecallActivity;
import com.dalrarel.socialchat.freechat.yomivideo_utils.PreferenceHandler;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_BundleConstant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_Constant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_DialogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class yomivideo_FragmentVideoCall extends yomivideo_FragmentBase {
    /**
     * Inflated in onCreateView; onViewCreated reads the ad containers and the two buttons from it.
     */
    VideochatroomFragmentHomeBinding ViewBinding;
    /**
     * -1 means no gender filter; any value above -1 makes StartActivity require enough coins
     * first.
     */
    int SelectGender = -1;
    /**
     * Cached ICE server response. It is null until IceCall succeeds, after which later call clicks
     * skip the request.
     */
    IceServerRs iceServerRs;

    /**
     * Backed by "MyPrefsFile"; it holds the "historyclick" flag that decides whether the policy
     * dialog appears.
     */
    SharedPreferences sharepref;


    public yomivideo_FragmentVideoCall() {
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public void Update(Bundle bundle) {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewBinding = DataBindingUtil.inflate(inflater, R.layout.videochatroom_fragment_home, container, false);
        return ViewBinding.getRoot();
    }


    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sharepref = getLifecycleActivity().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        try {
        // A failure while showing the native ad is caught so that the button setup below still
        // runs.
        new videochat_GeneralAds().ShowNativeAlternetAdd(requireActivity(),ViewBinding.fladplaceholder,ViewBinding.flnative);}
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Only the string "true", in any letter case, shows the view; every other value hides it.
        if(new videochat_AdsPrefs(getActivityContext()).getVideocallflag().equalsIgnoreCase("true"))
            ViewBinding.rlvideocall.setVisibility(View.VISIBLE);
        else ViewBinding.rlvideocall.setVisibility(View.GONE);
        if(new videochat_AdsPrefs(getActivityContext()).getInappPurchase().equalsIgnoreCase("true"))
            ViewBinding.LLHistory.setVisibility(View.VISIBLE);
        else  ViewBinding.LLHistory.setVisibility(View.GONE);

        ViewBinding.LLHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // "historyclick" defaults to true, so the dialog appears on first use. Only OK
                // stores false, so after a cancel the dialog comes back on the next click.
                if (sharepref.getBoolean("historyclick",true)) {
                    final Dialog dialogs = yomivideo_DialogUtils.getInstance().createDialog(getActivityContext(), false);
                    dialogs.setContentView(R.layout.dialog_policy);
                    dialogs.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.black_transparent2)));
                    dialogs.findViewById(R.id.okbtn).setOnClickListener(view1 -> {
                        sharepref.edit().putBoolean("historyclick", false).apply();
                        startActivity(new Intent(getLifecycleActivity(), yomivideo_HistoryActivity.class));
                        dialogs.dismiss();
                    });
                    dialogs.findViewById(R.id.cancelbtn).setOnClickListener(view1 -> {
                        dialogs.dismiss();
                    });
                    dialogs.show();

                } else {
                    try {
                        // The counter is static and shared across screens. With a setting of "3",
                        // clicks 3, 6 and 9 take the ad path and all others open history directly.
                        // A non-numeric setting, or "0" (which divides by zero), is caught here,
                        // and nothing opens.
                        videochat_AllAdsKeyPlace.VideoCallScreelClick++;
                        if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getVideochat_VideoCallAdsCounter()) == 0) {
                            ShowAdshistory();
                        } else {
                            startActivity(new Intent(getLifecycleActivity(), yomivideo_HistoryActivity.class));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        ViewBinding.rlvideocall.setOnClickListener(clickedView -> {
            // Without a network the click stops here; no dialog is shown and no call starts.
            if (!isNetworkAvailable(getLifecycleActivity(), true))
                return;


            // A value of 0 means the rules have not been accepted yet. Accepting stores 1 so later
            // clicks skip the dialog, while closing with the X leaves it at 0.
            if (PreferenceHandler.GetInstance().getNudityDialog() == 0) {
                final AppCompatDialog dialog = new AppCompatDialog(getLifecycleActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.videochatroom_dialog_app_rules);
                Button btnShowAds = dialog.findViewById(R.id.button_accept_rules);
                ImageView ivCloseRules = dialog.findViewById(R.id.IvClose);
                ivCloseRules.setOnClickListener(view1 -> dialog.dismiss());

                btnShowAds.setOnClickListener(view2 -> {
                    dialog.dismiss();
                    PreferenceHandler.GetInstance().setNudityDialog(1);
                    // fakeCount is reset when a fake call opens and raised on every real call
                    // attempt, so it counts real attempts since the last fake call.
                    if (videochat_AllAdsKeyPlace.isFakeCallTurn(getActivityContext())) {
                        try {
                            videochat_AllAdsKeyPlace.fakeCount = 0;
                            startActivity(new Intent(getActivityContext(), Activity_FakeCall.class));
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    } else {
                        videochat_AllAdsKeyPlace.fakeCount++;
                        // A cached ICE response is reused; otherwise IceCall fetches one and then
                        // calls StartActivity itself.
                        if (iceServerRs != null) {
                            StartActivity();
                        } else IceCall();
                    }
                });
                dialog.show();
            } else {
                // Same routing as after the rules dialog, used once the rules have been accepted.
                if (videochat_AllAdsKeyPlace.isFakeCallTurn(getActivityContext())) {
                    try {
                        videochat_AllAdsKeyPlace.fakeCount = 0;
                        startActivity(new Intent(getActivityContext(), Activity_FakeCall.class));
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                } else {
                    videochat_AllAdsKeyPlace.fakeCount++;
                    if (iceServerRs != null) {
                        StartActivity();
                    } else IceCall();
                }
            }

        });
    }

    /**
     * The first interstitial is preferred, then the ADX one. History opens after the ad is
     * dismissed or fails to show. With neither ad loaded, a load is started and history opens at once.
     */
    private void ShowAdshistory() {

        try {
            if (ActivityScreenOne.mInterstitialAdinter != null) {
                ActivityScreenOne.mInterstitialAdinter.show(getLifecycleActivity());
                ActivityScreenOne.mInterstitialAdinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                        Log.e("xxx", "AM ready to show");
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        ActivityScreenOne.LoadAdsAMinter(getLifecycleActivity());
                        startActivity(new Intent(getLifecycleActivity(), yomivideo_HistoryActivity.class));

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        onAdDismissedFullScreenContent();
                    }
                });



            } else if (ActivityScreenOne.mInterstitialAdADXinter != null) {
                ActivityScreenOne.mInterstitialAdADXinter.show(getLifecycleActivity());
                ActivityScreenOne.mInterstitialAdADXinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when ad is shown.

                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        ActivityScreenOne.LoadAdsAMinter(getLifecycleActivity());
                        startActivity(new Intent(getLifecycleActivity(), yomivideo_HistoryActivity.class));

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        onAdDismissedFullScreenContent();
                    }
                });

            } else {
                // With no ad ready, the counted click still reaches history at once and a load
                // starts for next time.
                ActivityScreenOne.LoadAdsAMinter(getLifecycleActivity());
                startActivity(new Intent(getLifecycleActivity(), yomivideo_HistoryActivity.class));
            }
        }catch (Exception e)
        {
            // Any exception here is only logged, and history does not open for that click.
            e.printStackTrace();
        }



    }

    @Override
    public void onResume() {
        super.onResume();
        // The static flag is cleared before the launch so that later resumes do not open the
        // recall screen again.
        if (videochat_AllAdsKeyPlace.isfromrecall) {
            videochat_AllAdsKeyPlace.isfromrecall = false;
            startActivity(new Intent(getLifecycleActivity(), yomivideo_RecallActivity.class));
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 105 is the request code StartActivity uses; only a RESULT_OK from the calling screen
        // opens the recall screen.
        if (requestCode == 105)
            if (resultCode == Activity.RESULT_OK)
                startActivity(new Intent(getLifecycleActivity(), yomivideo_RecallActivity.class));
    }

    /**
     * iceServerRs must be non-null here; both callers check it or set it first. The coin check
     * runs only when a gender is selected. For example, if the cost were 10, a balance of 9 would
     * open the coin screen instead and a balance of 10 would start the call.
     */
    private void StartActivity() {
        final Intent intentCallingActivity = new Intent(getLifecycleActivity(), yomivideo_CallingActivityView.class);
        yomivideo_User user = yomivideo_App.GetUser(getActivityContext());
        if (SelectGender > -1) {
            if (user.getCoin() < yomivideo_Constant.deducateCoinVideo) {
                startActivity(new Intent(getActivityContext(), yomivideo_CoinActivity.class));
                return;
            } else {
                // The flag tells the calling screen that the coin check passed for this
                // gender-filtered call.
                intentCallingActivity.putExtra(yomivideo_BundleConstant.ISCOINDEDUCTED, true);
            }
        }

        intentCallingActivity.putExtra(yomivideo_BundleConstant.SELECTGEN, SelectGender);
        // The ICE server list from the cached response travels to the calling screen as an extra.
        intentCallingActivity.putExtra(yomivideo_BundleConstant.IceServer, iceServerRs.getData());
        intentCallingActivity.putExtra(yomivideo_BundleConstant.BYRANDOM, true);
        // Request code 105 is matched in onActivityResult to open the recall screen afterwards.
        startActivityForResult(intentCallingActivity, 105);
    }

    /**
     * Posts an "IceServer" event through the userRegister endpoint. On success it caches the
     * parsed result and continues straight into StartActivity.
     */
    private void IceCall() {
        JsonObject json = new JsonObject();
        json.addProperty("eventName", "IceServer");

        final Call<JsonObject> call = RestClient.getAPIService(getLifecycleActivity()).userRegister(json);
        showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A non-2xx response or a network failure only hides progress, so the user has to
                // tap the call button again.
                hideProgress();
                if (response.isSuccessful()) {
                    // Caching here lets later clicks start a call without another request.
                    iceServerRs = (IceServerRs) yomivideo_ConstantMethod.jsonToPojo(response.body().toString(), IceServerRs.class);
                    StartActivity();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
            }
        });
    }

}
