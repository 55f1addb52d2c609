// Stand-in for the ad SDK, which no registry here serves: no ad is ever shown, so an ad's info
// carries nothing.
package com.anythink.core.api;

public class ATAdInfo {
}
