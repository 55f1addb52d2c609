// Stand-in for the ad SDK, which no registry here serves: the error handed to listeners when
// there is no ad to give.
package com.anythink.core.api;

public class AdError {

    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
