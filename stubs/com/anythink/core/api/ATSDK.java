// Stand-in for the ad SDK, which no registry here serves: init only keeps the application
// context for the SDK internals; there is no network to register with.
package com.anythink.core.api;

import android.content.Context;

import com.anythink.core.common.c.t;

public class ATSDK {

    public static void init(Context context, String appId, String appKey) {
        Context appContext = context.getApplicationContext();
        t.b().a(appContext != null ? appContext : context);
    }
}
