/*
 * Application subclass that, at startup, sets up the Realm database, the Facebook SDK when IS_LIVE
 * is set, Mobile Ads and the security provider. It then exposes process-wide singletons through
 * static accessors. The user, signature secret, socket and job manager are each created on first
 * request and cached. setUser and Update save the user with the context stored in onCreate, so
 * they need onCreate to have run first.
 */
package com.dalrarel.socialchat.freechat;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.facebook.FacebookSdk;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.security.ProviderInstaller;
import com.dalrarel.socialchat.freechat.syncjob.databse.ConstantKt;
import com.dalrarel.socialchat.freechat.syncjob.databse.RealmHelperKt;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_User;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.AppSignatureHelper;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;

import javax.net.ssl.SSLContext;

public class yomivideo_App extends Application
{
    public static boolean IsserviceStarted = false;
    private static yomivideo_App app;
    public static yomivideo_User user;
    private static Context context;
    public static String secret;
    private static Socket socket;
    private JobManager jobManager;
    /**
     * Per-instance counter read through GetAdsCount; it starts at 0.
     */
    private int AdsCount;


    @Override
    public void onCreate()
    {
        // Any exception here is printed and swallowed, so one failing step skips every later step
        // without crashing; a Realm failure, for example, skips ads and the provider install.
        try
        {
            super.onCreate();

            // These statics are set first so that later steps and the static helpers can use them.
            context = this;
            app = this;
            RealmHelperKt.initRealm(this);
            if (BuildConfig.IS_LIVE) {
                FacebookSdk.sdkInitialize(this);
            }
            MobileAds.initialize(this, initializationStatus -> {
            });

            // The returned instance is discarded; the call only throws when TLSv1.2 is
            // unavailable, and the catch then skips the provider install.
            SSLContext.getInstance("TLSv1.2");
            // Blocks the caller and throws if the security provider cannot be installed or
            // updated.
            ProviderInstaller.installIfNeeded(context);

        }
        catch (Exception e)
        {

            e.printStackTrace();
        }

    }

    public JobManager getMainJobManager()
    {
        // If configuration throws, jobManager stays null, so this call returns null and the next
        // call tries again.
        if (jobManager == null)
        {
            configureJobManager();
        }

        return jobManager;
    }

    private void configureJobManager()
    {
        try
        {
            Configuration.Builder builder = new Configuration.Builder(this)
                    .consumerKeepAlive(120);
            builder.id("0");
            // At most one consumer, so jobs run one at a time; a minimum of zero lets an idle
            // consumer exit after the 120-second keep-alive.
            builder.minConsumerCount(0).maxConsumerCount(1);
            jobManager = new JobManager(builder.build());

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }


    public static void setUser(yomivideo_User user)
    {
        // The user is written to storage before the cache is updated.
        yomivideo_ConstantMethod.write(context, user);
        yomivideo_App.user = user;
    }

    public static void Update()
    {
        yomivideo_ConstantMethod.write(context, user);
    }

    @Override
    protected void attachBaseContext(Context base)
    {
        super.attachBaseContext(base);
        // Installs multidex before onCreate so that classes in secondary dex files can be loaded.
        MultiDex.install(this);
    }


    public static yomivideo_App getInstance()
    {
        return app;
    }

    public static yomivideo_User GetUser(Context context)
    {

        // Reads storage only while no user is cached; a null read leaves the cache empty, so the
        // next call reads again.
        if(user == null)
        {
            user = (yomivideo_User) yomivideo_ConstantMethod.read(context, yomivideo_User.class);
        }
        return user;
    }

    public static String LoadSecretKey(Context context)
    {
        // Computed once per process and then reused.
        if (secret == null)
        {
            secret = new AppSignatureHelper(context).getAppSignatures();
        }
        return secret;
    }

    public static Context getAppContext()
    {
        return context;
    }

    @Override
    public void onTerminate()
    {
        super.onTerminate();
    }



    public int GetAdsCount()
    {
        // Post-increment returns the value before this call, so successive calls give 0, 1, 2
        // until ResetAdsCount.
        return AdsCount++;
    }
    public void ResetAdsCount()
    {
        AdsCount = 0;
    }

    public static Socket GetSocket()
    {

        // A malformed URI is printed and null is returned, and the next call retries; the socket
        // is created here but not connected.
        if(socket == null)
        {
            try
            {
                socket = IO.socket(ConstantKt.APP_SOCKET_CONNECTION);
            }
            catch (URISyntaxException e)
            {
                e.printStackTrace();
            }

        }
        return socket;
    }
}
