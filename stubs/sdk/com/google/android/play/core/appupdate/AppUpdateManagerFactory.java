// Stand-in for Play in-app updates (app-update; Google Play can't be had here): the store has no update for this app
// unless a test sets updateAvailable.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {
    /** For tests only: the store offers an update. */
    public static boolean updateAvailable;

    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager(context);
    }
}
