// Stand-in for the AdPopcorn offerwall SDK, whose server can't be had here: the offerwall is a plain screen.
package com.igaworks.adpopcorn;

import android.app.Activity;
import android.content.Context;

import standin.OfferwallActivity;

public final class Adpopcorn {
    private static String userId;

    private Adpopcorn() {
    }

    public static void setUserId(Context context, String userId) {
        Adpopcorn.userId = userId;
    }

    public static void openOfferwall(Activity activity) {
        OfferwallActivity.Companion.open(activity, "AdPopcorn offerwall", userId);
    }
}
