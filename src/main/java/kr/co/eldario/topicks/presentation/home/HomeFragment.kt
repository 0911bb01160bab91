/*
 * Builds the home screen as a Compose tree hosted in the fragment's binding: a header with
 * notices, a ranking section, an ad banner, a funding section, a second ad banner and a community
 * section. setDataFlow and onResume send data requests to the view model, and each section redraws
 * from the view model's flows. Between onStart and onStop, sticky bus events patch vote, like and
 * comment counts into those lists. The second banner's SDK view is rebuilt on every resume and
 * shown only after the SDK reports success, through a visible flag held in the view model.
 */
package kr.co.eldario.topicks.presentation.home

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.compose.collectAsLazyPagingItems
import com.mmc.man.data.AdData
import com.mmc.man.view.AdManView
import com.tnkfactory.ad.AdError
import com.tnkfactory.ad.AdItem
import com.tnkfactory.ad.AdListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.eldario.domain.types.AnalyticsViewType
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.components.TnkBanner
import kr.co.eldario.topicks.databinding.FragmentHomeBinding
import kr.co.eldario.topicks.eventdata.CommentEvent
import kr.co.eldario.topicks.eventdata.CommunityEvent
import kr.co.eldario.topicks.eventdata.OngoingEvent
import kr.co.eldario.topicks.presentation.MainActivity
import kr.co.eldario.topicks.presentation.community.view.CommunityItemView
import kr.co.eldario.topicks.presentation.home.view.FundingItemView
import kr.co.eldario.topicks.presentation.home.view.HomeHeaderView
import kr.co.eldario.topicks.presentation.home.view.HomeSectionView
import kr.co.eldario.topicks.presentation.home.view.RankingHomeItemView
import kr.co.eldario.topicks.viewmodels.HomeViewModel
import kr.co.eldario.ui.design.DisplayDP
import kr.co.eldario.ui.design.Palette
import kr.co.eldario.ui.enums.Funding
import kr.co.eldario.utils.utils.AdKey
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding, HomeViewModel>() {

    /**
     * Holds the current banner SDK view. initMezzoBanner replaces it and MezzoBannerView's factory
     * reads it, so it stays null until the first resume.
     */
    private var mezo_bannerView:AdManView? = null

    override val viewModel: HomeViewModel by viewModels()

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    /**
     * Logs the home view and sets the Compose content. HomeMainView reads the view model's flows,
     * so sections render empty until the requests in setDataFlow and onResume fill them.
     */
    override fun viewInit() {
        viewModel.analyticsViewLog(AnalyticsViewType.HOME)
        binding.homeComposeView.setContent {
            HomeMainView()
        }
    }

    /**
     * Requests the first page of three funding items, ordered by the total-amount-descending
     * value, the first page of three community posts, and the notice list.
     */
    override fun setDataFlow() {
        viewModel.reqOngoingList(page = 1, size = 3, searchString = "", order = Funding.FundingOngoingOrder.TOTAL_AMOUNT_DESC.value)
        viewModel.reqCommunityList(page = 1, size = 3, searchString = "")
        viewModel.reqHomeNoticeList()
    }

    override fun onResume() {
        super.onResume()
        // Only the ranking list is requested here rather than in setDataFlow, so its first page of
        // three items is reloaded each time the screen returns to the front.
        viewModel.reqRankingList(1, 3)
        initMezzoBanner()
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart delivers the last sticky OngoingEvent, CommunityEvent and
        // CommentEvent at once. Counts changed on other screens are therefore applied on every
        // return, and they are applied again on each later start because nothing here removes
        // them.
        EventBus.getDefault().register(this)
    }

    /**
     * Unregistering stops event delivery while the fragment is out of view. The banner SDK view is
     * then destroyed, and initMezzoBanner builds a new one on the next resume.
     */
    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
        onDestroyBanner()
    }

    //펀딩 메인 데이터 처리 이벤트
    @Subscribe(sticky = true)
    fun onEvent(event: OngoingEvent) {
        // Passes the event's fundingId and amount to the view model, which applies them to its
        // funding list.
        viewModel.updateFundingVoteCnt(event.fundingId, event.amount)
    }
    //커뮤니티 메인 데이터 처리 이벤트
    @Subscribe(sticky = true)
    fun onEvent(event: CommunityEvent) {
        // Passes the board id and the new like count from the event to the view model's community
        // list.
        viewModel.updateLikeCnt(event.boardId, event.likeCnt)
    }

    //커뮤니티 메인 데이터 처리 이벤트
    @Subscribe(sticky = true)
    fun onEvent(event: CommentEvent) {
        // Passes only the board id and null in place of a count, so any change comes from
        // updateCommentCnt itself.
        viewModel.updateCommentCnt(event.boardId, null)
    }



    @Composable
    private fun HomeMainView() {
        val homeNoticeList = viewModel.homeNoticeList.collectAsState()
        val mezzoBanner = viewModel.mezzoBannerVisible.collectAsState(initial = false)
        //컬럼으로 각사업 및 차트 추가
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(bottom = 20.dp)
        ) {
            // The header receives the hosting activity and the current notice list value, and it
            // recomposes when that list changes.
            HomeHeaderView(context = requireActivity(), homeNoticeList.value)

            HomeRanking()

            // Uses the AdKey.tnkNoneBanner placement. tnkBannerListener does nothing beyond its
            // superclass calls.
            TnkBanner(modifier = Modifier.padding(top = 20.dp), placementid = AdKey.tnkNoneBanner, listener = tnkBannerListener)

            HomeFunding()

            MezzoBannerView()

            HomeCommunity()
        }
    }

    @Composable
    private fun HomeRanking() {
        val rankingList = viewModel.rankingList.collectAsLazyPagingItems()
        Column(
            modifier = Modifier
                .padding(start = DisplayDP.defaultMargin, end = DisplayDP.defaultMargin)
                .padding(top = 20.dp)
        ) {

            // Tapping the section action asks MainActivity to move to page index 1. The funding
            // and community sections use indices 2 and 4.
            HomeSectionView(
                getString(R.string.home_ranking_title),
                getString(R.string.home_ranking_subtitle)
            ) {
                (requireActivity() as MainActivity).pageMove(1)
            }

            // The loop indexes the paged items inside a plain Column, so every loaded item is
            // composed at once. Indexed access also tells the paging library which items are read,
            // which can trigger loading further pages.
            for (i in 0 until rankingList.itemCount) {
                val rankingItem = rankingList[i]
                rankingItem?.let {
                    RankingHomeItemView(requireContext(), it)
                }
            }
        }
    }

    @Composable
    private fun HomeFunding() {
        val ongoingList = viewModel.ongoingList.collectAsLazyPagingItems()
        Column(
            modifier = Modifier
                .padding(start = DisplayDP.defaultMargin, end = DisplayDP.defaultMargin)
                .padding(top = 20.dp)
        ) {

            HomeSectionView(
                getString(R.string.home_funding_title),
                getString(R.string.home_funding_subtitle)
            ) {
                (requireActivity() as MainActivity).pageMove(2)
            }

            // itemCount is zero before the first load completes as well as when the list is empty,
            // so the placeholder text also shows while loading.
            if (ongoingList.itemCount > 0) {
                // itemSnapshotList.items holds only loaded, non-null items and does not signal
                // access, so this loop never asks for more pages, unlike the indexed loops in the
                // other sections.
                for (i in ongoingList.itemSnapshotList.items) {
                    FundingItemView(requireContext(), i)
                }
            } else {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(200.dp),
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = "펀딩을 개설해 주세요.",
                        modifier = Modifier.fillMaxWidth(),
                        color = Palette.service.text400,
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.noto_sans_kr_light_hestia)),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }

    @Composable
    private fun HomeCommunity() {

        val communityList = viewModel.communityList.collectAsLazyPagingItems()

        Column(
            modifier = Modifier
                .padding(start = DisplayDP.defaultMargin, end = DisplayDP.defaultMargin)
                .padding(top = 20.dp)
        ) {

            HomeSectionView(
                getString(R.string.home_community_title),
                getString(R.string.home_community_subtitle)
            ) {
                (requireActivity() as MainActivity).pageMove(4)
            }
            // Only the community section adds this 10dp gap between its header and its items.
            Spacer(modifier = Modifier.height(10.dp))
            for (i in 0 until communityList.itemCount) {
                val community = communityList[i]
                community?.let {
                    CommunityItemView(requireContext(), it)
                }
            }
        }
    }


    @Composable
    fun MezzoBannerView() {
        val visible = viewModel.mezzoBannerVisible.collectAsState(initial = false)
        // The AndroidView exists only while the flag is true. Its factory runs once each time it
        // enters composition: it inflates the layout and hands the mezzoBanner container to the
        // current mezo_bannerView. If that reference is null, the layout is shown with no banner
        // attached.
        if (visible.value) {
            AndroidView(factory = { context ->
                val v =
                    View.inflate(context, R.layout.ad_mezzobanner_nonereward, null)
                val bannerView = v.findViewById<ViewGroup>(R.id.mezzoBanner)
                mezo_bannerView?.addBannerView(bannerView)
                v
            },
                modifier = Modifier
                    .padding(top = 20.dp)

            )

        }

    }

    /**
     * Fills an AdData from AdKey constants, the package name, the app label and the user id from
     * the view model. It then replaces the SDK view and starts an ad request.
     */
    private fun initMezzoBanner(){


        val adData = AdData()
        val appName:String = getString(R.string.app_name)
        var userId: String = viewModel.getUserId.toString()


        adData.major(
            AdKey.mezzoBannerId,
            "1",
            AdKey.mezzoPublisherCode,
            AdKey.mezzoMediaCode,
            AdKey.mezzoBannerCode,
            "https://play.google.com/store/apps/details?id=${requireContext().packageName}",
            requireContext().packageName,
            appName,
            AdKey.mezzoBannerWidth,
            AdKey.mezzoBannerHeight
        )
        adData.userAgeLevel = 1
        adData.minor("","",userId,"")
        adData.isPermission("0", "0")
        adData.setApiModule("0", "0")

        // A new AdManView replaces the previous reference on every resume. The previous instance
        // is destroyed and the banner hidden first, so MezzoBannerView attaches the new one.
        onDestroyBanner()
        // Clearing the flag removes the AndroidView from composition. When a later success sets
        // the flag again, a fresh factory call attaches the new instance instead of keeping the
        // layout bound to the destroyed one.
        viewModel.updateMezzoBannerVisible(false)
        mezo_bannerView = AdManView(requireContext()).apply {
            setData(adData, object : com.mmc.man.AdListener {


                override fun onAdSuccessCode(
                    adView: Any?,
                    adId: String?,
                    type: String?,
                    status: String,
                    jsonDataString: String
                ) {
                    // Switches to the main dispatcher before updating the view model.
                    // lifecycleScope drops this work if the fragment is destroyed before it runs.
                    lifecycleScope.launch(Dispatchers.Main) {
                        // The flag turns true only when getApiModule is not "1" and status is
                        // "200". Any other combination leaves the banner hidden.
                        if ("1" != adData.getApiModule()) {
                            if ("200" == status) {
                                viewModel.updateMezzoBannerVisible(true)
                            }

                        }
                    }
                }

                override fun onAdFailCode(
                    adView: Any?,
                    adId: String?,
                    type: String?,
                    data: String?,
                    extra: String?
                ) {
                    // Destroys the SDK view but leaves the visible flag alone. After a fresh
                    // initMezzoBanner the flag is already false, so the banner stays hidden.
                    onDestroyBanner()
                }

                override fun onAdErrorCode(
                    adView: Any?,
                    adId: String?,
                    type: String?,
                    data: String?,
                    failingUrl: String?
                ) {
                    onDestroyBanner()
                }

                override fun onAdEvent(
                    adView: Any?,
                    adId: String?,
                    type: String,
                    data: String?,
                    extra: String?
                ) {
                }

                override fun onPermissionSetting(adView: Any?, type: String?) {}
            })
        }

        // Starts the load. The no-argument Handler binds to the calling thread's looper, which is
        // the main thread because this runs from onResume.
        mezo_bannerView?.request(Handler())
    }

    /**
     * Destroys the current SDK view if there is one. The reference is kept, so initMezzoBanner,
     * onStop and the fail callbacks can each reach the same instance.
     */
    fun onDestroyBanner(){
        mezo_bannerView?.onDestroy()
    }

    /**
     * Passed to TnkBanner in HomeMainView. Loading errors are ignored, and load and show only
     * defer to the base class.
     */
    var tnkBannerListener: AdListener = object : AdListener() {
        override fun onLoad(p0: AdItem) {
            super.onLoad(p0)
        }

        override fun onError(p0: AdItem?, p1: AdError?) {

        }

        override fun onShow(p0: AdItem) {
            super.onShow(p0)

        }
    }
}
