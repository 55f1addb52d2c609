// Stand-in for the ad SDK, which no registry here serves: answers as a network with no ad to
// give, so every load ends in onRewardedVideoAdFailed on the main thread.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

public class ATRewardVideoAd {

    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onRewardedVideoAdFailed(new AdError("no_fill", "No ad to give"));
            }
        });
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity) {
        // No ad is ever ready, so there is nothing to show.
    }

    public static void entryAdScenario(String placementId, String scenario) {
    }
}
