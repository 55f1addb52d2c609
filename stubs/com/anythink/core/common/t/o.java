// Stand-in for the ad SDK's internals, which no registry here serves: looks up a resource id by
// name in the app's package.
package com.anythink.core.common.t;

import android.content.Context;

public class o {

    public static int a(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
