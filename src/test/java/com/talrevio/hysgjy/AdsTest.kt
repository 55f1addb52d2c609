/*
 * Starts MainActivity and idles the main looper so that queued ad callbacks run to the end. It
 * then collects the ATBannerView direct children of R.id.main. Exactly one banner must be there,
 * as wide as the screen and as tall as the width divided by 6.4 and truncated. For a 1080 px wide
 * screen that is 1080 by 168.
 */
package com.talrevio.hysgjy

import android.os.Looper
import android.widget.LinearLayout
import com.anythink.banner.api.ATBannerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** With no fill, the reward and interstitial failures end with the banner on the main screen. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @Test
    fun noFillChainEndsWithBannerInMainLayout() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val main = activity.findViewById<LinearLayout>(R.id.main)
        val banners = (0 until main.childCount).map { main.getChildAt(it) }.filterIsInstance<ATBannerView>()
        val width = activity.resources.displayMetrics.widthPixels
        assertEquals(1, banners.size)
        assertEquals(width to (width / 6.4f).toInt(), banners[0].layoutParams.width to banners[0].layoutParams.height)
    }
}
