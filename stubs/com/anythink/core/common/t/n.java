// Stand-in for the ad SDK's internals, which no registry here serves: an item's download key is
// its package name.
package com.anythink.core.common.t;

import com.anythink.core.common.g.r;

public class n {

    public static String a(r item) {
        return item.I();
    }
}
