/* Stand-in for the unified.vpn.sdk VPN service (not served): the calls the app makes, answered as a connected VPN would; nothing leaves the machine. */
package unified.vpn.sdk;

public class OpenVpnTransportConfig extends TransportConfig {
    private OpenVpnTransportConfig(String name) {
        super(name);
    }

    public static TransportConfig tcp() {
        return new OpenVpnTransportConfig("openvpn_tcp");
    }

    public static TransportConfig udp() {
        return new OpenVpnTransportConfig("openvpn_udp");
    }
}
