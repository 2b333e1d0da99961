// Stand-in for FCM's RemoteMessage (com.google.firebase:firebase-messaging): a push's data map and optional notification part, built by whoever hands the message over.
package com.google.firebase.messaging;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;

    /**
     * Both constructors are public in this stub; in the library, messages and their Notification
     * parts are built by the library itself, not from a plain map.
     */
    public RemoteMessage(Map<String, String> data, Notification notification) {
        this.data = new LinkedHashMap<>(data);
        this.notification = notification;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;
        private final Uri imageUrl;

        public Notification(String title, String body, Uri imageUrl) {
            this.title = title;
            this.body = body;
            this.imageUrl = imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public Uri getImageUrl() {
            return imageUrl;
        }
    }
}
