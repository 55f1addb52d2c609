// Stand-in for the ad SDK, which no registry here serves: answers as a network with no ad to
// give, so every load ends in onInterstitialAdLoadFail on the main thread.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

public class ATInterstitial {

    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onInterstitialAdLoadFail(new AdError("no_fill", "No ad to give"));
            }
        });
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity, String scenario) {
        // No ad is ever ready, so there is nothing to show.
    }

    public static void entryAdScenario(String placementId, String scenario) {
    }
}
