// Stand-in for the IVE offerwall SDK (its reader of the app's manifest meta-data), whose server can't be had here.
package kr.mibemex.offerwall_sdk.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class AppInfoReader {
    private AppInfoReader() {
    }

    /** The application's meta-data value under key, or null. */
    public static String getString(Context context, String key) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null ? null : metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
