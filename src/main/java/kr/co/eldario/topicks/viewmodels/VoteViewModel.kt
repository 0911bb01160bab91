/*
 * Holds the state behind the vote screens as state flows: a paged ranking or funding vote list, a
 * paged vote history, the user's own vote and vote meta, and the chosen list type. Each req method
 * launches a coroutine in viewModelScope. Paged requests collect the use case flow with
 * collectLatest and replace the list state with each new PagingData. One-shot requests put a
 * Success result into state and pass an Error's code and message to errorMessage from
 * BaseViewModel. Login state comes from whether the stored api token is non-empty.
 */
package kr.co.eldario.topicks.viewmodels

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kr.co.eldario.data.local.SharedPreferences
import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.vote.UserVoteEntity
import kr.co.eldario.domain.model.vote.VoteHistoryItemEntity
import kr.co.eldario.domain.model.vote.VoteItemEntity
import kr.co.eldario.domain.types.AnalyticsViewType
import kr.co.eldario.domain.usecase.analytics.AnalyticsViewLogUseCase
import kr.co.eldario.domain.usecase.funding.FundingOngoingVoteListUseCase
import kr.co.eldario.domain.usecase.funding.FundingOngoingVoteMeUseCase
import kr.co.eldario.domain.usecase.ranking.RankingVoteMeUseCase
import kr.co.eldario.domain.usecase.ranking.RankingVoteUserListUseCase
import kr.co.eldario.domain.usecase.vote.UserVoteMetaUseCase
import kr.co.eldario.domain.usecase.vote.VoteHistoryUseCase
import kr.co.eldario.topicks.base.BaseViewModel
import kr.co.eldario.ui.enums.Vote

