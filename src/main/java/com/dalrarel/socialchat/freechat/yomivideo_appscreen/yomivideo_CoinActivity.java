/*
 * Sells coin packs. On creation it loads the pack list from the payment API into a two-column
 * grid, then waits for a tap. A tap arrives through OnClickListener and either starts Google Play
 * billing at once or opens a bottom sheet where the user picks a UPI app or in-app billing.
 * Billing purchases go purchasesUpdatedListener, then handlePurchase, verifyPurchase and AddCoin;
 * UPI payments return through onActivityResult before reaching AddCoin. The field coin holds the
 * tapped pack and must be set before any payment path runs, because every path reads its id,
 * charge or coin count. Back presses may show an interstitial ad before finishing.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonObject;
import com.tfb.fbtoast.FBToast;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.Webservice.RestClient;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityPurchaseBinding;
import com.dalrarel.socialchat.freechat.syncjob.databse.api.StoreDataKt;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;
import com.dalrarel.socialchat.freechat.yomivideo_App;
import com.dalrarel.socialchat.freechat.yomivideo_appadpter.yomivideo_PurchaseListAdapter;
import com.dalrarel.socialchat.freechat.yomivideo_appinterface.AdapterCallBack;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_User;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_coin.yomivideo_Coin;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_coin.yomivideo_CoinRs;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_Constant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own AdapterCallBack, so pack taps come back to OnClickListener, and as the click
 * listener for the back button handled in onClick.
 */
public class yomivideo_CoinActivity extends yomivideo_BaseActivity implements AdapterCallBack, View.OnClickListener {

    /**
     * Data binding for the purchase layout; GetCoinRequest checks it for null before touching the
     * grid, because its response can arrive after the layout work.
     */
    VideochatroomActivityPurchaseBinding ViewBinding;

    /**
     * A single billing client, built once in onCreate and reused by both billing branches in
     * OnClickListener; each branch calls startConnection again before querying products.
     */
    BillingClient billingClient;

    yomivideo_User user;

    /**
     * The pack tapped most recently, assigned in OnClickListener; startPayment, onActivityResult,
     * verifyPurchase and AddCoin all read it, so a payment started before any tap has no pack to
     * charge.
     */
    yomivideo_Coin coin;
    RelativeLayout rl_paytm,rl_gpay,rl_rzrpay,rl_phonepe,rl_upipay,rl_seeall;
    TextView tv_pay,tv_cancel, tv_contact_us,tv_money,tv_details;
    ImageView imgcheckptm,imgcheckgpay,imgcheckrzrpay,imgcheckphonepe,imgcheckupipay,iv_close_dialog,iv_down_arrow,iv_have_problem;
    LinearLayout ll_pay_page;
    RelativeLayout rl_problem_page;
    /**
     * Payment method picked in the sheet: 1 Google Pay, 2 Paytm, 3 in-app billing, 4 BHIM UPI, 5
     * PhonePe, 6 the any-UPI-app row. It starts at 0, and the pay button ignores 0 and 6.
     */
    private int getpay;
    /**
     * Controls the slide-up payment sheet; it starts hidden and each payment choice hides it again
     * before leaving the screen.
     */
    private BottomSheetBehavior sheetBehavior;
    /**
     * Filled from the Realm config store in onCreate only when entry 18 is present; otherwise all
     * four stay null.
     */
    String CALLBACKURL, WEBSITE,MID,MKEY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any exception in setup is printed and swallowed, so the activity stays open with
        // whatever had been set up before the failure.
        try {
            super.onCreate(savedInstanceState);

            // Window status and navigation bar colours can only be set from API 21 on, so older
            // devices keep the default window look.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();

                Drawable background = getResources().getDrawable(R.drawable.gradient_theme);

                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
                window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
                window.setBackgroundDrawable(background);
            }
            // setContentView through DataBindingUtil inflates the layout and returns the binding
            // that later code uses for the grid, coin text, back button and bottom sheet.
            ViewBinding = DataBindingUtil.setContentView(this, R.layout.videochatroom_activity_purchase);

