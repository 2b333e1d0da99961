/* Stand-in for Google Mobile Ads (play-services-ads, not served): the status handed to OnInitializationCompleteListener. */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
