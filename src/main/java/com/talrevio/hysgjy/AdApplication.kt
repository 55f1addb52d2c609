/*
 * Initializes the AnyThink ad SDK when the application process starts, passing the companion
 * object's app id and key.
 */
package com.talrevio.hysgjy

import android.app.Application

import com.anythink.core.api.ATSDK

class AdApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        ATSDK.init(this, appId, appKey)
    }


    companion object {

        val appId: String = "YOUR_ANYTHINK_APP_ID"
        val appKey: String = "YOUR_ANYTHINK_APP_KEY"

    }
}
