/*
 * Checks three screens, each built directly as its own activity. AppInformationActivity must give
 * both the protocol and policy texts exactly one UnderlineSpan over characters 0 to 6. It must
 * open ProtocolActivity and PolicyActivity on click and finish when back is tapped.
 * ProtocolActivity shows its document one paragraph per line, and PolicyActivity loads a fixed
 * page in a WebView with JavaScript on and a WebViewClient set.
 */
package com.talrevio.hysgjy

import android.text.Spanned
import android.text.style.UnderlineSpan
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The information screen, the user agreement and the privacy policy. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @Test
    fun informationUnderlinesAndOpensBothTexts() {
        val activity = Robolectric.buildActivity(AppInformationActivity::class.java).setup().get()
        // nextStartedActivity removes the intent it returns, so each click is checked against only
        // the activity it started.
        for ((id, screen) in listOf(R.id.protocol to ProtocolActivity::class.java, R.id.policy to PolicyActivity::class.java)) {
            val view = activity.findViewById<TextView>(id)
            val text = view.text as Spanned
            val span = text.getSpans(0, text.length, UnderlineSpan::class.java).single()
            assertEquals(0 to 6, text.getSpanStart(span) to text.getSpanEnd(span))
            view.performClick()
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
        activity.findViewById<ImageView>(R.id.back).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun protocolShowsEachParagraphOfTheDocxOnALine() {
        val activity = Robolectric.buildActivity(ProtocolActivity::class.java).setup().get()
        val lines = activity.findViewById<TextView>(R.id.word).text.lines()
        assertEquals("用户服务协议", lines.first())
        // More than three lines and an empty last line, which a newline after the final paragraph
        // produces.
        assertTrue(lines.size > 3 && lines.last().isEmpty())
    }

    @Test
    fun policyLoadsItsAddressWithJavaScriptInItsOwnClient() {
        val webView = Robolectric.buildActivity(PolicyActivity::class.java).setup().get()
            .findViewById<WebView>(R.id.webView)
        assertTrue(webView.settings.javaScriptEnabled)
        assertNotNull(shadowOf(webView).webViewClient)
        assertEquals("https://static.example/app/privacy_policy.html", shadowOf(webView).lastLoadedUrl)
    }
}
