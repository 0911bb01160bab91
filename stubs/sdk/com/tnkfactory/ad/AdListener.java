// Stand-in for the Tnk ad SDK (its ad event listener), whose ad server can't be had here. Java, so that the app's
// overrides may take the parameters as nullable or not.
package com.tnkfactory.ad;

/** The events of one ad; each method does nothing unless overridden. */
public abstract class AdListener {
    /** Verify code of a video watched to its end, as checked by the SDK itself. */
    public static final int VIDEO_VERIFY_SUCCESS_SELF = 1;
    /** Close type of an ad closed by the user. */
    public static final int CLOSE_SIMPLE = 0;

    public void onLoad(AdItem adItem) {
    }

    public void onShow(AdItem adItem) {
    }

    public void onError(AdItem adItem, AdError error) {
    }

    public void onClose(AdItem adItem, int type) {
    }

    public void onVideoCompletion(AdItem adItem, int verifyCode) {
    }
}
