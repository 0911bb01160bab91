/*
 * Backs the ranking screens: it loads the top info, the paged ranking or search list, a
 * character's detail and its voter list, and exposes each one as a StateFlow. Voting follows a
 * fixed order. joinPopup checks the login and loads the user's vote balance into userVote.
 * joinVote then checks the request against that balance and sends either a normal vote or a vote
 * for a new character. When a vote succeeds, the shown counts are updated in place, a sticky event
 * may be posted, and voteSuccess emits. Once the top info has a deadline, a one-second loop keeps
 * rankingDeadlineTimeStr current.
 */
package kr.co.eldario.topicks.viewmodels

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kr.co.eldario.data.local.SharedPreferences
import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.ranking.RankingDetailEntity
import kr.co.eldario.domain.model.ranking.RankingHomeTopInfoEntity
import kr.co.eldario.domain.model.ranking.RankingItemEntity
import kr.co.eldario.domain.model.reqeust.AmountBody
import kr.co.eldario.domain.model.reqeust.EmptyAmountBody
import kr.co.eldario.domain.model.vote.VoteItemEntity
import kr.co.eldario.domain.types.AnalyticsViewType
import kr.co.eldario.domain.usecase.analytics.AnalyticsViewLogUseCase
import kr.co.eldario.domain.usecase.app.RankingDeadlineTimeUseCase
import kr.co.eldario.domain.usecase.ranking.RankingDetailUseCase
import kr.co.eldario.domain.usecase.ranking.RankingHomeTopInfoUseCase
import kr.co.eldario.domain.usecase.ranking.RankingListUseCase
import kr.co.eldario.domain.usecase.ranking.RankingSearchUseCase
import kr.co.eldario.domain.usecase.ranking.RankingVoteUserListUseCase
import kr.co.eldario.domain.usecase.vote.RankingJoinEmptyVoteUseCase
import kr.co.eldario.domain.usecase.vote.RankingJoinVoteUseCase
import kr.co.eldario.domain.usecase.vote.UserVoteUseCase
import kr.co.eldario.topicks.base.BaseViewModel
import kr.co.eldario.topicks.eventdata.RankingEvent
import kr.co.eldario.topicks.presentation.account.LoginActivity
import org.greenrobot.eventbus.EventBus

/**
 * The same SharedPreferences instance goes to BaseViewModel and is kept here for the token-based
 * login check.
 */
