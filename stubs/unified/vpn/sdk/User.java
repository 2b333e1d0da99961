/* Stand-in for the unified.vpn.sdk VPN service (not served): the calls the app makes, answered as a connected VPN would; nothing leaves the machine. */
package unified.vpn.sdk;

public class User {
    private final String id;

    User(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
