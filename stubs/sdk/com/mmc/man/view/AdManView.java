// Stand-in for the Mezzo Media ad SDK (its ad view), whose ad server can't be had here: it shows a placeholder; a
// video placeholder reports its quarters and its end as a real video would.
package com.mmc.man.view;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mmc.man.AdListener;
import com.mmc.man.data.AdData;

import standin.PlaceholdersKt;

public class AdManView extends FrameLayout {
    private static final String[] VIDEO_EVENTS = {"firstQ", "midQ", "thirdQ", "complete", "ended"};
    private static boolean initialized;

    private AdData data;
    private AdListener listener;
    private Handler handler;

    public AdManView(Context context) {
        super(context);
    }

    public static void init(Context context, Handler handler) {
        initialized = true;
    }

    public void setData(AdData data, AdListener listener) {
        this.data = data;
        this.listener = listener;
    }

    /** Answers on handler: the placeholder ad, or an error when init or setData was not called. */
    public void request(Handler handler) {
        this.handler = handler;
        postOn(handler, () -> {
            if (!initialized || data == null) {
                listener.onAdErrorCode(this, null, null, "-1", null);
                return;
            }
            removeAllViews();
            View ad = PlaceholdersKt.placeholderView(getContext(), "Mezzo ad " + data.getSection());
            ad.setOnClickListener(v -> event("click"));
            addView(ad);
            listener.onAdSuccessCode(this, data.getId(), data.getType(), "200", "{}");
        }, 0);
    }

    /** Puts the ad into parent; a video then starts and runs to its end. */
    public void addBannerView(ViewGroup parent) {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        parent.addView(this);
        event("imp");
        if ("4".equals(data.getType())) {
            event("start");
            for (int i = 0; i < VIDEO_EVENTS.length; i++) {
                String type = VIDEO_EVENTS[i];
                postOn(handler, () -> event(type), PlaceholdersKt.VIDEO_MILLIS * Math.min(i + 1, 4) / 4);
            }
        }
    }

    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(this);
        }
        removeAllViews();
    }

    /** A video stops when it leaves the window: its events go with it. */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null) {
            handler.removeCallbacksAndMessages(this);
        }
    }

    private void event(String type) {
        listener.onAdEvent(this, data.getId(), type, "200", "{}");
    }

    /** Posts with this view as the token, so that onDestroy drops only this ad's messages from the app's handler. */
    private void postOn(Handler handler, Runnable r, long delayMillis) {
        handler.postAtTime(r, this, SystemClock.uptimeMillis() + delayMillis);
    }
}
