/* Part of the sign-in stand-ins (Facebook login, Google sign-in): the account that signing in gives, read from signin-account.json beside these stand-ins. */
package signin;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class SignInAccount {
    private SignInAccount() {
    }

    public static JSONObject read() {
        try (InputStream in = SignInAccount.class.getResourceAsStream("/signin-account.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new JSONObject(out.toString("UTF-8"));
        } catch (IOException | JSONException | NullPointerException e) {
            throw new IllegalStateException("signin-account.json is missing or unreadable", e);
        }
    }
}
