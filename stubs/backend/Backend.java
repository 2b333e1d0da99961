/*
 * Stand-in for the app's servers, which can't be had: the REST API that Webservice/ApiService calls
 * (through RestClient), the Socket.IO server that socket/SocketHandler talks to, and the ad-settings
 * JSON that videochat_RootClass fetches over HTTPS. It runs in-process on 127.0.0.1 and keeps its
 * state (users, ...) in memory; every answer is computed from that state.
 * The app finds it through the settings in stubs/ (remote config, hosts file, TLS key).
 */
package backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.Instant;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Backend {
    public static final int REST_PORT = 8480;
    public static final int SOCKET_PORT = 8481;
    /** The ad settings' URL names no port. */
    public static final int ADS_PORT = 443;
    private static final String RUNNING = "backend.running";
    private static final char[] TLS_PASSWORD = "backend".toCharArray();

    static final Gson gson = new Gson();
    /** Users by userId, as the app's yomivideo_User reads them. */
    static final Map<String, JsonObject> users = new ConcurrentHashMap<>();

    private Backend() {
    }

    /**
     * Starts the three servers once per JVM (Robolectric may load this class again in another
     * sandbox; the system property is shared by all of them).
     */
    public static synchronized void start() throws Exception {
        if (System.getProperty(RUNNING) != null) {
            return;
        }
        HttpServer rest = HttpServer.create(new InetSocketAddress("127.0.0.1", REST_PORT), 0);
        rest.createContext("/", Backend::rest);
        rest.start();

        HttpsServer ads = HttpsServer.create(new InetSocketAddress("127.0.0.1", ADS_PORT), 0);
        ads.setHttpsConfigurator(new HttpsConfigurator(tls()));
        ads.createContext("/freevideocall/dalrarel/addemo.json", exchange -> {
            try (InputStream in = Backend.class.getResourceAsStream("addemo.json")) {
                reply(exchange, 200, new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        });
        ads.start();

        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(SOCKET_PORT);
        new SocketIOServer(config).start();

        System.setProperty(RUNNING, "true");
    }

    private static SSLContext tls() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("backend.tls"))) {
            keyStore.load(in, TLS_PASSWORD);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, TLS_PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    private static void rest(HttpExchange exchange) throws IOException {
        String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject answer;
        try {
            if (route.equals("POST /user/")) {
                answer = user(JsonParser.parseString(body).getAsJsonObject());
            } else {
                answer = status(404, "no such route: " + route);
            }
        } catch (RuntimeException e) {
            answer = status(400, String.valueOf(e.getMessage()));
        }
        reply(exchange, answer.get("code").getAsInt(), answer.toString());
    }

    /** POST user/: dispatches on eventName. */
    private static JsonObject user(JsonObject request) {
        String event = request.get("eventName").getAsString();
        switch (event) {
            case "CheckKey":
                // The app's licence check: this stand-in never grants a licence.
                return status(403, "licence refused");
            case "UserRegistered":
                return ok(users.compute(request.get("userId").getAsString(), (id, user) -> {
                    if (user == null) {
                        user = new JsonObject();
                        user.addProperty("userId", id);
                        user.addProperty("Coin", 0);
                        user.addProperty("FreeCoin", 0);
                        for (String key : new String[]{"Name", "Gender", "type", "Profile"}) {
                            if (request.has(key)) {
                                user.add(key, request.get(key));
                            }
                        }
                    }
                    return login(user, request);
                }));
            case "ValidUser":
                JsonObject known = users.get(request.get("userId").getAsString());
                return known == null ? status(404, "unknown user") : ok(login(known, request));
            default:
                return status(400, "unknown event " + event);
        }
    }

    private static JsonObject login(JsonObject user, JsonObject request) {
        if (request.has("token")) {
            user.add("token", request.get("token"));
        }
        if (request.has("Packagename")) {
            user.add("Packagename", request.get("Packagename"));
        }
        user.addProperty("Lastlogin", Instant.now().toString());
        return user;
    }

    static JsonObject ok(Object data) {
        JsonObject answer = status(200, "success.");
        answer.add("data", gson.toJsonTree(data));
        return answer;
    }

    static JsonObject status(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return answer;
    }

    private static void reply(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
