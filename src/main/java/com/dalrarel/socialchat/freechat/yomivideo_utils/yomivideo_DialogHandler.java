package com.dalrarel.socialchat.freechat.yomivideo_utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.yomivideo_App;

public class yomivideo_DialogHandler {
    private AlertDialog alertDialog;
    private static yomivideo_DialogHandler instance = null;


    public interface OnDialogOkButtonClickListener {
        void onOkButtonClick();
    }

    public interface OnDialogYesNoButtonClickListener {
        void onYesButtonClick();
        void onNoButtonClick();
    }

    public static yomivideo_DialogHandler getInstance() {
        if (instance == null) {
            instance = new yomivideo_DialogHandler();
        }
        return instance;
    }

    /**
     * Create Progress Dialog
     */
    public Dialog createProgress(Context context) {
        Dialog dialog = new Dialog(context);
        Window window = dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.videochatroom_view_progessbar);
        dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Method show Alert Dialog
     */

    public void showAlertDialog(Context context, String message) {
        showAlertDialog(context, message, null, true);
    }

    public void showAlertDialog(Context context, String message, OnDialogOkButtonClickListener onDialogOkButtonClickListener) {
        showAlertDialog(context, message, onDialogOkButtonClickListener, true);
    }

    public void showAlertDialog(Context context, String message, OnDialogOkButtonClickListener onDialogOkButtonClickListener, boolean isCancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setPositiveButton(context.getString(R.string.ok), (dialog, which) -> {
            dialog.cancel();
            if (onDialogOkButtonClickListener != null) {
                onDialogOkButtonClickListener.onOkButtonClick();
            }
        });
        builder.setCancelable(isCancelable);
        show(builder);
    }


    public void showAlertDialog(Context context, String title, String message) {
        showAlertDialog(context, title, message, null, true);
    }

    public void showAlertDialog(Context context, String title, String message, OnDialogOkButtonClickListener onDialogOkButtonClickListener) {
        showAlertDialog(context, title, message, onDialogOkButtonClickListener, true);
    }

    public void showAlertDialog(Context context, String title, String message, OnDialogOkButtonClickListener onDialogOkButtonClickListener, boolean isCancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(context.getString(R.string.ok), (dialog, which) -> {
            dialog.cancel();
            if (onDialogOkButtonClickListener != null) {
                onDialogOkButtonClickListener.onOkButtonClick();
            }
        });
        builder.setCancelable(isCancelable);
        show(builder);
    }


    /**
     * Method show Alert Yes No Dialog
     */

    public void showYesNoAlertDialog(Context context, String message, OnDialogYesNoButtonClickListener onDialogYesNoButtonClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setPositiveButton(context.getString(R.string.yes), (dialog, which) -> {
            dialog.cancel();
            if (onDialogYesNoButtonClickListener != null) {
                onDialogYesNoButtonClickListener.onYesButtonClick();
            }
        });
        builder.setNegativeButton(context.getString(R.string.no), (dialog, which) -> {
            dialog.cancel();
            if (onDialogYesNoButtonClickListener != null) {
                onDialogYesNoButtonClickListener.onNoButtonClick();
            }
        });

        show(builder);
    }

    public void showYesNoAlertDialog(Context context, String title, String message, OnDialogYesNoButtonClickListener onDialogYesNoButtonClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(context.getString(R.string.yes), (dialog, which) -> {
            dialog.cancel();
            if (onDialogYesNoButtonClickListener != null) {
                onDialogYesNoButtonClickListener.onYesButtonClick();
            }
        });
        builder.setNegativeButton(context.getString(R.string.no), (dialog, which) -> {
            dialog.cancel();
            if (onDialogYesNoButtonClickListener != null) {
                onDialogYesNoButtonClickListener.onNoButtonClick();
            }
        });

        show(builder);
    }

    private void show(AlertDialog.Builder builder) {
        try {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.cancel();
            }
            alertDialog = builder.create();
            alertDialog.setOnDismissListener(dialog -> {
                if (alertDialog == dialog) {
                    alertDialog = null;
                }
            });
            alertDialog.setOnShowListener(dialog -> {
                Context appContext = yomivideo_App.getAppContext();

                Button positiveButton = null;
                try {
                    positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Button neutralButton = null;
                try {
                    neutralButton = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Button negativeButton = null;
                try {
                    negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void dismissDialog() {
        try {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
