// Stand-in for FirebaseMessagingService (com.google.firebase:firebase-messaging): a plain Service; a MESSAGING_EVENT intent that FirebaseMessaging.deliver starts becomes a RemoteMessage for onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && FirebaseMessaging.MESSAGING_EVENT.equals(intent.getAction()) && intent.getExtras() != null) {
            Map<String, String> data = new HashMap<>();
            for (String key : intent.getExtras().keySet()) {
                data.put(key, intent.getStringExtra(key));
            }
            // onMessageReceived runs here on the main thread, inside onStartCommand, whereas the
            // real service calls it on a background thread.
            onMessageReceived(new RemoteMessage(data, null));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }
}
