/*
 * Each test starts from the manifest's launcher through launch(), which must be SplashActivity,
 * then idles the main looper so the consent dialog shows. The tests click the dialog's four text
 * views and check which activity starts next and whether the splash finishes. Yes opens
 * MainActivity and finishes the splash, no finishes it and opens nothing, and the two links open
 * their screens while the splash stays open.
 */
package com.talrevio.hysgjy

import android.app.Dialog
import android.os.Looper
import android.widget.TextView
import com.anythink.core.common.c.t
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The start from the manifest's launcher, and the consent dialog's answers. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * A field initializer, so JUnit's new instance per test gives every test a fresh launch before
     * its body runs.
     */
    private val splash = launch().get()
    private val app = shadowOf(RuntimeEnvironment.getApplication())

    private fun dialog(): Dialog {
        // The dialog appears only after queued main-looper work runs, so the looper is idled
        // before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog()
    }

    private fun click(id: Int) = dialog().findViewById<TextView>(id).performClick()

    @Test
    fun startShowsConsentDialogAfterSplashNoFill() {
        assertTrue(splash is SplashActivity)
        // t.b().g() must return the test Application once the launch is done.
        assertEquals(RuntimeEnvironment.getApplication(), t.b().g())
        val d = dialog()
        assertTrue(d is NormalDialog && d.isShowing)
        assertEquals(listOf("《用户服务协议》", "《隐私保护政策》", "不同意", "同意"),
            listOf(R.id.protocol, R.id.policy, R.id.no, R.id.yes).map { d.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun yesOpensMainAndFinishesSplash() {
        click(R.id.yes)
        assertEquals(MainActivity::class.java.name, app.nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun noFinishesSplashAndOpensNothing() {
        click(R.id.no)
        assertTrue(splash.isFinishing)
        assertNull(app.nextStartedActivity)
    }

    @Test
    fun noDialogWhenSplashIsGoneBeforeTheAdAnswers() {
        val shown = dialog()
        // A second SplashActivity created and destroyed at once must not show a dialog of its own,
        // so the latest dialog is still the first one.
        Robolectric.buildActivity(SplashActivity::class.java).create().destroy()
        assertSame(shown, dialog())
    }

    @Test
    fun protocolAndPolicyOpenTheirScreens() {
        click(R.id.protocol)
        assertEquals(ProtocolActivity::class.java.name, app.nextStartedActivity.component!!.className)
        click(R.id.policy)
        assertEquals(PolicyActivity::class.java.name, app.nextStartedActivity.component!!.className)
        // Opening either link leaves the splash open behind it.
        assertFalse(splash.isFinishing)
    }
}
