// Stand-in for the ad SDK's internals, which no registry here serves: an ad item's download
// setting.
package com.anythink.core.common.g;

public class s {

    public int j;
    public boolean p;
    private final long downloadTimeLimit;

    public s(long downloadTimeLimit) {
        this.downloadTimeLimit = downloadTimeLimit;
    }

    /**
     * download time limit in milliseconds; 0 or less means no limit
     */
    public long K() {
        return downloadTimeLimit;
    }
}
