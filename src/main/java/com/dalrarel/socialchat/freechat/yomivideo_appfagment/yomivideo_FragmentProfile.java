/*
 * Shows the signed-in user's profile screen, with name, ids and photo, and rows that open other
 * screens, share or rate the app, log out, or delete the account. onCreateView inflates the
 * binding, onViewCreated shows or hides the coin rows from the in-app purchase flag and wires the
 * clicks, and onResume reloads the user and fills the views through LoadPhoto. Most clicks go
 * through onClick, which first checks the network. A photo change runs askForPermission, then
 * TakeAction (gallery pick, request 106), then onActivityResult, then UpdatePhoto, which uploads
 * the file and updates the cached user. The user field set in onResume is shared by the clicks and
 * the upload.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appfagment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.Webservice.RestClient;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityMyprofileBinding;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.dalrarel.socialchat.freechat.yomivideo_App;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_User;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.yomivideo_CoinActivity;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.yomivideo_Edit_profile_Activity;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.yomivideo_HostBalanceActivity;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.yomivideo_LiveUser;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.yomivideo_LoginActivity;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.yomivideo_MyBlockActivity;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.yomivideo_MyFriendActivity;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.yomivideo_PrivacyPolicy;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_Constant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_DatabaseHelper;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class yomivideo_FragmentProfile  extends yomivideo_FragmentBase implements View.OnClickListener{
    /**
     * Private preferences that record, keyed by permission name, whether that permission was asked
     * for before. askForPermission reads this flag to decide when to send the user to the app
     * settings screen.
     */
    private SharedPreferences permissionStatus;

    VideochatroomActivityMyprofileBinding ViewBinding;
    /**
     * Set in onResume. onClick, LoadPhoto and UpdatePhoto read it, so they rely on onResume having
     * run first.
     */
    yomivideo_User user;

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        ViewBinding = DataBindingUtil.inflate(inflater, R.layout.videochatroom_activity_myprofile, container, false);
        return ViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(final android.view.View view, final android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        permissionStatus = getLifecycleActivity().getSharedPreferences("permissionStatus", Context.MODE_PRIVATE);

        // The stored flag is a string compared to "true" ignoring case. Any other value hides the
        // buy-coins row and makes rlmain INVISIBLE, which keeps its space, unlike GONE.
        if (new videochat_AdsPrefs(getActivityContext()).getInappPurchase().equalsIgnoreCase("true")) {
            ViewBinding.LLBuyCoins.setVisibility(View.VISIBLE);
            ViewBinding.rlmain.setVisibility(View.VISIBLE);
        } else {
            ViewBinding.rlmain.setVisibility(View.INVISIBLE);
            ViewBinding.LLBuyCoins.setVisibility(View.GONE);
        }


        // Only the listeners are wired here. The user data is filled in onResume, so it is
        // refreshed each time the screen returns.
        SetData();
    }

    private void SetData() {

        // These views route to onClick and so pass its network check. The terms, policy, rate and
        // share rows below use their own listeners and skip that check.
        ViewBinding.LLEditProfile.setOnClickListener(this);
        ViewBinding.LLHostCoin.setOnClickListener(this);
        ViewBinding.LLBuyCoins.setOnClickListener(this);
        ViewBinding.LLBlockuser.setOnClickListener(this);
        ViewBinding.LLFriend.setOnClickListener(this);
        ViewBinding.LLLogout.setOnClickListener(this);
        ViewBinding.LLDltac.setOnClickListener(this);
        ViewBinding.tvlogout.setOnClickListener(this);
        ViewBinding.tvMasterUserId.setOnClickListener(this);
        ViewBinding.tvUserId.setOnClickListener(this);
        ViewBinding.LLTerms.setOnClickListener(v -> {
            startActivity(new Intent(getLifecycleActivity(), yomivideo_PrivacyPolicy.class));
        });
        ViewBinding.LLPolicy.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                try {
                    // The policy address comes from a string resource. Any failure, such as no app
                    // to open it, is caught and only logged.
                    android.net.Uri uri = android.net.Uri.parse(getString(R.string.privacypolicy));
                    android.content.Intent i = new android.content.Intent(android.content.Intent.ACTION_VIEW, uri);
                    startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        ViewBinding.LLRate.setOnClickListener(v -> {
            try {
                // Tries the Play Store app through the market scheme first. If no activity handles
                // that intent, it falls back to the web address of the same listing.
                startActivity(new Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=" + getLifecycleActivity().getPackageName())));
            } catch (android.content.ActivityNotFoundException e) {
                startActivity(new Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("http://play.google.com/store/apps/details?id=" + getLifecycleActivity().getPackageName())));
            }
        });

        ViewBinding.LLShare.setOnClickListener(v -> {
            try {
                android.content.Intent shareIntent = new android.content.Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getLifecycleActivity().getString(R.string.app_name));
                // The shared link is built from a fixed package name, not from getPackageName.
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                        "\nLet me recommend you this application\n\n"
                                + "https://play.google.com/store/apps/details?id="
                                + "com.dalrarel.socialchat.freechat"
                                + "\n\n");
                startActivity(android.content.Intent.createChooser(shareIntent, "choose one"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void LoadPhoto() {
        // The name and ids are filled only when the user has a profile value. Otherwise only the
        // placeholder image is set, and the texts keep whatever they showed before.
        if (user.getProfile() != null) {
            ViewBinding.etUserName.setText(user.getName());
            if (user.getMaster_id() != null) {
                // A non-null master id marks a host, the same test that onClick uses to block
                // account deletion.
                ViewBinding.tvMasterUserId.setText("Host Id:" + user.getMaster_id());

            }

            ViewBinding.tvUserId.setText(String.format("ID:%s", user.getUserId()));


            // The placeholder is set first so a previous image does not stay visible while Glide
            // loads the new one.
            ViewBinding.profileImage.setImageResource(R.drawable.imgpreview);
            // A full URL is used as is, and a bare file name gets img_path in front. For example,
            // "42.png" becomes img_path + "42.png", which is the form UpdatePhoto stores after an
            // upload.
            String url = yomivideo_ConstantMethod.IsvalidUrl(user.getProfile()) ? user.getProfile() : yomivideo_Constant.img_path + user.getProfile();

            Glide.with(this).asBitmap().load(url).into(ViewBinding.profileImage);
        } else {
            ViewBinding.profileImage.setImageResource(R.drawable.imgpreview);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 102 is the return from the app settings screen and 106 is the gallery pick. The
        // permission request code 103 arrives in onRequestPermissionsResult instead.
        switch (requestCode) {
            // back from the app settings screen
            case 102:
                // Re-checks only the third entry of permissionsRequired. If the user granted it in
                // settings, askForPermission goes straight to TakeAction.
                askForPermission(new String[]{yomivideo_Constant.getInstance().permissionsRequired[2]});
                return;

            // image picked from the gallery
            case 106:
                if (resultCode == android.app.Activity.RESULT_OK) {
                    try {
                        // getPath turns the picked content Uri into a file path for the multipart
                        // upload. A failure here, such as null data, is caught and only logged.
                        android.net.Uri selectedImage = data.getData();
                        UpdatePhoto(yomivideo_ConstantMethod.getPath(getLifecycleActivity(), selectedImage));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The user is read again on each resume so that changes made in the edit-profile screen
        // show up.
        user = yomivideo_App.GetUser(getLifecycleActivity());
        LoadPhoto();

        // The host rows are shown only when purchases are on and the user is a host. If purchases
        // are on but the user is not a host, the rows keep their layout visibility. The LLLiveuser
        // listener is set only in this branch.
        if (new videochat_AdsPrefs(getActivityContext()).getInappPurchase().equalsIgnoreCase("true")) {
            if (user.getMaster_id() != null) {
                ViewBinding.LLHostCoin.setVisibility(View.VISIBLE);
                ViewBinding.LLLiveuser.setOnClickListener(this);
                ViewBinding.LLLiveuser.setVisibility(View.VISIBLE);

            }
        } else {
            ViewBinding.LLHostCoin.setVisibility(View.GONE);
            ViewBinding.LLLiveuser.setVisibility(View.GONE);

        }


    }

    private void UpdatePhoto(String filepath) {
        // Builds a three-part multipart form: the event name, the user id, and the file under the
        // field "image", named userId + ".png" whatever the picked format.
        okhttp3.RequestBody Event = okhttp3.RequestBody.create(okhttp3.MultipartBody.FORM, "UpdatePhoto");

        okhttp3.RequestBody uid = okhttp3.RequestBody.create(okhttp3.MultipartBody.FORM, user.getUserId());
        okhttp3.RequestBody fileBody = okhttp3.RequestBody.create(okhttp3.MultipartBody.FORM, new File(filepath));
        okhttp3.MultipartBody.Part fbody = okhttp3.MultipartBody.Part.createFormData("image", user.getUserId() + ".png", fileBody);

        retrofit2.Call<JsonObject> call = RestClient.getAPIService(getLifecycleActivity()).UpdatePhoto(Event, uid, fbody);
        showProgress();
        call.enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(retrofit2.Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                hideProgress();
                // The reply can come after the user has left the screen. The new photo is then
                // still stored, and only the screen is no longer updated.
                if (response.isSuccessful()) {
                    // The profile is set to the same name the file was uploaded under, so
                    // LoadPhoto builds img_path + userId + ".png".
                    user.setProfile(user.getUserId() + ".png");
                    if (isAdded())
                        LoadPhoto();
                    // The user is written to disk on a background thread, and only then is the
                    // app-wide user replaced.
                    new Thread(() -> {
                        yomivideo_ConstantMethod.write(yomivideo_App.getAppContext(), user);
                        yomivideo_App.user = user;
                    }).start();

                    if (isAdded())
                        showSnackbarSuccess(getString(R.string.profile_update));
                } else if (isAdded()) {
                    showSnackbarError(getString(R.string.profile_upload_error));
                }
            }

            @Override
            public void onFailure(retrofit2.Call<JsonObject> call, Throwable t) {
                hideProgress();
                if (isAdded())
                    showSnackbarError(getString(R.string.profile_upload_error));
            }
        });
    }

    private void Logout() {
        try {
            // The whole sign-out runs on a new thread, including starting the login screen.
            new Thread(() -> {
                yomivideo_App.user = null;
                yomivideo_DatabaseHelper.getInstance(getLifecycleActivity()).RemoveInstnace();

                // The cached user lives at filesDir/serlization/yomivideo_User.ser. Deleting it
                // clears the saved session from disk.
                File serlization = new File(getLifecycleActivity().getFilesDir().getAbsolutePath() + File.separator + "serlization");
                // deleting user cache file
                yomivideo_ConstantMethod.deleteRecursive(new File(serlization + File.separator + "yomivideo_User.ser"));
                // The app's external files directory is removed only when the write permission is
                // granted.
                if (ContextCompat.checkSelfPermission(getLifecycleActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
                    yomivideo_ConstantMethod.deleteRecursive(getLifecycleActivity().getExternalFilesDir(null));
                }
                android.content.Intent loginFlow = new android.content.Intent(getActivityContext(), yomivideo_LoginActivity.class);
                // NEW_TASK with CLEAR_TASK empties the back stack, so Back cannot return to this
                // screen after sign-out.
                loginFlow.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(loginFlow);

            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void copyToClipBoard(String txt) {
        // Below API 11 the older text clipboard is used. From API 11 a ClipData is used, with the
        // id serving as both label and text.
        if (android.os.Build.VERSION.SDK_INT < 11) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(txt);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText(txt, txt);
            clipboard.setPrimaryClip(clip);
        }
        Toast.makeText(getContext(), "Id copied", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onClick(View v) {
        // Every case below, including copying an id, waits on this check. When it fails, the click
        // does nothing further.
        if (!isNetworkAvailable(getActivityContext(), true)) {
            return;
        }

        // A new builder is made for each click, and only the logout and delete cases use it.
        AlertDialog.Builder a_builder = new AlertDialog.Builder(getActivityContext());
        switch (v.getId()) {
            // Clears the in-memory user and the cached file like Logout, but does it on the UI
            // thread, keeps the database and external files, and also finishes the activity.
            case R.id.tv_signup:
                yomivideo_App.user = null;
                File serlization = new File(getLifecycleActivity().getFilesDir().getAbsolutePath() + File.separator + "serlization");
                // deleting user cache file
                yomivideo_ConstantMethod.deleteRecursive(new File(serlization + File.separator + "yomivideo_User.ser"));

                android.content.Intent loginFlow = new android.content.Intent(getActivityContext(), yomivideo_LoginActivity.class);
                loginFlow.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(loginFlow);
                getLifecycleActivity().finish();
                break;
            case R.id.LL_EditProfile:
                startActivity(new Intent(requireActivity(), yomivideo_Edit_profile_Activity.class));
                break;
            case R.id.tv_master_user_id:
                // Copies the host id only when the user is a host.
                if (user.getMaster_id() != null) {
                    copyToClipBoard(user.getMaster_id());
                }
                break;
            case R.id.tv_user_id:
                copyToClipBoard(user.getUserId());
                break;
            case R.id.LL_Host_coin:
                startActivity(new Intent(getContext(), yomivideo_HostBalanceActivity.class));
                break;
            case R.id.LL_BuyCoins:
                startActivity(new Intent(requireActivity(), yomivideo_CoinActivity.class));
                break;
            case R.id.LL_blockuser:
                startActivity(new Intent(requireActivity(), yomivideo_MyBlockActivity.class));
                break;
            case R.id.LL_friend:
                startActivity(new Intent(requireActivity(), yomivideo_MyFriendActivity.class));
                break;
            case R.id.LL_Liveuser:
                startActivity(new Intent(requireActivity(), yomivideo_LiveUser.class));
                break;
            // Both logout views share one confirm dialog, and only "yes" runs Logout.
            case R.id.LL_logout:
            case R.id.tvlogout:
                a_builder.setTitle(getString(R.string.logout));
                a_builder.setMessage(getString(R.string.logout_txt));
                a_builder.setPositiveButton(getString(R.string.yes),
                        (dialog, which) -> {
                            Logout();
                        });

                a_builder.setNegativeButton(getString(R.string.cancel),
                        (dialog, which) -> dialog.cancel());
                a_builder.show();
                break;
            case R.id.LL_dltac:
                // Hosts cannot delete their account and only see a toast. Everyone else gets a
                // confirm dialog that sends the DeleteUser request.
                if (user.getMaster_id() != null) {
                    Toast.makeText(requireActivity(), "Since you are host you are unable to delete account", Toast.LENGTH_LONG).show();
                } else {
                    a_builder.setTitle(getString(R.string.delete_profile));
                    a_builder.setMessage(getString(R.string.delete_txt));
                    a_builder.setPositiveButton(getString(R.string.yes),
                            (dialog, which) -> {
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("eventName", "DeleteUser");
                                jsonObject.addProperty("userId", user.getUserId());
                                Call<JsonObject> jsonObjectCall = RestClient.getAPIService(requireActivity()).deleteUser(jsonObject);
                                showProgress();
                                // Logout runs on both success and failure, so the local sign-out
                                // happens whatever the server replies.
                                jsonObjectCall.enqueue(new Callback<JsonObject>() {

                                    @Override
                                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                        hideProgress();
                                        Logout();
                                    }

                                    @Override
                                    public void onFailure(Call<JsonObject> call, Throwable t) {
                                        hideProgress();
                                        Logout();
                                    }
                                });
                            });
                    a_builder.setNegativeButton(getString(R.string.cancel),
                            (dialog, which) -> dialog.cancel());
                    a_builder.show();
                    break;
                }
        }
    }

    /**
     * If every permission is granted, or the device is below API 23 where install-time grants
     * apply, the gallery opens at once. Otherwise the user gets one of three paths: an explanation
     * dialog, a settings dialog, or a plain request.
     */
    public void askForPermission(String[] permissionsRequired) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The loop stops at the first permission not granted, so allgranted ends true only
            // when all are granted.
            boolean allgranted = true;
            for (String permission : permissionsRequired) {
                if (ActivityCompat.checkSelfPermission(getLifecycleActivity(), permission) == PackageManager.PERMISSION_GRANTED) {
                    allgranted = true;
                } else {
                    allgranted = false;
                    break;
                }
            }
            if (allgranted) {
                TakeAction();
            } else {
                boolean some_permission_denied_permanently = false;
                for (String permission : permissionsRequired) {
                    // A rationale flag means the user denied the permission before without
                    // choosing "don't ask again". In that case a dialog explains the need, and
                    // "Grant" asks again with request code 103.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(getLifecycleActivity(), permission)) {
                        some_permission_denied_permanently = true;
                        break;
                    }
                }
                if (some_permission_denied_permanently) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getLifecycleActivity());
                    alertDialogBuilder.setTitle("Need Multiple Permissions");
                    alertDialogBuilder.setMessage("This app needs  contact permissions.");
                    alertDialogBuilder.setPositiveButton("Grant",
                            (dialog, which) -> {
                                dialog.cancel();
                                requestPermissions(permissionsRequired, 103);
                            });
                    alertDialogBuilder.setNegativeButton("Cancel",
                            (dialog, which) -> {
                                dialog.cancel();
                            });
                    alertDialogBuilder.show();
                } else if (permissionStatus.getBoolean(permissionsRequired[0], false)) {
                    // asked before: send the user to the app settings screen
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getLifecycleActivity());
                    alertDialogBuilder.setTitle("Need Multiple Permissions");
                    alertDialogBuilder.setMessage("This app needs contact permissions.");
                    alertDialogBuilder.setPositiveButton("Grant",
                            (dialog, which) -> {
                                dialog.cancel();
                                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // The settings screen is opened for a fixed package name.
                                Uri uri = Uri.fromParts("package", "com.dalrarel.socialchat.freechat", null);
                                intent.setData(uri);
                                startActivityForResult(intent, 102);

                                showSnackbarError(getLifecycleActivity().getString(R.string.grant_call));
                            });
                    alertDialogBuilder.setNegativeButton("Cancel",
                            (dialog, which) -> {
                                dialog.cancel();
                            });
                    alertDialogBuilder.show();
                } else {
                    // This is the first request, so the system prompt is shown and the answer
                    // comes back to onRequestPermissionsResult with code 103.
                    requestPermissions(permissionsRequired, 103);
                }

                // The "asked before" flag is set on every path where a permission was missing, and
                // it is keyed only by the first permission in the array.
                SharedPreferences.Editor editor = permissionStatus.edit();
                editor.putBoolean(permissionsRequired[0], true);
                editor.apply();
            }
        } else {
            TakeAction();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 103:
                boolean allgranted = true;
                // An empty grantResults, which the platform delivers when the request is
                // interrupted, leaves allgranted true and so opens the picker.
                for (int grant : grantResults) {
                    if (grant == PackageManager.PERMISSION_GRANTED) {
                        allgranted = true;
                    } else {
                        allgranted = false;
                        break;
                    }
                }

                boolean some_permission_denied_permanently = false;
                for (String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(getLifecycleActivity(), permission)) {
                        some_permission_denied_permanently = true;
                        break;
                    }
                }
                // If all were granted, the gallery opens. If the user only denied, the explanation
                // dialog offers to ask again. Otherwise a snackbar reports that the permission is
                // unavailable.
                if (allgranted) {

                    TakeAction();
                } else if (some_permission_denied_permanently) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getLifecycleActivity());
                    alertDialogBuilder.setTitle("Need Multiple Permissions");
                    alertDialogBuilder.setMessage("This app needs contact permissions.");
                    alertDialogBuilder.setPositiveButton("Grant",
                            (dialog, which) -> {
                                dialog.cancel();
                                ActivityCompat.requestPermissions(getLifecycleActivity(), permissions, 103);
                            });

                    alertDialogBuilder.setNegativeButton("Cancel",
                            (dialog, which) -> dialog.cancel());
                    alertDialogBuilder.show();

                } else {
                    showSnackbarError(getString(R.string.unable_permission));

                }
                break;


        }
    }

    /**
     * Opens a picker for any image type. Its result returns to onActivityResult as request 106,
     * and a failure to start it is caught and only logged.
     */
    private void TakeAction() {
        try {
            Intent i = new Intent(Intent.ACTION_PICK);
            i.setType("image/*");
            startActivityForResult(i, 106);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void Update(Bundle data) {

    }
}
