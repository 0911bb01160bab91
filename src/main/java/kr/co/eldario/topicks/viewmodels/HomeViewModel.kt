/*
 * Backs the home screen. Paged ranking, ongoing-funding and community lists come from use cases,
 * and each latest PagingData is republished through a read-only StateFlow, while notices arrive as
 * a plain list. The update methods map the PagingData currently held so vote, like and comment
 * counts change on screen without a refetch. The next emission from a request method replaces
 * those edits. Banner visibility and analytics logging are passed through as coroutines in
 * viewModelScope.
 */
package kr.co.eldario.topicks.viewmodels

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kr.co.eldario.data.local.SharedPreferences
import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.community.CommentItemEntity
import kr.co.eldario.domain.model.community.CommunityItemEntity
import kr.co.eldario.domain.model.etc.HomeNoticeItemEntity
import kr.co.eldario.domain.model.funding.FundingOngoingItemEntity
import kr.co.eldario.domain.model.ranking.RankingItemEntity
import kr.co.eldario.domain.types.AnalyticsViewType
import kr.co.eldario.domain.usecase.analytics.AnalyticsViewLogUseCase
import kr.co.eldario.domain.usecase.community.CommunityListUseCase
import kr.co.eldario.domain.usecase.etc.HomeNoticeListUseCase
import kr.co.eldario.domain.usecase.funding.FundingOngoingListUseCase
import kr.co.eldario.domain.usecase.ranking.RankingListUseCase
import kr.co.eldario.topicks.base.BaseViewModel

class HomeViewModel @Inject constructor(
    private val rankingListUsecase: RankingListUseCase,
    private val fundingOngoingListUseCase: FundingOngoingListUseCase,
    private val communityListUseCase: CommunityListUseCase,
    private val homeNoticeListUseCase: HomeNoticeListUseCase,
    private val sharedPreferences: SharedPreferences,
    private val analyticsViewLogUseCase: AnalyticsViewLogUseCase
): BaseViewModel() {
    /**
     * Read from sharedPreferences once, when the view model is constructed; later changes to
     * memberId are not seen here.
     */
    var getUserId = sharedPreferences.memberId

    /**
     * Holds the running ranking collection so the next reqRankingList call can cancel it.
     */
    private var rankingJob: Job? = null

    private val _rankingList = MutableStateFlow<PagingData<RankingItemEntity>>(PagingData.empty())
    val rankingList = _rankingList.asStateFlow()

    private val _ongoingList = MutableStateFlow<PagingData<FundingOngoingItemEntity>>(PagingData.empty())
    val ongoingList = _ongoingList.asStateFlow()

    private val _communityList = MutableStateFlow<PagingData<CommunityItemEntity>>(PagingData.empty())
    val communityList = _communityList.asStateFlow()

    private val _homeNoticeList = MutableStateFlow<List<HomeNoticeItemEntity>>(emptyList())
    val homeNoticeList = _homeNoticeList.asStateFlow()

    // Replays the last visibility value to new collectors
    private val _mezzoBannerVisible = MutableSharedFlow<Boolean>(replay = 1)
    val mezzoBannerVisible = _mezzoBannerVisible.asSharedFlow()

    fun analyticsViewLog(viewType: AnalyticsViewType) {
        viewModelScope.launch {
            // Sends the view type's tag and ignores whatever the use case returns.
            analyticsViewLogUseCase.invoke(viewType.tag)
        }
    }

    fun updateMezzoBannerVisible(visible: Boolean) {
        viewModelScope.launch { _mezzoBannerVisible.emit(visible) }
    }

    fun updateRankingVoteCnt(characterId: Int, amount: Int) {
        viewModelScope.launch {
            // Rewrites only the matching character's total; for example, totalAmount 120 with
            // amount 5 becomes 125, and every other item passes through unchanged.
            _rankingList.value = _rankingList.value.map {
                if(it.characterId == characterId) it.copy(totalAmount = it.totalAmount + amount)
                else it
            }
        }
    }

    fun updateFundingVoteCnt(fundingId: Int, vote: Int) {
        viewModelScope.launch {
            // Same approach as the ranking update, keyed by fundingId; a negative vote lowers the
            // total.
            _ongoingList.value = _ongoingList.value.map {
                if(it.fundingId == fundingId) it.copy(totalAmount = it.totalAmount + vote)
                else it
            }
        }
    }

    /**
     * With the default likeCnt of 0, the matching board is copied with its like count unchanged.
     */
    fun updateLikeCnt(boardId: Int, likeCnt: Int = 0) {
        viewModelScope.launch {
            _communityList.value = _communityList.value.map {
                if(it.boardId == boardId) it.copy(likes = it.likes + likeCnt)
                else it
            }
        }
    }

    fun updateCommentCnt(boardId: Int, comment: CommentItemEntity?) {
        viewModelScope.launch {
            // Each call adds exactly one to the matching board's comment count, whatever comment
            // is passed.
            _communityList.value = _communityList.value.map {
                if(it.boardId == boardId) it.copy(comments = it.comments + 1)
                else it
            }
        }
    }

    /**
     * cachedIn keeps loaded pages in the current request's coroutine so a new collector reuses them.
     * collectLatest drops work on an older PagingData once a newer one arrives.
     */
    fun reqRankingList(page: Int, size: Int) {
        // Cancelling first stops an earlier ranking collection from writing into _rankingList
        // after the new one starts.
        rankingJob?.cancel()
        rankingJob = viewModelScope.launch {
            // The cache is bound to this job's scope, so cancelling the job also drops its cached
            // pages.
            rankingListUsecase.invoke(page, size, false)
                .distinctUntilChanged()
                .cachedIn(this)
                .collectLatest {
                    _rankingList.value = it
                }
        }
    }

    fun reqOngoingList(page: Int, size: Int, searchString: String, order: String) {
        // This launch is not tracked or cancelled by later calls, and cachedIn(viewModelScope)
        // keeps these pages until the view model is cleared.
        viewModelScope.launch {
            fundingOngoingListUseCase.invoke(page, size, searchString, order, false)
                .distinctUntilChanged()
                .cachedIn(viewModelScope)
                .collectLatest {
                    _ongoingList.value = it
                }
        }
    }

    fun reqCommunityList(page: Int, size: Int, searchString: String) {
        viewModelScope.launch {
            // Like the funding request, this launch is not tracked, and its cache lives in
            // viewModelScope.
            communityListUseCase.invoke(page, size, searchString, false)
                .distinctUntilChanged()
                .cachedIn(viewModelScope)
                .collectLatest {
                    _communityList.value = it
                }
        }
    }

    fun reqHomeNoticeList() {
        viewModelScope.launch {
            // A Success with null content leaves the current notices in place, and results other
            // than Success or Error are ignored.
            when(val result = homeNoticeListUseCase.invoke()) {
                is ResultWrapperEntity.Success -> {
                    result.result.content?.let {
                        _homeNoticeList.emit(it)
                    }
                }
                is ResultWrapperEntity.Error -> {
                    // Passes the error's code and message to the base class's errorMessage
                    // handler.
                    errorMessage(
                        code = result.code,
                        msg = result.message
                    )
                }
                else -> {}
            }
        }
    }
}
