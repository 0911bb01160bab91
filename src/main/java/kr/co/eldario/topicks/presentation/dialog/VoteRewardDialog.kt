/*
 * Shows a full-screen, non-cancelable notice with a message and one done button, together with two
 * ad banners from different SDKs. The AdPopcorn banner comes from the layout and is configured and
 * loaded once in onCreate. The Mezzo banner is built in code on every onStart and destroyed in
 * onStop, or when its request errors or fails. A successful Mezzo response attaches the banner on
 * the main thread, and pressing done closes the dialog before running doneClick.
 */
package kr.co.eldario.topicks.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.igaworks.ssp.AdSize
import com.igaworks.ssp.BannerAnimType
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.banner.AdPopcornSSPBannerAd
import com.igaworks.ssp.part.banner.listener.IBannerEventCallbackListener
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener
import com.mmc.man.AdListener
import com.mmc.man.data.AdData
import com.mmc.man.view.AdManView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.eldario.topicks.R
import kr.co.eldario.utils.utils.AdKey

class VoteRewardDialog(
    context: Context,
    val msg: String,
    val userId: Int,
    private val doneClick: () -> Unit,
) : Dialog(context), View.OnClickListener {

    init{
        setCancelable(false)
    }

    override fun onStart() {
        super.onStart()
        window!!.setBackgroundDrawable(ColorDrawable(0x00))
        // The window fills the screen in both directions. Because the Mezzo request is made here
        // rather than in onCreate, each restart after onStop sends a fresh request.
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        initMezzoBanner(context)
    }

    private var doneName: String = "확인"
    private lateinit var btnDone: Button
    private lateinit var message: TextView

    /**
     * Stays null until the first onStart. The ?. calls let onDestroyBanner run even when no banner
     * has been built.
     */
    var mezo_bannerView: AdManView? = null
    private lateinit var adPopcornBanner : AdPopcornSSPBannerAd

    override fun onStop() {
        super.onStop()
        onDestroyBanner()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_votereward)
        btnDone = findViewById(R.id.dlg_btn_done)
        message = findViewById(R.id.dlg_btn_title)
        adPopcornBanner = findViewById(R.id.adPopcornBanner)

        // The banner is 320x100, uses this placement, refresh time 20, a fade-in animation and an
        // automatic background colour. adPopcornListener is already set at this point, because
        // property initializers run during construction, before onCreate.
        adPopcornBanner.setPlacementId(AdKey.adPopcornNoneBanner_height_100);
        adPopcornBanner.setBannerEventCallbackListener(adPopcornListener);
        adPopcornBanner.setAdSize(AdSize.BANNER_320x100);
        adPopcornBanner.setRefreshTime(20);
        adPopcornBanner.setBannerAnimType(BannerAnimType.FADE_IN);
        adPopcornBanner.setAutoBgColor(true);
        adPopcornBanner.loadAd()

        message.text=msg
        btnDone.text = doneName
        btnDone.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        dismiss()
        doneClick()
    }

    private fun initMezzoBanner(context: Context) {
        val bannerData = AdData()
        // Identifies the app by its package name, a Play Store link built from that name and the
        // app_name string. The slot size comes from AdKey.
        bannerData.major(AdKey.mezzoBannerNativeId,"1", AdKey.mezzoPublisherCode, AdKey.mezzoMediaCode, AdKey.mezzoBannerNativeCode, "https://play.google.com/store/apps/details?id="+context.packageName, context.packageName , context.getString(R.string.app_name), AdKey.mezzoBannerNativeWidth, AdKey.mezzoBannerNativeHeight)
        bannerData.userAgeLevel = 1
        // userId is passed as its decimal string in one of the minor fields.
        bannerData.minor("","", userId.toString(),"")
        bannerData.isPermission("0", "0")
        bannerData.setApiModule("0", "0")

        mezo_bannerView = AdManView(context)
        mezo_bannerView?.setData(bannerData, object : AdListener {
            override fun onAdEvent(v: Any?, id: String?, type: String, status: String?, jsonDataString: String?) {
            }

            // Both error paths release the view, and no new request is made until the next
            // onStart.
            override fun onAdErrorCode(v: Any?, id: String?, type: String?, status: String?, failingUrl: String?) {
                onDestroyBanner()
            }

            override fun onAdFailCode(v: Any?, id: String?, type: String?, status: String?, jsonDataString: String?) {
                onDestroyBanner()
            }

            override fun onAdSuccessCode(v: Any?, id: String?, type: String?, status: String, jsonDataString: String) {
                // The attachment is posted to Dispatchers.Main because view changes belong on the
                // UI thread. The banner is added only when the status is "200" and apiModule isn't
                // "1".
                CoroutineScope(Dispatchers.Main).launch {
                    if ("1" != bannerData.apiModule && status == "200") {
                        mezo_bannerView?.addBannerView(findViewById<ViewGroup>(R.id.mezzoBanner))
                    }
                }

            }

            override fun onPermissionSetting(v: Any?, id: String?) {

            }
        })
        // Handler() binds to the looper of the calling thread, which is the main thread here
        // because onStart calls it.
        mezo_bannerView?.request(Handler())
    }

    fun onDestroyBanner() {
        mezo_bannerView?.onDestroy()
    }

    /**
     * Every callback is empty, so a failed load or a click leaves the dialog unchanged.
     */
    val adPopcornListener : IBannerEventCallbackListener = object : IBannerEventCallbackListener {
        override fun OnBannerAdReceiveFailed(errorCode: SSPErrorCode?) {

        }

        override fun OnBannerAdClicked() {

        }

        override fun OnBannerAdReceiveSuccess() {

        }
    }

    /**
     * 애드팝콘 네이티브 광고 이벤트 리스너
     */
    val adPopcornNativeListener : INativeAdEventCallbackListener = object : INativeAdEventCallbackListener {
        override fun onNativeAdLoadFailed(errorCode: SSPErrorCode?) {

        }

        override fun onClicked() {

        }

        override fun onImpression() {

        }

        override fun onNativeAdLoadSuccess() {

        }

        override fun onAdHidden() {

        }
    }
}
