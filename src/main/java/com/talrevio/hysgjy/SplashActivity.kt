/*
 * Loads a splash-screen ad through the ATSplashAd SDK and then shows a NormalDialog. onCreate pads
 * the root view by the side and bottom system bar insets, then calls loadAd. The listener shows
 * the ad only if it loads in time. A load timeout, a no-ad error or the ad being dismissed each
 * lead to showDialog. mSplashAd is created once in loadAd and read again by showAd.
 */
package com.talrevio.hysgjy

import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener

class SplashActivity : AppCompatActivity() {

    private val TAG = "SplashActivity"

    /**
     * 开屏广告 ID
     */
    private val KAI_PING_AD_ID = "YOUR_SPLASH_PLACEMENT_ID"

    /**
     * 开屏广告对象
     */
    private var mSplashAd: ATSplashAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_splash)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The top padding keeps its current value, and returning CONSUMED stops the insets
            // from reaching child views.
            v.setPadding(systemBars.left, v.paddingTop, systemBars.right, systemBars.bottom)
            WindowInsetsCompat.CONSUMED
        }
        loadAd()
    }

    /**
     * 加载开屏广告的方法
     */
    private fun loadAd() {
        // The null check builds the ad object only once, so a repeated call reuses it and only
        // starts another load.
        if (mSplashAd == null) {
            //创建开屏对象
            mSplashAd = ATSplashAd(this, KAI_PING_AD_ID, object : ATSplashAdListener {
                override fun onAdLoaded(isTimeout: Boolean) {
                    // A load flagged as timed out is not shown, and nothing else happens on this
                    // path.
                    if (!isTimeout) {
                        showAd()
                    }
                }

                override fun onAdLoadTimeout() {
                    showDialog()
                }

                override fun onNoAdError(adError: AdError?) {
                    Log.d(TAG, "LoadError")
                    showDialog()
                }

                override fun onAdShow(adInfo: ATAdInfo?) {

                }

                override fun onAdClick(adInfo: ATAdInfo?) {

                }

                override fun onAdDismiss(adInfo: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) {
                    //广告消失
                    showDialog()
                }

            }, 5000)
        }
        mSplashAd!!.loadAd()
    }



    private fun showAd(){
        ATSplashAd.entryAdScenario(KAI_PING_AD_ID,"")
        mSplashAd?.let { mSplashAd->
            if (mSplashAd.isAdReady){
                if (!isFinishing && !isDestroyed){
                    mSplashAd.show(this, findViewById<ViewGroup>(R.id.main))
                }
            }
        }
    }

    private fun showDialog(){
        // Like showAd, a callback that arrives after the user has left shows nothing.
        if (isFinishing || isDestroyed) return
        val dialog = NormalDialog(this)
        dialog.show()
    }
}
