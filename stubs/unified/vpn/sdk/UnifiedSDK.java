/* Stand-in for the unified.vpn.sdk VPN service (not served): the calls the app makes, answered as a connected VPN would; nothing leaves the machine. */
package unified.vpn.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * One SDK instance per ClientInfo. Backend login is anonymous and local; a session starts only for a
 * logged-in backend and then reports CONNECTED. Callbacks arrive on the main thread, as the real SDK's do.
 */
public class UnifiedSDK {
    private static UnifiedSDK instance;
    private static final List<TransportConfig> transports = new ArrayList<>();
    private static SdkNotificationConfig notificationConfig;
    private static int loggingLevel;

    private final ClientInfo clientInfo;
    private final Backend backend = new Backend();
    private final Vpn vpn = new Vpn();
    private User user;
    private VpnState state = VpnState.IDLE;
    private SessionConfig session;

    private UnifiedSDK(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    public static synchronized UnifiedSDK getInstance(ClientInfo clientInfo) {
        if (instance == null) {
            instance = new UnifiedSDK(clientInfo);
        }
        return instance;
    }

    public static synchronized UnifiedSDK getInstance() {
        if (instance == null) {
            throw new IllegalStateException("UnifiedSDK.getInstance(ClientInfo) was not called");
        }
        return instance;
    }

    public static synchronized void clearInstances() {
        instance = null;
    }

    public static void update(List<TransportConfig> configs, CompletableCallback callback) {
        transports.clear();
        transports.addAll(configs);
        post(callback::complete);
    }

    public static void update(SdkNotificationConfig config) {
        notificationConfig = config;
    }

    public static void setLoggingLevel(int level) {
        loggingLevel = level;
    }

    public static void getVpnState(Callback<VpnState> callback) {
        UnifiedSDK sdk = instance;
        post(() -> callback.success(sdk == null ? VpnState.IDLE : sdk.state));
    }

    public Backend getBackend() {
        return backend;
    }

    public Vpn getVpn() {
        return vpn;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public class Backend {
        public void login(AuthMethod method, Callback<User> callback) {
            // Login makes no network call and builds the user id locally from the auth type,
            // carrier id and a nanosecond timer, whereas the real SDK's login authenticates
            // against its remote backend.
            user = new User(method.type + "-" + clientInfo.carrierId + "-" + System.nanoTime());
            post(() -> callback.success(user));
        }

        public void isLoggedIn(Callback<Boolean> callback) {
            post(() -> callback.success(user != null));
        }
    }

    public class Vpn {
        public void start(SessionConfig config, CompletableCallback callback) {
            if (user == null) {
                post(() -> callback.error(new VpnException("not logged in")));
                return;
            }
            session = config;
            // The state jumps straight to CONNECTED and no tunnel is built, unlike the real SDK,
            // which sets up a VPN connection.
            state = VpnState.CONNECTED;
            post(callback::complete);
        }
    }
}
