/*
 * Part of the backend stand-in (see Backend.java): the chat relay with its ticks, typing and online
 * status on the sockets, and the friends, blocked users and call history lists and actions and the
 * chat request of POST user/.
 */
package backend;

import static backend.Backend.blocked;
import static backend.Backend.calls;
import static backend.Backend.friends;
import static backend.Backend.ok;
import static backend.Backend.requests;
import static backend.Backend.sendTo;
import static backend.Backend.set;
import static backend.Backend.sockets;
import static backend.Backend.status;
import static backend.Backend.users;

import com.corundumstudio.socketio.SocketIOClient;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class Chats {
    private static final ObjectMapper jackson = new ObjectMapper();
    /** "Chatting" events by uniqueID, as the sender sent them, with the last tick in data.tickType. */
    private static final Map<String, JsonObject> messages = new ConcurrentHashMap<>();
    /** Users who left the chat (userOffline) until their next UserStatus. */
    private static final Set<String> offline = ConcurrentHashMap.newKeySet();
    /** History a user removed: "userId/otherId" to the number of calls at that time. */
    private static final Map<String, Integer> cleared = new ConcurrentHashMap<>();

    private Chats() {
    }

    static void register() {
        Backend.socketEvents.put("Chatting", Chats::chatting);
        Backend.socketEvents.put("SendAgain", Chats::chatting);
        Backend.socketEvents.put("TickUpdate", Chats::tick);
        Backend.socketEvents.put("UpdateReceiverTick", (client, event) -> {
            JsonObject data = event.getAsJsonObject("data");
            JsonObject update = event("UpdateReceiverTick", data);
            Pushes.sendOrPush(data.get("userId").getAsString(), update, "data", update);
        });
        Backend.socketEvents.put("UserTyping", (client, event) ->
                sendTo(event.getAsJsonObject("data").get("OtherUserId").getAsString(), event));
        Backend.socketEvents.put("UserStatus", (client, event) -> {
            String userId = event.get("userId").getAsString();
            offline.remove(userId);
            announce(userId, 1);
            for (JsonObject message : messages.values()) {
                JsonObject data = message.getAsJsonObject("data");
                if (data.get("OtherUserId").getAsString().equals(userId) && data.get("tickType").getAsInt() < 2) {
                    deliver(message);
                }
            }
        });
        Backend.socketEvents.put("userOffline", (client, event) -> {
            offline.add(event.get("userId").getAsString());
            announce(event.get("userId").getAsString(), 0);
        });
        Backend.socketEvents.put("IsOnline", (client, event) -> {
            String userId = event.get("userId").getAsString();
            JsonObject answer = new JsonObject();
            answer.addProperty("eventName", "IsOnline");
            answer.addProperty("OtherUserId", userId);
            answer.addProperty("status", online(userId) ? 1 : 0);
            send(client, answer);
        });

        Backend.userEvents.put("GetFriend", request -> ok(page(friends, request)));
        Backend.userEvents.put("BlockList", request -> ok(page(blocked, request)));
        Backend.userEvents.put("DeleteFriend", request -> {
            String userId = request.get("id").getAsString();
            String other = request.get("ReqUserId").getAsString();
            unfriend(userId, other);
            JsonObject deleted = new JsonObject();
            deleted.addProperty("eventName", "DeleteFriend");
            deleted.addProperty("userId", userId);
            Pushes.sendOrPush(other, deleted, "payload", deleted);
            return status(200, "friend deleted");
        });
        Backend.userEvents.put("BlockUser", request -> {
            String userId = request.get("id").getAsString();
            String other = request.get("ReqUserId").getAsString();
            unfriend(userId, other);
            set(requests, userId).remove(other);
            set(requests, other).remove(userId);
            set(blocked, userId).add(other);
            if (!sockets.containsKey(other)) {
                JsonObject block = new JsonObject();
                block.addProperty("eventName", "BlockFriend");
                block.addProperty("userId", userId);
                block.addProperty("msg", users.get(userId).get("Name").getAsString() + " blocked you");
                Pushes.push(other, "payload", block);
            }
            return status(200, "user blocked");
        });
        Backend.userEvents.put("UnBlock", request -> {
            set(blocked, request.get("id").getAsString()).remove(request.get("ReqUserId").getAsString());
            return status(200, "user unblocked");
        });
        Backend.userEvents.put("History", Chats::history);
        Backend.userEvents.put("DeleteReq", request -> {
            cleared.put(request.get("id").getAsString() + "/" + request.get("OtherUser").getAsString(), calls.size());
            return status(200, "history deleted");
        });
        Backend.userEvents.put("ChatRequest", request -> {
            String userId = request.get("id").getAsString();
            String other = request.get("ReqUserId").getAsString();
            if (!Backend.deduct(userId, request.get("deductCoin").getAsInt())) {
                return status(402, "not enough coins");
            }
            if (!set(friends, userId).contains(other)) {
                set(requests, other).add(userId);
            }
            return ok(users.get(userId));
        });
    }

    /**
     * A message (or its resend): the server keeps it, tells the sender it has it (tick 1) and hands
     * it to the receiver unless one blocked the other. A resend of a message the receiver already
     * acknowledged only brings the sender that tick again.
     */
    private static void chatting(SocketIOClient client, JsonObject event) {
        JsonObject data = event.getAsJsonObject("data");
        String sender = data.get("userId").getAsString();
        sockets.put(sender, client);
        JsonObject message = messages.computeIfAbsent(data.get("uniqueID").getAsString(), id -> {
            JsonObject copy = event.deepCopy();
            copy.addProperty("eventName", "Chatting");
            copy.getAsJsonObject("data").addProperty("tickType", 1);
            return copy;
        });
        JsonObject tick = tickData(message.getAsJsonObject("data"), message.getAsJsonObject("data").get("tickType").getAsInt());
        if (tick.get("tickType").getAsInt() < 2) {
            sendTo(sender, event("TickUpdatePersonal", tick));
            deliver(message);
        } else {
            tick.addProperty("userId", data.get("OtherUserId").getAsString());
            tick.addProperty("OtherUserId", sender);
            sendTo(sender, event("TickUpdate", tick));
        }
    }

    /** The receiver's tick (2 delivered, 3 seen) is kept and passed to the sender. */
    private static void tick(SocketIOClient client, JsonObject event) {
        int tickType = event.get("tickType").getAsInt();
        JsonObject message = messages.get(event.get("uniqueID").getAsString());
        if (message != null) {
            JsonObject data = message.getAsJsonObject("data");
            data.addProperty("tickType", Math.max(tickType, data.get("tickType").getAsInt()));
        }
        JsonObject data = new JsonObject();
        data.addProperty("userId", event.get("userId").getAsString());
        data.addProperty("OtherUserId", event.get("OtherUserId").getAsString());
        data.addProperty("uniqueID", event.get("uniqueID").getAsString());
        data.addProperty("tickType", tickType);
        JsonObject push = data.deepCopy();
        push.addProperty("eventName", "TickUpdate");
        Pushes.sendOrPush(event.get("OtherUserId").getAsString(), event("TickUpdate", data), "data", push);
    }

    private static JsonObject tickData(JsonObject message, int tickType) {
        JsonObject data = new JsonObject();
        data.add("userId", message.get("userId"));
        data.add("OtherUserId", message.get("OtherUserId"));
        data.add("uniqueID", message.get("uniqueID"));
        data.addProperty("tickType", tickType);
        return data;
    }

    /**
     * Sends a message to its receiver, the image's bytes ("byte", base64 on arrival) as binary, or
     * as a push when the receiver's app is not connected.
     */
    private static void deliver(JsonObject message) {
        String sender = message.getAsJsonObject("data").get("userId").getAsString();
        String receiver = message.getAsJsonObject("data").get("OtherUserId").getAsString();
        SocketIOClient client = sockets.get(receiver);
        if (set(blocked, receiver).contains(sender) || set(blocked, sender).contains(receiver)) {
            return;
        }
        if (client == null) {
            Pushes.push(receiver, "data", message);
        } else {
            send(client, message);
        }
    }

    private static void send(SocketIOClient client, JsonObject payload) {
        Map<String, Object> event = new LinkedHashMap<>();
        try {
            for (Map.Entry<String, JsonElement> entry : payload.entrySet()) {
                event.put(entry.getKey(), entry.getKey().equals("byte")
                        ? Base64.getMimeDecoder().decode(entry.getValue().getAsString())
                        : jackson.readTree(entry.getValue().toString()));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        client.sendEvent("VideoClient", event);
    }

    private static JsonObject event(String name, JsonObject data) {
        JsonObject event = new JsonObject();
        event.addProperty("eventName", name);
        event.add("data", data);
        return event;
    }

    private static boolean online(String userId) {
        return sockets.containsKey(userId) && !offline.contains(userId);
    }

    /** Tells the user's friends and chat partners that the user came online (1) or left (0). */
    private static void announce(String userId, int status) {
        Set<String> partners = new LinkedHashSet<>(set(friends, userId));
        for (JsonObject message : messages.values()) {
            JsonObject data = message.getAsJsonObject("data");
            if (data.get("userId").getAsString().equals(userId)) {
                partners.add(data.get("OtherUserId").getAsString());
            } else if (data.get("OtherUserId").getAsString().equals(userId)) {
                partners.add(data.get("userId").getAsString());
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("eventName", "IsOnline");
        answer.addProperty("OtherUserId", userId);
        answer.addProperty("status", status);
        partners.forEach(partner -> sendTo(partner, answer));
    }

    private static void unfriend(String userId, String other) {
        set(friends, userId).remove(other);
        set(friends, other).remove(userId);
    }

    /** One page (skip, limit) of a relation's users, by name. */
    private static List<JsonObject> page(Map<String, Set<String>> relation, JsonObject request) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : set(relation, request.get("id").getAsString())) {
            if (users.containsKey(id)) {
                list.add(users.get(id));
            }
        }
        list.sort(Comparator.comparing(user -> user.has("Name") ? user.get("Name").getAsString() : ""));
        int skip = Math.min(request.get("skip").getAsInt(), list.size());
        return list.subList(skip, Math.min(list.size(), skip + request.get("limit").getAsInt()));
    }

    /**
     * The people the user was in a call with, the latest call first, leaving out those the user
     * blocked and calls from before the user removed that row. A host is known by its master id.
     */
    private static JsonObject history(JsonObject request) {
        String userId = request.get("id").getAsString();
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (int i = calls.size() - 1; i >= 0; i--) {
            JsonObject call = calls.get(i);
            String first = user(call.get("user_id_1").getAsString());
            String second = user(call.get("user_id_2").getAsString());
            String other = userId.equals(first) ? second : userId.equals(second) ? first : null;
            if (other == null || !users.containsKey(other) || rows.containsKey(other) || set(blocked, userId).contains(other)
                    || i < cleared.getOrDefault(userId + "/" + other, 0)) {
                continue;
            }
            JsonObject user = users.get(other);
            JsonObject row = new JsonObject();
            row.addProperty("id", other);
            for (String key : new String[]{"Name", "Profile", "Gender", "type", "master_id"}) {
                if (user.has(key)) {
                    row.add(key, user.get(key));
                }
            }
            row.addProperty("ReqStatus", set(friends, userId).contains(other) ? 4
                    : set(requests, other).contains(userId) ? 2 : set(requests, userId).contains(other) ? 0 : -1);
            rows.put(other, row);
        }
        List<JsonObject> list = new ArrayList<>(rows.values());
        int skip = Math.min(request.get("skip").getAsInt(), list.size());
        return ok(list.subList(skip, Math.min(list.size(), skip + request.get("limit").getAsInt())));
    }

    /** The userId of an id that may be a host's master id. */
    private static String user(String id) {
        if (users.containsKey(id)) {
            return id;
        }
        for (JsonObject user : users.values()) {
            if (user.has("master_id") && user.get("master_id").getAsString().equals(id)) {
                return user.get("userId").getAsString();
            }
        }
        return id;
    }
}
