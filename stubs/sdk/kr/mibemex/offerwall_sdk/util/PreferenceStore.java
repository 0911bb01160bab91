// Stand-in for the IVE offerwall SDK (its stored settings), whose server can't be had here.
package kr.mibemex.offerwall_sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore {
    private PreferenceStore() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("ive_offerwall", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /** -1 when nothing is stored. */
    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, -1);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }
}
