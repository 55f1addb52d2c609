// Stand-in for the ad SDK's internals, which no registry here serves: a download with its ad item
// and start time.
package com.anythink.dlopt.common.a;

import com.anythink.core.common.g.r;

public class j {

    public r j;
    private final long startTime;

    public j(r item, long startTime) {
        this.j = item;
        this.startTime = startTime;
    }

    /**
     * download start time in milliseconds
     */
    public long t() {
        return startTime;
    }
}
