// Stand-in for Play in-app updates (app-update; Google Play can't be had here): the kinds of update flow.
package com.google.android.play.core.install.model;

public final class AppUpdateType {
    public static final int IMMEDIATE = 1;

    private AppUpdateType() {
    }
}
