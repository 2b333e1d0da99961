/* Stand-in for Google Mobile Ads (play-services-ads, not served): an ad request; it carries no targeting. */
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
