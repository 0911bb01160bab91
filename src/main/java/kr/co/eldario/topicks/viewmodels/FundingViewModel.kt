/*
 * Holds the state for the funding screens: ongoing and pending paged lists with their sort orders,
 * the two detail entities, a paged list of voters, the user's vote total, a vote-dialog flag and a
 * one-shot vote-success signal. Each request method launches a coroutine in viewModelScope, calls
 * one use case and writes the result into a private MutableStateFlow that is exposed read-only.
 * Error results go to errorMessage with their code and message. After a successful vote or
 * recommendation, the count is patched locally in the detail and the list, a sticky EventBus event
 * is posted, and voteSuccess emits true, in that order.
 */
package kr.co.eldario.topicks.viewmodels

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kr.co.eldario.data.local.SharedPreferences
import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.funding.FundingOngoingItemEntity
import kr.co.eldario.domain.model.funding.FundingPendingItemEntity
import kr.co.eldario.domain.model.reqeust.AmountBody
import kr.co.eldario.domain.model.vote.VoteItemEntity
import kr.co.eldario.domain.types.AnalyticsViewType
import kr.co.eldario.domain.usecase.analytics.AnalyticsViewLogUseCase
import kr.co.eldario.domain.usecase.funding.FundingOngoingDetailUseCase
import kr.co.eldario.domain.usecase.funding.FundingOngoingListUseCase
import kr.co.eldario.domain.usecase.funding.FundingOngoingVoteListUseCase
import kr.co.eldario.domain.usecase.funding.FundingPendingDetailUseCase
import kr.co.eldario.domain.usecase.funding.FundingPendingListUseCase
import kr.co.eldario.domain.usecase.funding.FundingPendingRecommendUseCase
import kr.co.eldario.domain.usecase.vote.FundingJoinVoteUseCase
import kr.co.eldario.domain.usecase.vote.UserVoteUseCase
import kr.co.eldario.topicks.base.BaseViewModel
import kr.co.eldario.topicks.eventdata.OngoingEvent
import kr.co.eldario.topicks.eventdata.PendingEvent
import kr.co.eldario.ui.enums.Funding
import org.greenrobot.eventbus.EventBus

