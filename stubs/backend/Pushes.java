/* Part of the backend stand-in (see Backend.java): push tokens, and the pushes that go through FCM (the Firebase Messaging stand-in). */
package backend;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

final class Pushes {
    private Pushes() {
    }

    static void register() {
        Backend.userEvents.put("UpdateToken", Pushes::updateToken);
        // A call push that came too late: the call is withdrawn as if the callee had hung up.
        Backend.socketEvents.put("RemoveByPush", (client, event) -> Backend.socketEvents.get("hangup").on(client, event));
    }

    /** The user's FCM token, kept where login keeps it. */
    private static JsonObject updateToken(JsonObject request) {
        JsonObject user = Backend.users.get(request.get("userId").getAsString());
        if (user == null) {
            return Backend.status(404, "unknown user");
        }
        user.add("token", request.get("token"));
        return Backend.ok(user);
    }

    /** A data push of one key to the user's token; text goes as it is, anything else as JSON text, which the app reads back as JSON. */
    static void push(String userId, String key, JsonElement value) {
        JsonObject user = userId == null ? null : Backend.users.get(userId);
        if (user != null && user.has("token") && !user.get("token").isJsonNull()) {
            FirebaseMessaging.deliver(user.get("token").getAsString(), Map.of(key, value.isJsonPrimitive() ? value.getAsString() : value.toString()));
        }
    }

    /** The "msg" push: a line of text about the named user. */
    static void message(String userId, String aboutId, String text) {
        JsonObject about = Backend.users.get(aboutId);
        push(userId, "msg", new JsonPrimitive((about != null && about.has("Name") ? about.get("Name").getAsString() : aboutId) + text));
    }

    /** An event to the user's app over its socket or, when the app is not connected, as a push. */
    static void sendOrPush(String userId, JsonObject event, String key, JsonElement push) {
        if (!Backend.sendTo(userId, event)) {
            push(userId, key, push);
        }
    }
}
