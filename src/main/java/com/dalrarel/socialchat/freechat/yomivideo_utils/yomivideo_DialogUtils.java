/*
 * A lazily created, stateless single instance for building dialogs; createDialog returns a bare
 * Dialog, and showAlertDialog passes straight on to yomivideo_DialogHandler's own instance.
 */
package com.dalrarel.socialchat.freechat.yomivideo_utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

public class yomivideo_DialogUtils {
    private static yomivideo_DialogUtils instance = null;

    public static yomivideo_DialogUtils getInstance() {
        if (instance == null) {
            instance = new yomivideo_DialogUtils();
        }
        return instance;
    }

    /**
     * A plain dialog without a title; the caller sets its content view.
     */
    public Dialog createDialog(Context context, boolean isCancelable) {
        Dialog dialog = new Dialog(context);
        // requestWindowFeature must run before the caller's setContentView, which is why it
        // happens here.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(isCancelable);
        return dialog;
    }

    public void showAlertDialog(Context context, String title, String message) {
        yomivideo_DialogHandler.getInstance().showAlertDialog(context, title, message);
    }
}