class FundingViewModel @Inject constructor(
    private val fundingOngoingListUseCase: FundingOngoingListUseCase,
    private val fundingPendingListUseCase: FundingPendingListUseCase,
    private val fundingOngoingDetailUseCase: FundingOngoingDetailUseCase,
    private val fundingPendingDetailUseCase: FundingPendingDetailUseCase,
    private val userVoteUseCase: UserVoteUseCase,
    private val fundingJoinVoteUseCase: FundingJoinVoteUseCase,
    private val fundingpendingRecommendUseCase: FundingPendingRecommendUseCase,
    private val fundingOngoingVoteListUseCase: FundingOngoingVoteListUseCase,
    private val sharedPreferences: SharedPreferences,
    private val analyticsViewLogUseCase: AnalyticsViewLogUseCase,
) : BaseViewModel(sharedPreferences) {
    // ongoing list info
    private val _ongoingOrder = MutableStateFlow(Funding.FundingOngoingOrder.TOTAL_AMOUNT_DESC)
    /**
     * reqOngoingList does not read this stored order; it takes its order as a string argument, so
     * callers must pass it themselves.
     */
    val ongoingOrder = _ongoingOrder.asStateFlow()
    private val _ongoingList = MutableStateFlow<PagingData<FundingOngoingItemEntity>>(PagingData.empty())
    val ongoingList = _ongoingList.asStateFlow()
    /**
     * Holds the running list collection so the next reqOngoingList can cancel it; it stays null
     * until the first request.
     */
    private var ongoingListJob: Job? = null

    //pending list info
    private val _pendingOrder = MutableStateFlow(Funding.FundingPendingOrder.TOTAL_RECOMMEND_AMOUNT_DESC)
    val pendingOrder = _pendingOrder.asStateFlow()
    private val _pendingList = MutableStateFlow<PagingData<FundingPendingItemEntity>>(PagingData.empty())
    val pendingList = _pendingList.asStateFlow()
    private var pendingListJob: Job? = null

    //detail info
    private val _ongoingDetail = MutableStateFlow<FundingOngoingItemEntity?>(null)
    val ongoingDetail = _ongoingDetail.asStateFlow()
    private val _pendingDetail = MutableStateFlow<FundingPendingItemEntity?>(null)
    val pendingDetail = _pendingDetail.asStateFlow()

    //vote user list
    private val _voteList = MutableStateFlow<PagingData<VoteItemEntity>>(PagingData.empty())
    val voteList = _voteList.asStateFlow()

    //user info
    private val _userVote = MutableStateFlow(0)
    val userVote = _userVote.asStateFlow()

    private val _showVoteDialog = MutableStateFlow(false)
    val showVoteDialog = _showVoteDialog.asStateFlow()

    /**
     * A replay of 1 keeps the last value, so a collector that subscribes after a success still
     * receives true. Only true is emitted in this class.
     */
    private val _voteSuccess: MutableSharedFlow<Boolean> = MutableSharedFlow(1)
    val voteSuccess: SharedFlow<Boolean> = _voteSuccess.asSharedFlow()
    /**
     * A null token compares as null == true, which is false, so this returns true only for a
     * non-null, non-empty token.
     */
    fun isLoginCheck(): Boolean {
        return sharedPreferences.apiToken?.isNotEmpty() == true
    }

    //analytics
    fun analyticsViewLog(viewType: AnalyticsViewType, addTag: String = "") {
        viewModelScope.launch {
            // addTag is appended directly to the type's tag, with no separator.
            analyticsViewLogUseCase(viewType.tag + addTag)
        }
    }

    fun removeOngoingList() {
        viewModelScope.launch {
            // Only the published value is reset; ongoingListJob keeps running, so its next
            // PagingData replaces this empty one.
            _ongoingList.value = PagingData.empty()
        }
    }

    fun removePendingList() {
        viewModelScope.launch {
            _pendingList.value = PagingData.empty()
        }
    }

    fun updateVoteDialog(open: Boolean) {
        // Launched on Main because reqJoinVote calls this from an IO coroutine when the vote
        // fails.
        viewModelScope.launch(Dispatchers.Main) {
            _showVoteDialog.emit(open)
        }
    }

    fun updateOngoingOrder(order: Funding.FundingOngoingOrder) {
        viewModelScope.launch(Dispatchers.Main) {
            _ongoingOrder.emit(order)
        }
    }

    fun updatePendingOrder(order: Funding.FundingPendingOrder) {
        viewModelScope.launch(Dispatchers.Main) {
            _pendingOrder.emit(order)
        }
    }

    /**
     * Only the detail entry is marked isRecommend; list items get just the +1 count. Example:
     * totalRecommendations 9 becomes 10 in both when the ids match.
     */
    fun updateRecommendCnt(fundingId: Int) {
        _pendingDetail.value?.let {
            if (it.fundingId == fundingId) {
                _pendingDetail.value = it.copy(
                    totalRecommendations = it.totalRecommendations + 1,
                    isRecommend = true
                )
            }
        }
        // PagingData.map is applied lazily as pages load. Assigning the new PagingData makes the
        // StateFlow emit, so collectors redraw with the bumped count.
        _pendingList.value = _pendingList.value.map {
            if (it.fundingId == fundingId) {
                it.copy(
                    totalRecommendations = it.totalRecommendations + 1
                )
            } else {
                it
            }
        }

    }

    /**
     * Adds vote to totalAmount in the detail, but only when its id matches. For example,
     * totalAmount 100 with vote 30 becomes 130.
     */
    fun updateVoteCnt(fundingId: Int, vote: Int) {
        _ongoingDetail.value?.let {
            if (it.fundingId == fundingId) {
                _ongoingDetail.value = it.copy(
                    totalAmount = it.totalAmount + vote
                )
            }
        }
        // Unlike the detail, the list is patched inside a launched coroutine, so this change lands
        // after the method has returned.
        viewModelScope.launch {
            _ongoingList.value = _ongoingList.value.map {
                if (it.fundingId == fundingId) {
                    it.copy(
                        totalAmount = it.totalAmount + vote
                    )
                } else {
                    it
                }
            }
        }

    }


    /**
     * cachedIn keeps the loaded pages for the current request so a new collector reuses them instead of
     * reloading, and collectLatest drops work on an older PagingData once a newer one arrives.
     */
    fun reqOngoingList(page: Int, size: Int, searchString: String, order: String) {
        // Cancelling first stops an older query's pages from overwriting the result of the new
        // one. Because cachedIn(this) is scoped to the job, the old cache is dropped too.
        ongoingListJob?.cancel()
        ongoingListJob = viewModelScope.launch {
            fundingOngoingListUseCase(page, size, searchString, order, true).distinctUntilChanged()
                .cachedIn(this).collectLatest {
                    _ongoingList.value = it
                }
        }
    }

    fun reqPendingList(page: Int, size: Int, searchString: String, order: String) {
        // Same cancel-then-relaunch pattern as reqOngoingList, applied to the pending list.
        pendingListJob?.cancel()
        pendingListJob = viewModelScope.launch {
            fundingPendingListUseCase(page, size, searchString, order).distinctUntilChanged()
                .cachedIn(this).collectLatest {
                    _pendingList.value = it
                }
        }
    }

    /**
     * No job is kept here, so each call starts another collection that also writes _voteList. Its
     * cache is tied to viewModelScope and lasts until the view model is cleared.
     */
    fun reqOngoingVoteUserList(page: Int, size: Int, enablePaging: Boolean, fundingId: Int) {
        viewModelScope.launch {
            fundingOngoingVoteListUseCase(page, size, enablePaging, fundingId).distinctUntilChanged()
                .cachedIn(viewModelScope).collectLatest {
                    _voteList.value = it
                }
        }
    }


    fun reqOngoingDetail(fundingId: Int) {
        viewModelScope.launch {
            // On Error the previous detail value is left as it was; only errorMessage is called.
            when (val data = fundingOngoingDetailUseCase(fundingId)) {
                is ResultWrapperEntity.Success -> {
                    _ongoingDetail.emit(data.result)
                }

                is ResultWrapperEntity.Error -> {
                    errorMessage(data.code, data.message)
                }
            }
        }
    }

    fun reqPendingDetail(fundingId: Int) {
        viewModelScope.launch {
            // Same flow as reqOngoingDetail, but for the pending detail.
            when (val data = fundingPendingDetailUseCase(fundingId)) {
                is ResultWrapperEntity.Success -> {
                    _pendingDetail.emit(data.result)
                }

                is ResultWrapperEntity.Error -> {
                    errorMessage(data.code, data.message)
                }
            }
        }
    }

    fun reqUserVote() {
        // Runs on IO; emitting to a StateFlow is thread-safe, so observers still receive the
        // value.
        viewModelScope.launch(Dispatchers.IO) {
            when (val data = userVoteUseCase()) {
                is ResultWrapperEntity.Success -> {
                    // Only totalVoteAmount is kept from the result; it replaces the previous value
                    // and is not added to it.
                    _userVote.emit(data.result.totalVoteAmount)
                }

                is ResultWrapperEntity.Error -> {
                    errorMessage(data.code, data.message)
                }
            }
        }
    }

    /**
     * On success the dialog flag is left unchanged here, and voteSuccess is the signal to react
     * to. On error the dialog is closed before the error is reported.
     */
    fun reqJoinVote(fundingId: Int, amountBody: AmountBody) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val data = fundingJoinVoteUseCase(fundingId, amountBody)) {
                is ResultWrapperEntity.Success -> {
                    // The local counts are updated before the event and the signal, so anything
                    // reacting to voteSuccess already sees the new totalAmount.
                    this@FundingViewModel.updateVoteCnt(fundingId, amountBody.amount)
                    // A sticky post is kept by EventBus, so subscribers registered later still
                    // receive the latest OngoingEvent.
                    EventBus.getDefault().postSticky(OngoingEvent(fundingId, amountBody.amount))
                    _voteSuccess.emit(true)
                }

                is ResultWrapperEntity.Error -> {
                    updateVoteDialog(false)
                    errorMessage(data.code, data.message)
                }

            }
        }

    }

    fun reqPendingRecommend(fundingId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Same success sequence as reqJoinVote, but an error does not touch the dialog flag.
            when (val data = fundingpendingRecommendUseCase(fundingId)) {
                is ResultWrapperEntity.Success -> {
                    updateRecommendCnt(fundingId)
                    // EventBus keeps one sticky event per event type, so this replaces any earlier
                    // PendingEvent for subscribers that register later.
                    EventBus.getDefault().postSticky(PendingEvent(fundingId))
                    _voteSuccess.emit(true)
                }

                is ResultWrapperEntity.Error -> {
                    errorMessage(data.code, data.message)
                }
            }
        }
    }

}
