/*
 * Shows the saved events in a list and chains several ads around that list. On creation it starts
 * loading an interstitial (`mInterstitialAd`) and a rewarded video (`mJiLiAd`). The first rewarded
 * ad to finish loading is shown at once, and closing a rewarded ad, or failing to load one, shows
 * the interstitial if it is ready. When the interstitial fails to load or is closed, a banner is
 * added below the list. Returning from AddEventActivity with RESULT_OK shows the rewarded ad
 * again. The flag `shouldShowJiLiAd` and the three nullable ad fields are shared state across
 * these callbacks.
 */
package com.talrevio.hysgjy

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.anythink.banner.api.ATBannerListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.talrevio.hysgjy.Room.EventDao
import com.talrevio.hysgjy.Room.EventDateBase
import com.talrevio.hysgjy.databinding.ActivityMainBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding

    /**
     * Each ad object stays null until its load method runs; that method builds it once and reuses
     * it afterwards.
     */
    private var mHenFuAd: ATBannerView? = null
    private var mInterstitialAd: ATInterstitial? = null
    private var mJiLiAd: ATRewardVideoAd? = null

    private val TAG = "MainActivity"
    private val CHA_PING_AD_ID = "YOUR_CHA_PING_PLACEMENT_ID"
    private val JI_LI_AD_ID = "YOUR_JI_LI_PLACEMENT_ID"
    private val HEN_FU_AD_ID = "YOUR_HEN_FU_PLACEMENT_ID"
    /**
     * Decides whether a rewarded ad that finishes loading is shown straight away. It starts true
     * so the startup load shows one. It is cleared after any load and when play starts, and set
     * again on close, play end or play failure.
     */
    private var shouldShowJiLiAd = true

    private val add: ImageView by lazy {
        binding.add
    }

    private val ganTan : ImageView by lazy {
        binding.ganTan
    }

    private val recyclerView: RecyclerView by lazy {
        binding.eventList
    }

    private val eventDao : EventDao by lazy {
        EventDateBase.getInstance(this).itemDao()
    }

    private val adapter:EventAdapter by lazy {
        EventAdapter(this)
    }

    private val handler:Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Registered as a field initializer so that it exists before the activity starts. A cancelled
     * or failed result from the add screen shows no ad.
     */
    private val addEventLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            showJiLiAd()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The root keeps only its side and bottom insets, while the top inset is moved onto
        // `line1` so the header clears the status bar. Returning CONSUMED stops child views from
        // padding for the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, v.paddingTop, systemBars.right, systemBars.bottom)
            //更改一下原版模板的内边距
            binding.line1.setPadding(systemBars.left, systemBars.top, systemBars.right, binding.line1.paddingBottom)
            WindowInsetsCompat.CONSUMED
        }

        add.setOnClickListener {
            val addEventIntent = Intent(this@MainActivity,AddEventActivity::class.java)
            addEventLauncher.launch(addEventIntent)
        }

        ganTan.setOnClickListener {
            val informationIntent = Intent(this@MainActivity,AppInformationActivity::class.java)
            startActivity(informationIntent)
        }

        // Only the interstitial and rewarded ads load here; the banner is added later from the
        // interstitial callbacks.
        loadChaPingAd()
        loadJiLiAd()

    }

    /**
     * Runs on every return to this screen, so an event added in AddEventActivity is listed without
     * restarting the activity.
     */
    override fun onStart() {
        super.onStart()

        lifecycleScope.launch{
            launch (Dispatchers.IO){
                // The database query runs on the IO dispatcher, and `handler.post` moves the
                // result back to the main thread, where the views may be touched.
                val allEvents = eventDao.loadAllEvent()
                //回到主线程把数据放入列表并展示
                handler.post {
                    adapter.updateData(allEvents)
                    // Set once, so a return to this screen keeps the list's scroll position.
                    if (recyclerView.adapter == null) {
                        recyclerView.layoutManager = LinearLayoutManager(this@MainActivity)
                        recyclerView.adapter = adapter
                    }
                }
            }
        }
    }

    /**
     * The banner is built only once. Its height keeps a 6.4:1 ratio to the screen width; for
     * example, 1080 px wide gives 1080 / 6.4 = 168.75, truncated to 168 px.
     */
    private fun loadHenFuAd(){
        if (mHenFuAd == null){
            mHenFuAd = ATBannerView(this)
            mHenFuAd!!.placementId = HEN_FU_AD_ID
            //布局
            val width = resources.displayMetrics.widthPixels
            val height = (width / 6.4f).toInt()
            mHenFuAd!!.layoutParams = FrameLayout.LayoutParams(width,height)
            val rootLayout = findViewById<LinearLayout>(R.id.main)
            // Appended after the existing children of the root layout, so the banner sits at the
            // bottom.
            rootLayout.addView(mHenFuAd)
            mHenFuAd!!.setBannerAdListener(object : ATBannerListener {
                override fun onBannerLoaded() {}

                override fun onBannerFailed(p0: AdError?) {
                    Log.d(TAG, "HenFuLoadFailed")
                }

                override fun onBannerClicked(p0: ATAdInfo?) {}
                override fun onBannerShow(p0: ATAdInfo?) {}
                override fun onBannerClose(p0: ATAdInfo?) {
                    // The view is removed from its parent but `mHenFuAd` stays non-null. Later
                    // `loadHenFuAd` calls therefore do nothing.
                    if (mHenFuAd!!.parent != null){
                        (mHenFuAd!!.parent as ViewGroup).removeView(mHenFuAd)
                    }
                }

                override fun onBannerAutoRefreshed(p0: ATAdInfo?) {}
                override fun onBannerAutoRefreshFail(p0: AdError?) {}

            })
            mHenFuAd!!.loadAd()
        }
    }

    /**
     * The listener is attached only when the ad object is first created, but `load` is called on
     * every call.
     */
    private fun loadJiLiAd(){
        if (mJiLiAd == null){
            mJiLiAd = ATRewardVideoAd(this,JI_LI_AD_ID)
            mJiLiAd!!.setAdListener(object : ATRewardVideoListener {
                override fun onRewardedVideoAdLoaded() {
                    if (shouldShowJiLiAd) showJiLiAd()
                    shouldShowJiLiAd = false
                }

                // On a failed load the interstitial is tried instead; `showChaPingAd` shows
                // nothing if it is not ready yet.
                override fun onRewardedVideoAdFailed(p0: AdError?) {
                    //加载不出来，都会直接展示插屏广告
                    showChaPingAd()
                }

                override fun onRewardedVideoAdPlayStart(p0: ATAdInfo?) {
                    shouldShowJiLiAd = false
                    //开始播放后预加载下一个广告
                    mJiLiAd!!.load()
                }
                override fun onRewardedVideoAdClosed(p0: ATAdInfo?) {
                    //广告关闭之后播放插屏广告
                    shouldShowJiLiAd = true
                    showChaPingAd()
                }
                override fun onRewardedVideoAdPlayFailed(p0: AdError?, p1: ATAdInfo?) {
                    shouldShowJiLiAd = true
                }
                override fun onRewardedVideoAdPlayEnd(p0: ATAdInfo?) {
                    shouldShowJiLiAd = true
                }
                override fun onRewardedVideoAdPlayClicked(p0: ATAdInfo?) {}
                override fun onReward(p0: ATAdInfo?) {}
            })
        }
        mJiLiAd!!.load()
    }

    /**
     * The scenario is marked before the readiness check. If no ad is ready, nothing is shown and
     * no retry is made here.
     */
    private fun showJiLiAd(){
        //在展示广告前进行广告场景标记
        ATRewardVideoAd.entryAdScenario(JI_LI_AD_ID,"")
        if (mJiLiAd != null && mJiLiAd!!.isAdReady) {
           mJiLiAd!!.show(this@MainActivity)
        }
    }

    /**
     * As with the rewarded ad, the listener is set once while `load` runs on each call.
     */
    private fun loadChaPingAd(){
        if (mInterstitialAd == null) {
            mInterstitialAd = ATInterstitial(this, CHA_PING_AD_ID)
            mInterstitialAd!!.setAdListener(object : ATInterstitialListener {
                override fun onInterstitialAdLoaded() {
                    Log.d(TAG, "LoadSuccess")
                }

                override fun onInterstitialAdLoadFail(p0: AdError?) {
                    Log.d(TAG, "LoadFail")
                    // A failed interstitial load falls back to the banner.
                    loadHenFuAd()
                }
                override fun onInterstitialAdClicked(p0: ATAdInfo?) {}
                override fun onInterstitialAdShow(p0: ATAdInfo?) {
                    // The next interstitial is loaded as soon as this one shows, so a later
                    // `showChaPingAd` finds one ready.
                    mInterstitialAd!!.load()
                }

                override fun onInterstitialAdClose(p0: ATAdInfo?) {
                    // Each closed interstitial calls `loadHenFuAd`, which only adds a banner the
                    // first time.
                    loadHenFuAd()
                }

                override fun onInterstitialAdVideoStart(p0: ATAdInfo?) {
                }

                override fun onInterstitialAdVideoEnd(p0: ATAdInfo?) {}
                override fun onInterstitialAdVideoError(p0: AdError?) {}

            }
            )
        }
        mInterstitialAd!!.load()
    }

    private fun showChaPingAd(){
        ATInterstitial.entryAdScenario(CHA_PING_AD_ID,"")
        // Shows only a ready interstitial; otherwise the call does nothing.
        if (mInterstitialAd != null && mInterstitialAd!!.isAdReady) {
            mInterstitialAd!!.show(this@MainActivity,"")
        }
    }

}
