/* Stand-in for the unified.vpn.sdk VPN service (not served): the calls the app makes, answered as a connected VPN would; nothing leaves the machine. */
package unified.vpn.sdk;

public class SdkNotificationConfig {
    final String title;
    final String channelId;

    private SdkNotificationConfig(Builder builder) {
        title = builder.title;
        channelId = builder.channelId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String title;
        private String channelId;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder channelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public SdkNotificationConfig build() {
            return new SdkNotificationConfig(this);
        }
    }
}
