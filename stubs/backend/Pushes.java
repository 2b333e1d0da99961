/* Part of the backend stand-in (see Backend.java). */
package backend;

import com.google.gson.JsonObject;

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
}
