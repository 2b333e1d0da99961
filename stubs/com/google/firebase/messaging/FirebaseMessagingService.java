// Stand-in for FirebaseMessagingService (com.google.firebase:firebase-messaging): a plain Service; with no push server here, messages and tokens reach onMessageReceived/onNewToken only from a caller such as a test.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }
}
