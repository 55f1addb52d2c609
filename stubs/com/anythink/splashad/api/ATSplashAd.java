// Stand-in for the ad SDK, which no registry here serves: answers as a network with no ad to
// give, so every load ends in onNoAdError on the main thread.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.AdError;

public class ATSplashAd {

    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int timeout) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNoAdError(new AdError("no_fill", "No ad to give"));
            }
        });
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity, ViewGroup container) {
        // No ad is ever ready, so there is nothing to show.
    }

    public static void entryAdScenario(String placementId, String scenario) {
    }
}
