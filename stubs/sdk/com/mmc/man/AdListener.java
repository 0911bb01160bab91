// Stand-in for the Mezzo Media ad SDK (the listener of an ad's events), whose ad server can't be had here. Java, so
// that the app's overrides may take the parameters as nullable or not.
package com.mmc.man;

public interface AdListener {
    /** The ad was received; status is "200". */
    void onAdSuccessCode(Object adView, String id, String type, String status, String jsonDataString);

    /** The server had no ad to give. */
    void onAdFailCode(Object adView, String id, String type, String status, String jsonDataString);

    /** The ad could not be requested. */
    void onAdErrorCode(Object adView, String id, String type, String status, String failingUrl);

    /** type: "imp", "click", "close"; for a video also "start", "firstQ", "midQ", "thirdQ", "complete", "ended". */
    void onAdEvent(Object adView, String id, String type, String status, String jsonDataString);

    void onPermissionSetting(Object adView, String id);
}
