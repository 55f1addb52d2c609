// Stand-in for the ad SDK's internals, which no registry here serves: where a key's apk file is
// kept, under the SDK context's files dir.
package com.anythink.dlopt.common.c;

import android.content.Context;

import com.anythink.core.common.c.t;

import java.io.File;

public class b {

    /**
     * The apk path for a key, or "" before ATSDK.init has handed over a context.
     */
    public static String b(String key) {
        Context context = t.b().g();
        if (context == null) {
            return "";
        }
        File dir = new File(context.getFilesDir(), "downloads");
        return new File(dir, key + ".apk").getAbsolutePath();
    }
}
