/*
 * Two-method callback that lets a dialog report confirm or cancel.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appinterface;

public interface AlertDialogCallBack {
    void ok();
    void Cancel();
}
