/* Stand-in for the unified.vpn.sdk VPN service (not served): the calls the app makes, answered as a connected VPN would; nothing leaves the machine. */
package unified.vpn.sdk;

import java.util.ArrayList;
import java.util.List;

public class SessionConfig {
    final String reason;
    final String transport;
    final List<String> transportFallback;
    final String virtualLocation;
    final List<TrafficRule> dnsRules;

    private SessionConfig(Builder builder) {
        reason = builder.reason;
        transport = builder.transport;
        transportFallback = builder.transportFallback;
        virtualLocation = builder.virtualLocation;
        dnsRules = builder.dnsRules;
    }

    public static class Builder {
        private String reason;
        private String transport;
        private List<String> transportFallback = new ArrayList<>();
        private String virtualLocation;
        private final List<TrafficRule> dnsRules = new ArrayList<>();

        public Builder withReason(String reason) {
            this.reason = reason;
            return this;
        }

        public Builder withTransport(String transport) {
            this.transport = transport;
            return this;
        }

        public Builder withTransportFallback(List<String> transports) {
            this.transportFallback = new ArrayList<>(transports);
            return this;
        }

        public Builder withVirtualLocation(String location) {
            this.virtualLocation = location;
            return this;
        }

        public Builder addDnsRule(TrafficRule rule) {
            dnsRules.add(rule);
            return this;
        }

        public SessionConfig build() {
            return new SessionConfig(this);
        }
    }
}
