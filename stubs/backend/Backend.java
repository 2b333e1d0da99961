/*
 * Stand-in for the app's servers, which can't be had: the REST API that Webservice/ApiService calls
 * (through RestClient), the Socket.IO server that socket/SocketHandler talks to, and the ad-settings
 * JSON that videochat_RootClass fetches over HTTPS. It runs in-process on 127.0.0.1 and keeps its
 * state (users, ...) in memory; every answer is computed from that state.
 * The app finds it through the settings in stubs/ (remote config, hosts file, TLS key).
 */
package backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.ObjectMapper;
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
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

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
    private static final ObjectMapper jackson = new ObjectMapper();
    /** Users by userId, as the app's yomivideo_User reads them. */
    static final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** What only the operator would create (hosts, gifts, coin packs, galleries): seed.json. */
    static final JsonObject seed = JsonParser.parseString(resource("seed.json")).getAsJsonObject();
    /** REST routes by "METHOD /path"; a path segment "*" matches any one segment. */
    static final Map<String, Route> routes = new ConcurrentHashMap<>();
    /** The events of POST user/, by eventName. */
    static final Map<String, Function<JsonObject, JsonObject>> userEvents = new ConcurrentHashMap<>();
    /** Socket events by eventName, whichever channel ("VideoServer", "ChatServer", "PaymentServer") brings them. */
    static final Map<String, SocketEvent> socketEvents = new ConcurrentHashMap<>();
    /** The events of POST payment, by eventName. */
    static final Map<String, Function<JsonObject, JsonObject>> paymentEvents = new ConcurrentHashMap<>();
    /** Shared records: gifts sent to hosts, likes of hosts, the coin ledger (app_txn). */
    static final List<JsonObject> gifts = new java.util.concurrent.CopyOnWriteArrayList<>();
    static final List<JsonObject> likes = new java.util.concurrent.CopyOnWriteArrayList<>();
    static final List<JsonObject> ledger = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Calls begun (POST /api/call/start: user_id_1, user_id_2, call_type), oldest first. */
    static final List<JsonObject> calls = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Friendships, pending friend requests (receiver to senders) and blocks, by userId. */
    static final Map<String, java.util.Set<String>> friends = new ConcurrentHashMap<>();
    static final Map<String, java.util.Set<String>> requests = new ConcurrentHashMap<>();
    static final Map<String, java.util.Set<String>> blocked = new ConcurrentHashMap<>();
    /** The connected app of each user: the last socket that sent an event with its userId. */
    static final Map<String, SocketIOClient> sockets = new ConcurrentHashMap<>();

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
        userEvents.put("CheckKey", request -> status(403, "licence refused")); // the app's licence check: never granted
        userEvents.put("UserRegistered", Backend::registered);
        userEvents.put("ValidUser", request -> {
            JsonObject known = users.get(request.get("userId").getAsString());
            return known == null ? status(404, "unknown user") : ok(login(known, request));
        });
        routes.put("POST /user/", request -> user(request.json));
        routes.put("POST /payment", request -> dispatch(paymentEvents, request.json));
        seed.getAsJsonArray("users").forEach(user -> users.put(user.getAsJsonObject().get("userId").getAsString(), user.getAsJsonObject().deepCopy()));
        Home.register();
        Calls.register();
        Profile.register();
        Chats.register();
        Coins.register();
        Pushes.register();
        HttpServer rest = HttpServer.create(new InetSocketAddress("127.0.0.1", REST_PORT), 0);
        rest.createContext("/", Backend::rest);
        Home.serve(rest);
        Profile.serve(rest);
        rest.start();

        HttpsServer ads = HttpsServer.create(new InetSocketAddress("127.0.0.1", ADS_PORT), 0);
        ads.setHttpsConfigurator(new HttpsConfigurator(tls()));
        ads.createContext("/freevideocall/dalrarel/addemo.json", exchange -> reply(exchange, 200, resource("addemo.json")));
        ads.start();

        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(SOCKET_PORT);
        config.setMaxFramePayloadLength(16 << 20); // chat images up to the app's 10 MB limit
        config.setMaxHttpContentLength(16 << 20);
        config.setJsonSupport(new com.corundumstudio.socketio.protocol.JacksonJsonSupport() {
            @Override
            protected void init(ObjectMapper mapper) {
                super.init(mapper);
                // a binary attachment (a chat image) is put into the event as base64 with line breaks
                mapper.configure(com.fasterxml.jackson.core.JsonParser.Feature.ALLOW_UNQUOTED_CONTROL_CHARS, true);
            }
        });
        config.getSocketConfig().setReuseAddress(true); // the last test run's connections may still be in TIME_WAIT
        SocketIOServer socket = new SocketIOServer(config);
        for (String channel : new String[]{"VideoServer", "ChatServer", "PaymentServer"}) {
            socket.addEventListener(channel, Map.class, (client, data, ack) -> {
                JsonObject event = gson.toJsonTree(data).getAsJsonObject();
                if (event.has("userId") && !java.util.Set.of("IsOnline", "Status", "isUserAgent").contains(event.get("eventName").getAsString())) { // these name the user asked about or addressed
                    sockets.put(event.get("userId").getAsString(), client);
                }
                SocketEvent handler = socketEvents.get(event.get("eventName").getAsString());
                if (handler != null) {
                    handler.on(client, event);
                }
            });
        }
        socket.addDisconnectListener(client -> sockets.values().removeIf(client::equals));
        socket.start();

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
        JsonObject answer;
        try {
            Request request = new Request(exchange);
            Route route = routes.get(request.method + " " + request.path);
            for (Map.Entry<String, Route> entry : routes.entrySet()) {
                if (route == null && matches(entry.getKey(), request)) {
                    route = entry.getValue();
                }
            }
            answer = route == null ? status(404, "no such route: " + request.path) : route.answer(request);
        } catch (Exception e) {
            answer = status(400, String.valueOf(e.getMessage()));
        }
        reply(exchange, answer.get("code").getAsInt(), answer.toString());
    }

    private static boolean matches(String key, Request request) {
        String[] pattern = key.split(" ", 2)[1].split("/");
        String[] path = request.path.split("/");
        if (!key.startsWith(request.method + " ") || pattern.length != path.length) {
            return false;
        }
        request.pathParams.clear();
        for (int i = 0; i < path.length; i++) {
            if (pattern[i].equals("*")) {
                request.pathParams.add(path[i]);
            } else if (!pattern[i].equals(path[i])) {
                return false;
            }
        }
        return true;
    }

    /** POST user/: dispatches on eventName. */
    private static JsonObject user(JsonObject request) {
        return dispatch(userEvents, request);
    }

    private static JsonObject dispatch(Map<String, Function<JsonObject, JsonObject>> events, JsonObject request) {
        String event = request.get("eventName").getAsString();
        Function<JsonObject, JsonObject> handler = events.get(event);
        return handler == null ? status(400, "unknown event " + event) : handler.apply(request);
    }

    /** Takes coins from a user's balance if it holds them all; false (and nothing taken) otherwise. */
    static boolean deduct(String userId, int coins) {
        JsonObject user = users.get(userId);
        if (user == null) {
            return false;
        }
        synchronized (user) {
            int balance = user.get("Coin").getAsInt();
            if (coins < 0 || balance < coins) {
                return false;
            }
            user.addProperty("Coin", balance - coins);
            return true;
        }
    }

    static void credit(String userId, int coins) {
        JsonObject user = users.get(userId);
        synchronized (user) {
            user.addProperty("Coin", user.get("Coin").getAsInt() + coins);
        }
    }

    static java.util.Set<String> set(Map<String, java.util.Set<String>> relation, String userId) {
        return relation.computeIfAbsent(userId, id -> ConcurrentHashMap.newKeySet());
    }

    private static JsonObject registered(JsonObject request) {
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

    /** Emits a payload to the user's app on "VideoClient"; false when the user has no socket. */
    static boolean sendTo(String userId, JsonObject payload) {
        SocketIOClient client = userId == null ? null : sockets.get(userId);
        if (client == null) {
            return false;
        }
        try {
            client.sendEvent("VideoClient", jackson.readTree(payload.toString()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    static String resource(String name) {
        try (InputStream in = Backend.class.getResourceAsStream(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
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

    public interface Route {
        JsonObject answer(Request request) throws Exception;
    }

    public interface SocketEvent {
        void on(SocketIOClient client, JsonObject event);
    }

    /** A REST request: its query, its form or multipart fields, its JSON body and uploaded files. */
    public static final class Request {
        final String method;
        final String path;
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> fields = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final List<String> pathParams = new ArrayList<>();
        JsonObject json;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            decode(exchange.getRequestURI().getRawQuery(), query);
            byte[] body = exchange.getRequestBody().readAllBytes();
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/json")) {
                json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                decode(new String(body, StandardCharsets.UTF_8), fields);
            } else if (type.startsWith("multipart/")) {
                multipart(body, "--" + type.substring(type.indexOf("boundary=") + 9));
            }
        }

        private static void decode(String text, Map<String, String> into) {
            if (text == null || text.isEmpty()) {
                return;
            }
            for (String pair : text.split("&")) {
                String[] kv = pair.split("=", 2);
                into.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }

        /** Parts are read as ISO-8859-1 so that file bytes come back unchanged. */
        private void multipart(byte[] body, String boundary) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                int name = part.indexOf("name=\"");
                if (split < 0 || name < 0 || name > split) {
                    continue;
                }
                String key = part.substring(name + 6, part.indexOf('"', name + 6));
                String value = part.substring(split + 4, part.length() - 2);
                if (part.substring(0, split).contains("filename=")) {
                    files.put(key, value.getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    fields.put(key, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        /** A field from the form, the multipart body, the JSON body or the query, in that order. */
        String get(String key) {
            if (fields.containsKey(key)) {
                return fields.get(key);
            }
            if (json != null && json.has(key) && !json.get(key).isJsonNull()) {
                return json.get(key).getAsString();
            }
            return query.get(key);
        }
    }
}
