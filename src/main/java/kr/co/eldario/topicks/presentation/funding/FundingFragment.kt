/*
 * Shows two funding lists, ongoing and upcoming, in a two-page horizontal pager with a clickable
 * tab row above it, drawn with Compose inside the view binding. Both lists are requested with a
 * fixed page and size when the view is created, and again whenever the view model's ongoingOrder
 * or pendingOrder flow emits a sort order. While started, the fragment listens on the default
 * EventBus for sticky events that update counts in the view model or reload the pending list.
 */
package kr.co.eldario.topicks.presentation.funding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kr.co.eldario.domain.types.AnalyticsViewType
import kr.co.eldario.topicks.components.TabView
import kr.co.eldario.topicks.databinding.FragmentFundingBinding
import kr.co.eldario.topicks.eventdata.OngoingEvent
import kr.co.eldario.topicks.eventdata.PendingEvent
import kr.co.eldario.topicks.viewmodels.FundingViewModel
import kr.co.eldario.ui.enums.Funding.FundingListSize.Page
import kr.co.eldario.ui.enums.Funding.FundingListSize.Size
import kr.co.eldario.ui.enums.Funding.FundingOngoingOrder
import kr.co.eldario.ui.enums.Funding.FundingPendingOrder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class FundingFragment : Hilt_FundingFragment<FragmentFundingBinding, FundingViewModel>() {
    override val viewModel: FundingViewModel by viewModels()
    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFundingBinding =
        FragmentFundingBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first load uses fixed sort orders, regardless of the orders currently held in the
        // view model.
        reqOngoingList(FundingOngoingOrder.TOTAL_AMOUNT_DESC)
        reqPendingList(FundingPendingOrder.TOTAL_RECOMMEND_AMOUNT_DESC)
    }

    override fun viewInit() {
        binding.fundingView.setContent {
            FundingView()
        }
    }

    override fun setDataFlow() {
        // Each collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.ongoingOrder.collect {
                reqOngoingList(it)
            }

        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pendingOrder.collect {
                reqPendingList(it)
            }

        }
    }

    /**
     * Every request sends the same page and size; only the sort value varies between calls.
     */
    private fun reqOngoingList(sort: FundingOngoingOrder) {
        viewModel.reqOngoingList(
            Page.value,
            Size.value,
            "",
            sort.value
        )
    }

    private fun reqPendingList(sort: FundingPendingOrder) {
        viewModel.reqPendingList(
            Page.value,
            Size.value,
            "",
            sort.value
        )
    }
    override fun onStart() {
        super.onStart()
        // Registering delivers the latest sticky event of each subscribed type at once, if one was
        // posted, so events posted while the fragment is stopped still arrive on the next start.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }
    @Subscribe(sticky = true)
    fun onEvent(event: PendingEvent) {
        viewModel.updateRecommendCnt(event.fundingId)
    }
    @Subscribe(sticky = true)
    fun onEvent(event: OngoingEvent) {
        viewModel.updateVoteCnt(event.fundingId, event.amount)
    }

    // Reloads the pending list with the current sort order
    @Subscribe(sticky = true)
    fun onEvent(event: String){
        // Only the exact string refresh triggers a reload, and it reuses the pending order
        // currently held in the view model.
        if(event == "refresh"){
            reqPendingList(viewModel.pendingOrder.value)
        }
    }
    
    @Composable
    private fun FundingView(){
        // The page count lambda returns 2, so the pages are 0 and 1, matching the two tabs.
        var state = rememberPagerState(initialPage = 0) { 2 }
        Column {
            Row(modifier = Modifier.fillMaxWidth()){
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .clickable {
                            // scrollToPage is a suspend call, so the click launches it in a
                            // coroutine.
                            lifecycleScope.launch {
                                state.scrollToPage(0)
                            }
                        },
                ) {
                    // Each tab gets its own index and the pager's current page, so it receives the
                    // new page after both swipes and clicks.
                    TabView("진행중", 0, state.currentPage)
                }

                Column(modifier = Modifier
                    .weight(1f)
                    .clickable {
                        lifecycleScope.launch {
                            state.scrollToPage(1)
                        }
                    }) {
                    TabView("펀딩 예정", 1, state.currentPage)
                }
            }
            ContentView(state)
        }
    }
    @Composable
    private fun ContentView(state :PagerState){
        HorizontalPager(
            state = state
        ) { page ->
            when (page) {
                0 -> {
                    // The log call sits in the page's composition, so it runs each time this
                    // page's content is composed.
                    viewModel.analyticsViewLog(AnalyticsViewType.FUNDING_ING)
                    FundingIngView(requireContext(), viewModel)
                }

                else -> {
                    // Only page 1 reaches this branch, because the pager has exactly two pages.
                    viewModel.analyticsViewLog(AnalyticsViewType.FUNDING_WAITE)

                    FundingWaitView(requireContext(), viewModel)
                }
            }
        }
    }
}
