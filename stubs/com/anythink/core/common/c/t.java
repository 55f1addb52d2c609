// Stand-in for the ad SDK's internals, which no registry here serves: holds the context
// ATSDK.init hands over, and no feature switch is ever turned off.
package com.anythink.core.common.c;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

public class t {

    private static final t INSTANCE = new t();

    private final Set<String> switchedOffKeys = Collections.emptySet();
    private volatile Context context;

    public static t b() {
        return INSTANCE;
    }

    /**
     * whether the feature switch with this key is turned off
     */
    public boolean c(String key) {
        return switchedOffKeys.contains(key);
    }

    public Context g() {
        return context;
    }

    public void a(Context context) {
        this.context = context;
    }
}
