/*
 * Static helpers for app download and install state: reading an apk's package name, checking
 * whether a package is installed and where it came from, testing for an apk file, launching an
 * app, choosing button text for a download state and testing a task against its time limit.
 * checkDownloadState ties several of these together. For a qualifying item it checks three things
 * in order and reports the first that applies: whether the package is installed, whether a file
 * exists at the path derived from the item's key, and what a lookup by that key returns. The last
 * check runs inside a submitted runnable.
 */
package com.anythink.dlopt.common.c;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.anythink.core.common.c.t;
import com.anythink.core.common.d.g;
import com.anythink.core.common.g.ab;
import com.anythink.core.common.g.p;
import com.anythink.core.common.g.r;
import com.anythink.core.common.g.s;
import com.anythink.core.common.t.n;
import com.anythink.core.common.t.o;
import com.anythink.dlopt.common.a.c;
import com.anythink.dlopt.common.a.j;

import java.io.File;

public class DownloadUtils {

    public static String TAG = "a";

    /**
     * Read the package name from an apk file
     */
    public static String getApkPackageName(Context context, File file) {
        // A null context gives the same empty string as a failed parse, so callers cannot tell the
        // two apart.
        if (context == null) {
            return "";
        }
        try {
            PackageManager pm = context.getPackageManager();
            // getPackageArchiveInfo returns null when the file is not a parseable apk, and the
            // dereference below then throws. The catch turns that, or a null file, into an empty
            // string.
            PackageInfo pkgInfo = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_ACTIVITIES);
            return pkgInfo.packageName;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * check whether an app is installed by package name
     */
    public static boolean isPackageInstalled(Context context, String pkgName) {
        if (context == null || TextUtils.isEmpty(pkgName)) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            // getPackageInfo throws for an unknown package and the catch swallows it, so false
            // means either not installed or a failed lookup.
            if (packageManager.getPackageInfo(pkgName, PackageManager.GET_SIGNATURES) != null) {
                return true;
            }
        } catch (Throwable e) {
        }

        return false;
    }


    /**
     * get the app install source
     */
    public static String getInstallerPackageName(Context context, String packageName) {
        // lookup of the install source can be switched off
        if (t.b().c("it_src")) {
            return "";
        }
        if (context == null) {
            context = t.b().g();
        }
        String installer = "";
        try {
            if (!TextUtils.isEmpty(packageName)) {
                // getInstallerPackageName can return null for an app with no recorded installer,
                // so the result may be null even though it starts as an empty string. An
                // uninstalled package throws, which leaves the empty string.
                installer = context.getPackageManager().getInstallerPackageName(packageName);
            }
        } catch (Exception e) {

        }
        return installer;
    }

    /**
     * check is the apk file is exists
     */
    public static boolean isApkFileExists(String pkgName) {
        if (TextUtils.isEmpty(pkgName)) {
            return false;
        }
        String apkPath = b.b(pkgName);
        // An empty path from b.b counts as no file, without any disk check.
        if (!TextUtils.isEmpty(apkPath)) {
            File apkFile = new File(apkPath);
            return apkFile.exists();
        }
        return false;
    }

    public static void launchApp(Context context, String pkgName) {
        try {
            // A null intent, for a package that is not installed or has no launcher activity, does
            // nothing. NEW_TASK is needed because the context may not be an Activity.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkgName);
            if (intent != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Acts only when setting.j prints as "0", setting.p is false, and the item is not a p with a
     * non-empty d(). Any other combination returns without reporting a state.
     */
    public static void checkDownloadState(final Context context, final r item, final s setting) {
        if (TextUtils.equals(String.valueOf(setting.j), "0")) {
            if (!setting.p) {
                if (!(item instanceof p) || TextUtils.isEmpty(((p) item).d())) {
                    final String key = n.a(item);
                    String pkgName = item.I();
                    if (!TextUtils.isEmpty(pkgName) && isPackageInstalled(context, pkgName)) {
                        //已安装不需要进行下载状态检查
                        item.v();
                        item.m(2);
                        return;
                    }
                    // b.b(key) must not return null here, since new File(null) throws
                    // NullPointerException.
                    if (new File(b.b(key)).exists()) {
                        //已下载
                        item.v();
                        item.m(5);
                        return;
                    }

                    com.anythink.core.common.t.b.b.a().c(new Runnable() {
                        @Override
                        public void run() {
                            // The lookup is repeated on every call. A found task's D() value is
                            // passed to the item unchanged, and no task gives 0.
                            ab downloadTask = g.a(context).a(key);
                            if (downloadTask != null) {
                                //下载任务已在下载管理页面添加任务
                                int state = downloadTask.D();
                                item.m(state);
                            } else {
                                item.m(0);
                            }
                        }
                    }, 13);

                }
            }

        }
    }


    /**
     * 根据状态返回当前状态下的按钮名字
     */
    public static String getDownloadButtonText(Context context, c.e state) {
        String buttonText = "";
        // The null check is required because a switch on a null enum throws NullPointerException.
        if (context == null || state == null) {
            return buttonText;
        }
        // FAIL, PAUSE and STOP share the paused text. Any state not listed here leaves the empty
        // string.
        switch (state) {
            case FAIL:
            case PAUSE:
            case STOP:
                buttonText = context.getResources().getString(o.a(context, "cta_download_paused", "string"));
                break;
            case LOADING:
                buttonText = context.getResources().getString(o.a(context, "cta_downloading", "string"));
                break;
            case FINISH:
                buttonText = context.getResources().getString(o.a(context, "cta_download_finished", "string"));
                break;
            case INSTALLED:
                buttonText = context.getResources().getString(o.a(context, "cta_download_installed", "string"));
                break;
        }
        return buttonText;
    }


    public static boolean isDownloadTimeout(j downloadTask) {
        if (downloadTask == null) {
            return false;
        }
        if (downloadTask.j == null || downloadTask.j.r() == null) {
            return false;
        }

        long startTime = downloadTask.t();
        long limitTime = downloadTask.j.r().K();
        // A missing task, j or r() also means no timeout.
        if (limitTime <= 0) {
            //没有配置下载时间限制
            return false;
        }
        // t() and K() are added and compared with currentTimeMillis, so both must be in
        // milliseconds. For example, start 1000 and limit 500 give true at now 1600 and false at
        // now 1400.
        if (startTime + limitTime < System.currentTimeMillis()) {
            return true;
        }
        return false;
    }


}
