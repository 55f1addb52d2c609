// Stand-in for the ad SDK's internals, which no registry here serves: an ad item with one more
// value, d().
package com.anythink.core.common.g;

public class p extends r {

    private final String d;

    public p(String packageName, s setting, String d) {
        super(packageName, setting);
        this.d = d;
    }

    public String d() {
        return d;
    }
}
