/*
 * An event that carries the Uri of a picked image through a plain getter and setter.
 */
package com.dalrarel.socialchat.freechat.yomivideo_utils;

import android.net.Uri;

public final class PickImageEvent extends BaseEvent{
    private Uri uri;

    public final Uri getUri() {
        return uri;
    }

    public final void setUri(Uri uri) {
        this.uri = uri;
    }
}
