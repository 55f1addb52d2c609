// Stand-in for the ad SDK's internals, which no registry here serves: a download task that only
// holds its state.
package com.anythink.core.common.g;

public class ab {

    private final int state;

    public ab(int state) {
        this.state = state;
    }

    public int D() {
        return state;
    }
}
