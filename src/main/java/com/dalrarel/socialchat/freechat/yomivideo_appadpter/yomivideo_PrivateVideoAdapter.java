/*
 * Shows a RecyclerView list of history entries, each row with a profile picture and name, and ties
 * each row's buttons to server actions: removing, blocking and reporting the user, paying coins to
 * chat, and starting a video call. Most actions build a JSON body with an eventName and send it
 * asynchronously through the RestClient API service; reports and agent rate lookups use the panel
 * API instead. Replies either open an activity (chat, calling or coin purchase) or show a toast.
 * The adapter shares the list, the current user's id, an optional database helper and a cached ICE
 * server reply across its handlers, and onCreateViewHolder must run before any row action because
 * it fills userId and databaseHepler. Row removals are reported to the FriendReqAdapterCallBack
 * with action code 2, and each bind reports with code 0.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appadpter;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.tfb.fbtoast.FBToast;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.Webservice.RestClient;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomDialogReportBinding;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomHistoryPhotoAdapterBinding;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.dalrarel.socialchat.freechat.yomivideo_App;
import com.dalrarel.socialchat.freechat.yomivideo_appinterface.AlertDialogCallBack;
import com.dalrarel.socialchat.freechat.yomivideo_appinterface.FriendReqAdapterCallBack;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.IceServer.IceServerRs;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_History.yomivideo_History;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_Notification.yomivideo_NotificationModel;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_User;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_usermaster.yomivideo_UserMaster;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.yomivideo_CallingActivityView;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.yomivideo_ChatActivity;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.yomivideo_CoinActivity;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.yomivideo_MainActivity;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_BundleConstant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_Constant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_DatabaseHelper;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_NotificationUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class yomivideo_PrivateVideoAdapter extends RecyclerView.Adapter<yomivideo_PrivateVideoAdapter.MyViewHolder> {

    /**
     * Backing list for every row handler. GetData returns this same object, SetData replaces the
     * reference, and AddData appends to whichever list is current.
     */
    List<yomivideo_History> historyList;
    FriendReqAdapterCallBack adapterCallBack;
    Context context;
    /**
     * Overwritten on every bind with the row just bound, so it holds the most recently bound row;
     * the block and report handlers use it only as a null check and read the tapped row from
     * historyList by position.
     */
    yomivideo_History history;
    /**
     * Current user's id, used as the sender in chat, block, delete and report requests; filled in
     * onCreateViewHolder, with an empty string when the stored user has no id.
     */
    private String userId;
    /**
     * Stays null unless WRITE_EXTERNAL_STORAGE was granted when a view holder was created;
     * RejectFriendRequest skips the local chat delete while it is null.
     */
    yomivideo_DatabaseHelper databaseHepler;
    /**
     * ICE server reply cached by IceCall; while it is null every call path fetches it first, and
     * once set the call screen starts without another fetch.
     */
    IceServerRs iceServerRs;
    String[] items;

    /**
     * Appends every given entry and redraws the whole list; the argument must not be null, since
     * addAll on null throws.
     */
    public void AddData(List<yomivideo_History> BlogList) {
        this.historyList.addAll(BlogList);
        notifyDataSetChanged();
    }

    /**
     * Removes the entry by equals, then tells the host with position -1 and action 2, passing the
     * new first entry so the host can show it, or null once the list is empty. Example: with
     * entries A and B, removing A sends B; removing B next sends null. On an already empty list
     * nothing is removed but the null notice is still sent.
     */
    public void Removedata(yomivideo_History videochatroom_history) {
        if (historyList.size() > 0) {
            historyList.remove(videochatroom_history);
            notifyDataSetChanged();
            if (historyList.size() > 0) {
                adapterCallBack.OnClickListner(historyList.get(0), -1, 2);
            } else {
                adapterCallBack.OnClickListner(null, -1, 2);
            }
        } else {
            adapterCallBack.OnClickListner(null, -1, 2);
        }
    }

    public List<yomivideo_History> GetData() {
        return this.historyList;
    }

    /**
     * Keeps the caller's list object itself, so later AddData or Removedata calls change that same
     * list.
     */
    public void SetData(List<yomivideo_History> BlogList) {
        this.historyList = BlogList;
        notifyDataSetChanged();
    }

    /**
     * The report array is read immediately from the context's resources. The callback must not be
     * null, because binds and removals call it without a check.
     */
    public yomivideo_PrivateVideoAdapter(Context context, FriendReqAdapterCallBack adapterCallBack, List<yomivideo_History> historyList) {
        this.historyList = historyList;
        this.context = context;
        items = context.getResources().getStringArray(R.array.report);
        this.adapterCallBack = adapterCallBack;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VideochatroomHistoryPhotoAdapterBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.videochatroom_history_photo_adapter, parent, false);
        // Read from the stored app user each time a view holder is created; a null id becomes an
        // empty string, so request bodies carry an empty id instead of a JSON null.
        userId = yomivideo_App.GetUser(context).getUserId() == null ? "" : yomivideo_App.GetUser(context).getUserId();
        // The helper is obtained only while storage permission is granted; if permission arrives
        // later, the next view holder created picks it up.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            databaseHepler = yomivideo_DatabaseHelper.getInstance(yomivideo_App.getAppContext());
        }

        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return historyList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Also replaces the shared history field with this row.
        history = historyList.get(position);
        String image = history.getProfile();
        // Full URLs are loaded as they are; anything else is treated as a path under img_path.
        // Example: a bare file name becomes img_path followed by that name.
        image = (yomivideo_ConstantMethod.IsvalidUrl(image)) ? image
                : yomivideo_Constant.img_path + image;
        // Glide shows imgpreview if the image fails to load.
        Glide.with(context).load(image).error(R.drawable.imgpreview).into(holder.view.imgProfile);
        holder.view.name.setText(history.getName());
        // Every bind notifies the host with action 0 and the row's position, so the callback runs
        // again each time a row is rebound, for example when it scrolls back into view.
        adapterCallBack.OnClickListner(history, position, 0);

        // The report icon shows only when the stored report flag equals "true" in any letter case,
        // such as "TRUE"; any other value hides it.
        if (new videochat_AdsPrefs(context.getApplicationContext()).getreportflag().equalsIgnoreCase("true")) {
            holder.view.imgReport.setVisibility(View.VISIBLE);
        } else {
            holder.view.imgReport.setVisibility(View.GONE);
        }
        // Removal asks for confirmation first; any exception while building or showing the dialog
        // is printed and the tap does nothing.
        holder.view.imgDelete.setOnClickListener(v -> {
            try {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                alertDialog.setTitle("Remove User");
                alertDialog.setMessage("Are you sure you want to remove this user?");
                alertDialog.setPositiveButton(context.getString(R.string.yes), (dialog, which) -> {
                    // The server delete is sent and the row is then dropped locally at once,
                    // without waiting for the reply, so the list shrinks whatever the request's
                    // outcome.
                    DeleteFriendReq(historyList.get(position));
                    Removedata(historyList.get(position));
                });
                alertDialog.setNegativeButton(context.getString(R.string.cancel), (dialog, which) -> dialog.cancel());
                alertDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        // Only a negative request status offers a paid chat request; any other status makes this
        // tap do nothing.
        holder.view.tvStatus.setOnClickListener(view -> {
            yomivideo_History history = historyList.get(position);
            if (history == null)
                return;

            if (history.getReqStatus() < 0)
                yomivideo_ConstantMethod.ExitDialog(context, String.format(context.getString(R.string.coin_chat_warn_chat), yomivideo_Constant.deducateCoinVideo),
                        new AlertDialogCallBack() {
                            @Override
                            public void ok() {
                                // Same ChatRequest body as CallChat, but a successful reply only
                                // hides the status view instead of opening the chat; any
                                // non-success reply opens the coin screen, and a network failure
                                // does nothing.
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("eventName", "ChatRequest");
                                jsonObject.addProperty("id", userId);
                                jsonObject.addProperty("ReqUserId", historyList.get(position).getId());
                                jsonObject.addProperty("deductCoin", yomivideo_Constant.deducateCoinVideo);
                                Call<JsonObject> call = RestClient.getAPIService(context).userRegister(jsonObject);
                                call.enqueue(new Callback<JsonObject>() {
                                    @Override
                                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                        if (response.isSuccessful()) {
                                            holder.view.tvStatus.setVisibility(View.INVISIBLE);
                                        } else {
                                            context.startActivity(new Intent(context, yomivideo_CoinActivity.class));
                                        }

                                    }

                                    @Override
                                    public void onFailure(Call<JsonObject> call, Throwable t) {

                                    }
                                });
                            }

                            @Override
                            public void Cancel() {
                            }

                        });
        });
        // Blocking asks for confirmation through ExitDialog and does nothing on cancel.
        holder.view.imgBlock.setOnClickListener(v -> {
            yomivideo_ConstantMethod.ExitDialog(context, context.getString(R.string.block_friend), new AlertDialogCallBack() {
                @Override
                public void ok() {
                    if (history != null) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("eventName", "BlockUser");
                        jsonObject.addProperty("id", userId);
                        jsonObject.addProperty("name", yomivideo_App.GetUser(context).getName());
                        // The same row id is also passed to RejectFriendRequest below as the key
                        // for deleting the local chat.
                        jsonObject.addProperty("ReqUserId", historyList.get(position).getId());
                        // Sends the BlockUser event through the same call used for rejecting
                        // requests. On a successful reply, that call shows the friend-deleted
                        // toast, deletes the local chat and posts the block notification below,
                        // which names the row's user as it was when tapped.
                        String blockedName = historyList.get(position).getName();
                        RejectFriendRequest(jsonObject, historyList.get(position).getId(), () -> {
                            Intent intentNotification = new Intent(context, yomivideo_MainActivity.class);
                            yomivideo_NotificationUtils mNotificationUtils = new yomivideo_NotificationUtils(context);
                            yomivideo_NotificationModel notificationModel = new yomivideo_NotificationModel();
                            try {
                                JSONObject payload = new JSONObject();
                                payload.put("eventName", "BlockFriend");
                                payload.put("msg", "you have blocked " + blockedName);
                                notificationModel.setJson(new JSONObject().put("payload", payload));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Type 3 and the BlockFriend payload are what the notification utility
                            // receives, together with an intent for the main screen.
                            notificationModel.setType(3);
                            mNotificationUtils.showNotificationMessage(notificationModel, intentNotification);
                            mNotificationUtils.playNotificationSound();
                        });
                    }
                }

                @Override
                public void Cancel() {
                }
            });

        });
        // Builds a title-less dialog on a transparent background. Every reason option sends the
        // same report for the tapped row and closes the dialog, so the chosen reason is not part
        // of the request; a cancel tap or an outside tap closes it without reporting.
        holder.view.imgReport.setOnClickListener(view -> {
            if (history == null)
                return;
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            VideochatroomDialogReportBinding dialogBinding = DataBindingUtil.inflate
                    (LayoutInflater.from(dialog.getContext()),
                            R.layout.videochatroom_dialog_report, null, false);
            dialog.setContentView(dialogBinding.getRoot());
            dialogBinding.flCancel.setOnClickListener(v -> dialog.dismiss());
            dialogBinding.flPornography.setOnClickListener(v -> {
                ReportUser(historyList.get(position));
                dialog.dismiss();
            });
            dialogBinding.flGender.setOnClickListener(v -> {
                ReportUser(historyList.get(position));
                dialog.dismiss();
            });
            dialogBinding.flCheat.setOnClickListener(v -> {
                ReportUser(historyList.get(position));
                dialog.dismiss();
            });
            dialogBinding.flViolence.setOnClickListener(v -> {
                ReportUser(historyList.get(position));
                dialog.dismiss();
            });
            dialogBinding.flOthers.setOnClickListener(v -> {
                ReportUser(historyList.get(position));
                dialog.dismiss();
            });
            dialog.show();


        });
        // Message taps go through SendChatRequest and video taps through SendCallRequest, both
        // with the tapped row.
        holder.view.llmsg.setOnClickListener(view -> SendChatRequest(historyList.get(position)));
        holder.view.llvideo.setOnClickListener(view -> {
            SendCallRequest(historyList.get(position));
        });

    }

    /**
     * A status of 4 opens the chat at once with a user object copied from the row; any other
     * status first asks to spend deducateCoinVideo coins and then goes through CallChat. A null
     * entry is ignored.
     */
    private void SendChatRequest(yomivideo_History videochatroom_history) {
        if (videochatroom_history == null)
            return;
        if (videochatroom_history.getReqStatus() == 4) {
            yomivideo_User user = new yomivideo_User();
            user.setUserId(videochatroom_history.getId());
            user.setName(videochatroom_history.getName());
            user.setProfile(videochatroom_history.getProfile());
            user.setGender(videochatroom_history.getGender());
            user.setType(videochatroom_history.getType());
            user.setMaster_id(videochatroom_history.getMaster_id());
            context.startActivity(new Intent(context, yomivideo_ChatActivity.class).putExtra(yomivideo_BundleConstant.OtherUser, user));
        } else {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setTitle("Chatnow");
            alertDialog.setMessage(String.format(context.getString(R.string.coin_chat_warn_chat), yomivideo_Constant.deducateCoinVideo));
            alertDialog.setPositiveButton(context.getString(R.string.ok), (dialog, which) -> {
                CallChat(videochatroom_history);
                dialog.cancel();
            });
            alertDialog.setNegativeButton(context.getString(R.string.cancel), (dialog, which) -> dialog.cancel());
            alertDialog.show();
        }
    }

    /**
     * Sends a ChatRequest asking the server to deduct deducateCoinVideo coins. On success the
     * reply's data object replaces the stored current user, so later balance checks through
     * getCoin read the server's copy, and then the chat opens with the other user copied from the
     * row.
     */
    private void CallChat(yomivideo_History videochatroom_history) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("eventName", "ChatRequest");
        jsonObject.addProperty("id", userId);
        jsonObject.addProperty("ReqUserId", videochatroom_history.getId());
        jsonObject.addProperty("deductCoin", yomivideo_Constant.deducateCoinVideo);
        Call<JsonObject> call = RestClient.getAPIService(context).userRegister(jsonObject);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    yomivideo_App.setUser((yomivideo_User) yomivideo_ConstantMethod.jsonToPojo(response.body().getAsJsonObject("data")
                            .toString(), yomivideo_User.class));
                    yomivideo_User user = new yomivideo_User();
                    user.setUserId(videochatroom_history.getId());
                    user.setName(videochatroom_history.getName());
                    user.setProfile(videochatroom_history.getProfile());
                    user.setGender(videochatroom_history.getGender());
                    user.setType(videochatroom_history.getType());
                    user.setMaster_id(videochatroom_history.getMaster_id());
                    context.startActivity(new Intent(context, yomivideo_ChatActivity.class).putExtra(yomivideo_BundleConstant.OtherUser, user));
                } else {

                    // Any non-success reply opens the coin screen instead of the chat.
                    context.startActivity(new Intent(context, yomivideo_CoinActivity.class));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A network failure shows the not-enough-coin toast and opens nothing.
                FBToast.errorToast(context,
                        context.getString(R.string.not_enough_coin), Toast.LENGTH_LONG);


            }
        });

    }

    /**
     * Chooses one of three call paths: an entry with a master id is charged that master's private
     * call rate, a status of 4 calls without a coin check, and any other status is charged
     * deducateCoinVideo after confirmation. A null entry is ignored.
     */
    private void SendCallRequest(yomivideo_History videochatroom_history) {
        if (videochatroom_history == null)
            return;
        // The rate comes from the master's details as a string and is parsed with Integer.parseInt
        // each time it is used, so a non-numeric rate throws. Example: with a rate of "30", a
        // balance of 25 opens the coin screen and a balance of 40 starts the agent call.
        if (videochatroom_history.getMaster_id() != null) {
            Call<JsonObject> user_master_detail = RestClient.getPanelAPIService(context).user_master_detail(videochatroom_history.getMaster_id());
            user_master_detail.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        yomivideo_UserMaster userMaster = (yomivideo_UserMaster) yomivideo_ConstantMethod.jsonToPojo(response.body().getAsJsonObject("data").toString(), yomivideo_UserMaster.class);
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                        alertDialog.setTitle("Callnow");
                        alertDialog.setMessage(String.format(context.getString(R.string.coin_chat_warn_chat), Integer.parseInt(userMaster.getPrivate_call_rate())));
                        alertDialog.setPositiveButton(context.getString(R.string.ok), (dialog, which) -> {
                            Intent intent = new Intent(context, yomivideo_CallingActivityView.class);
                            // The balance check is local, against the stored app user, before any
                            // ICE fetch.
                            if (yomivideo_App.GetUser(context).getCoin() >= Integer.parseInt(userMaster.getPrivate_call_rate())) {
                                if (iceServerRs != null) {
                                    // With ICE servers cached, the call starts as a coin-deducted
                                    // private agent call carrying the rate, master id and the
                                    // other user's id.
                                    context.startActivity(intent.putExtra(yomivideo_BundleConstant.ISCOINDEDUCTED, true).putExtra(yomivideo_BundleConstant.IsAgent, true).putExtra(yomivideo_BundleConstant.AgentCoin, Integer.parseInt(userMaster.getPrivate_call_rate())).putExtra(yomivideo_BundleConstant.IceServer, iceServerRs.getData()).putExtra(yomivideo_BundleConstant.IsPrivateCall, true).putExtra(yomivideo_BundleConstant.master_id, videochatroom_history.getMaster_id()).putExtra(yomivideo_BundleConstant.USERID, videochatroom_history.getId()));
                                } else {
                                    // Without a cached reply, IceCall fetches the servers and
                                    // repeats the same balance check against the rate before
                                    // starting.
                                    IceCall(true, videochatroom_history.getId(), Integer.parseInt(userMaster.getPrivate_call_rate()), videochatroom_history.getMaster_id());

                                }
                            } else {
                                context.startActivity(new Intent(context, yomivideo_CoinActivity.class));
                            }
                        });
                        alertDialog.setNegativeButton(context.getString(R.string.cancel), (dialog, which) -> dialog.cancel());
                        alertDialog.show();

                    }
                }

                // A failed lookup of the master's details shows nothing and starts no call.
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                }
            });

        } else {
            // Status 4 starts the call without the ISCOINDEDUCTED extra and without a balance
            // check.
            if (videochatroom_history.getReqStatus() == 4) {
                if (iceServerRs != null) {
                    context.startActivity(new Intent(context, yomivideo_CallingActivityView.class).putExtra(yomivideo_BundleConstant.IceServer, iceServerRs.getData()).putExtra(yomivideo_BundleConstant.USERID, videochatroom_history.getId()));
                } else {
                    IceCall(false, videochatroom_history.getId(), null, null);

                }
            } else {
                // Any other status asks for confirmation, and the call starts only when the local
                // balance covers deducateCoinVideo, marked with ISCOINDEDUCTED.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                alertDialog.setTitle("Callnow");
                alertDialog.setMessage(String.format(context.getString(R.string.coin_chat_warn_chat), yomivideo_Constant.deducateCoinVideo));
                alertDialog.setPositiveButton(context.getString(R.string.ok), (dialog, which) -> {
                    Intent intent = new Intent(context, yomivideo_CallingActivityView.class);
                    if (yomivideo_App.GetUser(context).getCoin() >= yomivideo_Constant.deducateCoinVideo) {
                        intent.putExtra(yomivideo_BundleConstant.ISCOINDEDUCTED, true);
                        if (iceServerRs != null) {
                            context.startActivity(intent.putExtra(yomivideo_BundleConstant.IceServer, iceServerRs.getData()).putExtra(yomivideo_BundleConstant.USERID, videochatroom_history.getId()));
                        } else {
                            IceCall(true, videochatroom_history.getId(), null, null);

                        }
                    } else {
                        context.startActivity(new Intent(context, yomivideo_CoinActivity.class));
                    }
                });
                alertDialog.setNegativeButton(context.getString(R.string.cancel), (dialog, which) -> dialog.cancel());
                alertDialog.show();

            }
        }

    }

    /**
     * Fetches the ICE servers, stores them in iceServerRs, then starts the call. A non-null coin
     * means the agent/private call with the master masterId, whose balance is checked against that
     * coin. Otherwise IsCoinCheck decides whether deducateCoinVideo is required.
     */
    private void IceCall(boolean IsCoinCheck, String userId, Integer coin, String masterId) {
        // The IceServer request body carries only the eventName.
        JsonObject object = new JsonObject();
        object.addProperty("eventName", "IceServer");
        Call<JsonObject> call = RestClient.getAPIService(context).userRegister(object);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    // The whole reply body is mapped and kept in iceServerRs; its getData value is
                    // what the calling screen receives.
                    iceServerRs = (IceServerRs) yomivideo_ConstantMethod.jsonToPojo(response.body().toString(), IceServerRs.class);
                    Intent intent = new Intent(context, yomivideo_CallingActivityView.class);
                    // A non-null coin marks the agent path and is checked against the local
                    // balance after the fetch. Example: coin 30 with a balance of 20 opens the
                    // coin screen instead of the call.
                    if (coin != null) {
                        if (yomivideo_App.GetUser(context).getCoin() >= coin) {
                            context.startActivity(intent.putExtra(yomivideo_BundleConstant.ISCOINDEDUCTED, true).putExtra(yomivideo_BundleConstant.IsAgent, true).putExtra(yomivideo_BundleConstant.AgentCoin, coin).putExtra(yomivideo_BundleConstant.IceServer, iceServerRs.getData()).putExtra(yomivideo_BundleConstant.IsPrivateCall, true).putExtra(yomivideo_BundleConstant.master_id, masterId).putExtra(yomivideo_BundleConstant.USERID, userId));
                        } else {
                            context.startActivity(new Intent(context, yomivideo_CoinActivity.class));
                        }
                    } else {

                        // With IsCoinCheck false, as on the status 4 path, the balance check and
                        // the ISCOINDEDUCTED extra are skipped.
                        if (IsCoinCheck) {
                            if (yomivideo_App.GetUser(context).getCoin() >= yomivideo_Constant.deducateCoinVideo) {
                                intent.putExtra(yomivideo_BundleConstant.ISCOINDEDUCTED, true);
                            } else {
                                context.startActivity(new Intent(context, yomivideo_CoinActivity.class));
                                // Returning here keeps the call screen from starting after the
                                // coin screen has been opened.
                                return;
                            }

                        }
                        context.startActivity(intent.putExtra(yomivideo_BundleConstant.IceServer, iceServerRs.getData()).putExtra(yomivideo_BundleConstant.USERID, userId));
                    }

                }
            }

            // A failed fetch starts nothing and leaves iceServerRs as it was, so the next call tap
            // fetches again.
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

            }
        });
    }

    /**
     * Retrofit calls onResponse for HTTP error replies too, so the toast, the local delete and done
     * follow only a successful reply.
     */
    private void RejectFriendRequest(JsonObject jsonObject, String userId, Runnable done) {
        Call<JsonObject> registerResponse = RestClient.getAPIService(context).userRegister(jsonObject);
        registerResponse.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (!response.isSuccessful()) {
                    return;
                }
                FBToast.successToast(context,
                        context.getResources().getString(R.string.friend_deleted), Toast.LENGTH_SHORT);

                // Without a database helper the server still gets the request, but any local chat
                // with that user is kept.
                if (databaseHepler != null) {
                    databaseHepler.deleteChat(userId);
                }
                done.run();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // On a network failure only this toast shows; done never runs, so no block
                // notification is posted.
                FBToast.errorToast(context, context.getString(R.string.error_no_internet), Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Sends the reported user's id and the reporter's id to the panel API. The same thank-you
     * toast shows on every reply, error or not, and on a network failure.
     */
    private void ReportUser(yomivideo_History reported) {
        Call<JsonObject> register = RestClient.getPanelAPIService(context).userReport(reported.getId(), userId);
        register.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                FBToast.nativeToast(context,"Thank you for Report,we Will Take Action As Soon As Possible."
                        , Toast.LENGTH_LONG);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                FBToast.nativeToast(context,"Thank you for Report,we Will Take Action As Soon As Possible."
                        , Toast.LENGTH_LONG);

            }
        });

    }

    /**
     * Sends DeleteReq naming the other user. On any reply, including HTTP errors, it only redraws
     * the list, since Removedata has already dropped the row locally; a network failure is
     * ignored.
     */
    private void DeleteFriendReq(yomivideo_History removed) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("eventName", "DeleteReq");
        jsonObject.addProperty("id", userId);
        jsonObject.addProperty("OtherUser", removed.getId());
        Call<JsonObject> call = RestClient.getAPIService(context).userRegister(jsonObject);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                getItemCount();
                notifyDataSetChanged();

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

            }
        });
    }

    /**
     * Holds the row's data binding, through which onBindViewHolder reaches every row view.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        VideochatroomHistoryPhotoAdapterBinding view;

        public MyViewHolder(VideochatroomHistoryPhotoAdapterBinding view) {
            super(view.getRoot());
            this.view = view;
        }
    }

    /**
     * A RecyclerView adapter gets no activity results by itself, so this runs only when a host
     * forwards them; request code 105 is only logged, and any other code is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 105) {
            Log.e("xxx", " video call result back");
        }
    }
}