            // enablePendingPurchases is required by the billing library before build; every
            // purchase result, from either billing branch, lands in purchasesUpdatedListener.
            billingClient = BillingClient.newBuilder(this).setListener(purchasesUpdatedListener).enablePendingPurchases().build();

            realm = Realm.getDefaultInstance();
            // Entry 18 is looked up once as a presence check; if it is missing, entries 15 to 17
            // are not read at all.
            if(StoreDataKt.retrieveConfigData(realm,18)!=null) {
                CALLBACKURL = StoreDataKt.retrieveConfigData(realm,15);
                WEBSITE = StoreDataKt.retrieveConfigData(realm,16);
                MID = StoreDataKt.retrieveConfigData(realm,17);
                MKEY = StoreDataKt.retrieveConfigData(realm,18);
            }
            rl_paytm=findViewById(R.id.rl_paytm);
            rl_gpay=findViewById(R.id.rl_gpay);
            rl_rzrpay=findViewById(R.id.rl_rzrpay);
            rl_upipay=findViewById(R.id.rl_upipay);
            rl_phonepe=findViewById(R.id.rl_phonepe);
            rl_seeall=findViewById(R.id.rl_seeall);
            tv_pay=findViewById(R.id.tv_pay);
            iv_close_dialog=findViewById(R.id.iv_close_dialog);
            iv_down_arrow=findViewById(R.id.iv_down_arrow);
            iv_have_problem=findViewById(R.id.iv_have_problem);
            imgcheckptm=findViewById(R.id.imgcheckptm);
            imgcheckgpay=findViewById(R.id.imgcheckgpay);
            imgcheckrzrpay=findViewById(R.id.imgcheckrzrpay);
            imgcheckupipay=findViewById(R.id.imgcheckupipay);
            imgcheckphonepe=findViewById(R.id.imgcheckphonepe);
            ll_pay_page=findViewById(R.id.ll_pay_page);
            rl_problem_page=findViewById(R.id.rl_problem_page);
            tv_contact_us=findViewById(R.id.tv_contact_us);
            tv_cancel=findViewById(R.id.tv_cancel);
            tv_money= findViewById(R.id.tv_money);
            tv_details= findViewById(R.id.tvdetails);

            // The sheet starts hidden and is only expanded from OnClickListener. The peek height
            // and minimum height are both set to the same dimension, so a partly dragged sheet
            // still shows that much of the payment page.
            sheetBehavior = BottomSheetBehavior.from(ViewBinding.bottomSheet);
            sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            sheetBehavior.setPeekHeight(getResources().getDimensionPixelSize(R.dimen._350sdp));
            ViewBinding.bottomSheet.setMinimumHeight(getResources().getDimensionPixelSize(R.dimen._350sdp));


            // Two columns, so pack cards sit in pairs; an odd count leaves the last row half
            // filled.
            ViewBinding.rvCoin.setLayoutManager(new GridLayoutManager(yomivideo_App.getAppContext(),2));

            ViewBinding.back.setOnClickListener(this);

            // The user must be loaded before UpdateCoinBalance, which reads user.getCoin() to fill
            // the balance text.
            user = yomivideo_App.GetUser(getActivityContext());

            UpdateCoinBalance();

