/*
 * Base class for screens. It opens the default Realm in onCreate, closes it in onDestroy, and pins
 * the font scale before any view is built. Subclasses get coloured snackbars anchored to their
 * root view, a progress dialog that is created on first use and reused, and a network check that
 * can raise an alert. The progress dialog takes its context from getActivityContext and is
 * dismissed automatically when the activity is destroyed.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.yomivideo_snackBar.yomivideo_Snackbar;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_DialogHandler;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_DialogUtils;

import io.realm.Realm;

public abstract class yomivideo_BaseActivity extends AppCompatActivity {
    Realm realm;
    private Dialog pdProgress;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        realm = Realm.getDefaultInstance();
    }

    protected void attachBaseContext(Context context) {
        Configuration conf = new Configuration(context.getResources().getConfiguration());
        // Replaces the system font scale with a fixed 0.95 for every subclass, so the user's text
        // size setting does not apply to these screens.
        conf.fontScale = ((float) 0.95);
        super.attachBaseContext(context.createConfigurationContext(conf));
    }

    public View getRootView() {
        // Uses a view with id root_view from the subclass layout when there is one, otherwise the
        // root of the window's decor view.
        View rootView = findViewById(R.id.root_view);
        if (rootView == null) {
            rootView = getWindow().getDecorView().getRootView();
        }
        return rootView;
    }

    public void showSnackbarError(String message) {
        showSnackbar(
                getRootView(),
                message,
                ContextCompat.getColor(this, R.color.red)
        );
    }

    public void showSnackbarSuccess(String message) {
        showSnackbar(
                getRootView(),
                message,
                ContextCompat.getColor(this, R.color.green)
        );
    }

    private void showSnackbar(View view, String message, int backgroundColor) {
        try {
            yomivideo_Snackbar snackbar = yomivideo_Snackbar.make(view, message, 0);
            View sbView = snackbar.getView();
            sbView.setBackgroundColor(backgroundColor);
            ViewGroup.LayoutParams params = sbView.getLayoutParams();
            sbView.setLayoutParams(params);
            // Caps the snackbar at the anchor view's width. Catching Error as well as Exception
            // keeps a failing snackbar from crashing the screen.
            snackbar.setMaxWidth(view.getWidth());
            snackbar.show();
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    public void showProgress() {
        try {
            // The dialog is built once and reused; the isShowing check avoids calling show twice.
            if (pdProgress == null) pdProgress = yomivideo_DialogHandler.getInstance().createProgress(getActivityContext());
            if (!pdProgress.isShowing()) pdProgress.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideProgress() {
        try {
            if (pdProgress != null) pdProgress.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected boolean isNetworkAvailable(Context context, boolean isShowDialog) {
        if (yomivideo_ConstantMethod.isNetworkAvailable(context)) {
            return true;
        } else {
            // The alert appears only when isShowDialog is true; false is returned either way.
            if (isShowDialog)
                yomivideo_DialogUtils.getInstance().showAlertDialog(context, getResources().getString(R.string.app_name), getResources().getString(R.string.error_no_internet));
            return false;
        }
    }

    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so it is not left attached to a destroyed
        // window; the Realm opened in onCreate is closed afterwards.
        hideProgress();
        super.onDestroy();
        if (realm != null) realm.close();
    }

    /**
     * Overridable hook that supplies the context used to build the progress dialog.
     */
    protected AppCompatActivity getActivityContext() {
        return this;
    }

}
