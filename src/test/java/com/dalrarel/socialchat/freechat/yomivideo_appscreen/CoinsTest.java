/*
 * Drives the coin shop, photo unlock, host profile, host balance and live-user screens under
 * Robolectric and compares what the app shows or does with what the backend itself reports. Each
 * test registers or validates a user through AppStart.backend, stores that user as logged in and
 * launches the app. It then opens screens with open, taps list rows with tap and moves on with
 * click or AppStart.follow. Balances, reports and gallery sizes are read back from the backend
 * with coins, report and gallerySize, so each assertion checks server state as well as the screen.
 * Each test uses its own user id, and host-level figures are read as a baseline before the test
 * adds to them.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.dalrarel.socialchat.freechat.AppStart;
import com.dalrarel.socialchat.freechat.yomivideo_App;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_UserRs;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_usermaster.yomivideo_UserMaster;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_BundleConstant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.socket.client.Socket;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** Buying coins, unlocking a host's photo, the host's profile and balance, and live users, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoinsTest {

    @Before
    public void newProcess() {
        // yomivideo_App.user is static and lives on between tests in the same JVM. Clearing it
        // makes each test begin like a new process, so the logged-in user comes only from what
        // start or startAs stores.
        yomivideo_App.user = null;
    }

    @Test
    public void playPurchaseStaysUnpaid() throws Exception {
        start("coins-unpaid");
        ActivityController<yomivideo_CoinActivity> shop = open(new Intent(RuntimeEnvironment.getApplication(), yomivideo_CoinActivity.class));
        // No purchase is set with BillingClient.setNextPurchase here, so the tap on the first pack
        // is expected to leave both the backend's Coin field and the credit total of the
        // transaction report at 0.
        tap(shop.get().ViewBinding.rvCoin, 0);
        AppStart.follow(shop);
        assertEquals(0, coins("coins-unpaid"));
        assertEquals(0, report("transaction/user_txn_report", "coins-unpaid").get("total_cr").getAsInt());
    }

    @Test
    public void purchaseSetByTestIsVerifiedAndCredited() throws Exception {
        start("coins-paid");
        buyStarterPack("coins-paid");
        // The starter pack is 100 coins, so the backend balance, the in-memory yomivideo_App.user
        // and the credit total should all read 100. Checking all three shows the purchase reached
        // the server, was credited and was written back into the app's user.
        assertEquals(100, coins("coins-paid"));
        assertEquals(100, yomivideo_App.user.getCoin());
        assertEquals(100, report("transaction/user_txn_report", "coins-paid").get("total_cr").getAsInt());
    }

    @Test
    public void unlockingWithCoinsDeductsThemAndOpensThePhoto() throws Exception {
        start("coins-unlock");
        buyStarterPack("coins-unlock");
        // With 100 coins bought, the purchase button is expected to open the photo and charge 10
        // coins: 100 - 10 = 90, both on the backend and in yomivideo_App.user.
        Activity unlock = tapFirstPhoto();
        assertEquals(yomivideo_UnlockimgViewActivity.class, unlock.getClass());
        assertEquals(yomivideo_PhotoViewActivity.class, click(unlock, ((yomivideo_UnlockimgViewActivity) unlock).binding.btnPurchase).getClass());
        assertEquals(90, coins("coins-unlock"));
        assertEquals(90, yomivideo_App.user.getCoin());
    }

    @Test
    public void unlockingWithFewerCoinsOpensTheCoinScreen() throws Exception {
        start("coins-poor");
        // No coins are bought here, so with a balance of 0 the purchase button is expected to lead
        // to the coin shop, and the backend balance must stay 0.
        Activity unlock = tapFirstPhoto();
        assertEquals(yomivideo_CoinActivity.class, click(unlock, ((yomivideo_UnlockimgViewActivity) unlock).binding.btnPurchase).getClass());
        assertEquals(0, coins("coins-poor"));
    }

    @Test
    public void hostProfileShowsTheGalleryAndLikes() throws Exception {
        start("coins-fan");
        // A like from this user is posted first, so total_like is above 0 and the text comparison
        // cannot pass as a match of two zeros.
        AppStart.backend("/api/host_like", "host_id=h1&user_id=coins-fan&is_like=1");
        yomivideo_Profile_view_Activity profile = openHost("h1").get();
        // The expected likes and gallery sizes are read from the backend after the screen has
        // loaded, so the assertions hold whatever other tests have added for h1.
        int likes = JsonParser.parseString(AppStart.backend("/api/host_like/h1", null)).getAsJsonObject().get("total_like").getAsInt();
        assertTrue(likes > 0);
        assertEquals(String.valueOf(likes), profile.binding.totallike.getText().toString());
        assertEquals(gallerySize("h1", "image"), profile.binding.recyclerViewImages.getAdapter().getItemCount());
        assertEquals(gallerySize("h1", "video"), profile.binding.recyclerViewVideos.getAdapter().getItemCount());
    }

    @Test
    public void hostBalanceShowsTheLedgerCallsAndGifts() throws Exception {
        startAs("host-kavya");
        // Baselines are taken before any activity because h3's reports may already hold entries.
        // Each expected figure below is a baseline plus this test's own delta.
        int before = report("transaction/user_txn_report", "h3").get("total_balance").getAsInt();
        JsonObject calls = report("call/user_call_report", "h3"), gifts = report("host_gift_history/gift_history_report", "h3");
        // The 100 coins bought here are the +100 expected on totalHostCoins below.
        buyStarterPack("host-kavya");
        // A fan's app, in its order: the first minute charged when the host answers, then the call record, a second minute and the end; then a 50-coin gift.
        AppStart.backend("/api/app_txn", "txn_coin=15&txn_type=DR&user_id=coins-fan&txn_method=Call");
        // The call id from the start reply is what /api/call/end needs. The one call gives the +1
        // daily private call, and the two 15-coin debits give the +30 weekly private-call coins.
        String call = JsonParser.parseString(AppStart.backend("/api/call/start", "user_id_1=coins-fan&user_id_2=h3&call_type=private_call"))
                .getAsJsonObject().getAsJsonObject("data").get("_id").getAsString();
        AppStart.backend("/api/app_txn", "txn_coin=15&txn_type=DR&user_id=coins-fan&txn_method=Call");
        AppStart.backend("/api/call/end", "call_id=" + call);
        // This gift gives the +1 daily gift count and the +50 weekly gift coins expected below.
        AppStart.backend("/api/host_gift_history", "user_id=h3&gift_id=g2");

        // The balance screen is opened only after every backend write, so the figures it loads
        // during setup include them.
        yomivideo_HostBalanceActivity balance = (yomivideo_HostBalanceActivity) open(new Intent(RuntimeEnvironment.getApplication(), yomivideo_HostBalanceActivity.class)).get();
        assertEquals(String.valueOf(before + 100), balance.viewBinding.totalHostCoins.getText().toString());
        assertEquals(String.valueOf(calls.get("total_private_24h_call").getAsInt() + 1), balance.viewBinding.dailyPraivateCall.getText().toString());
        assertEquals(String.valueOf(calls.get("total_private_7d_call_coin").getAsInt() + 30), balance.viewBinding.weeklyPrivateCoin.getText().toString());
        assertEquals(String.valueOf(gifts.get("total_gift_24h").getAsInt() + 1), balance.viewBinding.dailyGiftCount.getText().toString());
        assertEquals(String.valueOf(gifts.get("total_gift_7d_coin").getAsInt() + 50), balance.viewBinding.weeklyGiftCoin.getText().toString());
    }

    @Test
    public void liveUserCallKeepsTheCoinCheck() throws Exception {
        // coins-online is only registered and never started, because the app here runs as
        // host-neha. A second socket client announces coins-online through a UserStatus event on
        // the ChatServer channel.
        register("coins-online");
        Socket other = AppStart.otherApp().connect();
        try {
            other.emit("ChatServer", new JSONObject().put("eventName", "UserStatus").put("userId", "coins-online"));
            startAs("host-neha");
            ActivityController<yomivideo_LiveUser> live = open(new Intent(RuntimeEnvironment.getApplication(), yomivideo_LiveUser.class));
            // The backend's online list is the reference: its size must match the adapter, and the
            // row of coins-online is found by scanning it. The scan expects the user to be listed;
            // if it is not, JsonArray.get runs past the end and throws.
            JsonArray online = JsonParser.parseString(AppStart.backend("/api/app_online_user?skip=0", null)).getAsJsonObject().getAsJsonArray("data");
            int position = 0;
            while (!online.get(position).getAsJsonObject().get("_id").getAsString().equals("coins-online")) {
                position++;
            }
            assertEquals(online.size(), live.get().ViewBinding.recyclerViewCat.getAdapter().getItemCount());
            tap(live.get().ViewBinding.recyclerViewCat, position);
            // AppStart.started gives the intent the tap launched. It must carry the tapped user's
            // id and an ISCOINDEDUCTED extra, whatever that extra's value is.
            Intent call = AppStart.started(live.get());
            assertEquals("coins-online", call.getStringExtra(yomivideo_BundleConstant.USERID));
            assertTrue(call.hasExtra(yomivideo_BundleConstant.ISCOINDEDUCTED));
        } finally {
            // Disconnecting in finally keeps a failed assertion from leaving the second client
            // connected.
            other.disconnect();
        }
    }

    /** A user of this test, registered on the backend and stored as logged in; the app is then started. */
    private static void start(String userId) throws Exception {
        // Registration has to come first, because startAs looks the user up with ValidUser and
        // stores whatever the backend returns.
        register(userId);
        startAs(userId);
    }

    private static void register(String userId) throws Exception {
        AppStart.host();
        // The user id is concatenated into the JSON without escaping, so ids passed here must
        // contain no quote characters.
        AppStart.backend("/user/", "{\"eventName\":\"UserRegistered\",\"userId\":\"" + userId + "\",\"Name\":\"Ravi\",\"Gender\":0,\"type\":1}");
    }

    private static void startAs(String userId) throws Exception {
        AppStart.host();
        // The ValidUser reply is parsed into yomivideo_UserRs, and its data is written as the
        // stored login before AppStart.launch, so the app starts already signed in as that user.
        String known = AppStart.backend("/user/", "{\"eventName\":\"ValidUser\",\"userId\":\"" + userId + "\"}");
        yomivideo_ConstantMethod.write(RuntimeEnvironment.getApplication(), ((yomivideo_UserRs) yomivideo_ConstantMethod.jsonToPojo(known, yomivideo_UserRs.class)).getData());
        AppStart.launch();
    }

    /** Buys the first pack (Starter, 100 coins) on the coin screen with a Play purchase the test sets. */
    private static void buyStarterPack(String userId) throws Exception {
        ActivityController<yomivideo_CoinActivity> shop = open(new Intent(RuntimeEnvironment.getApplication(), yomivideo_CoinActivity.class));
        // The purchase must be set before the tap that consumes it. The order id and token embed
        // the user id, so each test's purchase is distinct on the backend.
        BillingClient.setNextPurchase(new Purchase("{\"orderId\":\"GPA.3372-" + userId + "\",\"productId\":\"p1\",\"purchaseToken\":\"token-" + userId + "\"}", "signature"));
        tap(shop.get().ViewBinding.rvCoin, 0);
        // Following the shop lets the purchase reach the backend before the caller reads any
        // balance.
        AppStart.follow(shop);
    }

    private static Activity tapFirstPhoto() throws Exception {
        ActivityController<yomivideo_Profile_view_Activity> profile = openHost("h1");
        // The first image in h1's gallery is tapped, and follow returns the screen the app settles
        // on, which the callers expect to be the unlock screen.
        tap(profile.get().binding.recyclerViewImages, 0);
        return AppStart.follow(profile);
    }

    private static ActivityController<yomivideo_Profile_view_Activity> openHost(String hostId) throws Exception {
        // The host record is fetched from the backend and converted into the yomivideo_UserMaster
        // that the profile screen reads from AGENTBUNDLE.
        String host = JsonParser.parseString(AppStart.backend("/api/users/" + hostId, null)).getAsJsonObject().getAsJsonObject("data").toString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), yomivideo_Profile_view_Activity.class)
                .putExtra(yomivideo_BundleConstant.AGENTBUNDLE, yomivideo_ConstantMethod.jsonToPojo(host, yomivideo_UserMaster.class));
        ActivityController<yomivideo_Profile_view_Activity> profile = open(intent);
        AppStart.follow(profile);
        return profile;
    }

    private static <T extends Activity> ActivityController<T> open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume, so its views exist before
        // follow lets its work run.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        AppStart.follow(screen);
        return screen;
    }

    /** Clicks a view of a screen the test holds and follows the app to the screen it settles on. */
    private static Activity click(Activity screen, View view) throws Exception {
        view.performClick();
        // started returns the intent the click made the screen launch; that intent is then built
        // and set up as a real activity, and follow returns where the app settles.
        Intent next = AppStart.started(screen);
        return AppStart.follow(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup());
    }

    private static void tap(RecyclerView list, int position) {
        // The list is measured and laid out at 1080x1920 by hand so that it creates view holders.
        // A position outside the laid-out area gets no holder, and the click would then fail with
        // a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static int coins(String userId) throws Exception {
        // A fresh ValidUser lookup reads Coin from the backend, independent of the balance the app
        // holds in memory.
        return JsonParser.parseString(AppStart.backend("/user/", "{\"eventName\":\"ValidUser\",\"userId\":\"" + userId + "\"}"))
                .getAsJsonObject().getAsJsonObject("data").get("Coin").getAsInt();
    }

    private static JsonObject report(String path, String userId) throws Exception {
        // Report endpoints take user_id as a posted form body and reply with a JSON object of
        // totals, such as total_cr or total_balance.
        return JsonParser.parseString(AppStart.backend("/api/" + path, "user_id=" + userId)).getAsJsonObject();
    }

    private static int gallerySize(String hostId, String type) throws Exception {
        // gallery_type selects images or videos, and the count is the size of the reply's data
        // array.
        return JsonParser.parseString(AppStart.backend("/api/gallery/" + hostId + "?gallery_type=" + type, null)).getAsJsonObject().getAsJsonArray("data").size();
    }
}
