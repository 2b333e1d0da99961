/*
 * Shows a host's account summary: coin balance, like count, and call and gift counts and coins for
 * all-time, 24-hour, 7-day and 15-day windows. Every figure is fetched for the master id of the
 * user that yomivideo_App.GetUser returns. onCreate starts two request paths. One fetches likes.
 * The other fetches the ledger balance, which on success chains into the call report, which in
 * turn always chains into the gift report. Each request shows a progress indicator before it is
 * enqueued and hides it in both callbacks. The back key counts presses in a shared counter and may
 * show an interstitial before the screen closes.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import android.content.ClipData;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.gson.JsonObject;
import com.tfb.fbtoast.FBToast;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.Webservice.RestClient;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomHostBalanceMainBinding;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;
import com.dalrarel.socialchat.freechat.yomivideo_App;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_AgentTranscation.yomivideo_TransactionRs;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_User;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_callreport.yomivideo_CallReportRs;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_gifthistory.yomivideo_GiftReport;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_hostlike.yomivideo_HostLike;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class yomivideo_HostBalanceActivity extends yomivideo_BaseActivity implements View.OnClickListener {
    VideochatroomHostBalanceMainBinding viewBinding;
    yomivideo_User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The bar colours are set only on API 21 and above, where setStatusBarColor and
        // setNavigationBarColor exist. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for those
        // colours to take effect, so the transparent bars show the gradient window background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            Drawable background = getResources().getDrawable(R.drawable.gradient_theme);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
        // The binding and user are assigned before any request starts, because every callback
        // writes through viewBinding and every request reads the user's master id.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.videochatroom_host_balance_main);
        user = yomivideo_App.GetUser(this);
        // The label carries a "Host Id:" prefix for display only; the copy button puts just the id
        // on the clipboard.
        viewBinding.hostMainId.setText("Host Id:" + user.getMaster_id());
        // Starts the balance, call report and gift report chain. The like request below runs
        // independently of it.
        GetLedgerBalanceForAgent();
        viewBinding.hostIdCopy.setOnClickListener(this);
        GetLike();

    }

    /**
     * Below Honeycomb the older text-only android.text.ClipboardManager is used; otherwise a
     * plain-text ClipData is set, with the id as both its label and its text. The toast is shown
     * in either case.
     */
    private void copyToClipBoard(String master_id) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboardManager = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setText(master_id);
        } else {
            android.content.ClipboardManager com2 = (android.content.ClipboardManager)
                    getSystemService(Context.CLIPBOARD_SERVICE);
            com2.setPrimaryClip(ClipData.newPlainText(master_id, master_id));
        }
        FBToast.nativeToast(this, "Id copied", Toast.LENGTH_SHORT);
    }

    /**
     * Fetches the host's total like count. The JSON body is turned back into a string and mapped
     * onto yomivideo_HostLike. A non-success response leaves the like text as it was.
     */
    private void GetLike() {
        Call<JsonObject> call = RestClient.getPanelAPIService(this).gethostlike(user.getMaster_id());
        showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                if (response.isSuccessful()) {
                    yomivideo_HostLike hostLike = yomivideo_ConstantMethod.jsonToPojo(response.body().toString(), yomivideo_HostLike.class);
                    // Concatenating with an empty string makes the value a CharSequence, so a
                    // numeric total is never passed to the setText overload that takes a string
                    // resource id.
                    viewBinding.hostLike.setText("" + hostLike.getTotalLike());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
            }
        });
    }

    /**
     * Shows the ledger balance and then starts the call report. Only a successful response
     * continues the chain; a failure or a non-success code ends it here, leaving the call and gift
     * figures unset.
     */
    private void GetLedgerBalanceForAgent() {
        Call<JsonObject> call = RestClient.getPanelAPIService(this).GetLedgerBalanceForAgent(user.getMaster_id());
        showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                if (response.isSuccessful()) {
                    yomivideo_TransactionRs transactionRs = yomivideo_ConstantMethod.jsonToPojo(response.body().toString(), yomivideo_TransactionRs.class);
                    viewBinding.totalHostCoins.setText(transactionRs.getBalance()+"");
                        // Chaining here makes the call report request start only after the balance
                        // has arrived.
                        getCallResport();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
            }
        });
    }

    /**
     * Fills the call statistics: the number of calls and the coins earned from them. For
     * one-to-one, match and private calls it shows all-time, 24h, 7d and 15d values, alongside
     * overall totals.
     */
    private void getCallResport() {

        Call<JsonObject> call = RestClient.getPanelAPIService(this).GetCallReport(user.getMaster_id());
        showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();

                if (response.isSuccessful()) {
                    yomivideo_CallReportRs countryRs = yomivideo_ConstantMethod.jsonToPojo(response.body().toString(), yomivideo_CallReportRs.class);

                    viewBinding.totalCallCoin.setText(countryRs.getTotalCallCoin()+"");
                    viewBinding.totalCall.setText(countryRs.getTotalCall()+"");
                    // The same total call count fills both totalCall and totalHostCalls.
                    viewBinding.totalHostCalls.setText(countryRs.getTotalCall()+"");
                    viewBinding.totalPraivatecallCoin.setText(countryRs.getTotalPrivateCallCoin()+"");
                    viewBinding.totalPrivateCall.setText(countryRs.getTotalPrivateCall()+"");

                    viewBinding.totalMatchcallCall.setText(countryRs.getTotalMatchCall()+"");
                    viewBinding.totalMatchcallCoins.setText(countryRs.getTotalMatchCallCoin()+"");


                    viewBinding.totalOnetooneCall.setText(countryRs.getTotal1And1Call()+"");
                    viewBinding.totalOnetooneCoin.setText(countryRs.getTotal1And1CallCoin()+"");
                    viewBinding.dailyOnetooneCall.setText(countryRs.getTotal1And124hCall()+"");
                    viewBinding.dailyOnetooneCoin.setText(countryRs.getTotal1And124hCallCoin()+"");

                    viewBinding.dailyMatchCall.setText(countryRs.getTotalMatch24hCall()+"");
                    viewBinding.dailyMatchCoin.setText(countryRs.getTotalMatch24hCallCoin()+"");
                    viewBinding.dailyPraivateCall.setText(countryRs.getTotalPrivate24hCall()+"");
                    viewBinding.dailyPraivateCoin.setText(countryRs.getTotalPrivate24hCallCoin()+"");

                    viewBinding.weeklyOnetooneCall.setText(countryRs.getTotal1And17dCall()+"");
                    viewBinding.weeklyOnetooneCoin.setText(countryRs.getTotal1And17dCallCoin()+"");
                    viewBinding.weeklyMatchCall.setText(countryRs.getTotalMatch7dCall()+"");
                    viewBinding.weeklyMatchCoin.setText(countryRs.getTotalMatch7dCallCoin()+"");


                    viewBinding.weeklyPrivateCall.setText(countryRs.getTotalPrivate7dCall()+"");
                    viewBinding.weeklyPrivateCoin.setText(countryRs.getTotalPrivate7dCallCoin()+"");

                    // The views named "fiftyday" receive the 15-day values from the report.
                    viewBinding.fiftydayOnetooneCall.setText(countryRs.getTotal1And115dCall()+"");
                    viewBinding.fiftydayOnetooneCoin.setText(countryRs.getTotal1And115dCallCoin()+"");
                    viewBinding.fiftydayMatchCall.setText(countryRs.getTotalMatch15dCall()+"");
                    viewBinding.fiftydayMatchCoin.setText(countryRs.getTotalMatch15dCallCoin()+"");

                    viewBinding.fiftydayPrivateCall.setText(countryRs.getTotalPrivate15dCall()+"");
                    viewBinding.fiftydayPrivateCoin.setText(countryRs.getTotalPrivate15dCallCoin()+"");
                }
                // The gift report is requested whether or not this response succeeded, so a bad
                // call report does not block the gift figures.
                getGiftResport();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
                // The chain also continues after a network failure, so the gift report is still
                // fetched.
                getGiftResport();
            }
        });
    }
    /**
     * Last step of the chain. It maps the body onto yomivideo_GiftReport and fills gift counts and
     * coins for all-time, 24h, 7d and 15d. The all-time count is written to both totalHostGift and
     * totalGiftCount.
     */
    private void getGiftResport() {
        Call<JsonObject> call = RestClient.getPanelAPIService(this).getGiftReport(user.getMaster_id());
        showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();

                if (response.isSuccessful()) {
                    yomivideo_GiftReport countryRs = yomivideo_ConstantMethod.jsonToPojo(response.body().toString(), yomivideo_GiftReport.class);
                    viewBinding.totalHostGift.setText(countryRs.getTotalGift()+"");
                    viewBinding.totalGiftCoin.setText(countryRs.getTotalGiftCoin()+"");

                    viewBinding.totalGiftCount.setText(countryRs.getTotalGift()+"");
                    viewBinding.dailyGiftCount.setText(countryRs.getTotalGift24h()+"");
                    viewBinding.dailyGiftCoin.setText(countryRs.getTotalGift24hCoin()+"");

                    viewBinding.weeklyGiftConut.setText(countryRs.getTotalGift7d()+"");
                    viewBinding.weeklyGiftCoin.setText(countryRs.getTotalGift7dCoin()+"");
                    viewBinding.fiftydayGiftCount.setText(countryRs.getTotalGift15d()+"");
                    viewBinding.fiftydayGiftCoin.setText(countryRs.getTotalGift15dCoin()+"");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.host_id_copy) {
            // Copies the bare master id, without the "Host Id:" label prefix.
            copyToClipBoard(String.valueOf(user.getMaster_id()));
        }
    }

    /**
     * Shows whichever back-press interstitial is loaded, preferring mInterstitialAdback over the
     * ADX one. The screen closes and the next ad is loaded once the ad is dismissed or fails to show. With no
     * ad loaded, it reloads and closes at once.
     */
    private void ShowbackpressAds() {
        try {
            if (ActivityScreenOne.mInterstitialAdback != null) {
                ActivityScreenOne.mInterstitialAdback.show(this);
                ActivityScreenOne.mInterstitialAdback.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.e("xxx", "AM closed");
                        ActivityScreenOne.LoadbackpressAds(yomivideo_HostBalanceActivity.this);
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        onAdDismissedFullScreenContent();
                    }


                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.e("xxx", "AM ready to show");
                    }
                });
            } else if (ActivityScreenOne.mInterstitialAdbackADX != null) {
                ActivityScreenOne.mInterstitialAdbackADX.show(this);
                ActivityScreenOne.mInterstitialAdbackADX.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.e("xxx", "ADX closed");
                        ActivityScreenOne.LoadbackpressAds(yomivideo_HostBalanceActivity.this);
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.e("xxx", "ADX closed");
                    }
                });
            } else {
                ActivityScreenOne.LoadbackpressAds(this);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * backpressadCount is a static counter on videochat_AllAdsKeyPlace, shared with other screens
     * that use it. It is incremented on every press, even when ads are off. With the ads pref
     * "true" and a counter pref of "3", presses 3, 6 and 9 show an ad, and other presses close the
     * screen at once.
     */
    @Override
    public void onBackPressed() {
        try {
            videochat_AllAdsKeyPlace.backpressadCount++;
            if (new videochat_AdsPrefs(getActivityContext()).getBackpressads().equalsIgnoreCase("true")) {
                // A counter pref of "0" makes the modulo throw ArithmeticException, and a
                // non-numeric one makes parseInt throw NumberFormatException. Both land in the
                // catch below, which closes the screen.
                if (videochat_AllAdsKeyPlace.backpressadCount % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getbackpressadcounter()) == 0) {
                    ShowbackpressAds();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        } catch (Exception e) {
            finish();
            e.printStackTrace();
        }
    }
}
