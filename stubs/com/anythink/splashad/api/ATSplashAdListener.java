// Stand-in for the ad SDK, which no registry here serves: the splash callbacks the app overrides.
package com.anythink.splashad.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public interface ATSplashAdListener {

    void onAdLoaded(boolean isTimeout);

    void onAdLoadTimeout();

    void onNoAdError(AdError adError);

    void onAdShow(ATAdInfo adInfo);

    void onAdClick(ATAdInfo adInfo);

    void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo extraInfo);
}
