/*
 * Builds the reward screen, where a logged-in user earns votes from ad SDKs through offerwalls,
 * rewarded videos, banners, survey cards and a vote-market link. onViewCreated preloads the two
 * rewarded videos. onResume checks login and requests the reward meta, rebuilds the Tnk offerwall
 * placements and the survey cards, and claims a pending banner reward. Each value collected from
 * rewardMetaData drives setRewardView, which shows or hides the vote-market link and the video and
 * banner sections, and starts the banners it enables. Rewards are claimed through RewardViewModel
 * with vote counts read from the current meta, and save results come back through rewardSaveVote
 * as a dialog.
 */
package kr.co.eldario.topicks.presentation.reward

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.igaworks.adpopcorn.Adpopcorn
import com.igaworks.ssp.AdPopcornSSP
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.video.AdPopcornSSPRewardVideoAd
import com.igaworks.ssp.part.video.listener.IRewardVideoAdEventCallbackListener
import com.makeopinion.cpxresearchlib.CPXResearch
import com.makeopinion.cpxresearchlib.models.CPXConfigurationBuilder
import com.makeopinion.cpxresearchlib.models.CPXStyleConfiguration
import com.makeopinion.cpxresearchlib.models.SurveyPosition
import com.mmc.man.AdListener
import com.mmc.man.data.AdData
import com.mmc.man.view.AdManView
import com.tnkfactory.ad.AdError
import com.tnkfactory.ad.AdItem
import com.tnkfactory.ad.InterstitialAdItem
import com.tnkfactory.ad.PlacementEventListener
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkOfferwall
import com.tnkfactory.ad.basic.AdPlacementView
import com.tnkfactory.ad.basic.PlacementViewPagerLayout

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kr.co.eldario.domain.model.reward.RewardMetaEntity
import kr.co.eldario.domain.types.AnalyticsViewType
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.databinding.FragmentRewardBinding
import kr.co.eldario.topicks.presentation.MainActivity
import kr.co.eldario.topicks.presentation.account.LoginActivity
import kr.co.eldario.topicks.presentation.dialog.ButtonDialog
import kr.co.eldario.topicks.presentation.dialog.VoteRewardDialog
import kr.co.eldario.topicks.presentation.reward.view.cpxCardConfig
import kr.co.eldario.topicks.presentation.reward.view.loadScript
import kr.co.eldario.topicks.presentation.reward.viewholder.TnkPlaceNewsViewHolder
import kr.co.eldario.topicks.viewmodels.RewardViewModel
import kr.co.eldario.utils.extension.startWebBrowser
import kr.co.eldario.utils.extension.toWidth9height4
import kr.co.eldario.utils.utils.AdKey
import kr.mibemex.offerwall_sdk.IveOfferwall

@AndroidEntryPoint
class RewardFragment : Hilt_RewardFragment<FragmentRewardBinding, RewardViewModel>() {
    override val viewModel: RewardViewModel by viewModels()

    /**
     * Resolved on first use, so it must not be read before the binding exists; it holds the app
     * placement view, and its children are cleared on every rebuild.
     */
    private val placementAppContainerView: ViewGroup by lazy {
        binding.tnkPlacementApp
    }

    private val placementNewsContainerView: ViewGroup by lazy {
        binding.tnkPlacementNews
    }
    /**
     * Assigned inside the coroutines started by tnkPlacementAppInit and tnkPlacementNewsInit;
     * reading either before that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var adPlacementAppView: AdPlacementView
    lateinit var adPlacementNewsView: AdPlacementView
    /**
     * Current banner from initMezzoBanner; replaced on each call, and destroyed through
     * onDestroyBanner on stop, load failure, error, click or close.
     */
    var mezo_bannerView: AdManView? = null
    /**
     * Replaced by a fresh instance each time a video closes, so a new ad is already loading for
     * the next tap.
     */
    private var rewardVideoAd: AdPopcornSSPRewardVideoAd? = null
    /**
     * Created once per view in tnkVodInit and reloaded after each close; showTnkVod only shows it
     * when isLoaded.
     */
    private var tnkVodAd: InterstitialAdItem? = null
    /**
     * Null until the first onResume builds it in tnkOfferwallInt; the Tnk offerwall button does
     * nothing before that.
     */
    var offerwall: TnkOfferwall? = null
    /**
     * Set only on the logged-in path of loginCheck; until then the Ive offerwall button does
     * nothing.
     */
    private var iveUserData: IveOfferwall.UserData? = null
    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRewardBinding = FragmentRewardBinding.inflate(inflater, container, false)

