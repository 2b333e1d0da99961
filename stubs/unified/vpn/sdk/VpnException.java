/* Stand-in for the unified.vpn.sdk VPN service (not served): the calls the app makes, answered as a connected VPN would; nothing leaves the machine. */
package unified.vpn.sdk;

public class VpnException extends Exception {
    public VpnException(String message) {
        super(message);
    }
}
