/* Stand-in for the unified.vpn.sdk VPN service (not served): the calls the app makes, answered as a connected VPN would; nothing leaves the machine. */
package unified.vpn.sdk;

import java.util.ArrayList;
import java.util.List;

public class ClientInfo {
    final List<String> urls;
    final String carrierId;

    private ClientInfo(Builder builder) {
        urls = builder.urls;
        carrierId = builder.carrierId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final List<String> urls = new ArrayList<>();
        private String carrierId;

        public Builder addUrl(String url) {
            urls.add(url);
            return this;
        }

        public Builder carrierId(String carrierId) {
            this.carrierId = carrierId;
            return this;
        }

        public ClientInfo build() {
            return new ClientInfo(this);
        }
    }
}
