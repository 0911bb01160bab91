// Stand-in for the AdPopcorn SSP SDK (its entry point), whose ad server can't be had here.
package com.igaworks.ssp;

import android.content.Context;

public final class AdPopcornSSP {
    private static boolean initialized;

    private AdPopcornSSP() {
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static void destroy() {
        initialized = false;
    }

    /** The user id would go to the ad server with each request; placeholders need none. */
    public static void setUserId(Context context, String userId) {
    }

    /** Why an ad can't load now, or null when it can. */
    public static SSPErrorCode checkReady(String placementId) {
        if (!initialized) return new SSPErrorCode("AdPopcornSSP is not initialized");
        if (placementId == null || placementId.isEmpty()) return new SSPErrorCode("no placement id");
        return null;
    }
}
