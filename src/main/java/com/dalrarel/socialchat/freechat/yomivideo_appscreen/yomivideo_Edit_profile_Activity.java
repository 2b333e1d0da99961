/*
 * Fills a name field from the stored user, checks the trimmed entry, and posts it as a multipart
 * "UpdateProfile" request through Retrofit. The progress indicator is shown just before the call
 * is queued and hidden in both callbacks. The user object is only changed inside the success
 * branch, so an error or a failed request leaves the stored name as it was and keeps the screen
 * open.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.Webservice.RestClient;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityEditProfileBinding;
import com.dalrarel.socialchat.freechat.yomivideo_App;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_User;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Edit profile screen opened from the profile tab. The name is saved with "UpdateProfile"; the
 * success updates the stored user, which the profile tab reloads on resume.
 */
public class yomivideo_Edit_profile_Activity extends yomivideo_BaseActivity {
    VideochatroomActivityEditProfileBinding ViewBinding;
    yomivideo_User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            Drawable background = getResources().getDrawable(R.drawable.gradient_theme);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
        ViewBinding = DataBindingUtil.setContentView(this, R.layout.videochatroom_activity_edit_profile);
        // The stored user is kept for two things: its id goes into the request, and the same
        // object gets the new name after success.
        user = yomivideo_App.GetUser(this);
        ViewBinding.etUserName.setText(user.getName());

        ViewBinding.ivBack.setOnClickListener(v -> finish());
        ViewBinding.btnSave.setOnClickListener(v -> {
            // Trimming makes a name of only spaces count as empty and get the field error, and a
            // name with spaces around it is sent without them.
            String name = ViewBinding.etUserName.getText().toString().trim();
            if (name.isEmpty()) {
                ViewBinding.etUserName.setError("Enter your name");
            } else if (isNetworkAvailable(this, true)) {
                UpdateProfile(name);
            }
        });
    }

    private void UpdateProfile(String name) {
        // Each value is sent as a plain form part: the event name, the user id and the new name,
        // in the order the API method takes them.
        RequestBody event = RequestBody.create(MultipartBody.FORM, "UpdateProfile");
        RequestBody uid = RequestBody.create(MultipartBody.FORM, user.getUserId());
        RequestBody Name = RequestBody.create(MultipartBody.FORM, name);
        Call<JsonObject> call = RestClient.getAPIService(this).UpdateProfile(event, uid, Name);
        showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                // isSuccessful only looks at the HTTP status (200 to 299), and the body is not
                // read, so any such reply saves the name locally.
                if (response.isSuccessful()) {
                    // name is the value captured when Save was clicked, so the stored name is
                    // exactly the one that was sent.
                    user.setName(name);
                    yomivideo_App.setUser(user);
                    Toast.makeText(yomivideo_Edit_profile_Activity.this, getString(R.string.profile_update), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    showSnackbarError(getString(R.string.profile_upload_error));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
                showSnackbarError(getString(R.string.profile_upload_error));
            }
        });
    }
}
