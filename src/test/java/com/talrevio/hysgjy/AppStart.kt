package com.talrevio.hysgjy

import android.app.Activity
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import android.os.Looper

/**
 * The app's host here: starts the launcher activity that the manifest names, under the manifest's
 * Application, as a launcher would, and prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        launch().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        val texts = listOf(R.id.protocol, R.id.policy, R.id.no, R.id.yes)
            .map { dialog.findViewById<TextView>(it).text }
        println("First screen: ${dialog.javaClass.simpleName} " + texts.joinToString(" | "))
    }
}

/** Builds the launcher activity from the manifest's MAIN/LAUNCHER entry and takes it to resumed. */
fun launch(): ActivityController<out Activity> {
    val context = RuntimeEnvironment.getApplication()
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent.component!!.className) as Class<out Activity>
    return Robolectric.buildActivity(cls, intent).setup()
}
