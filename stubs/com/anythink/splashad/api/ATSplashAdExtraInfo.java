// Stand-in for the ad SDK, which no registry here serves: a splash ad is never dismissed here,
// so the extra info carries nothing.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
