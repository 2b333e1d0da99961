package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.Webservice.RestClient;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityEditProfileBinding;
import com.dalrarel.socialchat.freechat.yomivideo_App;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_User;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_Constant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;

import java.io.File;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Edit profile screen opened from the profile tab. The name is saved with "UpdateProfile"; a
 * tap on the photo picks a new one from the gallery and uploads it with "UpdatePhoto", as the
 * profile tab does. Each success updates the stored user, which the profile tab reloads on resume.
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
        user = yomivideo_App.GetUser(this);
        ViewBinding.etUserName.setText(user.getName());
        LoadPhoto();

        ViewBinding.ivBack.setOnClickListener(v -> finish());
        ViewBinding.profileImage.setOnClickListener(v -> {
            String permission = yomivideo_Constant.getInstance().permissionsRequired[2];
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                TakeAction();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{permission}, yomivideo_Constant.PERMISSION_CALLBACK_CONSTANT);
            }
        });
        ViewBinding.btnSave.setOnClickListener(v -> {
            String name = ViewBinding.etUserName.getText().toString().trim();
            if (name.isEmpty()) {
                ViewBinding.etUserName.setError("Enter your name");
            } else if (isNetworkAvailable(this, true)) {
                UpdateProfile(name);
            }
        });
    }

    private void LoadPhoto() {
        ViewBinding.profileImage.setImageResource(R.drawable.imgpreview);
        if (user.getProfile() != null) {
            String url = yomivideo_ConstantMethod.IsvalidUrl(user.getProfile()) ? user.getProfile() : yomivideo_Constant.img_path + user.getProfile();
            Glide.with(this).asBitmap().load(url).into(ViewBinding.profileImage);
        }
    }

    private void TakeAction() {
        try {
            Intent i = new Intent(Intent.ACTION_PICK);
            i.setType("image/*");
            startActivityForResult(i, yomivideo_Constant.REQUEST_GALLERY_FOR_PHOTO);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == yomivideo_Constant.PERMISSION_CALLBACK_CONSTANT) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                TakeAction();
            } else {
                showSnackbarError(getString(R.string.unable_permission));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == yomivideo_Constant.REQUEST_GALLERY_FOR_PHOTO && resultCode == RESULT_OK) {
            try {
                UpdatePhoto(yomivideo_ConstantMethod.getPath(this, data.getData()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void UpdateProfile(String name) {
        RequestBody event = RequestBody.create(MultipartBody.FORM, "UpdateProfile");
        RequestBody uid = RequestBody.create(MultipartBody.FORM, user.getUserId());
        RequestBody Name = RequestBody.create(MultipartBody.FORM, name);
        Call<JsonObject> call = RestClient.getAPIService(this).UpdateProfile(event, uid, Name);
        showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                if (response.isSuccessful()) {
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

    /**
     * The picked file is sent as "<userId>.png", the name the profile then points to.
     */
    private void UpdatePhoto(String filepath) {
        RequestBody event = RequestBody.create(MultipartBody.FORM, "UpdatePhoto");
        RequestBody uid = RequestBody.create(MultipartBody.FORM, user.getUserId());
        RequestBody fileBody = RequestBody.create(MultipartBody.FORM, new File(filepath));
        MultipartBody.Part fbody = MultipartBody.Part.createFormData("image", user.getUserId() + ".png", fileBody);
        Call<JsonObject> call = RestClient.getAPIService(this).UpdatePhoto(event, uid, fbody);
        showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                if (response.isSuccessful()) {
                    user.setProfile(user.getUserId() + ".png");
                    yomivideo_App.setUser(user);
                    LoadPhoto();
                    showSnackbarSuccess(getString(R.string.profile_update));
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