            // The same payment endpoint serves several requests, and the eventName property
            // selects which one. Here it is "coin", for the pack list.
            JsonObject objects = new JsonObject();
            objects.addProperty("eventName","coin");
            GetCoinRequest(objects);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Consumes the purchase first, so the same product can be bought again, and asks the server to
     * verify it only once consumption reports OK. Any other consume result ends the flow silently,
     * and no coins are credited.
     */
    private void handlePurchase(Purchase purchase) {

        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();

        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String s) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    verifyPurchase(purchase);
                }
            }
        };
        billingClient.consumeAsync(consumeParams, listener);
    }

    /**
     * Formats the coin_balance string with the cached user's coin count; AddCoin calls it again
     * after the server returns the new total.
     */
    private void UpdateCoinBalance(){
        ViewBinding.tvCoin.setText(String.format(getString(R.string.coin_balance),user.getCoin()));
    }

    /**
     * Sends the purchase token and the selected pack id to the server with eventName
     * PurchaseVerify. A successful HTTP response credits coins, a transport failure shows a toast,
     * and a non-successful response only hides the progress indicator.
     */
    private void verifyPurchase(Purchase purchase){
        JsonObject params = new JsonObject();

        params.addProperty("eventName", "PurchaseVerify");
        params.addProperty("packageName","com.dalrarel.socialchat.freechat");
        params.addProperty("productId", coin.getId());
        params.addProperty("purchaseToken", purchase.getPurchaseToken());

        Call<JsonObject> call = RestClient.getAPIService(this).payment(params);
        showProgress();
        call.enqueue(new Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();

                if (response.isSuccessful()) {
                    // Billing purchases credit the pack's coins plus its discount extra; for
                    // example, a pack of 100 coins with 20 extra credits 120. The UPI path in
                    // onActivityResult credits only the 100.
                    AddCoin(coin.getCoin()+coin.getDiscount_coin_extra(),"CR", user.getUserId(), "coin purchased", coin.getCharge(), "INR", "Google Pay", purchase.getOrderId());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Reached only on a network or parsing failure. An HTTP error status goes to
                // onResponse instead and shows no message there.
                hideProgress();
                FBToast.errorToast(yomivideo_CoinActivity.this, getString(R.string.payment_failed), Toast.LENGTH_SHORT);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Fetches the pack list and, when the response is successful, maps the body to
     * yomivideo_CoinRs and installs a fresh adapter. A failed request only hides progress, so the
     * grid stays empty.
     */
    private void GetCoinRequest(JsonObject params){
        Call<JsonObject> call = RestClient.getAPIService(this).payment(params);
        showProgress();
        call.enqueue(new Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                // The binding may be gone by the time the callback runs, so this returns before
                // touching views.
                if(ViewBinding == null) return;
                if (response.isSuccessful()) {
                    // The adapter receives the activity, which is also the AdapterCallBack whose
                    // OnClickListener casts each tapped item to yomivideo_Coin.
                    yomivideo_CoinRs coinRs = (yomivideo_CoinRs) yomivideo_ConstantMethod.jsonToPojo(response.body().toString(),yomivideo_CoinRs.class);
                    yomivideo_PurchaseListAdapter purchaseListAdapter = new yomivideo_PurchaseListAdapter(yomivideo_CoinActivity.this,coinRs.getData());
                    ViewBinding.rvCoin.setAdapter(purchaseListAdapter);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
            }
        });
    }

    /**
     * Records a coin credit twice. panelCoin logs the transaction to the panel service, then the
     * PurchaseCoin request asks the main API to add the coins and returns the updated user. Both
     * calls are asynchronous and independent, so neither waits for the other.
     */
    private void AddCoin(int txn_coin,String txn_type,String userId,String txn_detail,int amount, String currancy,String method, String txn_id){
        try {
            // Fire-and-forget: panelCoin ignores both outcomes, so a panel logging failure does
            // not stop the credit request below.
            panelCoin(txn_coin,txn_type,userId,txn_detail,amount,currancy,method,txn_id);
            JsonObject params = new JsonObject();
            params.addProperty("eventName", "PurchaseCoin");
            params.addProperty("method",method);
            params.addProperty("id", user.getUserId());
            params.addProperty("coin", txn_coin);
            // The charge is read from the selected pack rather than from the amount argument; both
            // callers pass coin.getCharge() as amount, so the two values match.
            params.addProperty("amount", coin.getCharge());

            RestClient.getAPIService(this).payment(params).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        yomivideo_User data = null;

                        // The server's user object is the source of truth. Only its coin count is
                        // copied into the cached user, which is then saved through
                        // yomivideo_App.setUser so other screens see the new balance.
                        JsonObject object = response.body().getAsJsonObject("data");
                        data  = (yomivideo_User) yomivideo_ConstantMethod.jsonToPojo(object.toString(),yomivideo_User.class);
                        user.setCoin(data.getCoin());
                        yomivideo_App.setUser(user);
                        UpdateCoinBalance();
                        FBToast.successToast(yomivideo_CoinActivity.this,String.format(getString(R.string.payment_success),txn_coin), Toast.LENGTH_SHORT);
                    }
                }
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    FBToast.errorToast(yomivideo_CoinActivity.this, getString(R.string.payment_failed), Toast.LENGTH_SHORT);
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Posts one transaction row to the panel service with every field passed in unchanged. The
     * callbacks are empty, so the result is neither checked nor retried.
     */
    private void panelCoin(int txn_coin,String txn_type,String userId,String txn_detail,int amount, String currancy,String method,String txn_id){
        Call<JsonObject> jsonObjectCall = RestClient.getPanelAPIService(this).Transcation(
                txn_coin,
                txn_type,
                userId,
                txn_detail,
                amount,
                currancy,
                method,
                txn_id
        );

        jsonObjectCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
            }
        });

    }
    /**
     * Receives the result of every launchBillingFlow. With OK and a non-null list, each purchase
     * in the list goes through handlePurchase; a cancelled flow and any other error code both show
     * the same payment_failed toast.
     */
    private PurchasesUpdatedListener purchasesUpdatedListener = (billingResult, list) -> {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            FBToast.errorToast(this, getString(R.string.payment_failed), Toast.LENGTH_SHORT);
        } else {
            FBToast.errorToast(this, getString(R.string.payment_failed), Toast.LENGTH_SHORT);
        }
    };

    @Override
    public <T> void OnImageClickListener(T o, int position) {

    }

    @Override
    public <T> void OnVideoClickListener(T o, int position) {

    }


    /**
     * Runs on each pack tap. It stores the pack, fills the sheet's price and coin labels, and
     * wires every sheet control. Then the Paytm flag decides the next step: "false" goes straight
     * to Play billing, and anything else opens the payment sheet.
     */
    @Override
    public <T> void OnClickListener(T o, int position) {
        try {
            // Stored in the field so the asynchronous callbacks later credit the pack tapped last,
            // not one captured earlier.
            coin = (yomivideo_Coin) o;
            tv_money.setText(" "+((yomivideo_Coin) o).getCharge());
            tv_details.setText(((yomivideo_Coin) o).getCoin()+" Coins");
            // Listeners are set again on every tap and replace the previous ones. The billing
            // branches of tv_pay use the pack captured by this call.
            tv_cancel.setOnClickListener(v -> {
                ll_pay_page.setVisibility(View.VISIBLE);
                rl_problem_page.setVisibility(View.GONE);
            });
            tv_contact_us.setOnClickListener(v -> {
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
                        Uri.fromParts("mailto", ""+getString(R.string.email), null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "I'm Having Problem!");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Describe your Problem Here.");
                startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));
            });

            iv_have_problem.setOnClickListener(v -> {
                ll_pay_page.setVisibility(View.GONE);
                rl_problem_page.setVisibility(View.VISIBLE);
            });

            iv_close_dialog.setOnClickListener(v -> {
                sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            });

            // The down arrow reuses the close button's handler, so both hide the sheet in the same
            // way.
            iv_down_arrow.setOnClickListener(v -> {
                iv_close_dialog.performClick();
            });

            // Each method row sets getpay, gives itself the selected background and check mark,
            // and resets the other four rows, so exactly one row looks selected after any tap.
            rl_gpay.setOnClickListener(v -> {
                getpay =1;
                rl_gpay.setBackgroundResource(R.drawable.bgpay);
                rl_paytm.setBackgroundResource(R.drawable.bgpayment);
                rl_rzrpay.setBackgroundResource(R.drawable.bgpayment);
                rl_upipay.setBackgroundResource(R.drawable.bgpayment);
                rl_phonepe.setBackgroundResource(R.drawable.bgpayment);

                imgcheckgpay.setVisibility(View.VISIBLE);
                imgcheckptm.setVisibility(View.GONE);
                imgcheckrzrpay.setVisibility(View.GONE);
                imgcheckupipay.setVisibility(View.GONE);
                imgcheckphonepe.setVisibility(View.GONE);
            });

            rl_paytm.setOnClickListener(v -> {
                getpay =2;
                rl_gpay.setBackgroundResource(R.drawable.bgpayment);
                rl_paytm.setBackgroundResource(R.drawable.bgpay);
                rl_rzrpay.setBackgroundResource(R.drawable.bgpayment);
                rl_upipay.setBackgroundResource(R.drawable.bgpayment);
                rl_phonepe.setBackgroundResource(R.drawable.bgpayment);

                imgcheckgpay.setVisibility(View.GONE);
                imgcheckptm.setVisibility(View.VISIBLE);
                imgcheckrzrpay.setVisibility(View.GONE);
                imgcheckupipay.setVisibility(View.GONE);
                imgcheckphonepe.setVisibility(View.GONE);
            });

            rl_rzrpay.setOnClickListener(v -> {
                getpay =3;
                rl_gpay.setBackgroundResource(R.drawable.bgpayment);
                rl_paytm.setBackgroundResource(R.drawable.bgpayment);
                rl_rzrpay.setBackgroundResource(R.drawable.bgpay);
                rl_upipay.setBackgroundResource(R.drawable.bgpayment);
                rl_phonepe.setBackgroundResource(R.drawable.bgpayment);

                imgcheckgpay.setVisibility(View.GONE);
                imgcheckptm.setVisibility(View.GONE);
                imgcheckrzrpay.setVisibility(View.VISIBLE);
                imgcheckupipay.setVisibility(View.GONE);
                imgcheckphonepe.setVisibility(View.GONE);
            });

            rl_upipay.setOnClickListener(v -> {
                getpay =4;
                rl_gpay.setBackgroundResource(R.drawable.bgpayment);
                rl_paytm.setBackgroundResource(R.drawable.bgpayment);
                rl_rzrpay.setBackgroundResource(R.drawable.bgpayment);
                rl_upipay.setBackgroundResource(R.drawable.bgpay);
                rl_phonepe.setBackgroundResource(R.drawable.bgpayment);

                imgcheckgpay.setVisibility(View.GONE);
                imgcheckptm.setVisibility(View.GONE);
                imgcheckrzrpay.setVisibility(View.GONE);
                imgcheckupipay.setVisibility(View.VISIBLE);
                imgcheckphonepe.setVisibility(View.GONE);
            });


            rl_phonepe.setOnClickListener(v -> {
                getpay =5;
                rl_gpay.setBackgroundResource(R.drawable.bgpayment);
                rl_paytm.setBackgroundResource(R.drawable.bgpayment);
                rl_rzrpay.setBackgroundResource(R.drawable.bgpayment);
                rl_upipay.setBackgroundResource(R.drawable.bgpayment);
                rl_phonepe.setBackgroundResource(R.drawable.bgpay);

                imgcheckgpay.setVisibility(View.GONE);
                imgcheckptm.setVisibility(View.GONE);
                imgcheckrzrpay.setVisibility(View.GONE);
                imgcheckupipay.setVisibility(View.GONE);
                imgcheckphonepe.setVisibility(View.VISIBLE);
            });

            // Unlike the other rows this one pays at once: an empty package name lets startPayment
            // hand the UPI link to any installed app. It sets getpay to 6, a value the pay button
            // does not handle.
            rl_seeall.setOnClickListener(v -> {
                getpay =6;
                sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                yomivideo_Constant.paymentMode = "UPI";
                startPayment("");

            });

            // Acts only on methods 1 to 5. The UPI branches set the static paymentMode first,
            // because onActivityResult reads it when recording the credit. Method 3 uses Play
            // billing instead.
            tv_pay.setOnClickListener(v -> {
                if(getpay ==1){
                    sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    yomivideo_Constant.paymentMode = "Google UPI";
                    startPayment(yomivideo_Constant.GOOGLE_PAY);
                }
                else if(getpay ==2){
                    sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    yomivideo_Constant.paymentMode = "PAYTM UPI";
                    startPayment(yomivideo_Constant.PAYTM);
                }
                else if(getpay ==3){
                    sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    // Connects on every press. Only an OK setup queries the single in-app product
                    // whose id is the pack id and launches billing with the first match; a
                    // disconnect is ignored.
                    billingClient.startConnection(new BillingClientStateListener() {
                        @Override
                        public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                List<String> skuList = new ArrayList<>();
                                skuList.add(((yomivideo_Coin) o).getId());
                                SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                                params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
                                // The launch's response code is read but not used; the purchase
                                // outcome arrives later through purchasesUpdatedListener.
                                billingClient.querySkuDetailsAsync(params.build(), (billingResult1, list) -> {
                                    Log.e("billing_sku", list.get(0).getSku());
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(list.get(0)).build();
                                    billingClient.launchBillingFlow(yomivideo_CoinActivity.this, billingFlowParams).getResponseCode();
                                });

                            }
                        }

                        @Override
                        public void onBillingServiceDisconnected() {
                        }
                    });

                }
                else if(getpay ==4){
                    sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    yomivideo_Constant.paymentMode = "BHIM UPI";
                    startPayment(yomivideo_Constant.BHIM_UPI);
                }
                else if(getpay ==5){
                    sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    yomivideo_Constant.paymentMode = "PHONEPE UPI";
                    startPayment(yomivideo_Constant.PHONE_PE);
                }
            });
            // The Paytm flag from ad prefs is compared case-insensitively, so "FALSE" also skips
            // the payment sheet and goes straight to billing.
            boolean flag = new videochat_AdsPrefs(getActivityContext()).getPaytmflag().equalsIgnoreCase("false");
            if (flag) {
                Log.e("xxx", "false");
                billingClient.startConnection(new BillingClientStateListener() {
                    @Override
                    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            List<String> skuList = new ArrayList<>();
                            skuList.add(((yomivideo_Coin) o).getId());
                            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
                            billingClient.querySkuDetailsAsync(params.build(), (billingResult1, list) -> {
                                Log.e("billing_sku", list.get(0).getSku());
                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(list.get(0)).build();
                                billingClient.launchBillingFlow(yomivideo_CoinActivity.this, billingFlowParams).getResponseCode();
                            });

                        }
                    }

                    @Override
                    public void onBillingServiceDisconnected() {
                    }
                });
            } else {
                Log.e("xxx", "true");
                // Any other flag value, including "true", shows the payment sheet fully expanded
                // for the user to choose a method.
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back view is registered with this listener, so other ids fall through and do
        // nothing.
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    /**
     * Payee address comes from ad prefs, the amount from the selected pack's charge, and the
     * currency is fixed to INR.
     */
    void startPayment(String upiapp){
        /* opens a UPI app (or any, if none given) for the selected coin pack */
        Random r = new Random();
        // nextInt(900001) returns 0 to 900000, so tr falls between 100000 and 1000000 inclusive;
        // it is generated fresh for every call and not kept.
        int transactionId = r.nextInt(900001) + 100000;
        Uri uri = Uri.parse("upi://pay")
                .buildUpon()
                .appendQueryParameter("pa", new videochat_AdsPrefs(this).getUpi())
                .appendQueryParameter("pn", getString(R.string.app_name))
                .appendQueryParameter("mc", "")
                .appendQueryParameter("tr", String.valueOf(transactionId))
                .appendQueryParameter("tn", "Premium")
                .appendQueryParameter("am", String.valueOf(coin.getCharge()))
                .appendQueryParameter("cu", "INR")
                .build();
        Intent upiPayIntent = new Intent(Intent.ACTION_VIEW);
        upiPayIntent.setData(uri);
        // An empty string leaves the intent without a package, so the system picks any app that
        // handles upi links.
        if (!upiapp.equals("")) {
            upiPayIntent.setPackage(upiapp);
        }
        try {
            startActivityForResult(upiPayIntent,  yomivideo_Constant.UPI_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            // When the named app is missing, the same link is retried without a package so another
            // UPI app can take it. If no app handles it either, the error is only printed.
            Toast.makeText(this, "App not installed", Toast.LENGTH_LONG).show();
            try {
                Intent upiPayIntent2 = new Intent(Intent.ACTION_VIEW).setData(uri);
                startActivityForResult(upiPayIntent2, yomivideo_Constant.UPI_REQUEST_CODE);
            }catch (ActivityNotFoundException activityNotFoundException){
                activityNotFoundException.printStackTrace();
            }
        }
    }


    /**
     * Handles only the UPI request code. Success is decided by searching the app's "response"
     * extra text, and a successful payment credits the pack's base coins with paymentMode as the
     * method and "0000" as the transaction id.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode ==  yomivideo_Constant.UPI_REQUEST_CODE) {

            // Result code 11 is accepted alongside RESULT_OK; all other codes show the failure
            // toast.
            if ((RESULT_OK == resultCode)  || (resultCode == 11) ) {
                if (data != null) {
                    String trxt = data.getStringExtra("response");
                    ArrayList<String> dataList = new ArrayList<>();
                    dataList.add(trxt);
                    Log.e("xxxx", "response : "+dataList.get(0));
                    try {
                        // The text is searched case by case. "Status=SUCCESS" passes, but
                        // "status=success" matches none of the three checks and counts as a
                        // failure. If the extra is missing, contains throws and the catch shows
                        // the failure toast.
                        if (dataList.get(0).contains("Success")||dataList.get(0).contains("SUCCESS") || dataList.get(0).contains("TXN_SUCCESS") ) {
                            Log.e("UPI", "onActivityResult: success");
                            Log.e("xxxx", "payment successful !!!!!!");
                            FBToast.successToast(this, "Payment Successful!", Toast.LENGTH_SHORT);
                            // finish() only marks the activity to close. AddCoin still runs and
                            // sends its requests, and its toast and balance update use this
                            // activity after the close has been requested.
                            finish();
                            AddCoin(coin.getCoin(), "CR", user.getUserId(), "coin purchased", coin.getCharge(), "INR", yomivideo_Constant.paymentMode, "0000");
                        } else {
                            FBToast.errorToast(this, getString(R.string.payment_failed), Toast.LENGTH_SHORT);
                        }
                    } catch (Exception e) {
                        FBToast.errorToast(this, getString(R.string.payment_failed), Toast.LENGTH_SHORT);
                        e.printStackTrace();
                    }
                } else {
                    Log.e("UPI", "onActivityResult: Return data is null");
                    FBToast.errorToast(this, getString(R.string.payment_failed), Toast.LENGTH_SHORT);
                }
            } else {
                Log.e("UPI", "onActivityResult: Return data is null");
                FBToast.errorToast(this, getString(R.string.payment_failed), Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * Prefers the first interstitial, then the ADX one, and otherwise reloads the back-press ads
     * and finishes at once. Whether an ad is dismissed or fails to show, the same
     * reload-and-finish runs, so the screen always closes after an ad attempt.
     */
    private void ShowbackpressAds() {
        try {

            if (ActivityScreenOne.mInterstitialAdback != null) {
                ActivityScreenOne.mInterstitialAdback.show(this);
                ActivityScreenOne.mInterstitialAdback.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "AM closed");
                        ActivityScreenOne.LoadbackpressAds(yomivideo_CoinActivity.this);
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show is treated as a dismissal, so the user is not left on this
                        // screen.
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("xxx", "AM ready to show");
                    }
                });
            } else if (ActivityScreenOne.mInterstitialAdbackADX != null) {
                ActivityScreenOne.mInterstitialAdbackADX.show(this);
                ActivityScreenOne.mInterstitialAdbackADX.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "ADX closed");
                        ActivityScreenOne.LoadbackpressAds(yomivideo_CoinActivity.this);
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
                ActivityScreenOne.LoadbackpressAds(this);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows an ad on every Nth back press, where N comes from prefs and ads must be switched on.
     * Example: with a counter of "3", presses 3, 6 and 9 try an ad, and the others finish straight
     * away.
     */
    @Override
    public void onBackPressed() {
        try {
            // The counter lives on videochat_AllAdsKeyPlace, not on this activity, so the count
            // carries across visits and keeps rising.
            videochat_AllAdsKeyPlace.backpressadCount++;
            boolean flag = new videochat_AdsPrefs(getActivityContext()).getBackpressads().equalsIgnoreCase("true");
            // The && evaluates the modulo only when ads are on. A counter that is not a number, or
            // is 0, then throws, and the catch below finishes the screen instead.
            if (flag && videochat_AllAdsKeyPlace.backpressadCount % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getbackpressadcounter()) == 0) {
                ShowbackpressAds();
            } else {
                finish();
            }
        } catch (Exception e) {
            // Finishing before printing ensures a bad ad setting never blocks leaving the screen.
            finish();
            e.printStackTrace();
        }
    }
}
