// Stand-in for FirebaseMessaging (com.google.firebase:firebase-messaging): topic subscriptions answer at once, and deliver() is FCM handing a data message over to the device that holds the token.
package com.google.firebase.messaging;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Map;

public class FirebaseMessaging {
    static final String MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forResult(null);
    }

    /**
     * A data message for this app's token is started, on the main thread, as the service that the
     * manifest declares for MESSAGING_EVENT; a message for any other token is only logged.
     */
    public static void deliver(String token, Map<String, String> data) {
        if (!FirebaseInstanceId.getInstance().getToken().equals(token)) {
            Log.i("FirebaseMessaging", "no app here holds " + token + ": " + data);
            return;
        }
        Application app;
        try {
            app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Intent intent = new Intent(MESSAGING_EVENT).setPackage(app.getPackageName());
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        ResolveInfo service = app.getPackageManager().resolveService(intent, 0);
        intent.setClassName(app, service.serviceInfo.name);
        new Handler(Looper.getMainLooper()).post(() -> app.startService(intent));
    }
}