    /**
     * Both rewarded videos start loading here, once per view, so they can be ready before the user
     * taps; the ad id requested first is later read by the vote-market link and the banner script.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getUserAdid(requireContext())

        tnkVodInit()
        adPopcornVodInit()
    }

    /**
     * Wires the static parts: section titles, the three offerwall buttons and the three video
     * buttons; which video sections are visible is decided later by setRewardView.
     */
    override fun viewInit() {
        viewModel.analyticsViewLog(AnalyticsViewType.REWARD)
        binding.rewardTitleCpx.categoryTitle.text = getString(R.string.reward_title_cpx)
        binding.rewardTitleVod.categoryTitle.text = getString(R.string.reward_title_vod)
        binding.rewardTitleBanner.categoryTitle.text = getString(R.string.reward_title_banner)

        binding.offerwallAdpopcorn.offerwallImg.apply {
            this.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.offerwall_a))
            this.setOnClickListener {
                Adpopcorn.openOfferwall(requireActivity())
            }
        }

        binding.offerwallTnk.offerwallImg.apply {
            this.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.offerwall_t))
            this.setOnClickListener {
                offerwall?.startOfferwallActivity(requireActivity())
            }
        }

        binding.offerwallIvekorea.offerwallImg.apply {
            this.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.offerwall_i))
            this.setOnClickListener {
                iveUserData?.let {
                    IveOfferwall.openActivity(activity, it)
                }
            }
        }

        binding.rewardMezzoVod.adVideoImg.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.vod_m))
        binding.rewardTnkVod.adVideoImg.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.vod_t))
        binding.rewardAdpopcornVod.adVideoImg.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.vod_a))

        // Runs on every layout pass and copies one height, computed from the M image width by
        // toWidth9height4, onto all three video images so they stay the same size; any exception
        // here is swallowed.
        binding.rewardMezzoVod.adVideoImg.viewTreeObserver.addOnGlobalLayoutListener {
            try {
                val width = binding.rewardMezzoVod.adVideoImg.width
                binding.rewardMezzoVod.adVideoImg.layoutParams.height = width.toWidth9height4()
                binding.rewardTnkVod.adVideoImg.layoutParams.height = width.toWidth9height4()
                binding.rewardAdpopcornVod.adVideoImg.layoutParams.height = width.toWidth9height4()
            } catch (e: Exception) {
            }
        }
        binding.rewardMezzoVod.adVodView.setOnClickListener {
            // The M video plays in its own MezzoVodActivity rather than inside this fragment.
            requireContext().startActivity(Intent(requireContext(), MezzoVodActivity::class.java))
        }
        binding.rewardTnkVod.adVodView.setOnClickListener {
            showTnkVod()
        }
        binding.rewardAdpopcornVod.adVodView.setOnClickListener {
            // A tap with no ready ad only shows a toast; after a close, adPopcornVodInit supplies
            // a new instance that loads again.
            if (rewardVideoAd?.isReady == true) {
                rewardVideoAd?.showAd()
            } else {
                Toast.makeText(requireContext(), "광고가 소진되었습니다. 잠시 후 다시 시도해 주세요.", Toast.LENGTH_LONG).show()
            }
        }
        binding.rewardVoteMarket.adVoteMarket.setOnClickListener {
            // The URL is built from the user id and ad id; a missing ad id is passed as an empty
            // string.
            requireContext().startWebBrowser(AdKey.getTnkVoteMarketUrl(viewModel.getUserId.toString(), viewModel.getUserAdid?:""))
        }

    }

    override fun setDataFlow() {
        // Both collectors run in the view lifecycle scope, so they stop when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.rewardMetaData.collect {
                // Null means no meta has arrived yet; setRewardView also drops values while the
                // fragment is not visible.
                if (it != null) {
                    setRewardView(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Each emission is a save result shown as a dialog; the trailing lambda passed to the
            // dialog is empty.
            viewModel.rewardSaveVote.collect {
                VoteRewardDialog(requireActivity(), it, viewModel.getUserId) {}.show()
            }
        }
    }

    /**
     * Runs on every return to the screen: loginCheck requests fresh meta, which re-triggers
     * setRewardView; the Tnk placements and survey cards are rebuilt; saveVoteCheck claims a
     * banner click recorded before the user left.
     */
    override fun onResume() {
        super.onResume()
        loginCheck()
        tnkOfferwallInt()
        saveVoteCheck()
        cpxInit()
    }

    /**
     * The M banner is destroyed whenever the fragment stops; it is created again when the next
     * meta arrives after onResume.
     */
    override fun onStop() {
        super.onStop()
        onDestroyBanner()
    }

    private fun loginCheck() {
        // Without a login the dialog offers to log in. Cancelling returns MainActivity to page 0;
        // inside a detail screen (ranking, funding) the host is no MainActivity and cancel only
        // closes the dialog. The activity check guards a callback that fires after the fragment
        // is detached.
        if (!viewModel.loginCheck()) {
            ButtonDialog(
                requireContext(),
                getString(R.string.dialogLoginRequetMessage),
                true,
                {
                    requireContext().startActivity(Intent(requireContext(), LoginActivity::class.java))
                },
                {
                    if(activity != null){
                        (requireActivity() as? MainActivity)?.pageMove(0)
                    }
                }
            ).show()
        } else {
            // Logged-in path: the same user id string goes to both Adpopcorn SDKs and into the Ive
            // user data before the meta request.
            AdPopcornSSP.setUserId(context, viewModel.getUserId.toString())
            Adpopcorn.setUserId(requireActivity(), viewModel.getUserId.toString())
            iveUserData = IveOfferwall.UserData(viewModel.getUserId.toString())
            viewModel.reqRewardMeta("1.1.13")
        }
    }

    /**
     * Claims the M banner reward: onAdEvent sets the save flag on a banner click, and the next
     * onResume sees it here and requests the banner's vote count.
     */
    private fun saveVoteCheck() {
        // The vote count comes from the current reward meta, so nothing is requested if the meta
        // has not loaded yet.
        if (viewModel.getMezzoBannerSave()) {
            viewModel.rewardMetaData.value?.let {
                viewModel.reqRewardMezzoBanner(it.mezoVoteCountOfBanner)
            }
        }
    }

    /**
     * A section is shown only when its status is true; false or null hides it. Labels are filled
     * with format: a vote count of 3 and an interval of 10 give "3표" and a title ending in "(10분당
     * 1회 참여가능)".
     */
    fun setRewardView(data: RewardMetaEntity) {
        // While the fragment is hidden this emission is dropped, and the sections keep their
        // previous state until the next one.
        if (!isVisible) return

        if (data.adStatus == true) {
            binding.rewardVoteMarket.adVoteMarket.isVisible = true
        } else {
            binding.rewardVoteMarket.adVoteMarket.isVisible = false
        }

        if (data.mezoBannerExposureStatus == true) {
            // The banner request starts before its layout is shown; the ad view is attached to the
            // container only once onAdSuccessCode reports status "200".
            initMezzoBanner()
            binding.rewardMezzoBaaner.mezzoBannerViewLayout.isVisible = true
            binding.rewardMezzoBaaner.mezzoBannerVote.text = "%s표".format(data.mezoVoteCountOfBanner)
            binding.rewardMezzoBaaner.mezzoBannerTitle.text = "배너 광고형M (%s분당 1회 참여가능)".format(data.mezoBannerIntervalTimeOfEarned)
        } else {
            binding.rewardMezzoBaaner.mezzoBannerViewLayout.isVisible = false
        }


        if (data.mezoVideoExposureStatus == true) {
            binding.rewardMezzoVod.adVodView.isVisible = true
            binding.rewardMezzoVod.adVideoVote.text = "%s표".format(data.mezoVoteCountOfVideo)
            binding.rewardMezzoVod.adVideoTitle.text = "동영상 광고형 M관 (%s분당 1회 참여가능)".format(data.mezoVideoIntervalTimeOfEarned)
        } else {
            binding.rewardMezzoVod.adVodView.isVisible = false
        }

        if (data.tnkVideoExposureStatus == true) {
            binding.rewardTnkVod.adVodView.isVisible = true
            binding.rewardTnkVod.adVideoVote.text = "%s표".format(data.tnkVoteCountOfVideo)
            binding.rewardTnkVod.adVideoTitle.text = "동영상 광고형 T관 (%s분당 1회 참여가능)".format(data.tnkVideoIntervalTimeOfEarned)
        } else {
            binding.rewardTnkVod.adVodView.isVisible = false
        }

        if (data.adPopcornVideoExposureStatus == true) {
            binding.rewardAdpopcornVod.adVodView.isVisible = true
            binding.rewardAdpopcornVod.adVideoVote.text = "%s표".format(data.adPopcornVoteCountOfVideo)
            binding.rewardAdpopcornVod.adVideoTitle.text = "동영상 광고형 A관 (%s분당 1회 참여가능)".format(data.adPopcornVideoIntervalTimeOfEarned)
        } else {
            binding.rewardAdpopcornVod.adVodView.isVisible = false
        }

        if (data.adPopcornBannerExposureStatus == true) {
            // The settings, client and touch listener are reapplied and the script reloaded on
            // every meta emission that enables this banner.
            initializeAdpopcornWebViewSetting()
            binding.rewardAdpopcornBaaner.adpopcornBannerLayout.isVisible = true
            binding.rewardAdpopcornBaaner.adpopcornBannerVote.text = "%s표".format(data.adPopcornVoteCountOfBanner)
            binding.rewardAdpopcornBaaner.adpopcornBannerTitle.text = "배너 광고형A (%s분당 1회 참여가능)".format(data.adPopcornBannerIntervalTimeOfEarned)
        } else {
            binding.rewardAdpopcornBaaner.adpopcornBannerLayout.isVisible = false
        }
    }

    /**
     * Builds the ad request from the AdKey ids, this app's store URL, package and name, and the
     * user id, then destroys any earlier banner view, creates a new one and sends the request.
     */
    private fun initMezzoBanner() {
        val adData = AdData()
        adData.major(
            AdKey.mezzoRewardBannerId,
            "1",
            AdKey.mezzoPublisherCode,
            AdKey.mezzoMediaCode,
            AdKey.mezzoRewardBannerCode,
            "https://play.google.com/store/apps/details?id=".plus(requireContext().packageName),
            requireContext().packageName,
            getString(R.string.app_name),
            AdKey.mezzoRewardBannerWidth,
            AdKey.mezzoRewardBannerHeight
        )
        adData.userAgeLevel = 1
        adData.minor("", "", viewModel.getUserId.toString(), "")
        adData.isPermission("0", "0")
        adData.setApiModule("0", "0")

        // The previous banner is destroyed before it is replaced.
        onDestroyBanner()
        mezo_bannerView = AdManView(requireContext()).apply {
            setData(adData, object : AdListener {
                override fun onAdSuccessCode(v: Any?, id: String?, type: String?, status: String, jsonDataString: String) {
                    // Visibility is reported to the view model as soon as the SDK reports success,
                    // before the status string is checked.
                    viewModel.updateMezzoBannerVisible(true)
                    // The banner is attached in a main-dispatcher coroutine of the fragment's
                    // lifecycleScope, and only when apiModule is not "1" and the status is "200".
                    lifecycleScope.launch(Dispatchers.Main) {
                        if ("1" != adData.apiModule && "200" == status) {
                            mezo_bannerView?.addBannerView(binding.rewardMezzoBaaner.mezzoBanner)
                        }
                    }
                }

                override fun onAdFailCode(v: Any?, id: String?, type: String?, status: String?, jsonDataString: String?) {
                    viewModel.updateMezzoBannerVisible(false)
                    onDestroyBanner()
                }

                override fun onAdErrorCode(v: Any?, id: String?, type: String?, status: String?, failingUrl: String?) {
                    viewModel.updateMezzoBannerVisible(false)
                    onDestroyBanner()
                }

                // A click destroys the banner and sets the save flag that saveVoteCheck reads on
                // the next resume; a close only destroys it; impressions change nothing.
                override fun onAdEvent(v: Any?, id: String?, type: String, status: String?, jsonDataString: String?) {
                    if ("click" == type) {
                        onDestroyBanner()
                        viewModel.updateMezzoBannerSave(true)
                    } else if ("close" == type) {
                        onDestroyBanner()
                    } else if ("imp" == type) {
                    }
                }

                override fun onPermissionSetting(v: Any?, id: String?) {
                }
            })
        }
        // The request gets a new Handler bound to the looper of the calling thread.
        mezo_bannerView?.request(Handler())
    }

    /**
     * Does nothing while no banner exists; the field keeps pointing at the destroyed view until
     * initMezzoBanner replaces it.
     */
    fun onDestroyBanner() {
        mezo_bannerView?.onDestroy()
    }


    /**
     * A new TnkOfferwall is created on every resume, with the user id as its user name and COPPA
     * off; both placements then take their views from this instance.
     */
    private fun tnkOfferwallInt() {
        offerwall = TnkOfferwall(requireActivity()).apply {
            setUserName(viewModel.getUserId.toString())
            setCOPPA(false)

        }
        tnkPlacementAppInit()
        tnkPlacementNewsInit()
    }

    /**
     * Registers TnkPlaceNewsViewHolder in a PlacementViewPagerLayout for the app placement key,
     * then asks the current offerwall for a placement view, puts it into the emptied container and
     * loads its ads; the list is shown only once data has loaded.
     */
    private fun tnkPlacementAppInit() {
        lifecycleScope.launch {
            TnkAdConfig.setPlacementLayout(AdKey.tnkTopickApp, TnkPlaceNewsViewHolder::class, PlacementViewPagerLayout::class)
            offerwall?.apply {
                adPlacementAppView = offerwall!!.getAdPlacementView(requireActivity())
                // Clearing first keeps repeated onResume calls from stacking placement views in
                // the container.
                placementAppContainerView.removeAllViews()
                placementAppContainerView.addView(adPlacementAppView)
                // One column and three rows per page.
                adPlacementAppView.setSpanCount(1)
                adPlacementAppView.setPageRowCount(3)
                adPlacementAppView.setPlacementEventListener(object : PlacementEventListener {
                    // After the list is shown, a white background is set on the first child, on
                    // each of its children, and on the children of any child that is a
                    // LinearLayout; deeper views keep their own colors.
                    override fun didAdDataLoaded(placementName: String, getubiData: String?) {
                        adPlacementAppView.showAdList()
                        if (adPlacementAppView.childCount > 0) {
                            val viewGroup: ViewGroup = adPlacementAppView.getChildAt(0) as ViewGroup
                            viewGroup.setBackgroundColor(Color.WHITE)
                            val childCount: Int = viewGroup.childCount
                            for (i in 0 until childCount) {
                                viewGroup.getChildAt(i).setBackgroundColor(Color.WHITE)
                                if (viewGroup.getChildAt(i) is LinearLayout) {
                                    val llc: Int = (viewGroup.getChildAt(i) as LinearLayout).childCount
                                    for (k in 0 until llc) {
                                        (viewGroup.getChildAt(i) as LinearLayout).get(k).setBackgroundColor(Color.WHITE)
                                    }
                                }
                            }
                        }
                    }

                    override fun didAdItemClicked(appId: String, appName: String) {
                    }

                    override fun didMoreLinkClicked() {
                        // The placement's more link opens the full Tnk offerwall.
                        offerwall?.startOfferwallActivity(requireActivity())
                    }

                    override fun didFailedToLoad(placementName: String) {

                    }
                })
                adPlacementAppView.loadAdList(AdKey.tnkTopickApp)
            }
        }
    }

    /**
     * Same steps as tnkPlacementAppInit, differing only in the news placement key, its container
     * and its view field.
     */
    private fun tnkPlacementNewsInit() {
        lifecycleScope.launch {
            TnkAdConfig.setPlacementLayout(AdKey.tnkTopickNews, TnkPlaceNewsViewHolder::class, PlacementViewPagerLayout::class)
            offerwall?.apply {
                adPlacementNewsView = offerwall!!.getAdPlacementView(requireActivity())
                placementNewsContainerView.removeAllViews()
                placementNewsContainerView.addView(adPlacementNewsView)
                adPlacementNewsView.setSpanCount(1)
                adPlacementNewsView.setPageRowCount(3)
                adPlacementNewsView.setPlacementEventListener(object : PlacementEventListener {
                    override fun didAdDataLoaded(placementName: String, getubiData: String?) {
                        adPlacementNewsView.showAdList()
                        if (adPlacementNewsView.childCount > 0) {
                            val viewGroup: ViewGroup = adPlacementNewsView.getChildAt(0) as ViewGroup
                            viewGroup.setBackgroundColor(Color.WHITE)
                            val childCount: Int = viewGroup.childCount
                            for (i in 0 until childCount) {
                                viewGroup.getChildAt(i).setBackgroundColor(Color.WHITE)
                                if (viewGroup.getChildAt(i) is LinearLayout) {
                                    val llc: Int = (viewGroup.getChildAt(i) as LinearLayout).childCount
                                    for (k in 0 until llc) {
                                        (viewGroup.getChildAt(i) as LinearLayout).get(k).setBackgroundColor(Color.WHITE)
                                    }
                                }
                            }
                        }
                    }

                    override fun didAdItemClicked(appId: String, appName: String) {
                    }

                    override fun didMoreLinkClicked() {
                        offerwall?.startOfferwallActivity(requireActivity())
                    }

                    override fun didFailedToLoad(placementName: String) {

                    }
                })
                adPlacementNewsView.loadAdList(AdKey.tnkTopickNews)
            }
        }
    }

    /**
     * Creates the Tnk rewarded interstitial once per view and starts loading it; the listener
     * claims the reward on a verified completion and reloads after each close.
     */
    private fun tnkVodInit() {

        tnkVodAd = InterstitialAdItem(requireContext(), AdKey.tnkRewardVod).apply {
            setListener(object : com.tnkfactory.ad.AdListener() {
                override fun onLoad(adItem: AdItem) {
                    super.onLoad(adItem)
                }

                override fun onVideoCompletion(adItem: AdItem, verifyCode: Int) {
                    super.onVideoCompletion(adItem, verifyCode)
                    // Only verify codes at or above VIDEO_VERIFY_SUCCESS_SELF claim votes; the
                    // count is the Tnk video count from the current meta, so nothing is claimed
                    // while the meta is null.
                    if (verifyCode >= VIDEO_VERIFY_SUCCESS_SELF) {
                        viewModel.rewardMetaData.value?.let {
                            viewModel.reqRewardTnkVod(it.tnkVoteCountOfVideo)
                        }
                    }
                }

                override fun onClose(adItem: AdItem, type: Int) {
                    super.onClose(adItem, type)
                    // Reloading on close lets showTnkVod find a loaded ad on the next tap.
                    tnkVodAd?.load()
                }

                override fun onShow(adItem: AdItem) {
                    super.onShow(adItem)
                }

                override fun onError(adItem: AdItem, error: AdError) {
                    super.onError(adItem, error)
                }
            })
        }
        tnkVodAd?.load()
    }


    private fun showTnkVod() {
        // Shows the ad only when it exists and reports isLoaded; otherwise the same out-of-ads
        // toast as the A video.
        if (tnkVodAd != null && tnkVodAd!!.isLoaded) {
            tnkVodAd?.show(requireActivity())
        } else {
            Toast.makeText(requireContext(), "광고가 소진되었습니다. 잠시 후 다시 시도해 주세요.", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Each call builds a new reward video with the AdKey placement id and a network schedule
     * timeout of 10, starts loading it and attaches the listener. On close the listener calls this
     * method again, so the field holds a fresh instance after every watched video.
     */
    private fun adPopcornVodInit() {
        rewardVideoAd = AdPopcornSSPRewardVideoAd(requireContext()).apply {
            placementId = AdKey.adPopcornRewardVodId
        }

        rewardVideoAd?.networkScheduleTimeout = 10
        rewardVideoAd?.loadAd()
        rewardVideoAd?.setRewardVideoAdEventCallbackListener(object : IRewardVideoAdEventCallbackListener {
            override fun OnRewardVideoAdLoaded() {}
            override fun OnRewardVideoAdOpened() {}
            override fun OnRewardVideoAdClosed() {
                adPopcornVodInit()
            }

            override fun OnRewardVideoAdOpenFalied() {}
            override fun OnRewardVideoAdClicked() {}
            override fun OnRewardVideoAdLoadFailed(errorCode: SSPErrorCode?) {}
            override fun OnRewardVideoPlayCompleted(adNetworkNo: Int, completed: Boolean) {
                // A completed play shows a toast and claims the A video vote count from the
                // current meta; an incomplete play claims nothing.
                if (completed) {
                    Toast.makeText(requireContext(), "적립이 완료되었습니다.", Toast.LENGTH_LONG).show()
                    viewModel.rewardMetaData.value?.let {
                        viewModel.reqRewardAdpopcornVod(it.adPopcornVoteCountOfVideo)
                    }
                }
            }

        })

    }

    /**
     * Builds the survey style and a configuration from the CPX key, user id and hash, then
     * initializes the library and refills the container; clearing it first keeps each resume from
     * adding a second set of cards.
     */
    private fun cpxInit() {
        val style = CPXStyleConfiguration(
            SurveyPosition.SideRightNormal,
            "Earn up to 3 Coins in<br> 4 minutes with surveys",
            20,
            "#ffffff",
            "#d3d3d3",
            true
        )

        var result = CPXConfigurationBuilder(
            AdKey.cpxKey,
            viewModel.getUserId.toString(),
            AdKey.cpxHash,
            style
        ).build()

        val cpxResearch = CPXResearch.init(result)
        binding.rewardCpxContainer.removeAllViews()
        cpxResearch.insertCPXResearchCardsIntoContainer(requireActivity(), binding.rewardCpxContainer, cpxCardConfig)
    }

    /**
     * Set by mOnTouchListener when a touch ends near where it started, and read by urlLoading to
     * tell a user tap from a navigation the page starts on its own.
     */
    private var mIsClicked = false
    /**
     * Client for the A banner WebView: both overloads of shouldOverrideUrlLoading go through
     * urlLoading, and any load or HTTP error hides the banner through the view model.
     */
    private val mWebViewClient: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            webView: WebView,
            request: WebResourceRequest
        ): Boolean {
            // An exception from urlLoading is printed and false is returned, which lets the
            // WebView load the URL itself.
            return try {
                urlLoading(webView, request.url.toString())
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            return try {
                urlLoading(webView, url)
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        override fun onLoadResource(webview: WebView, url: String) {}
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Clearing the flag here means a tap that led to no navigation does not mark a later
            // navigation as user-driven once a page has finished.
            mIsClicked = false
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            // This callback also covers failing subresources, not only the main page, and each one
            // reports the banner as not visible.
            viewModel.updateAdpopcornBannerVisible(false)
        }

        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse
        ) {
            viewModel.updateAdpopcornBannerVisible(false)

        }

        // A navigation caused by a user tap rewards the banner and opens the link externally
        private fun urlLoading(webView: WebView, url: String?): Boolean {
            return if (mIsClicked && url != null) {
                mIsClicked = false
                viewModel.rewardMetaData.value?.let {
                    viewModel.reqRewardAdpopcornBanner(it.adPopcornVoteCountOfBanner)
                }
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                requireContext().startActivity(intent)
                true
            } else {
                // A non-tap navigation is loaded here explicitly and true is returned, so the
                // WebView does not load the URL a second time by default.
                webView.loadUrl(url)
                true
            }
        }
    }

    /**
     * Detects taps on the banner WebView by recording where a touch goes down and comparing it
     * with the point where it goes up.
     */
    private val mOnTouchListener: View.OnTouchListener = object : View.OnTouchListener {
        private var startX = 0f
        private var startY = 0f
        private var totalScrollY = 0f
        private val CLICK_ACTION_THRESHOLD = 200
        private val SCROLL_ACTION_THRESHOLD = 1000
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = event.x
                    startY = event.y
                }
                MotionEvent.ACTION_MOVE -> {
                }
                MotionEvent.ACTION_UP -> {
                    val endX = event.x
                    val endY = event.y
                    if (isAClick(startX, endX, startY, endY)) {
                        mIsClicked = true
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the WebView still scrolls and passes
            // the tap on to the page.
            return false
        }

        // A touch counts as a click when it moved at most CLICK_ACTION_THRESHOLD pixels on each
        // axis: down at (100, 100) and up at (250, 120) differ by 150 and 20, a click; up at (350,
        // 100) differs by 250 on x, not a click.
        private fun isAClick(startX: Float, endX: Float, startY: Float, endY: Float): Boolean {
            val differenceX = Math.abs(startX - endX)
            val differenceY = Math.abs(startY - endY)
            return if (differenceX > CLICK_ACTION_THRESHOLD || differenceY > CLICK_ACTION_THRESHOLD) {
                false
            } else true
        }
    }

    /**
     * Attaches the client and touch listener, enables JavaScript, DOM storage, databases, file
     * access, automatic window opening and a wide-viewport overview layout, then passes the view
     * to loadScript with the ad id, or an empty string when it is null.
     */
    private fun initializeAdpopcornWebViewSetting() {

        binding.rewardAdpopcornBaaner.adpopcornWebview.apply {
            this.webViewClient = mWebViewClient
            this.setOnTouchListener(mOnTouchListener)

            val mWebSetting = this.settings
            mWebSetting.defaultTextEncodingName = "UTF-8"
            mWebSetting.allowFileAccess = true
            mWebSetting.javaScriptCanOpenWindowsAutomatically = true
            mWebSetting.domStorageEnabled = true
            mWebSetting.databaseEnabled = true
            mWebSetting.javaScriptEnabled = true
            mWebSetting.loadWithOverviewMode = true
            mWebSetting.useWideViewPort = true

            loadScript(this, viewModel.getUserAdid?:"")
        }
    }
}
