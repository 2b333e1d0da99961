/* Stand-in for the unified.vpn.sdk VPN service (not served): the calls the app makes, answered as a connected VPN would; nothing leaves the machine. */
package unified.vpn.sdk;

import java.util.ArrayList;
import java.util.List;

public class TrafficRule {
    final boolean bypass;
    final List<String> domains;

    private TrafficRule(boolean bypass, List<String> domains) {
        this.bypass = bypass;
        this.domains = new ArrayList<>(domains);
    }

    public static class Builder {
        private final boolean bypass;

        private Builder(boolean bypass) {
            this.bypass = bypass;
        }

        public static Builder bypass() {
            return new Builder(true);
        }

        public TrafficRule fromDomains(List<String> domains) {
            return new TrafficRule(bypass, domains);
        }
    }
}
