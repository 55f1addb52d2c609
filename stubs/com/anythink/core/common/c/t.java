// Stand-in for the ad SDK's internals, which no registry here serves: holds the context
// ATSDK.init hands over, and no feature switch is ever turned off.
package com.anythink.core.common.c;

import android.content.Context;

public class t {

    private static final t INSTANCE = new t();

    private volatile Context context;

    public static t b() {
        return INSTANCE;
    }

    /**
     * whether the feature switch with this key is turned off
     */
    public boolean c(String key) {
        // Nothing here turns a feature off.
        return false;
    }

    public Context g() {
        return context;
    }

    public void a(Context context) {
        this.context = context;
    }
}
