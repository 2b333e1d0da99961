/*
 * Static helpers for a connectivity check, a single shared loading dialog and a short toast. The
 * dialog is kept in one static field, so showing a new one first dismisses the one before it.
 */
package com.dalrarel.socialchat.freechat.yomivideo_utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.dalrarel.socialchat.freechat.R;

public class Helper {
    /**
     * The dialog currently on screen. Hiding it dismisses it without clearing the field, so a
     * later hide dismisses the same dialog again.
     */
    private static AlertDialog mAlertDialog = null;

    /**
     * Counts any active network as connected; it does not test that the network reaches the
     * internet.
     */
    public static boolean isNetworkConnectedSimple(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        return activeNetworkInfo != null;
    }

    public static void showAlertDialog(Context context, String msg) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setCancelable(false);

        View dialogView = View.inflate(context, R.layout.layout_loading_dialog, null);
        alertDialogBuilder.setView(dialogView);

        // A null or blank message leaves the layout's own text in tv_dialog.
        if (msg != null && !msg.trim().equalsIgnoreCase("")) {
            AppCompatTextView tvMsg = dialogView.findViewById(R.id.tv_dialog);
            tvMsg.setText(msg);
        }

        // The earlier dialog is dismissed before the field is replaced, so it cannot stay on
        // screen with no reference left to close it.
        if (mAlertDialog != null)
            hideAlertDialog();

        mAlertDialog = alertDialogBuilder.create();
        mAlertDialog.show();
    }

    public static void hideAlertDialog() {
        if (mAlertDialog != null)
            mAlertDialog.dismiss();
    }

    /**
     * The toast is returned so the caller can cancel it early.
     */
    public static Toast showToast(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.setText(msg);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
        return toast;
    }
}
