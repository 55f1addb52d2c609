// Stand-in for the ad SDK's internals, which no registry here serves: keeps download tasks in a
// map by key.
package com.anythink.core.common.d;

import android.content.Context;

import com.anythink.core.common.g.ab;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class g {

    private static final g INSTANCE = new g();

    // HashMap rather than ConcurrentHashMap, so a null key is looked up instead of throwing.
    private final Map<String, ab> tasks = Collections.synchronizedMap(new HashMap<String, ab>());

    public static g a(Context context) {
        return INSTANCE;
    }

    public ab a(String key) {
        return tasks.get(key);
    }

    public void a(String key, ab task) {
        tasks.put(key, task);
    }
}
