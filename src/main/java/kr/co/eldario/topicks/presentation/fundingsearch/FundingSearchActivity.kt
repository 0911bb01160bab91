/*
 * Shows a search screen for funding items of one type, ongoing or pending, taken from the required
 * launch extra. Text typed into the search field goes into searchQuery, which is debounced and
 * deduplicated before FundingViewModel is asked for a paged list; an empty query clears the list
 * instead. The composable collects only the paged flow that matches the type and shows either an
 * empty-result view or a lazy list of item views. While the activity is started, it receives
 * sticky EventBus events and passes them to the view model to update recommend or vote counts.
 */
package kr.co.eldario.topicks.presentation.fundingsearch

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kr.co.eldario.domain.model.funding.FundingOngoingItemEntity
import kr.co.eldario.domain.model.funding.FundingPendingItemEntity
import kr.co.eldario.topicks.components.NoDataView
import kr.co.eldario.topicks.components.SearchBackIconView
import kr.co.eldario.topicks.databinding.ActivityFundingsearchBinding
import kr.co.eldario.topicks.eventdata.OngoingEvent
import kr.co.eldario.topicks.eventdata.PendingEvent
import kr.co.eldario.topicks.presentation.funding.view.FundingIngItemView
import kr.co.eldario.topicks.presentation.funding.view.FundingWaitItemView
import kr.co.eldario.topicks.viewmodels.FundingViewModel
import kr.co.eldario.ui.design.DisplayDP
import kr.co.eldario.ui.design.Palette
import kr.co.eldario.ui.enums.Funding
import kr.co.eldario.utils.extradata.FundingSearchExtra
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class FundingSearchActivity : Hilt_FundingSearchActivity<ActivityFundingsearchBinding, FundingViewModel>({ ActivityFundingsearchBinding.inflate(it) }) {
    override val viewModel: FundingViewModel by viewModels()

    // Holds the current search text and feeds both the text field and the debounced request flow,
    // so the field updates at once while requests lag behind.
    private val searchQuery = MutableStateFlow("")

    private val extraData: FundingSearchExtra by lazy {
        // The extra is required: "!!" throws if the activity starts without it. The typed
        // getParcelableExtra overload exists only from API 33, so older versions use the
        // deprecated one.
        if(Build.VERSION.SDK_INT < 33) intent.getParcelableExtra<FundingSearchExtra>("fundingsearchextra")!!
        else intent.getParcelableExtra("fundingsearchextra", FundingSearchExtra::class.java)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    // The whole Compose UI is hosted inside the binding's compose view.
    override fun viewInit() {
        binding.fundingSearchComposeView.setContent{
            RankingSearchView()
        }
    }

    override fun setDataFlow() { }

    // Events arrive only between onStart and onStop. Because the subscribers are sticky, the last
    // posted PendingEvent and OngoingEvent are delivered again on each register.
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    // Passes the funding id so the view model can adjust that item's recommend count.
    @Subscribe(sticky = true)
    fun onEvent(event: PendingEvent) {
        viewModel.updateRecommendCnt(event.fundingId)
    }

    @Subscribe(sticky = true)
    fun onEvent(event: OngoingEvent) {
        viewModel.updateVoteCnt(event.fundingId, event.amount)
    }

    @Composable
    private fun RankingSearchView()
    {
        val keyboardController = LocalSoftwareKeyboardController.current
        // Only one of these two lists is assigned, chosen by the extra's funding type. The other
        // stays null and counts as zero items below.
        var ongoingList: LazyPagingItems<FundingOngoingItemEntity>? = null
        var pendingList: LazyPagingItems<FundingPendingItemEntity>? = null

        if(extraData.fundingType == Funding.FundingType.ongoing) { ongoingList = viewModel.ongoingList.collectAsLazyPagingItems() }
        else{ pendingList = viewModel.pendingList.collectAsLazyPagingItems() }

        // The key is the flow instance, which never changes, so the collector starts once when the
        // composable enters composition and runs until it leaves.
        LaunchedEffect(searchQuery) {
            // Example: typing "abc" quickly sends one request for "abc" 500 ms after the last
            // keystroke. Settling on the same text again is dropped by distinctUntilChanged.
            // Clearing the field emits an empty string, which removes the loaded list instead of
            // querying.
            searchQuery
                .debounce(500L)
                .distinctUntilChanged()
                .collect {
                    if(extraData.fundingType == Funding.FundingType.ongoing) {
                        //진행중
                        if(it.isNotEmpty()) viewModel.reqOngoingList(Funding.FundingListSize.Page.value, Funding.FundingListSize.Size.value, it, Funding.FundingOngoingOrder.CREATED_AT_DESC.value )
                        else viewModel.removeOngoingList()
                    }
                    else {
                        //승인대기
                        if(it.isNotEmpty()) viewModel.reqPendingList(Funding.FundingListSize.Page.value, Funding.FundingListSize.Size.value, it, Funding.FundingPendingOrder.CREATED_AT_DESC.value)
                        else viewModel.removePendingList()
                    }
                }
        }

        Column(modifier = Modifier
            .background(Palette.service.background)
            .padding(start = DisplayDP.defaultMargin, end = DisplayDP.defaultMargin),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            Spacer(modifier = Modifier.height(10.dp))
            SearchBackIconView(searchQuery = searchQuery.collectAsState().value,
                placeHolder = "\uac80\uc0c9",
                changeValue = {searchQuery.value = it},
                keyboardDone = {keyboardController?.hide()},
                backClick = { finish() }
                )
            Spacer(modifier = Modifier.height(15.dp))

            // The empty view appears only when the null-safe counts of both lists are zero.
            if( (ongoingList?.itemCount ?: 0) <= 0 && (pendingList?.itemCount ?: 0) <= 0 ) NoDataView("검색 결과가 없습니다.")
            else {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Palette.service.background)
                        .padding(start = DisplayDP.defaultMargin, end = DisplayDP.defaultMargin)
                ) {
                    // The items call returns Unit, so this let yields a non-null value. The Elvis
                    // branch therefore runs only when ongoingList is null, which is the pending
                    // type.
                    ongoingList?.let { listItem ->
                        items(listItem.itemCount) {
                            // A null slot, such as a placeholder that has not loaded yet, renders
                            // nothing.
                            listItem[it]?.let { ongoingItem ->
                                FundingIngItemView(this@FundingSearchActivity, ongoingItem)
                            }
                        }
                    } ?: pendingList?.let { listItem ->
                        items(listItem.itemCount) {
                            listItem[it]?.let { pendingItem ->
                                FundingWaitItemView(this@FundingSearchActivity, pendingItem)
                            }
                        }
                    }
                }
            }
        }
    }
}
