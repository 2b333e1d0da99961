/* Stand-in for the unified.vpn.sdk VPN service (not served): the calls the app makes, answered as a connected VPN would; nothing leaves the machine. */
package unified.vpn.sdk;

public interface CompletableCallback {
    CompletableCallback EMPTY = new CompletableCallback() {
        @Override public void complete() { }
        @Override public void error(VpnException e) { }
    };

    void complete();

    void error(VpnException e);
}
