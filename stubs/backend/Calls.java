/* Part of the backend stand-in (see Backend.java): video calls. Random matching, direct calls, the relay of offers,
 * answers and candidates, hang-ups, per-minute coins, reports, likes, gifts and call records. */
package backend;

import com.corundumstudio.socketio.SocketIOClient;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Calls {
    /** Users waiting for a random partner, oldest first, with their RandomCall request. */
    private static final Map<String, JsonObject> waiting = new LinkedHashMap<>();
    /** Both sides of every call in progress. */
    private static final Map<String, String> pairs = new HashMap<>();
    /** Callee to caller while a direct call rings. */
    private static final Map<String, String> ringing = new HashMap<>();
    static final List<JsonObject> reports = new java.util.concurrent.CopyOnWriteArrayList<>();

    private Calls() {
    }

    static void register() {
        Backend.userEvents.put("IceServer", request -> Backend.ok(iceServers()));
        Backend.userEvents.put("ReportUser", request -> Backend.ok(report(request.get("OtherUserId").getAsString(), request.get("userId").getAsString())));
        Backend.socketEvents.put("RandomCall", (client, event) -> random(event));
        Backend.socketEvents.put("DisContinue", (client, event) -> {
            end(event.get("userId").getAsString(), "DisContinue");
            random(event);
        });
        Backend.socketEvents.put("CreateCall", (client, event) -> create(event));
        Backend.socketEvents.put("JoinRoom", Calls::join);
        Backend.socketEvents.put("CallSetup", (client, event) -> relay(client, event, event.get("r_userId").getAsString()));
        Backend.socketEvents.put("candidate", Calls::candidate);
        Backend.socketEvents.put("hangup", (client, event) -> end(event.get("userId").getAsString(), "hangup"));
        Backend.socketEvents.put("RandomHangup", (client, event) -> end(event.get("userId").getAsString(), "hangup"));
        Backend.socketEvents.put("Status", (client, event) -> Backend.sendTo(string(event, "userId"), event));
        Backend.socketEvents.put("chat", (client, event) -> Backend.sendTo(userOf(string(event, "SocketId")), event));
        Backend.socketEvents.put("isUserAgent", (client, event) -> {
            JsonObject other = Backend.users.get(string(event, "userId"));
            JsonObject answer = event("isUserAgent");
            answer.addProperty("isUserAgent", other == null || !other.has("master_id") ? "" : other.get("master_id").getAsString());
            Backend.sendTo(userOf(client), answer);
        });
        Backend.socketEvents.put("CoinDeduct", (client, event) -> coinDeduct(event));

        Backend.routes.put("GET /api/gift", request -> Backend.ok(Backend.seed.get("gifts")));
        Backend.routes.put("GET /api//tools/global_call_rate", request -> Backend.ok(Backend.seed.get("global_call_rate")));
        Backend.routes.put("POST /api/user_report", request -> Backend.ok(report(request.get("user_id"), request.get("reporter_user_id"))));
        Backend.routes.put("POST /api/host_gift_history", request -> {
            JsonObject gift = null;
            for (JsonElement each : Backend.seed.getAsJsonArray("gifts")) {
                if (each.getAsJsonObject().get("_id").getAsString().equals(request.get("gift_id"))) {
                    gift = each.getAsJsonObject();
                }
            }
            if (gift == null) {
                return Backend.status(404, "no such gift");
            }
            return keep(Backend.gifts, new JsonObject(), request, "user_id", "gift_id");
        });
        // Each user's last like or unlike of a host counts.
        Backend.routes.put("POST /api/host_like", request -> keep(Backend.likes, new JsonObject(), request, "host_id", "user_id", "is_like"));
        Backend.routes.put("POST /api/call/start", request -> {
            JsonObject call = new JsonObject();
            call.addProperty("_id", UUID.randomUUID().toString());
            return keep(Backend.calls, call, request, "user_id_1", "user_id_2", "call_type");
        });
        Backend.routes.put("POST /api/call/end", request -> {
            for (JsonObject call : Backend.calls) {
                if (call.get("_id").getAsString().equals(request.get("call_id")) && !call.has("end")) {
                    Instant end = Instant.now();
                    call.addProperty("end", end.toString());
                    call.addProperty("duration", end.getEpochSecond() - Instant.parse(call.get("createdAt").getAsString()).getEpochSecond());
                    return Backend.ok(call);
                }
            }
            return Backend.status(404, "no such call");
        });
    }

    private static JsonObject iceServers() {
        JsonObject data = new JsonObject();
        data.add("iceServers", Backend.seed.get("ice_servers"));
        return data;
    }

    private static JsonObject report(String userId, String reporterId) {
        JsonObject report = new JsonObject();
        report.addProperty("user_id", userId);
        report.addProperty("reporter_user_id", reporterId);
        report.addProperty("createdAt", Instant.now().toString());
        reports.add(report);
        return report;
    }

    /** Adds the request's named fields and the time to the record, keeps it in the list and answers with it. */
    private static JsonObject keep(List<JsonObject> list, JsonObject record, Backend.Request request, String... keys) {
        for (String key : keys) {
            record.addProperty(key, request.get(key));
        }
        record.addProperty("createdAt", Instant.now().toString());
        list.add(record);
        return Backend.ok(record);
    }

    /** Matches the user with the oldest waiting user both genders suit, or puts the user in the queue. */
    private static synchronized void random(JsonObject request) {
        String userId = request.get("userId").getAsString();
        waiting.remove(userId);
        // Users whose app went away wait no longer.
        waiting.keySet().retainAll(Backend.sockets.keySet());
        for (Map.Entry<String, JsonObject> other : waiting.entrySet()) {
            if (suits(request, other.getValue()) && suits(other.getValue(), request)
                    && !Backend.set(Backend.blocked, userId).contains(other.getKey())
                    && !Backend.set(Backend.blocked, other.getKey()).contains(userId)) {
                waiting.remove(other.getKey());
                pairs.put(userId, other.getKey());
                pairs.put(other.getKey(), userId);
                // The one who waited makes the offer.
                JsonObject matched = event("RandomCall");
                matched.addProperty("userId", userId);
                matched.add("userObj", request.get("userObj"));
                if (request.has("master_id")) {
                    matched.add("master_id", request.get("master_id"));
                }
                matched.addProperty("status", friendStatus(other.getKey(), userId));
                Backend.sendTo(other.getKey(), matched);
                return;
            }
        }
        waiting.put(userId, request);
    }

    /** Sel_gen -1 takes anyone; otherwise the other user's Gender must equal it. */
    private static boolean suits(JsonObject request, JsonObject other) {
        int wanted = request.has("Sel_gen") ? request.get("Sel_gen").getAsInt() : -1;
        JsonObject user = other.has("userObj") && other.get("userObj").isJsonObject() ? other.getAsJsonObject("userObj") : null;
        return wanted == -1 || user != null && user.has("Gender") && user.get("Gender").getAsInt() == wanted;
    }

    /** -1 none, 0 a request from the other to accept, 2 a request sent to the other, 4 friends. */
    private static int friendStatus(String userId, String otherId) {
        if (Backend.set(Backend.friends, userId).contains(otherId)) {
            return 4;
        }
        if (Backend.set(Backend.requests, otherId).contains(userId)) {
            return 2;
        }
        return Backend.set(Backend.requests, userId).contains(otherId) ? 0 : -1;
    }

    private static synchronized void create(JsonObject request) {
        String caller = request.get("s_userId").getAsString();
        String callee = request.get("r_userId").getAsString();
        if (pairs.containsKey(callee) || ringing.containsKey(callee) || waiting.containsKey(callee)
                || Backend.set(Backend.blocked, callee).contains(caller)) {
            Backend.sendTo(caller, event("FinishSingleCall"));
            return;
        }
        JsonObject ping = request.deepCopy();
        ping.remove("app_secret");
        ping.addProperty("eventName", "CallPing");
        ping.addProperty("ice_server", iceServers().toString());
        ringing.put(callee, caller);
        // An app that is not connected gets the call as a push, stamped with the UTC time it rang.
        JsonObject push = ping.deepCopy();
        push.addProperty("eventName", "LivevideoPush");
        push.addProperty("date", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC).format(Instant.now()));
        Pushes.sendOrPush(callee, ping, "data", push);
    }

    /** The offer: the sender (r_userId) has accepted or was matched; it goes to s_userId. */
    private static void join(SocketIOClient client, JsonObject offer) {
        String sender = offer.get("r_userId").getAsString();
        String receiver = offer.get("s_userId").getAsString();
        synchronized (Calls.class) {
            ringing.remove(sender);
            pairs.put(sender, receiver);
            pairs.put(receiver, sender);
        }
        JsonObject forward = offer.deepCopy();
        forward.addProperty("status", friendStatus(receiver, sender));
        relay(client, forward, receiver);
    }

    private static void relay(SocketIOClient client, JsonObject event, String to) {
        JsonObject forward = event.deepCopy();
        forward.addProperty("OtherSocketId", client.getSessionId().toString());
        Backend.sendTo(to, forward);
    }

    /** To the socket named, or, before the sender knows it, to the sender's partner. */
    private static void candidate(SocketIOClient client, JsonObject candidate) {
        String to = userOf(string(candidate, "socketId"));
        synchronized (Calls.class) {
            for (Map.Entry<String, SocketIOClient> socket : Backend.sockets.entrySet()) {
                if (to == null && socket.getValue() == client) {
                    to = pairs.get(socket.getKey());
                }
            }
        }
        Backend.sendTo(to, candidate);
    }

    /** Ends the user's call, match wait or ringing and tells the other side with the event named. */
    private static synchronized void end(String userId, String eventName) {
        waiting.remove(userId);
        String other = pairs.remove(userId);
        if (other == null) {
            other = ringing.remove(userId);
        }
        if (other == null) {
            for (Map.Entry<String, String> ring : new ArrayList<>(ringing.entrySet())) {
                if (ring.getValue().equals(userId)) {
                    other = ring.getKey();
                    ringing.remove(other);
                }
            }
        }
        if (other != null) {
            pairs.remove(other);
            Backend.sendTo(other, event(eventName));
        }
    }

    /** A minute of a paid call: taken from the stored balance; a balance short of it ends the call. */
    private static void coinDeduct(JsonObject request) {
        String userId = request.get("userId").getAsString();
        if (!Backend.users.containsKey(userId)) {
            return;
        }
        boolean paid = Backend.deduct(userId, request.get("deductCoin").getAsInt());
        JsonObject answer = event("CoinDeduct");
        answer.addProperty("RemainCoin", Backend.users.get(userId).get("Coin").getAsInt());
        Backend.sendTo(userId, answer);
        if (!paid) {
            end(userId, "hangup");
            Backend.sendTo(userId, event("hangup"));
        }
    }

    private static JsonObject event(String eventName) {
        JsonObject event = new JsonObject();
        event.addProperty("eventName", eventName);
        return event;
    }

    private static String string(JsonObject event, String key) {
        return event.has(key) && !event.get(key).isJsonNull() ? event.get(key).getAsString() : null;
    }

    private static String userOf(SocketIOClient client) {
        for (Map.Entry<String, SocketIOClient> socket : Backend.sockets.entrySet()) {
            if (socket.getValue() == client) {
                return socket.getKey();
            }
        }
        return null;
    }

    private static String userOf(String socketId) {
        for (Map.Entry<String, SocketIOClient> socket : Backend.sockets.entrySet()) {
            if (socket.getValue().getSessionId().toString().equals(socketId)) {
                return socket.getKey();
            }
        }
        return null;
    }
}
