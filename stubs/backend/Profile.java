/*
 * Part of the backend stand-in (see Backend.java): the rankings of hosts by gifts received,
 * profile name and photo updates, account deletion, friend requests and the online
 * status of users and hosts.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Profile {
    /** Uploaded profile photos by file name ("<userId>.png"). */
    private static final Map<String, byte[]> photos = new ConcurrentHashMap<>();

    private Profile() {
    }

    static void register() {
        Backend.routes.put("GET /api/transaction/high_receiver_hourly", request -> Backend.ok(ranking(Duration.ofHours(1))));
        Backend.routes.put("GET /api/transaction/high_receiver_daily", request -> Backend.ok(ranking(Duration.ofDays(1))));
        Backend.routes.put("GET /api/transaction/high_receiver_weekly", request -> Backend.ok(ranking(Duration.ofDays(7))));

        // UpdateProfile and UpdatePhoto come to user/ as multipart forms, the other events as JSON.
        Backend.Route json = Backend.routes.get("POST /user/");
        Backend.routes.put("POST /user/", request -> request.json != null ? json.answer(request) : update(request));
        Backend.routes.put("POST /clean/", request -> delete(request.get("userId")));

        Backend.socketEvents.put("SendFriendReq", (client, event) -> send(event.get("userId").getAsString(), event.get("ReqUserId").getAsString()));
        Backend.socketEvents.put("RequestAccept", (client, event) -> accept(event.get("userId").getAsString(), event.get("ReqUserId").getAsString()));
        Backend.userEvents.put("RequestAccept", request -> accept(request.get("id").getAsString(), request.get("ReqUserId").getAsString())
                ? Backend.status(200, "request accepted") : Backend.status(404, "no such request"));
        Backend.userEvents.put("RequestReject", request -> {
            String userId = request.get("id").getAsString();
            String sender = request.get("ReqUserId").getAsString();
            if (!Backend.set(Backend.requests, userId).remove(sender)) {
                return Backend.status(404, "no such request");
            }
            reqstatus(sender, userId, 3);
            return Backend.status(200, "request rejected");
        });
        Backend.userEvents.put("GetRequest", Profile::requests);

        Backend.routes.put("POST /api/users/online_status", request -> {
            JsonObject host = host(request.get("user_id"));
            if (host == null) {
                return Backend.status(404, "no such host");
            }
            host.addProperty("online", Integer.parseInt(request.get("online")));
            return Backend.ok(host);
        });
        Backend.routes.put("POST /api/app_user_status_change", request -> {
            JsonObject user = Backend.users.get(request.get("user_id"));
            if (user == null) {
                return Backend.status(404, "unknown user");
            }
            user.addProperty("is_status", request.get("is_status"));
            return Backend.ok(user);
        });
        Backend.socketEvents.put("HostIsOnline", (client, event) -> {
            JsonObject user = Backend.users.get(event.get("userId").getAsString());
            JsonObject host = user == null || !user.has("master_id") ? null : host(user.get("master_id").getAsString());
            if (host != null) {
                host.addProperty("online", 1);
                user.addProperty("is_status", "online");
                // Friends whose app is not connected hear of it by push.
                JsonObject online = new JsonObject();
                online.addProperty("eventName", "HostIsOnline");
                online.addProperty("userId", user.get("userId").getAsString());
                online.addProperty("msg", user.get("Name").getAsString() + " is online");
                for (String friend : Backend.set(Backend.friends, user.get("userId").getAsString())) {
                    if (!Backend.sockets.containsKey(friend)) {
                        Pushes.push(friend, "payload", online);
                    }
                }
            }
        });
    }

    /** The photos uploaded with UpdatePhoto, where the app looks for them (img_path). */
    static void serve(HttpServer rest) {
        rest.createContext("/VideoNode/Resource/ProfilePic/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] photo = photos.get(path.substring(path.lastIndexOf('/') + 1));
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(photo == null ? 404 : 200, photo == null ? -1 : photo.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (photo != null) {
                    out.write(photo);
                }
            }
        });
    }

    /**
     * The hosts who received gifts in the last period, most coins first: rows of {host: [host],
     * coins}. A gift names its host by the host's _id (master_id) or user id.
     */
    private static JsonArray ranking(Duration period) {
        Instant since = Instant.now().minus(period);
        Map<String, Integer> coins = new ConcurrentHashMap<>();
        for (JsonObject gift : Backend.gifts) {
            JsonObject host = host(gift.get("user_id").getAsString());
            if (host != null && !Instant.parse(gift.get("createdAt").getAsString()).isBefore(since)) {
                coins.merge(host.get("_id").getAsString(), rate(gift.get("gift_id").getAsString()), Integer::sum);
            }
        }
        JsonArray rows = new JsonArray();
        coins.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).forEach(entry -> {
            JsonArray hosts = new JsonArray();
            hosts.add(host(entry.getKey()));
            JsonObject row = new JsonObject();
            row.add("host", hosts);
            row.addProperty("coins", entry.getValue());
            rows.add(row);
        });
        return rows;
    }

    private static JsonObject host(String id) {
        for (JsonElement each : Backend.seed.getAsJsonArray("hosts")) {
            JsonObject host = each.getAsJsonObject();
            if (host.get("_id").getAsString().equals(id) || host.get("user_id").getAsString().equals(id)) {
                return host;
            }
        }
        return null;
    }

    private static int rate(String giftId) {
        for (JsonElement each : Backend.seed.getAsJsonArray("gifts")) {
            if (each.getAsJsonObject().get("_id").getAsString().equals(giftId)) {
                return each.getAsJsonObject().get("gift_rate").getAsInt();
            }
        }
        return 0;
    }

    private static JsonObject update(Backend.Request request) {
        JsonObject user = Backend.users.get(String.valueOf(request.get("userId")));
        String event = String.valueOf(request.get("eventName"));
        if (user == null) {
            return Backend.status(404, "unknown user");
        }
        if (event.equals("UpdateProfile")) {
            user.addProperty("Name", request.get("Name"));
        } else if (event.equals("UpdatePhoto") && request.files.containsKey("image")) {
            String name = user.get("userId").getAsString() + ".png";
            photos.put(name, request.files.get("image"));
            user.addProperty("Profile", name);
        } else {
            return Backend.status(400, "unknown event " + event);
        }
        return Backend.ok(user);
    }

    /** Removes a user and every relation naming the user; a host's account stays. */
    private static JsonObject delete(String userId) {
        JsonObject user = userId == null ? null : Backend.users.get(userId);
        if (user == null) {
            return Backend.status(404, "unknown user");
        }
        if (user.has("master_id")) {
            return Backend.status(403, "a host's account can't be deleted");
        }
        Backend.users.remove(userId);
        Backend.sockets.remove(userId);
        for (Map<String, java.util.Set<String>> relation : List.of(Backend.friends, Backend.requests, Backend.blocked)) {
            relation.remove(userId);
            relation.values().forEach(set -> set.remove(userId));
        }
        return Backend.status(200, "user deleted");
    }

    /**
     * A friend request from sender to receiver. Reqstatus tells each side where they stand: 2 sent,
     * 0 one to accept, 4 friends already.
     */
    private static void send(String sender, String receiver) {
        if (!Backend.users.containsKey(receiver)) {
            return;
        }
        if (Backend.set(Backend.friends, sender).contains(receiver)) {
            reqstatus(sender, receiver, 4);
            return;
        }
        Backend.set(Backend.requests, receiver).add(sender);
        reqstatus(sender, receiver, 2);
        reqstatus(receiver, sender, 0);
        Pushes.message(receiver, sender, " sent you a friend request");
    }

    /** The receiver accepts the sender's pending request: both become friends (Reqstatus 4). */
    private static boolean accept(String receiver, String sender) {
        if (!Backend.set(Backend.requests, receiver).remove(sender)) {
            return false;
        }
        Backend.set(Backend.friends, receiver).add(sender);
        Backend.set(Backend.friends, sender).add(receiver);
        reqstatus(receiver, sender, 4);
        reqstatus(sender, receiver, 4);
        Pushes.message(sender, receiver, " accepted your friend request");
        return true;
    }

    private static void reqstatus(String userId, String other, int status) {
        JsonObject event = new JsonObject();
        event.addProperty("eventName", "Reqstatus");
        event.addProperty("userId", other);
        event.addProperty("status", status);
        Backend.sendTo(userId, event);
    }

    /** One page (skip, limit) of the users whose requests wait for this user, by user id. */
    private static JsonObject requests(JsonObject request) {
        List<JsonObject> senders = new ArrayList<>();
        Backend.set(Backend.requests, request.get("id").getAsString()).stream().sorted()
                .skip(request.get("skip").getAsInt()).limit(request.get("limit").getAsInt())
                .forEach(id -> {
                    if (Backend.users.containsKey(id)) {
                        senders.add(Backend.users.get(id));
                    }
                });
        return Backend.ok(senders);
    }
}
