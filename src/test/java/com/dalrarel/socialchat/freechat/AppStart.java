package com.dalrarel.socialchat.freechat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.startup.InitializationProvider;

import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;
import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * The host's part of starting the app, as Android does it, under Robolectric: the backend stand-in
 * runs, the application and the manifest's providers exist, the launcher activity opens, and every
 * activity and service the app starts is created in turn (the main looper and the app's background
 * work are given time) until the screen settles. Each screen shown is printed and saved as a PNG under
 * target/screens/. The test class must use {@code @GraphicsMode(NATIVE)}.
 */
public final class AppStart {
    private static final Duration STEP = Duration.ofMillis(50);
    private static final int SETTLED_STEPS = 40;
    private static final long TIMEOUT_MS = 60_000;
    private static int shots;
    private static AppStart last;

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    /**
     * A socket for another user's app: a connection of its own, over websocket from the start, so
     * that an event sent at once is not lost in a switch of transport.
     */
    public static Socket otherApp() {
        IO.Options options = new IO.Options();
        options.forceNew = true;
        options.transports = new String[]{"websocket"};
        return IO.socket(URI.create("http://127.0.0.1:" + Backend.SOCKET_PORT), options);
    }

    /**
     * Asks the backend stand-in's REST server and returns the reply: a GET without a body, else a
     * POST of JSON (a body starting with "{") or of a form.
     */
    public static String backend(String path, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + Backend.REST_PORT + path).openConnection();
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", body.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    /** Gives the main looper and the app's background work time until the condition holds; fails after 30 s. */
    public static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(STEP);
            sleep();
        }
    }

    /** The next activity that the screen starts, once it has started one. */
    public static Intent started(Activity from) {
        Intent[] intent = new Intent[1];
        await(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        return intent[0];
    }

    /** Starts the app from its launcher and returns the screen it settles on. */
    public static Activity launch() throws Exception {
        Application app = host();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        Robolectric.setupContentProvider(PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        main.setClassName(app, launcher.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppStart start = new AppStart();
        start.open(main);
        last = start;
        return start.settle();
    }

    /**
     * What Android gives every installed app and Robolectric leaves out: the backend's hosts, a
     * signing certificate, and the VM name by which libraries (Retrofit) post results to the main
     * thread.
     */
    public static Application host() throws Exception {
        Backend.start();
        System.setProperty("java.vm.name", "Dalvik");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("debug signing certificate".getBytes(StandardCharsets.UTF_8))};
        return app;
    }

    /** Follows the app from a screen a test opened itself, until it settles again. */
    public static Activity follow(ActivityController<? extends Activity> opened) {
        AppStart start = new AppStart();
        start.stack.push(opened);
        start.shoot(opened.get());
        last = start;
        return start.settle();
    }

    /**
     * Waits for something outside the app (a push) to start one of its services, then follows the
     * app from the screens it shows until it settles again.
     */
    public static Activity serviceStarted() {
        Application app = RuntimeEnvironment.getApplication();
        long deadline = System.currentTimeMillis() + TIMEOUT_MS;
        while (shadowOf(app).peekNextStartedService() == null) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("no service started");
            }
            shadowOf(Looper.getMainLooper()).idleFor(STEP);
            sleep();
        }
        return last.settle();
    }

    private Activity settle() {
        Application app = RuntimeEnvironment.getApplication();
        long deadline = System.currentTimeMillis() + TIMEOUT_MS;
        int quiet = 0;
        while (quiet < SETTLED_STEPS && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(STEP);
            Intent service = shadowOf(app).getNextStartedService();
            Intent activity = shadowOf(app).getNextStartedActivity();
            if (service != null) {
                startService(service);
            } else if (activity != null) {
                open(activity);
            } else if (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                stack.pop().pause().stop().destroy();
                if (!stack.isEmpty()) {
                    stack.peek().restart().resume();
                    shoot(stack.peek().get());
                }
            } else {
                quiet++;
                sleep();
                continue;
            }
            quiet = 0;
        }
        return stack.isEmpty() ? null : stack.peek().get();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        if (intent.getComponent() == null) {
            System.out.println("intent (no screen of this app): " + intent);
            return;
        }
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ActivityController<? extends Activity> previous = stack.peek();
        if (previous != null) {
            previous.pause();
        }
        ActivityController<? extends Activity> next = Robolectric.buildActivity(type, intent).setup();
        stack.push(next);
        if (previous != null) {
            if (previous.get().isFinishing()) {
                stack.remove(previous);
                previous.stop().destroy();
            } else {
                previous.stop();
            }
        }
        shoot(next.get());
    }

    @SuppressWarnings("unchecked")
    private static void startService(Intent intent) {
        try {
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            Robolectric.buildService(type, intent).create().startCommand(0, 1);
            System.out.println("service: " + type.getSimpleName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void shoot(Activity activity) {
        String name = activity.getClass().getSimpleName();
        System.out.println("screen: " + name);
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", ++shots, name)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(STEP.toMillis());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
