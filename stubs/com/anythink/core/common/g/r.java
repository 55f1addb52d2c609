// Stand-in for the ad SDK's internals, which no registry here serves: an ad item that holds its
// package name, download setting and download state.
package com.anythink.core.common.g;

public class r {

    private final String packageName;
    private final s setting;
    private volatile int state;

    public r(String packageName, s setting) {
        this.packageName = packageName;
        this.setting = setting;
    }

    public String I() {
        return packageName;
    }

    public void v() {
        // Marks the item as checked in the SDK; nothing here reads that mark.
    }

    public void m(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public s r() {
        return setting;
    }
}
