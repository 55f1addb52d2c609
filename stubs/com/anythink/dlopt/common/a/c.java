// Stand-in for the ad SDK's internals, which no registry here serves: the download states.
package com.anythink.dlopt.common.a;

public class c {

    public enum e {
        FAIL, PAUSE, STOP, LOADING, FINISH, INSTALLED
    }
}