@HiltViewModel
class VoteViewModel @Inject constructor(
    /**
     * usecase
     */
    private val rankingVoteUserListUseCase: RankingVoteUserListUseCase,
    private val fundingOngoingVoteListUseCase: FundingOngoingVoteListUseCase,
    private val voteHistoryUseCase: VoteHistoryUseCase,
    private val voteMetaUseCase: UserVoteMetaUseCase,
    private val fundingOngoingVoteMeUseCase: FundingOngoingVoteMeUseCase,
    private val rankingVoteMeUseCase: RankingVoteMeUseCase,
    private val sharedPreferences: SharedPreferences,
    private val analyticsViewLogUseCase: AnalyticsViewLogUseCase,
) : BaseViewModel(sharedPreferences) {

    /**
     * 유저 투표 정보
     */
    private val _userVote: MutableStateFlow<VoteItemEntity?> = MutableStateFlow(null)
    /**
     * Holds the result of whichever of reqFundingUserMeVote or reqRankingUserMeVote last
     * succeeded. It is null before any success and after removeUserMeVote.
     */
    val userVote = _userVote.asStateFlow()

    /**
     * 랭킹 투표 리스트 데이터
     */
    private val _rankingVoteList: MutableStateFlow<PagingData<VoteItemEntity>> = MutableStateFlow(PagingData.empty())
    /**
     * Ranking and funding requests both write into this one flow, so it shows whichever list
     * emitted last.
     */
    val rankingVoteList = _rankingVoteList.asStateFlow()

    /**
     * 투표타입
     */
    private val _voteType: MutableStateFlow<Vote.VoteListType> = MutableStateFlow(Vote.VoteListType.ALL)
    /**
     * Only stored here and starts as ALL; nothing in this class reads it to choose a request.
     */
    val voteType = _voteType.asStateFlow()

    /**
     * 투표 히스토리 리스트
     */
    private val _voteHistoryList: MutableStateFlow<PagingData<VoteHistoryItemEntity>> = MutableStateFlow(PagingData.empty())
    val voteHistoryList = _voteHistoryList.asStateFlow()

    /**
     * 유저 투표 메타정보
     */
    private val _userVoteMeta: MutableStateFlow<UserVoteEntity?> = MutableStateFlow(null)
    val userVoteMeta = _userVoteMeta.asStateFlow()

    /**
     * 로그인 체크
     */
    fun isLoginCheck() = sharedPreferences.apiToken.isNullOrEmpty().not()

    /**
     * 투표화면 접속
     */
    fun analyticsViewLog(viewType: AnalyticsViewType) {
        viewModelScope.launch {
            // Only the view type's tag is sent, and the use case result is not read.
            analyticsViewLogUseCase.invoke(viewType.tag)
        }
    }

    fun removeUserMeVote(){
        viewModelScope.launch {
            // Clears the user's own vote, so the UI shows none until the next reqFundingUserMeVote
            // or reqRankingUserMeVote succeeds.
            _userVote.value = null
        }
    }

    /**
     * 타입 업데이트
     */
    fun updateVoteType(type: Vote.VoteListType) {
        _voteType.value = type
    }

    /**
     * 랭킹투표 순위
     */
    fun reqRankingVoteUserList(page: Int, size: Int, enablePaging: Boolean, characterid: Int) {
        viewModelScope.launch {
            // cachedIn keeps the loaded pages in viewModelScope so they outlive a single
            // collector. collectLatest drops work on an older PagingData once a newer one arrives.
            // Each call starts its own collector, which runs until the ViewModel is cleared.
            rankingVoteUserListUseCase.invoke(page, size, enablePaging, characterid).distinctUntilChanged().cachedIn(viewModelScope).collectLatest {
                _rankingVoteList.value = it
            }
        }
    }

    /**
     * 펀딩투표 순위
     */
    fun reqFundingVoteUserList(page: Int, size: Int, enablePaging: Boolean, fundingid: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // This inner launch takes viewModelScope's own context, not the outer IO dispatcher.
            // Collection therefore runs on the scope's main dispatcher, and the outer coroutine
            // ends as soon as it has launched this one.
            viewModelScope.launch {
                fundingOngoingVoteListUseCase.invoke(page, size, enablePaging, fundingid).distinctUntilChanged().cachedIn(viewModelScope).collectLatest {
                    _rankingVoteList.value = it
                }
            }
        }
    }

    /**
     * 유저 투표 메타정보
     */
    fun reqUserVoteMeta() {
        viewModelScope.launch {
            // emit on a MutableStateFlow does not suspend; it sets the value like the assignments
            // elsewhere. An Error leaves the earlier meta in place.
            when (val result = voteMetaUseCase.invoke()) {
                is ResultWrapperEntity.Success -> _userVoteMeta.emit(result.result)
                is ResultWrapperEntity.Error -> errorMessage(result.code, result.message)
            }
        }
    }

    /**
     * 투표 히스토리
     */
    fun reqUserVoteHistory(page: Int, size: Int, type: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on Dispatchers.IO; a StateFlow's value can be set from any thread.
            voteHistoryUseCase.invoke(page, size, type).distinctUntilChanged().cachedIn(viewModelScope).collectLatest {
                _voteHistoryList.value = it
            }
        }
    }

    /**
     * 유저 펀딩투표 정보
     */
    fun reqFundingUserMeVote(fundingid: Int) {
        viewModelScope.launch {
            // On Error the earlier userVote is kept and not cleared, so a failed request leaves
            // the last shown vote on screen.
            when (val result = fundingOngoingVoteMeUseCase.invoke(fundingid)) {
                is ResultWrapperEntity.Success -> {
                    _userVote.value = result.result
                }
                is ResultWrapperEntity.Error -> {
                    errorMessage(result.code, result.message)
                }
            }
        }
    }

    /**
     * 유저 랭킹투표 정보
     */
    fun reqRankingUserMeVote(characterid: Int) {
        viewModelScope.launch {
            // Writes the same userVote as the funding request does, so the later of the two to
            // succeed decides what is shown.
            when (val result = rankingVoteMeUseCase.invoke(characterid)) {
                is ResultWrapperEntity.Success -> {
                    _userVote.value = result.result
                }
                is ResultWrapperEntity.Error -> {
                    errorMessage(result.code, result.message)
                }
            }
        }
    }
}