class RankingViewModel @Inject constructor(
    private val rankingHomeTopInfoUseCase: RankingHomeTopInfoUseCase,
    private val rankingListUsecase: RankingListUseCase,
    private val rankingSearchUseCase: RankingSearchUseCase,
    private val rankingDeadlineTimeUseCase: RankingDeadlineTimeUseCase,
    private val rankingDetailUseCase: RankingDetailUseCase,
    private val userVoteUseCase: UserVoteUseCase,
    private val rankingJoinVoteUseCase: RankingJoinVoteUseCase,
    private val rankingJoinEmptyVoteUseCase: RankingJoinEmptyVoteUseCase,
    private val sharedPreferences: SharedPreferences,
    private val rankingVoteUserListUseCase: RankingVoteUserListUseCase,
    private val analyticsViewLogUseCase: AnalyticsViewLogUseCase
) : BaseViewModel(sharedPreferences) {

    /**
     * Stays null until reqRankingHomeTopInfo succeeds; the timer loop reads the deadline from
     * here.
     */
    private val _homeInfoData: MutableStateFlow<RankingHomeTopInfoEntity?> =
        MutableStateFlow(null)
    val homeInfoData: StateFlow<RankingHomeTopInfoEntity?> = _homeInfoData.asStateFlow()

    /**
     * Both the full ranking list and search results write here, so the most recent write is what
     * the screen shows; removeRankingList resets it to empty.
     */
    private val _rankingList: MutableStateFlow<PagingData<RankingItemEntity>> =
        MutableStateFlow(PagingData.empty())
    val rankingList: StateFlow<PagingData<RankingItemEntity>> = _rankingList.asStateFlow()

    private val _rankingDetail: MutableStateFlow<RankingDetailEntity?> =
        MutableStateFlow(null)
    val rankingDetail: StateFlow<RankingDetailEntity?> = _rankingDetail.asStateFlow()

    /**
     * The character chosen for the vote dialog, set just before the dialog opens.
     */
    private val _rankingItem: MutableStateFlow<RankingItemEntity?> =
        MutableStateFlow(null)
    val rankingItem: StateFlow<RankingItemEntity?> = _rankingItem.asStateFlow()

    private val _rankingVoteList: MutableStateFlow<PagingData<VoteItemEntity>> =
        MutableStateFlow(PagingData.empty())
    val rankingVoteList: StateFlow<PagingData<VoteItemEntity>> = _rankingVoteList.asStateFlow()

    /**
     * Vote balance. It stays 0 until reqUserVote succeeds, so before that joinVote rejects every
     * vote as exceeding the balance.
     */
    private val _userVote: MutableStateFlow<Int> = MutableStateFlow(0)
    val userVote: StateFlow<Int> = _userVote.asStateFlow()

    /**
     * Read by the timer loop on each tick; set by runRankingTimer and cleared by stopRankingTimer.
     */
    var rankingTimerIsRun = false
    /**
     * Placeholder text shown until the first tick replaces it with the use case's output.
     */
    var rankingDeadlineTimeStr = MutableStateFlow<String>("1일 1:1:10")

    private val _showVoteDialog: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val showVoteDialog: StateFlow<Boolean> = _showVoteDialog.asStateFlow()

    /**
     * Holds a replay of one, so a collector that subscribes after a success still receives it;
     * only true is ever emitted.
     */
    private val _voteSuccess: MutableSharedFlow<Boolean> = MutableSharedFlow(1)
    val voteSuccess: SharedFlow<Boolean> = _voteSuccess.asSharedFlow()

    fun isLoginCheck(): Boolean {
        // Logged in means a token that is non-null and not blank; for example, an empty or
        // whitespace-only token counts as logged out.
        return sharedPreferences.apiToken.isNullOrBlank().not()
    }

    /**
     * The view type's tag and the suffix are joined into one string, so an empty suffix logs the
     * bare tag.
     */
    fun analyticsViewLog(viewType: AnalyticsViewType, addText: String = "") {
        viewModelScope.launch {
            analyticsViewLogUseCase(viewType.tag + addText)
        }
    }

    fun removeRankingList() {
        viewModelScope.launch {
            _rankingList.value = PagingData.empty()
        }
    }

    /**
     * The item is emitted before the dialog opens, so an observer reacting to the open state
     * already sees the selected item.
     */
    fun updateRankingItem(rankingDetail: RankingItemEntity) {
        viewModelScope.launch {
            _rankingItem.emit(rankingDetail)
            updateVoteDialog(true)
        }
    }

    fun updateVoteDialog(open: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            _showVoteDialog.emit(open)
        }
    }


    /**
     * Updates counts locally instead of refetching. The detail is patched only when its id
     * matches, and every list item with that id is patched. For example, a totalAmount of 500 plus
     * an amount of 100 becomes 600.
     */
    fun updateVoteCnt(characterId: Int, amount: Int) {
        rankingDetail.value?.let {
            if (it.characterId == characterId) {
                _rankingDetail.value =
                    it.copy(totalAmount = it.totalAmount + amount)
            }
        }
        viewModelScope.launch {
            // PagingData.map wraps the current paging data and applies the patch to items as they
            // load.
            _rankingList.value =
                rankingList.value.map {
                    if (it.characterId == characterId) {
                        it.copy(totalAmount = it.totalAmount + amount)
                    } else {
                        it
                    }
                }
        }
    }

    fun emptyCharacterData(name: String): RankingItemEntity {
        // Builds an id 0 entry with zeroed or empty fields; joinVote sends id 0 down the
        // new-character vote path.
        return RankingItemEntity(0, 0, name, "", 0)
    }


    fun reqRankingHomeTopInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = rankingHomeTopInfoUseCase()) {
                is ResultWrapperEntity.Success -> {
                    _homeInfoData.emit(result.result)
                    // The countdown starts only when the response carries a deadline.
                    result.result.deadline?.let {
                        runRankingTimer()
                    }
                }

                is ResultWrapperEntity.Error -> {
                    errorMessage(result.code, result.message)
                }

                else -> {

                }
            }
        }
    }


    private var rankingListJob: Job? = null

    /**
     * Cancelling the previous job stops its collection, and cachedIn(this) ties the page cache to
     * the new job's scope.
     */
    fun reqRankingList(page: Int, size: Int) {
        rankingListJob?.cancel()
        rankingListJob = viewModelScope.launch {
            rankingListUsecase(page, size, true)
                .distinctUntilChanged()
                .cachedIn(this)
                .collectLatest {
                    _rankingList.value = it
                }
        }
    }

    private var rankingSearchJob: Job? = null

    /**
     * Same pattern as reqRankingList, with its own job, writing to the same list flow that ranking
     * results use.
     */
    fun reqRankingSearch(page: Int, size: Int, name: String) {
        rankingSearchJob?.cancel()
        rankingSearchJob = viewModelScope.launch {
            rankingSearchUseCase(page, size, name).distinctUntilChanged()
                .cachedIn(this).collectLatest {
                    _rankingList.value = it
                }
        }
    }

    private var rankingVoteListJob: Job? = null

    /**
     * Has its own job and target flow, so it runs independently of the ranking and search
     * collections.
     */
    fun reqRankingVoteUserList(page: Int, size: Int, enablePaging: Boolean, characterid: Int) {
        rankingVoteListJob?.cancel()
        rankingVoteListJob = viewModelScope.launch {
            rankingVoteUserListUseCase(page, size, enablePaging, characterid).distinctUntilChanged()
                .cachedIn(this).collectLatest {
                    _rankingVoteList.value = it
                }
        }
    }

    /**
     * On success the detail flow holds the response; errors go to errorMessage, and any other
     * result is ignored.
     */
    fun reqRankingDetail(characterid: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = rankingDetailUseCase(characterid)) {
                is ResultWrapperEntity.Success -> {
                    _rankingDetail.emit(result.result)
                }

                is ResultWrapperEntity.Error -> {
                    errorMessage(result.code, result.message)
                }

                else -> {

                }
            }
        }
    }

    /**
     * Loads the user's total vote amount, which joinVote checks each request against.
     */
    private fun reqUserVote() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = userVoteUseCase()) {
                is ResultWrapperEntity.Success -> {
                    _userVote.emit(result.result.totalVoteAmount)
                }

                is ResultWrapperEntity.Error -> {
                    errorMessage(result.code, result.message)
                }

                else -> {

                }
            }
        }
    }

    /**
     * On success this updates counts locally, posts a sticky RankingEvent when isEvent is true
     * (sticky events remain available to later subscribers), then signals voteSuccess.
     */
    private fun reqJoinVote(characterid: Int, amountBody: AmountBody, isEvent:Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = rankingJoinVoteUseCase(characterid, amountBody)) {
                is ResultWrapperEntity.Success -> {
                    updateVoteCnt(characterid, amountBody.amount)
                    if (isEvent) {
                        EventBus.getDefault()
                            .postSticky(RankingEvent(characterid, amountBody.amount))
                    }
                    _voteSuccess.emit(true)
                }

                is ResultWrapperEntity.Error -> {
                    errorMessage(result.code, result.message)
                }

                else -> {

                }
            }
        }
    }

    // Vote for a character that is not registered yet (character id 0)
    private fun reqJoinEmptyVote(amountBody: EmptyAmountBody, isEvent:Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = rankingJoinEmptyVoteUseCase(amountBody)) {
                is ResultWrapperEntity.Success -> {
                    updateVoteCnt(0, amountBody.amount)
                    if (isEvent) {
                        EventBus.getDefault()
                            .postSticky(RankingEvent(0, amountBody.amount))
                    }
                    _voteSuccess.emit(true)
                }

                is ResultWrapperEntity.Error -> {
                    errorMessage(result.code, result.message)
                }

                else -> {

                }
            }
        }
    }

    /**
     * When logged out, this opens LoginActivity and never shows the popup or loads the balance.
     */
    fun joinPopup(context: Context, showPopup: () -> Unit) {
        if (isLoginCheck()) {
            reqUserVote()
            showPopup.invoke()
        } else {
            val intent = Intent(context, LoginActivity::class.java)
            context.startActivity(intent)
        }
    }

    fun joinVote(
        context: Context, vote: Int, characterid: Int, characterName: String, isEvent: Boolean
    ) {
        if (isLoginCheck()) {
            // Rejects zero and any vote above the balance; for example, with a balance of 50, a
            // vote of 80 shows the toast and stops.
            if (vote == 0 || vote > userVote.value) {
                Toast.makeText(context, "포인트가 부족합니다.", Toast.LENGTH_SHORT).show()
                return
            }

            // A new character (id 0) needs at least 100 votes; for example, 99 is rejected even if
            // the balance covers it.
            if (characterid == 0 && vote < 100) {
                Toast.makeText(context, "첫 최애 등록 투표는 100표 이상 가능합니다.", Toast.LENGTH_SHORT).show()
                return
            }

            // Id 0 sends the typed name in the body because the character has no id yet; any other
            // id goes into the normal vote request.
            if (characterid == 0) {
                reqJoinEmptyVote(EmptyAmountBody(characterName, vote), isEvent)
            } else {
                reqJoinVote(characterid, AmountBody(vote), isEvent)
            }
        } else {
            val intent = Intent(context, LoginActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * The use case turns the deadline timestamp into the display string.
     */
    private fun getRankingDeadlineTime(deadline: Long) {
        rankingDeadlineTimeStr.value =
            rankingDeadlineTimeUseCase(deadline)
    }

    /**
     * The first text update comes after a one-second delay, and updates then repeat about once per
     * second.
     */
    fun runRankingTimer() {
        rankingTimerIsRun = true
        viewModelScope.launch(Dispatchers.Main) {
            if (rankingTimerIsRun.not())  return@launch
            delay(1000)
            while (true) {
                val deadLineTime =
                    homeInfoData.value?.deadline ?: 1724561418000L
                getRankingDeadlineTime(deadline = deadLineTime)

                // The flag is checked only after the text update, so after stopRankingTimer the
                // loop may update the text once more, up to about one second later.
                if (rankingTimerIsRun.not())  break
                delay(1000)
            }
        }
    }

    /**
     * This only clears the flag; the running loop ends at its next check.
     */
    fun stopRankingTimer() {
        rankingTimerIsRun = false
    }


}
