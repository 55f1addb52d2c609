/*
 * Robolectric tests for DownloadUtils. Each test calls one static helper against the test
 * application and checks the result for the app's own package, for absent packages and for empty
 * or null input. Files for the apk checks are created at the path b.b returns for a package name.
 * The states from checkDownloadState are read only after drainWorker has run everything queued on
 * the worker.
 */
package com.anythink.dlopt.common.c

import android.content.Intent
import com.anythink.core.common.d.g
import com.anythink.core.common.g.ab
import com.anythink.core.common.g.r
import com.anythink.core.common.g.s
import com.anythink.dlopt.common.a.c
import com.anythink.dlopt.common.a.j
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import com.anythink.core.common.t.b.b as Worker

@RunWith(RobolectricTestRunner::class)
class DownloadUtilsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val own = app.packageName

    /**
     * Parent directories are made first, because createNewFile throws IOException when the
     * directory does not exist in a fresh sandbox.
     */
    private fun apkFile(pkg: String) = File(b.b(pkg)).apply { parentFile!!.mkdirs(); createNewFile() }

    // Waits until the single worker thread has run everything queued before.
    private fun drainWorker() {
        val done = CountDownLatch(1)
        Worker.a().c({ done.countDown() }, 0)
        assertTrue(done.await(5, TimeUnit.SECONDS))
    }

    @Test // resources.ap_ carries the app's manifest; a text file is no apk
    fun apkPackageName() {
        val bad = File.createTempFile("bad", ".apk").apply { writeText("not an apk") }
        assertEquals(own, DownloadUtils.getApkPackageName(app, File("target/resources.ap_")))
        // A file that cannot be parsed as an apk yields the empty string, not null or an
        // exception.
        assertEquals("", DownloadUtils.getApkPackageName(app, bad))
    }

    @Test
    fun packageInstalled() {
        assertTrue(DownloadUtils.isPackageInstalled(app, own))
        assertFalse(DownloadUtils.isPackageInstalled(app, "com.example.absent"))
        // An empty package name counts as not installed.
        assertFalse(DownloadUtils.isPackageInstalled(app, ""))
    }

    @Test // set through the shadowed PackageManager; a null context uses the SDK context
    fun installerPackageName() {
        @Suppress("DEPRECATION") app.packageManager.setInstallerPackageName(own, "com.android.vending")
        assertEquals("com.android.vending", DownloadUtils.getInstallerPackageName(app, own))
        assertEquals("com.android.vending", DownloadUtils.getInstallerPackageName(null, own))
    }

    @Test
    fun apkFileExists() {
        // The check is made before the file exists, so the later true shows the helper looks at
        // the disk on each call.
        assertFalse(DownloadUtils.isApkFileExists("com.example.file"))
        apkFile("com.example.file")
        assertTrue(DownloadUtils.isApkFileExists("com.example.file"))
    }

    @Test
    fun launchApp() {
        DownloadUtils.launchApp(app, own)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(app.packageManager.getLaunchIntentForPackage(own)!!.component, started.component)
        // Masking with FLAG_ACTIVITY_NEW_TASK checks that the flag is present whatever other flags
        // are set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    @Test // installed 2, apk on disk 5, registered task its state, none 0; setting guard skips
    fun checkDownloadState() {
        // m(9) is called before each check, so the two guarded cases expect 9 back; the setting
        // defaults to s(0).
        fun check(pkg: String, setting: s = s(0)) =
            r(pkg, setting).also { it.m(9); DownloadUtils.checkDownloadState(app, it, setting) }
        apkFile("com.example.done")
        // com.example.task is given ab(3) here, and the assertion expects state 3 for it.
        g.a(app).a("com.example.task", ab(3))
        val installed = check(own)
        val file = check("com.example.done")
        val task = check("com.example.task")
        val none = check("com.example.none")
        val offJ = check(own, s(0).apply { j = 1 })
        val offP = check(own, s(0).apply { p = true })
        drainWorker()
        // The order matches the own package, the apk on disk, the task, no match, then the j = 1
        // guard and the p = true guard.
        assertEquals(listOf(2, 5, 3, 0, 9, 9), listOf(installed, file, task, none, offJ, offP).map { it.state })
    }

    @Test
    fun downloadButtonText() {
        val paused = "继续下载"
        // FAIL, PAUSE and STOP share one text. Because the map is built over every value of c.e, a
        // new constant without an expected text makes the maps differ.
        val expected = mapOf(c.e.FAIL to paused, c.e.PAUSE to paused, c.e.STOP to paused,
            c.e.LOADING to "下载中", c.e.FINISH to "立即安装", c.e.INSTALLED to "立即打开")
        assertEquals(expected, c.e.values().associateWith { DownloadUtils.getDownloadButtonText(app, it) })
        assertEquals("", DownloadUtils.getDownloadButtonText(app, null))
    }

    @Test // limit of 60 s against starts 120 s ago and now; limit 0 means none
    fun downloadTimeout() {
        val now = System.currentTimeMillis()
        // Started 120 000 ms ago against a 60 000 ms limit is over the limit. Started now, 0 ms
        // have passed, which is under it. With limit 0, even a start time of 0 does not count as
        // timed out.
        assertTrue(DownloadUtils.isDownloadTimeout(j(r("x", s(60_000)), now - 120_000)))
        assertFalse(DownloadUtils.isDownloadTimeout(j(r("x", s(60_000)), now)))
        assertFalse(DownloadUtils.isDownloadTimeout(j(r("x", s(0)), 0)))
        assertFalse(DownloadUtils.isDownloadTimeout(null))
    }
}
