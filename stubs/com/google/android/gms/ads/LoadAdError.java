/* Stand-in for Google Mobile Ads (play-services-ads, not served): a load failure (this stand-in fills every load, so none is reported). */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
