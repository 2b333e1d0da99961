/*
 * Runs a one-to-one chat screen with one partner user. It keeps a local database copy of the
 * conversation and exchanges messages, delivery ticks, typing state and online status with a
 * socket server, through JSON events emitted to "ChatServer". Outgoing text, image and gift
 * messages are stored with tick -1, shown through AddChat and then emitted. Incoming socket events
 * arrive in call, which stores them, answers with tick updates and changes the list on the UI
 * thread. The activity registers as a socket client in onResume and unregisters in onDestroy.
 * Gifts first go through a coin-deduction request, and calls fetch ICE server data once and cache
 * it in iceServerRs.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tfb.fbtoast.FBToast;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.Webservice.RestClient;
import com.dalrarel.socialchat.freechat.socket.SocketCallbacks;
import com.dalrarel.socialchat.freechat.socket.SocketHandler;
import com.dalrarel.socialchat.freechat.yomivideo_App;
import com.dalrarel.socialchat.freechat.yomivideo_appadpter.yomivideo_ChatAdapter;
import com.dalrarel.socialchat.freechat.yomivideo_appadpter.yomivideo_GiftAdapter;
import com.dalrarel.socialchat.freechat.yomivideo_appinterface.ChatInsertCallBack;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.IceServer.IceServerRs;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_ChatModel;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_Notification.yomivideo_NotificationModel;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_User;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_gift.yomivideo_Gift;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_gift.yomivideo_GiftRs;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_usermaster.yomivideo_UserMaster;
import com.dalrarel.socialchat.freechat.yomivideo_utils.ToplessRecyclerViewScrollListener;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_BundleConstant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_Constant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_DatabaseHelper;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_NotificationUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class yomivideo_ChatActivity extends yomivideo_BaseActivity implements View.OnClickListener, SocketCallbacks, TextWatcher, ChatInsertCallBack, yomivideo_ChatAdapter.OnLongClickListner {
    /**
     * Set after the first GetChat has loaded the newest rows from the database. Later GetChat
     * calls only re-send the user status.
     */
    boolean IsDataLoad;
    /**
     * True when the launching intent carries an "IsfromNotification" key; only the key's presence
     * is checked. onDestroy then emits "userOffline".
     */
    boolean IsFromNotification;
    /**
     * True between onPause and onResume. While it is set, call() stores incoming messages and
     * raises a notification instead of marking them read.
     */
    boolean IsOnPause;
    /**
     * Updated from "IsOnline" events for the partner. Copied as 1 or 0 into every outgoing chat
     * and typing event.
     */
    boolean IsOtherUserOnline;
    private LinearLayout LL_GiftLayout;
    /**
     * Last visible row reported by the scroll listener. call() uses it to auto-scroll only when
     * the user was already at the bottom.
     */
    private int LastVisibleItemPosition;
    private RelativeLayout OpenBox;
    yomivideo_User OtherUser;
    String OtherUserId;
    int Width;
    AppCompatButton backbtn;
    private ImageView call;
    private ImageView cameraBtn;
    private EditText chatEd;
    yomivideo_DatabaseHelper databaseHelper;
    IceServerRs iceServerRs;
    private ImageView imgGift;
    /**
     * Paging cursor for older messages. AddChat replaces it only when it is given a non-null
     * timestamp, and onLoadMore passes it to the database query.
     */
    String lastTimeStamp;
    private RecyclerView recyclerViewGift;
    private RecyclerView rvChat;
    ToplessRecyclerViewScrollListener scrollListener;
    private ImageView sendbtn;
    private TextView tvDateTxt;
    private TextView tvOnlineTxt;
    private TextView tvTypingTxt;
    String userId;
    /**
     * Shared by getcurrentime, which overwrites it with the current time on each call.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * Posts the delayed "stopped typing" event on the main thread, because the activity is
     * constructed there.
     */
    Handler handler = new Handler();
    /**
     * Guards the typing event so that at most one "typing" event goes out per DELAY window.
     */
    boolean isTyping = false;
    /**
     * Length of the typing window in milliseconds.
     */
    int DELAY = 2000;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init must run first: initListner needs the views it finds, and SetData needs OtherUser,
        // which it reads from the intent.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videochatroom_activity_chat_in_parson);

        // Status and navigation bar colouring exists only from API 21, so older devices keep the
        // default window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            Drawable background = getResources().getDrawable(R.drawable.gradient_theme);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }

        init();
        initListner();
        SetData();
    }

    private void SetData() {
        Width = getWindowManager().getDefaultDisplay().getWidth();

        String userImagePath;
        // A profile value may be a full URL or a relative path. Relative values get img_path
        // prefixed before Glide loads them.
        if (yomivideo_ConstantMethod.IsvalidUrl(OtherUser.getProfile())) {
            userImagePath = OtherUser.getProfile();
        } else {
            userImagePath = yomivideo_Constant.img_path + OtherUser.getProfile();
        }

        TextView txtUserName = findViewById(R.id.tv_user_name);
        ImageView profileIcon = findViewById(R.id.profile_icon);
        txtUserName.setText(OtherUser.getName());
        Glide.with(this)
                .asBitmap()
                .load(userImagePath)
                .into(profileIcon);

    }

    /**
     * Turns the server's chat history array into database rows and list models. It also emits, for
     * each row, the socket event needed to bring its delivery state up to date.
     */
    private class InsertChatAsync extends AsyncTask<JsonArray, JsonArray, List<yomivideo_ChatModel>> {

        @Override
        protected List<yomivideo_ChatModel> doInBackground(JsonArray... jsonArrays) {
            JsonArray jsonArray = jsonArrays[0];
            List<yomivideo_ChatModel> arrayList = new ArrayList<>();
            // Both profiles are serialised once, before the loop, rather than once per message.
            String UserModelStr = yomivideo_ConstantMethod.PojoTojson(yomivideo_App.GetUser(yomivideo_ChatActivity.this));
            String OtherChatUserObjStr = yomivideo_ConstantMethod.PojoTojson(OtherUser);
            // Walks the array from last to first, so the returned list is in reverse server order;
            // for example [a, b, c] becomes [c, b, a].
            for (int i = jsonArray.size() - 1; i >= 0; i--) {
                try {
                    JSONObject object = new JSONObject();
                    JSONObject eventDataObject = new JSONObject(jsonArray.get(i).toString());
                    object.put("data", eventDataObject);
                    // The stored row carries the partner's profile, not the current user's.
                    object.put("userObj", OtherChatUserObjStr);

                    yomivideo_ChatModel chatModel = (yomivideo_ChatModel) yomivideo_ConstantMethod.jsonToPojo(eventDataObject.toString(), yomivideo_ChatModel.class);
                    int ticktype = chatModel.getTicktype();
                    databaseHelper.InsertChat(object, ticktype);
                    arrayList.add(chatModel);

                    JSONObject socketObject = null;
                    // resend own messages that were not delivered, acknowledge received ones
                    if (chatModel.getUserId().equals(userId) && ticktype == -1) {
                        socketObject = new JSONObject();
                        socketObject.put("eventName", "Chatting");
                        socketObject.put("data", eventDataObject);
                        socketObject.put("app_secret", new AppSignatureHelper(yomivideo_ChatActivity.this).getAppSignatures());
                        socketObject.put("userObj", UserModelStr);
                    } else if (chatModel.getUserId().equals(userId) && ticktype < 2) {
                        socketObject = new JSONObject();
                        socketObject.put("eventName", "SendAgain");
                        socketObject.put("data", eventDataObject);
                        socketObject.put("app_secret", new AppSignatureHelper(yomivideo_ChatActivity.this).getAppSignatures());
                        socketObject.put("userObj", UserModelStr);
                    } else if (!chatModel.getUserId().equals(userId) && ticktype < 3) {
                        socketObject = new JSONObject();
                        socketObject.put("eventName", "TickUpdate");
                        socketObject.put("userId", chatModel.getOtherUserId());
                        socketObject.put("tickType", 3);
                        socketObject.put("app_secret", new AppSignatureHelper(yomivideo_ChatActivity.this).getAppSignatures());
                        socketObject.put("uniqueID", chatModel.getUniqueID());
                        socketObject.put("OtherUserId", chatModel.getUserId());
                    }

                    if (socketObject != null) {
                        SocketHandler.getInstance().emitMessage("ChatServer", socketObject);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            return arrayList;
        }

        @Override
        protected void onPostExecute(List<yomivideo_ChatModel> chatModels) {
            hideProgress();
            // Only the last 30 models go to the screen; older ones stay in the database for
            // paging. For 45 models, subList(15, 45) keeps 30, and with fewer than 30 the whole
            // list is used.
            int Capacity = 30;
            List<yomivideo_ChatModel> temp = chatModels;
            if (chatModels.size() >= Capacity) {
                temp = chatModels.subList(chatModels.size() - Capacity, chatModels.size());
            }
            // Replaces any existing adapter, so rows added earlier are dropped from the view.
            yomivideo_ChatAdapter adapter = new yomivideo_ChatAdapter(yomivideo_ChatActivity.this, temp, userId);
            rvChat.setAdapter(adapter);
            SmoothScroll(true);
        }
    }

    private void init() {
        recyclerViewGift = findViewById(R.id.recyclerView_gift);
        backbtn = findViewById(R.id.backbtn);
        imgGift = findViewById(R.id.imgGift);
        sendbtn = findViewById(R.id.sendbtn);
        cameraBtn = findViewById(R.id.camera_btn);
        OpenBox = findViewById(R.id.OpenBox);
        call = findViewById(R.id.call);
        chatEd = findViewById(R.id.chatEd);
        rvChat = findViewById(R.id.rvChat);
        LL_GiftLayout = findViewById(R.id.LL_GiftLayout);
        tvOnlineTxt = findViewById(R.id.tv_online_txt);
        tvTypingTxt = findViewById(R.id.tv_typing_txt);
        tvDateTxt = findViewById(R.id.tv_date_txt);
        // The database helper is a shared instance built from the application context, not this
        // activity.
        databaseHelper = yomivideo_DatabaseHelper.getInstance(yomivideo_App.getAppContext());
        // Gifts are laid out in a vertical grid of four columns.
        recyclerViewGift.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        Bundle bundle = getIntent().getExtras();
        IsFromNotification = bundle.containsKey("IsfromNotification");
        // The partner can arrive either as a JSON string extra or as a Serializable extra.
        if (bundle.containsKey("OtherUserObjStr")) {
            OtherUser = (yomivideo_User) yomivideo_ConstantMethod.jsonToPojo(bundle.getString("OtherUserObjStr"), yomivideo_User.class);
        } else {
            OtherUser = (yomivideo_User) bundle.getSerializable(yomivideo_BundleConstant.OtherUser);
        }
        OtherUserId = OtherUser.getUserId();

        // The signed-in user's id; it is used to tell own messages from the partner's.
        userId = yomivideo_App.GetUser(this).getUserId();
        backbtn.setOnClickListener(this);
    }

    private void initListner() {
        // The gift button is hidden, but still clickable in layout terms, when the current user
        // has a master id.
        if (yomivideo_App.user.getMaster_id() != null) {
            imgGift.setVisibility(View.INVISIBLE);
        }

        sendbtn.setOnClickListener(this);
        cameraBtn.setOnClickListener(this);
        OpenBox.setOnClickListener(this);
        call.setOnClickListener(this);
        imgGift.setOnClickListener(this);
        chatEd.addTextChangedListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvChat.setLayoutManager(manager);
        rvChat.setHasFixedSize(true);

        // Created only once, so repeated calls do not stack extra listeners on the same field.
        if (scrollListener == null) {
            scrollListener = new ToplessRecyclerViewScrollListener(manager) {

                /**
                 * load older chat messages from the local database
                 */
                @Override
                public synchronized void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                    // Paging starts only once a first page has created an adapter.
                    if (rvChat.getAdapter() != null) {

                        // Asks for rows older than lastTimeStamp and passes this activity as the
                        // callback target for the results.
                        databaseHelper.GetChatOffline(yomivideo_ChatActivity.this, OtherUserId, lastTimeStamp);
                        // Clears the listener's loading state so the next scroll to the top can
                        // trigger another page.
                        scrollListener.resetState();
                    }
                }

                @Override
                public void onScrollPosition(int LastVisibleItem) {
                    LastVisibleItemPosition = LastVisibleItem;

                }
            };
        }
        rvChat.addOnScrollListener(scrollListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        IsOnPause = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Announces status 0 for this user before the socket client is registered and connected in
        // BindService.
        try {
            JSONObject object = new JSONObject();
            object.put("userId", userId);
            object.put("status", 0);
            object.put("eventName", "UserStatus");
            SocketHandler.getInstance().emitMessage("ChatServer", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        IsOnPause = false;
        BindService();
    }

    void BindService() {
        // Registering first lets socket events reach call() once SocketConnect succeeds.
        SocketHandler.getInstance().registerClient(this);
        SocketHandler.getInstance().SocketConnect(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UnBindService();

        // "userOffline" is sent only when the screen was opened from a notification.
        if (IsFromNotification) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("userId", userId);
                jsonObject.put("eventName", "userOffline");
                SocketHandler.getInstance().emitMessage("ChatServer", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    void UnBindService() {
        SocketHandler.getInstance().UnregisterClient(this);
    }

    //-------------------for choose image--------------------------//
    private void TakeAction() {
        try {

            Intent galleryIntent = new Intent(Intent.ACTION_PICK);
            galleryIntent.setType("image/*");
            // Request code 106 is the one onActivityResult checks.
            startActivityForResult(galleryIntent, 106);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 106 && resultCode == RESULT_OK) {
            try {
                // getPath turns the picked content URI into a file path; a null result shows an
                // upload-failed toast.
                String fileName = yomivideo_ConstantMethod.getPath(this, data.getData());
                if (fileName != null) {

                    File file = new File(fileName);
                    // The size is divided by 2,048,000, so "< 5" accepts files under 10,240,000
                    // bytes. For example, 4,096,000 bytes gives 2.0 and is sent, while 12,000,000
                    // bytes gives about 5.86 and is rejected.
                    float fileSize = file.length() / 2.048E06F;
                    if (fileSize < 5) {
                        yomivideo_ChatModel model = new yomivideo_ChatModel();
                        model.setOtherUserId(OtherUserId);
                        model.setUniqueID(yomivideo_ConstantMethod.GetUnique(OtherUserId));
                        model.setUserId(userId);
                        model.setCurrentTimeZone(getcurrentime());
                        // On the sender's side the message text is the local file path.
                        model.setText(fileName);
                        model.setType(yomivideo_Constant.ChatMessageType.IMAGE.ordinal());

                        JSONObject jsonObject = new JSONObject();
                        JSONObject chatObject = new JSONObject();
                        chatObject.put("userId", userId);
                        chatObject.put("OtherUserId", OtherUserId);
                        chatObject.put("timestamp", getcurrentime());
                        chatObject.put("IsOnline", IsOtherUserOnline ? 1 : 0);
                        chatObject.put("uniqueID", model.getUniqueID());
                        chatObject.put("text", model.getText());
                        chatObject.put("tickType", -1);
                        chatObject.put("type", model.getType());

                        jsonObject.put("eventName", "Chatting");
                        jsonObject.put("app_secret", new AppSignatureHelper(this).getAppSignatures());
                        // The raw image bytes travel in "byte" next to the chat data; the
                        // receiving side reads them back in call().
                        jsonObject.put("byte", yomivideo_ConstantMethod.readBytesFromFile(fileName));
                        jsonObject.put("data", chatObject);
                        jsonObject.put("userObj", yomivideo_ConstantMethod.PojoTojson(yomivideo_App.GetUser(this)));

                        // A copy is made so the database row can carry the partner's profile while
                        // the emitted event keeps the current user's.
                        JSONObject finalJsonObject = new JSONObject(jsonObject.toString());
                        finalJsonObject.put("userObj", yomivideo_ConstantMethod.PojoTojson(OtherUser));
                        // Tick -1 is the value InsertChatAsync treats as not yet sent.
                        databaseHelper.InsertChat(finalJsonObject, -1);
                        // Shows the row, registers it by uniqueID, scrolls to the bottom and then
                        // emits the event.
                        AddChat(model, true, jsonObject, null, true);
                    } else {
                        FBToast.errorToast(yomivideo_ChatActivity.this, getString(R.string.file_size_error), Toast.LENGTH_SHORT);
                    }
                } else {
                    FBToast.errorToast(yomivideo_ChatActivity.this, getString(R.string.file_upload_failed), Toast.LENGTH_SHORT);
                }


            } catch (Exception e) {
                // Any failure, including reading the file, is only logged and no message is added.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backbtn:
                finish();
                break;
            case R.id.camera_btn:
                TakeAction();
                break;
            case R.id.OpenBox:
                startActivity(new Intent(getActivityContext(), yomivideo_CoinActivity.class));
                break;
            case R.id.call:
                SendCallRequest();
                break;
            case R.id.sendbtn:
                try {
                    yomivideo_ChatModel model = new yomivideo_ChatModel();
                    model.setOtherUserId(OtherUserId);
                    model.setUniqueID(yomivideo_ConstantMethod.GetUnique(OtherUserId));
                    model.setUserId(userId);
                    model.setCurrentTimeZone(getcurrentime());
                    // The text is trimmed; onTextChanged keeps the button enabled only for 1 to
                    // 999 trimmed characters.
                    model.setText(chatEd.getText().toString().trim());
                    model.setType(yomivideo_Constant.ChatMessageType.TEXT.ordinal());
                    // Cleared after the text has been copied into the model.
                    chatEd.getText().clear();

                    JSONObject jsonObject = new JSONObject();
                    JSONObject chatObject = new JSONObject();
                    chatObject.put("userId", userId);
                    chatObject.put("OtherUserId", OtherUserId);
                    chatObject.put("timestamp", getcurrentime());
                    chatObject.put("IsOnline", IsOtherUserOnline ? 1 : 0);
                    chatObject.put("uniqueID", model.getUniqueID());
                    chatObject.put("text", model.getText());
                    chatObject.put("tickType", -1);
                    chatObject.put("type", model.getType());

                    jsonObject.put("app_secret", new AppSignatureHelper(this).getAppSignatures());
                    jsonObject.put("eventName", "Chatting");
                    jsonObject.put("data", chatObject);
                    jsonObject.put("userObj", yomivideo_ConstantMethod.PojoTojson(yomivideo_App.GetUser(this)));

                    // Same split as for images: the emitted event keeps the own profile, and the
                    // stored copy gets the partner's.
                    JSONObject finalJsonObject = new JSONObject(jsonObject.toString());
                    finalJsonObject.put("userObj", yomivideo_ConstantMethod.PojoTojson(OtherUser));
                    databaseHelper.InsertChat(finalJsonObject, -1);
                    AddChat(model, true, jsonObject, null, true);
                } catch (Exception E) {
                    E.printStackTrace();
                }
                break;

            case R.id.imgGift:
                // Toggles the gift panel. The gift list is fetched only the first time, when no
                // adapter exists yet.
                if (LL_GiftLayout.getVisibility() == View.VISIBLE) {
                    LL_GiftLayout.setVisibility(View.GONE);
                } else {
                    LL_GiftLayout.setVisibility(View.VISIBLE);
                    if (recyclerViewGift.getAdapter() == null) {
                        GetGift();
                    }

                }
                break;

        }

    }

    /**
     * Shared by local sends, received messages and database loads. A non-null lastTimeStamp marks
     * a paged load and advances the paging cursor.
     */
    @Override
    public void AddChat(yomivideo_ChatModel model, boolean IsScrollTop, JSONObject object, String lastTimeStamp, boolean IsScroll) {

        if (lastTimeStamp != null) {

            this.lastTimeStamp = lastTimeStamp;
        }

        yomivideo_ChatAdapter adapter = (yomivideo_ChatAdapter) rvChat.getAdapter();
        if (adapter != null) {
            // Tells the adapter whether the row came with a timestamp, that is, from a paged load.
            adapter.AddSingleData(model, lastTimeStamp != null);
            // Only locally created messages pass true, so only those go into the adapter's map
            // under their uniqueID.
            if (IsScrollTop) {
                adapter.AddHashMap(model.getUniqueID(), model);
            }
            SmoothScroll(IsScroll);
        } else {
            // For the first message no adapter exists yet, so a one-item adapter is built, and no
            // scroll happens on this path.
            List<yomivideo_ChatModel> arrayList = new ArrayList<>();
            arrayList.add(model);
            adapter = new yomivideo_ChatAdapter(this, arrayList, userId);
            if (IsScrollTop) {
                adapter.AddHashMap(model.getUniqueID(), model);
            }
            rvChat.setAdapter(adapter);
        }
        // Database loads and received messages pass null, so nothing is emitted for them.
        if (object == null) {
            return;
        }
        SocketHandler.getInstance().emitMessage("ChatServer", object);
    }

    private void SmoothScroll(boolean IsScroll) {
        final yomivideo_ChatAdapter adapter = (yomivideo_ChatAdapter) rvChat.getAdapter();

        if (adapter != null && IsScroll) {
            // Scrolls to the last index; with 12 rows that is position 11.
            rvChat.smoothScrollToPosition(adapter.getItemCount() - 1);
        }
    }

    String getcurrentime() {
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Local time without a zone, in the pattern used for every "timestamp" and model time.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
    }

    @Override
    public void call(JSONObject object) {

        try {
            String Event = object.getString("eventName");
            // Online status is applied only when it concerns the current partner; status 1 means
            // online.
            if (Event.equalsIgnoreCase("IsOnline") && object.getString("OtherUserId").equalsIgnoreCase(OtherUserId)) {
                runOnUiThread(() -> {
                    try {
                        IsOtherUserOnline = object.getInt("status") == 1 ? true : false;
                        tvOnlineTxt.setVisibility(IsOtherUserOnline ? View.VISIBLE : View.INVISIBLE);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
            } else if (Event.equalsIgnoreCase("Chatting") && object.getJSONObject("data").getString("OtherUserId").equalsIgnoreCase(userId)) {
                JSONObject jsonObject = object.getJSONObject("data");

                // While paused, the message is stored as delivered (2) and a notification is
                // raised. A tick 2 is then sent back instead of read (3).
                if (IsOnPause) {
                    if (jsonObject.getInt("type") == yomivideo_Constant.ChatMessageType.IMAGE.ordinal()) {
                        // Image messages carry their bytes in "byte". They are written to a file,
                        // and only the part after the last "/" is kept as the text.
                        byte[] bytes = (byte[]) object.get("byte");
                        String fileName = yomivideo_ConstantMethod.WriteFile(bytes);
                        String fileNamewithExt = fileName.substring(fileName.lastIndexOf("/") + 1);
                        jsonObject.put("text", fileNamewithExt);
                    }
                    databaseHelper.InsertChat(object, 2);
                    yomivideo_NotificationModel model = new yomivideo_NotificationModel();
                    // Read after this message is stored. Falls back to a count of 1 when there is
                    // no database helper.
                    int totalMessageUnRead = databaseHelper != null ? databaseHelper.GetTotalUnReadMessages() : 1;
                    model.setJson(jsonObject);
                    model.setNumberOfMessage(totalMessageUnRead);

                    yomivideo_User model1 = (yomivideo_User) yomivideo_ConstantMethod.jsonToPojo(object.getString("userObj"), yomivideo_User.class);
                    model.setUser(model1);
                    model.setType(2);
                    // Tapping the notification reopens this activity with the sender as partner
                    // and the notification flag set.
                    Intent resultIntent = new Intent(this, yomivideo_ChatActivity.class);
                    resultIntent.putExtra(yomivideo_BundleConstant.OtherUser, model1);
                    resultIntent.putExtra("IsfromNotification", true);

                    yomivideo_NotificationUtils notificationUtils = new yomivideo_NotificationUtils(this);
                    notificationUtils.showNotificationMessage(model, resultIntent);
                    notificationUtils.playNotificationSound();
                    JSONObject tickObject = new JSONObject();
                    tickObject.put("eventName", "TickUpdate");
                    tickObject.put("userId", userId);
                    tickObject.put("tickType", 2);
                    tickObject.put("app_secret", new AppSignatureHelper(this).getAppSignatures());
                    tickObject.put("uniqueID", jsonObject.getString("uniqueID"));
                    // The tick is addressed to the message's sender.
                    tickObject.put("OtherUserId", jsonObject.getString("userId"));
                    SocketHandler.getInstance().emitMessage("ChatServer", tickObject);
                    // The open chat shows the row now; its receipt stays at delivered (2).
                    yomivideo_ChatModel pausedModel = (yomivideo_ChatModel) yomivideo_ConstantMethod.jsonToPojo(jsonObject.toString(), yomivideo_ChatModel.class);
                    if (pausedModel.getUserId().equalsIgnoreCase(OtherUserId)) {
                        runOnUiThread(() -> AddChat(pausedModel, false, null, null, false));
                    }
                    // Returns so the foreground handling below does not store the message a second
                    // time.
                    return;
                }


                yomivideo_ChatModel chatModel = (yomivideo_ChatModel) yomivideo_ConstantMethod.jsonToPojo(jsonObject.toString(), yomivideo_ChatModel.class);
                JSONObject tickObject = new JSONObject();
                if (chatModel.getType() == yomivideo_Constant.ChatMessageType.IMAGE.ordinal()) {
                    byte[] bytes = (byte[]) object.get("byte");
                    String fileName = yomivideo_ConstantMethod.WriteFile(bytes);
                    String fileNamewithExt = fileName.substring(fileName.lastIndexOf("/") + 1);
                    object.getJSONObject("data").put("text", fileNamewithExt);
                    // The on-screen model and the tick event get the full path, while the stored
                    // data gets only the file name.
                    chatModel.setText(fileName);
                    tickObject.put("text", fileName);
                }
                tickObject.put("eventName", "TickUpdate");
                tickObject.put("userId", userId);
                tickObject.put("app_secret", new AppSignatureHelper(this).getAppSignatures());

                // A message from the open partner is marked read (3); any other sender gets
                // delivered (2). The stored row uses the same value.
                boolean IsOpenChat = chatModel.getUserId().equalsIgnoreCase(OtherUserId);
                tickObject.put("tickType", IsOpenChat ? 3 : 2);
                tickObject.put("uniqueID", chatModel.getUniqueID());
                tickObject.put("OtherUserId", jsonObject.getString("userId"));
                databaseHelper.InsertChat(object, !IsOpenChat ? 2 : 3);

                // For the open partner, the tick is emitted by AddChat on the UI thread after the
                // row is added. Otherwise it is emitted directly.
                if (IsOpenChat) {
                    runOnUiThread(() -> {
                        AddChat(chatModel, false, tickObject, null, false);
                        yomivideo_ChatAdapter adapter = (yomivideo_ChatAdapter) rvChat.getAdapter();
                        if (adapter != null) {
                            // Auto-scrolls only if the user was viewing the second-to-last row
                            // before the insert. With 10 rows after adding and
                            // LastVisibleItemPosition 8, the list scrolls to 9.
                            if (adapter.getItemCount() - 2 == LastVisibleItemPosition) {
                                rvChat.smoothScrollToPosition(adapter.getItemCount() - 1);
                            }
                        }
                    });
                } else {
                    SocketHandler.getInstance().emitMessage("ChatServer", tickObject);
                }
            } else if (Event.equalsIgnoreCase("TickUpdate")) {
                // A receipt for a message this user sent. It is echoed back as
                // "UpdateReceiverTick", saved to the database, and shown only if it comes from the
                // open partner.
                JSONObject jsonObject = object.getJSONObject("data");
                boolean IsOpenChat = jsonObject.getString("userId").equalsIgnoreCase(OtherUserId);

                JSONObject tickObject = new JSONObject();
                tickObject.put("eventName", "UpdateReceiverTick");
                tickObject.put("app_secret", new AppSignatureHelper(this).getAppSignatures());
                // The echoed data is a separate copy of the received object.
                tickObject.put("data", new JSONObject(jsonObject.toString()));
                SocketHandler.getInstance().emitMessage("ChatServer", tickObject);

                yomivideo_ChatModel chatModel = (yomivideo_ChatModel) yomivideo_ConstantMethod.jsonToPojo(jsonObject.toString(), yomivideo_ChatModel.class);

                databaseHelper.UpdateTick(jsonObject);
                if (rvChat.getAdapter() != null) {
                    if (IsOpenChat) {
                        runOnUiThread(() -> {
                            ((yomivideo_ChatAdapter) rvChat.getAdapter()).UpdateTick(chatModel);
                        });
                    }
                }
            } else if (Event.equalsIgnoreCase("TickUpdatePersonal")) {

                // Personal tick updates change the adapter without checking which partner they
                // belong to.
                yomivideo_ChatModel chatModel = (yomivideo_ChatModel) yomivideo_ConstantMethod.jsonToPojo(object.getJSONObject("data").toString(), yomivideo_ChatModel.class);
                databaseHelper.UpdateTick(object.getJSONObject("data"));
                if (rvChat.getAdapter() != null) {
                    runOnUiThread(() -> {
                        ((yomivideo_ChatAdapter) rvChat.getAdapter()).UpdateTick(chatModel);
                    });
                }
            } else if (Event.equalsIgnoreCase("UpdateReceiverTick")) {
                databaseHelper.UpdateTick(object.getJSONObject("data"));
            } else if (Event.equals(getString(R.string.user_typing))) {
                // Only the partner's typing state is shown, and is_typing 1 makes the label
                // visible.
                if (object.getJSONObject("data").getString("userId").equalsIgnoreCase(OtherUserId)) {
                    runOnUiThread(() -> {
                        try {
                            tvTypingTxt.setVisibility(object.getJSONObject("data").getInt("is_typing") == 1 ? View.VISIBLE : View.GONE);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    });
                }
            }
        } catch (Exception E) {
            E.printStackTrace();
        }

    }

    /**
     * Asks the server for the whole conversation. InsertChatAsync stores it, and its onPostExecute
     * hides the progress shown here.
     */
    private void GetChatFromServer() {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("eventName", "IsChatExist");
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("OtherUserId", OtherUserId);

        Call<JsonObject> call = RestClient.getAPIService(this).userRegister(jsonObject);
        showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {

                    JsonArray jsonArray = response.body().getAsJsonArray("data");
                    new InsertChatAsync().execute(jsonArray);

                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
            }
        });
    }

    @Override
    public void GetChat() {
        // The first call loads the newest rows from the database (null timestamp) and marks the
        // data as loaded. Later calls only resend status 0.
        if (!IsDataLoad) {
            runOnUiThread(() -> {
                databaseHelper.GetChatOffline(yomivideo_ChatActivity.this, OtherUserId, null);
                SmoothScroll(true);
                IsDataLoad = true;
            });
        } else {
            try {
                JSONObject object = new JSONObject();
                object.put("userId", userId);
                object.put("status", 0);
                object.put("eventName", "UserStatus");
                SocketHandler.getInstance().emitMessage("ChatServer", object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Every call asks for the partner's online state; the answer arrives as an "IsOnline"
        // event in call().
        try {
            JSONObject object = new JSONObject();
            object.put("userId", OtherUserId);
            object.put("eventName", "IsOnline");
            SocketHandler.getInstance().emitMessage("ChatServer", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnlongClick(yomivideo_ChatModel model) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The send button is enabled only for 1 to 999 trimmed characters, so whitespace-only text
        // cannot be sent.
        int length = chatEd.getText().toString().trim().length();
        sendbtn.setEnabled(length > 0 && length < 1000);

        // The first enabling keystroke sends "typing". After 2000 ms "not typing" is sent and the
        // flag is cleared; keystrokes in between send nothing.
        if (sendbtn.isEnabled() && !isTyping) {
            isTyping = true;
            Istyping(true);
            // The Thread object is used only as a Runnable; the handler runs it on the main thread
            // and never starts it.
            handler.postDelayed(new Thread(() -> {
                isTyping = false;
                Istyping(false);
            }), DELAY);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void OnClickListener(yomivideo_ChatModel model) {
    }

    /**
     * The state is nested under "data", the same shape call() reads for the partner's typing
     * events.
     */
    private void Istyping(boolean mTyping) {
        try {
            JSONObject jsonObject = new JSONObject();
            JSONObject object = new JSONObject();
            object.put("userId", userId);
            object.put("OtherUserId", OtherUserId);
            object.put("is_typing", mTyping ? 1 : 0);
            object.put("IsOnline", IsOtherUserOnline ? 1 : 0);
            jsonObject.put("data", object);
            jsonObject.put("eventName", getString(R.string.user_typing));
            SocketHandler.getInstance().emitMessage("ChatServer", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void OnDataChanged(String Date) {
        // The date header stays hidden until the first date arrives, then shows the latest one.
        if (tvDateTxt.getVisibility() == View.GONE) {
            tvDateTxt.setVisibility(View.VISIBLE);
        }
        tvDateTxt.setText(Date);
    }

    private void SendGift(yomivideo_Gift gift) {

        // Charges the gift rate to the current user with a "DR" entry. The gift is then credited
        // to the partner's master id when present, otherwise to the partner's user id.
        yomivideo_ConstantMethod.panelCoinUser(Integer.parseInt(gift.getGiftRate()), "DR", userId, "Gift send", -1, null, "Gift send", null);
        yomivideo_ConstantMethod.SEND_USER_GIFT(OtherUser.getMaster_id() != null ? OtherUser.getMaster_id() : OtherUserId, gift.getId());

        try {
            yomivideo_ChatModel model = new yomivideo_ChatModel();
            model.setOtherUserId(OtherUserId);
            model.setUniqueID(yomivideo_ConstantMethod.GetUnique(OtherUserId));
            model.setUserId(userId);
            model.setCurrentTimeZone(getcurrentime());
            // For gifts, the message text is the gift icon.
            model.setText(gift.getGiftIcon());
            model.setType(yomivideo_Constant.ChatMessageType.GIFT.ordinal());

            JSONObject jsonObject = new JSONObject();
            JSONObject chatObject = new JSONObject();
            chatObject.put("userId", userId);
            chatObject.put("OtherUserId", OtherUserId);
            chatObject.put("timestamp", getcurrentime());
            chatObject.put("IsOnline", IsOtherUserOnline ? 1 : 0);
            chatObject.put("uniqueID", model.getUniqueID());
            chatObject.put("text", model.getText());
            chatObject.put("tickType", -1);
            chatObject.put("type", model.getType());

            jsonObject.put("app_secret", new AppSignatureHelper(this).getAppSignatures());
            jsonObject.put("eventName", "Chatting");
            jsonObject.put("data", chatObject);
            jsonObject.put("userObj", yomivideo_ConstantMethod.PojoTojson(yomivideo_App.GetUser(this)));

            JSONObject finalJsonObject = new JSONObject(jsonObject.toString());
            finalJsonObject.put("userObj", yomivideo_ConstantMethod.PojoTojson(OtherUser));
            databaseHelper.InsertChat(finalJsonObject, -1);
            AddChat(model, true, jsonObject, null, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deducts the gift rate on the server first; SendGift runs only when a body comes back.
     * Integer.parseInt throws on a non-numeric rate before any request is made.
     */
    public void DeductGift(yomivideo_Gift gift) {
        JsonObject object = new JsonObject();
        object.addProperty("eventName", "deductCoin");
        object.addProperty("id", userId);
        object.addProperty("deductCoin", Integer.parseInt(gift.getGiftRate()));

        Call<JsonObject> call = RestClient.getAPIService(this).payment(object);
        showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                if (response.body() != null) {
                    // Stores the remaining coin count from the response in the cached user and
                    // persists it.
                    yomivideo_App.user.setCoin(response.body().getAsJsonObject("data").get("RemainCoin").getAsInt());
                    yomivideo_App.Update();
                    SendGift(gift);
                } else {
                    // A missing body or a failed request sends the user to the coin screen instead
                    // of sending the gift.
                    startActivity(new Intent(getActivityContext(), yomivideo_CoinActivity.class));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
                startActivity(new Intent(getActivityContext(), yomivideo_CoinActivity.class));
            }
        });
    }

    private void GetGift() {
        Call<JsonObject> call = RestClient.getPanelAPIService(this).getGift();
        showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                if (response.isSuccessful()) {

                    yomivideo_GiftRs rs = (yomivideo_GiftRs) yomivideo_ConstantMethod.jsonToPojo(response.body().toString(), yomivideo_GiftRs.class);
                    // The grid shows the "data" list of the parsed gift response.
                    recyclerViewGift.setAdapter(new yomivideo_GiftAdapter(yomivideo_ChatActivity.this, rs.getData()));

                } else {
                    FBToast.errorToast(yomivideo_ChatActivity.this, getString(R.string.login_failed), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                FBToast.errorToast(yomivideo_ChatActivity.this, getString(R.string.login_failed), Toast.LENGTH_SHORT);
                hideProgress();
            }
        });
    }

    private void SendCallRequest() {
        // Three paths. A partner with a master id gets a rate confirmation and a coin check first.
        // Otherwise the cached ICE data is used if present, or fetched.
        if (OtherUser.getMaster_id() != null) {
            Call<JsonObject> call = RestClient.getPanelAPIService(this).user_master_detail(OtherUser.getMaster_id());
            showProgress();
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    hideProgress();
                    if (response.isSuccessful()) {
                        yomivideo_UserMaster model = (yomivideo_UserMaster) yomivideo_ConstantMethod.jsonToPojo(response.body().getAsJsonObject("data").toString(), yomivideo_UserMaster.class);
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(yomivideo_ChatActivity.this);
                        builder1.setTitle("Callnow");
                        // The partner's private call rate is put into the warning text as an
                        // integer.
                        builder1.setMessage(String.format(getString(R.string.coin_chat_warn_chat), Integer.parseInt(model.getPrivate_call_rate())));
                        builder1.setPositiveButton(
                                getString(R.string.ok),
                                (dialog, id) -> {
                                    Intent intent = new Intent(yomivideo_ChatActivity.this, yomivideo_CallingActivityView.class);
                                    // A balance at least equal to the rate starts a paid private
                                    // call; a lower one opens the coin screen.
                                    if (yomivideo_App.GetUser(yomivideo_ChatActivity.this).getCoin() >= Integer.parseInt(model.getPrivate_call_rate())) {
                                        // Cached ICE data starts the call at once. Without it,
                                        // IceCall fetches it and starts the call with the same
                                        // rate.
                                        if (iceServerRs != null) {
                                            startActivity(intent.putExtra(yomivideo_BundleConstant.ISCOINDEDUCTED, true).putExtra(yomivideo_BundleConstant.IsAgent, true).putExtra(yomivideo_BundleConstant.AgentCoin, Integer.parseInt(model.getPrivate_call_rate())).putExtra(yomivideo_BundleConstant.IceServer, iceServerRs.getData()).putExtra(yomivideo_BundleConstant.IsPrivateCall, true).putExtra(yomivideo_BundleConstant.master_id, OtherUser.getMaster_id()).putExtra(yomivideo_BundleConstant.USERID, OtherUserId));
                                        } else {
                                            IceCall(Integer.parseInt(model.getPrivate_call_rate()));
                                        }

                                    } else {
                                        startActivity(new Intent(getActivityContext(), yomivideo_CoinActivity.class));
                                    }
                                });
                        builder1.setNegativeButton(
                                getString(R.string.cancel),
                                (dialog, id) -> {
                                    dialog.cancel();
                                });


                        builder1.show();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    hideProgress();
                }
            });
        } else if (iceServerRs != null) {
            Intent intent = new Intent(this, yomivideo_CallingActivityView.class);
            startActivity(intent.putExtra(yomivideo_BundleConstant.IceServer, iceServerRs.getData()).putExtra(yomivideo_BundleConstant.USERID, OtherUserId));
        } else {
            IceCall(null);
        }
    }

    /**
     * Fetches ICE server data and caches it in iceServerRs so later calls skip this request. A
     * non-null coin_set starts a paid private call; null starts a plain call.
     */
    private void IceCall(Integer coin_set) {
        JsonObject object = new JsonObject();
        object.addProperty("eventName", "IceServer");

        Call<JsonObject> call = RestClient.getAPIService(this).userRegister(object);
        showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                if (response.isSuccessful()) {

                    iceServerRs = (IceServerRs) yomivideo_ConstantMethod.jsonToPojo(response.body().toString(), IceServerRs.class);
                    Intent intent = new Intent(yomivideo_ChatActivity.this, yomivideo_CallingActivityView.class);

                    if (coin_set != null) {
                        startActivity(intent.putExtra(yomivideo_BundleConstant.ISCOINDEDUCTED, true).putExtra(yomivideo_BundleConstant.IsAgent, true).putExtra(yomivideo_BundleConstant.AgentCoin, coin_set).putExtra(yomivideo_BundleConstant.IceServer, iceServerRs.getData()).putExtra(yomivideo_BundleConstant.IsPrivateCall, true).putExtra(yomivideo_BundleConstant.master_id, OtherUser.getMaster_id()).putExtra(yomivideo_BundleConstant.USERID, OtherUserId));
                    } else {
                        startActivity(intent.putExtra(yomivideo_BundleConstant.IceServer, iceServerRs.getData()).putExtra(yomivideo_BundleConstant.USERID, OtherUserId));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
            }
        });
    }
}
