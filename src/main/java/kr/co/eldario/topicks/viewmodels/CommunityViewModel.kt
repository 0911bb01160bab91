/*
 * Backs the community screens. It loads paged posts, notices, ranking history and comments from
 * use cases into state flows. It also fetches one post's detail, sends likes, comments and new
 * posts, and logs analytics views. Most list loaders cancel their previous collection job before
 * starting a new one. After a successful like or comment, the open detail and the loaded post list
 * are patched in memory instead of refetched, and a sticky EventBus event is posted so other
 * subscribers can follow the change. Write-form input lives in Compose state and a tag-list flow
 * that reqWriteValueCheck inspects before a post is sent.
 */
package kr.co.eldario.topicks.viewmodels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

import kr.co.eldario.data.local.SharedPreferences
import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.community.BoardDetailEntity
import kr.co.eldario.domain.model.community.CommentItemEntity
import kr.co.eldario.domain.model.community.CommunityItemEntity
import kr.co.eldario.domain.model.community.NoticeItemEntity
import kr.co.eldario.domain.model.community.RkingHistoryItemEntity
import kr.co.eldario.domain.model.reqeust.CommentBody
import kr.co.eldario.domain.model.reqeust.CommunityBody
import kr.co.eldario.domain.model.reqeust.RefreshBody
import kr.co.eldario.domain.types.AnalyticsViewType
import kr.co.eldario.domain.usecase.analytics.AnalyticsViewLogUseCase
import kr.co.eldario.domain.usecase.community.BoardDetailUseCase
import kr.co.eldario.domain.usecase.community.BoardLikeUseCase
import kr.co.eldario.domain.usecase.community.CommentListUseCase
import kr.co.eldario.domain.usecase.community.CommentWriteUseCase
import kr.co.eldario.domain.usecase.community.CommunityListUseCase
import kr.co.eldario.domain.usecase.community.CommunityWriteUseCase
import kr.co.eldario.domain.usecase.community.DeleteBoardLikeUseCase
import kr.co.eldario.domain.usecase.community.NoticeListUseCase
import kr.co.eldario.domain.usecase.community.RKingHistoryListUseCase
import kr.co.eldario.topicks.base.BaseViewModel
import kr.co.eldario.topicks.eventdata.CommentEvent
import kr.co.eldario.topicks.eventdata.CommunityEvent

import org.greenrobot.eventbus.EventBus

/**
 * Hilt builds this view model with its use cases and preferences. Every request method launches in
 * viewModelScope, so work still running is cancelled when the view model is cleared.
 */
@HiltViewModel
class CommunityViewModel @Inject constructor(
    private val communityListUseCase: CommunityListUseCase,
    private val noticeListUseCase: NoticeListUseCase,
    private val rKingHistoryListUseCase: RKingHistoryListUseCase,
    private val boardDetailUseCase: BoardDetailUseCase,
    private val commentListUseCase: CommentListUseCase,
    private val boardLikeUseCase: BoardLikeUseCase,
    private val deleteBoardLikeUseCase: DeleteBoardLikeUseCase,
    private val sharedPreferences: SharedPreferences,
    private val commentWriteUseCase: CommentWriteUseCase,
    private val communityWriteUseCase: CommunityWriteUseCase,
    private val analyticsViewLogUseCase: AnalyticsViewLogUseCase,

    ) : BaseViewModel() {
    /**
     * Read once when the view model is created, so later changes to the stored member id do not
     * reach it unless it is reassigned.
     */
    var getUserId = sharedPreferences.memberId

    fun isLoginCheck(): Boolean {

        // A missing token and an empty token both count as logged out, so only a non-empty token
        // gives true.
        return when (sharedPreferences.apiToken?.isNotEmpty()) {

            null -> false
            true -> true
            false -> false

        }
    }

    /**
     * Fire-and-forget: the caller does not wait for the log call, and only the view type's tag is
     * passed on.
     */
    fun analyticsViewLog(viewType: AnalyticsViewType) {
        viewModelScope.launch {
            analyticsViewLogUseCase(viewType.tag)
        }
    }

    /**
     * With replay = 1, a collector that subscribes after an update still receives the last
     * visibility value.
     */
    private val _mezzoBannerVisible = MutableSharedFlow<Boolean>(replay = 1)
    val mezzoBannerVisible: SharedFlow<Boolean> = _mezzoBannerVisible.asSharedFlow()

    fun updateMezzoBannerVisible(visible: Boolean) {
        viewModelScope.launch {
            _mezzoBannerVisible.emit(visible)
        }
    }

    /**
     * Holds the tag text being typed in the write form. updateWriteTagList clears it once the tag
     * has been added to the list.
     */
    var communityWriteTag by mutableStateOf("")

    var communityWriteTitle by mutableStateOf("")

    var communityWriteContent by mutableStateOf("")

    private val _communityWriteTagList = MutableStateFlow<List<String>>(emptyList())
    val communityWriteTagList = _communityWriteTagList.asStateFlow()

    /**
     * The new list is built from the value at call time and appended without checks, so duplicates
     * and empty strings are kept. For example, ["a"] plus "b" gives ["a", "b"], and the input
     * field is then reset to "".
     */
    fun updateWriteTagList(query: String) {
        _communityWriteTagList.run {
            val newList = value + query
            viewModelScope.launch(Dispatchers.Main) {
                emit(newList)
                communityWriteTag = ""
            }
        }
    }

    /**
     * Removes every entry equal to query, so duplicates go together. For example, ["a", "b", "a"]
     * minus "a" gives ["b"].
     */
    fun removeTagList(query: String) {
        _communityWriteTagList.run {
            value = value.filter { it != query }
        }
    }

    private val _communityList =
        MutableStateFlow<PagingData<CommunityItemEntity>>(value = PagingData.empty())
    val communityList = _communityList.asStateFlow()

    /**
     * Holds the running list collection so that the next reqCommunityList call can cancel it
     * before starting another.
     */
    private var communityListJob: Job? = null

    private val _noticeList =
        MutableStateFlow<PagingData<NoticeItemEntity>>(value = PagingData.empty())
    val noticeList = _noticeList.asStateFlow()

    private val _rKingHistoryList =
        MutableStateFlow<PagingData<RkingHistoryItemEntity>>(value = PagingData.empty())
    val rKingHistoryList = _rKingHistoryList.asStateFlow()


    private val _boardDetail = MutableStateFlow<BoardDetailEntity?>(value = null)
    val boardDetail = _boardDetail.asStateFlow()


    // Toggles the like state of the open board and shifts its like count in the detail and the list
    fun updateLikeCnt(boardId: Int, likeCnt: Int = 0) {
        // Only the open detail with the same boardId changes. likeOfMe flips on every call
        // whatever the sign of likeCnt. For example, likes 10 with likeCnt 1 becomes 11, and with
        // the default 0 only the flag flips.
        _boardDetail.value?.let {
            if (it.boardId == boardId) {
                _boardDetail.value = it.copy(
                    likeOfMe = !it.likeOfMe,
                    likes = (it.likes + likeCnt)
                )
            }
        }
        // List items get only their likes shifted. Their likeOfMe field is left as loaded, and
        // items with other ids pass through unchanged.
        viewModelScope.launch {
            _communityList.value =
                _communityList.value.map {
                    if (it.boardId == boardId) it.copy(
                        likes = (it.likes + likeCnt),
                    )
                    else it
                }
        }
    }

    /**
     * A written comment is put at the front of temporaryItemList. The open detail's comment count
     * always rises by one, while the matching list item rises by commentCnt, which is 1 by
     * default.
     */
    fun updateCommentCnt(boardId: Int, commentCnt: Int = 1, comment: CommentItemEntity?) {
        comment?.let { newComment ->
            viewModelScope.launch {
                _temporaryItemList.run {
                    // Builds a new list instead of adding to the current one. Adding in place
                    // would leave the StateFlow holding the same instance, so no new value would
                    // be emitted.
                    val newList = ArrayList(value).also { it.add(0, newComment) }
                    emit(newList)
                }
            }
        }

        _boardDetail.value?.let {
            if (it.boardId == boardId) {
                _boardDetail.value = it.copy(
                    comments = it.comments + 1
                )
            }
        }

        viewModelScope.launch {
            _communityList.value =
                _communityList.value.map {
                    if (it.boardId == boardId) it.copy(
                        comments = it.comments + commentCnt,
                    )
                    else it
                }
        }
    }

    fun reqCommunityList(page: Int, size: Int, searchString: String, enablePaging: Boolean = true) {

        // Cancelling the old job stops its collection. Because cachedIn is scoped to that job, the
        // old cached pages are dropped as well.
        communityListJob?.cancel()
        communityListJob = viewModelScope.launch {
            // cachedIn keeps loaded pages in this child of viewModelScope so the data survives configuration
            // changes, and collectLatest drops the handling of an older PagingData once a newer
            // one arrives.
            communityListUseCase(
                page,
                size,
                searchString,
                enablePaging
            )
                .distinctUntilChanged()
                .cachedIn(this)
                .collectLatest { data -> _communityList.value = data }
        }


    }

    private var noticeListJob: Job? = null

    fun reqNoticeList(page: Int, size: Int, searchString: String, enablePaging: Boolean) {

        // Same replace-and-cancel pattern as the community list, writing into the notice list
        // flow.
        noticeListJob?.cancel()
        noticeListJob = viewModelScope.launch {
            noticeListUseCase(
                page,
                size,
                searchString,
                enablePaging

            )
                .distinctUntilChanged()
                .cachedIn(this)
                .collectLatest { data ->
                    _noticeList.value = data
                }
        }


    }

    private var rKingHistoryListJob: Job? = null

    fun reqRKingHistoryList(
        page: Int,
        size: Int,
        searchString: String,
        enablePaging: Boolean
    ) {

        // Same replace-and-cancel pattern, writing into the ranking history list flow.
        rKingHistoryListJob?.cancel()
        rKingHistoryListJob = viewModelScope.launch {
            rKingHistoryListUseCase(
                page,
                size,
                searchString,
                enablePaging,
            )
                .distinctUntilChanged()
                .cachedIn(this)
                .collectLatest { data ->
                    _rKingHistoryList.value = data
                }
        }


    }


    private val _commentList =
        MutableStateFlow<PagingData<CommentItemEntity>>(value = PagingData.empty())
    val commentList = _commentList.asStateFlow()

    // Comments written on this screen, newest first
    private val _temporaryItemList = MutableStateFlow<ArrayList<CommentItemEntity>>(arrayListOf())
    val temporaryItemList = _temporaryItemList.asStateFlow()

    fun reqCommentList(boardId: Int, page: Int, size: Int, enablePaging: Boolean) {

        // Unlike the other loaders, this one keeps no job reference and caches in viewModelScope.
        // Collections started by earlier calls therefore stay active until the view model is
        // cleared.
        viewModelScope.launch {
            commentListUseCase(boardId, page, size, enablePaging)
                .distinctUntilChanged()
                .cachedIn(viewModelScope)
                .collectLatest { data ->
                    _commentList.value = data
                }
        }


    }


    /**
     * A StateFlow ignores a value equal to the current one. Once this is true, a later successful
     * post does not emit again unless the flow is reset to false.
     */
    private val _communityWriteSuccess = MutableStateFlow(false)
    val communityWriteSuccess = _communityWriteSuccess.asStateFlow()

    fun reqBoardDetail(boardId: Int) {

        // On success the fetched detail replaces the current one. On error the code and message
        // are passed to errorMessage, and the detail stays as it was.
        viewModelScope.launch {
            val response =
                boardDetailUseCase(boardId)
            when (response) {
                is ResultWrapperEntity.Success -> _boardDetail.emit(response.result)
                is ResultWrapperEntity.Error -> errorMessage(response.code, response.message)
            }
        }
        return

    }


    fun reqBoardLike(boardId: Int) {
        // On success the local counts rise by one and a sticky CommunityEvent(boardId, 1) is
        // posted. Because it is sticky, a subscriber that registers later still gets the last
        // event.
        viewModelScope.launch {
            val response =
                boardLikeUseCase(boardId)
            when (response) {
                is ResultWrapperEntity.Success -> updateLikeCnt(boardId, likeCnt = 1)
                    .also { EventBus.getDefault().postSticky(CommunityEvent(boardId, 1)) }
                is ResultWrapperEntity.Error -> errorMessage(
                    response.code,
                    response.message
                )
            }
        }
        return
    }

    // A SharedFlow, so each comment written shows its toast.
    private val _replySuccess = MutableSharedFlow<Boolean>()
    val replySuccess = _replySuccess.asSharedFlow()

    fun reqCommentWrite(boardId: Int, comment: String) {

        // A MutableSharedFlow with no replay or buffer suspends emit until current subscribers
        // take the value. With no subscriber at all the value is dropped. The counters are updated
        // only after emit returns.
        viewModelScope.launch {
            val response =
                commentWriteUseCase(boardId, CommentBody(comment = comment))
            when (response) {
                is ResultWrapperEntity.Success -> {
                    _replySuccess.emit(true)
                    updateCommentCnt(boardId, comment = response.result)
                        .also {
                            EventBus.getDefault().postSticky(
                                CommentEvent(
                                    boardId,
                                    temporaryItemList.value.size
                                )
                            )
                        }
                }
                is ResultWrapperEntity.Error -> errorMessage(
                    response.code,
                    response.message
                )
            }
        }
        return
    }


    fun reqDeleteBoardLike(boardId: Int) {
        // Mirror of reqBoardLike: on success the counts drop by one, and CommunityEvent carries
        // -1.
        viewModelScope.launch {
            val response =
                deleteBoardLikeUseCase(boardId)
            when (response) {
                is ResultWrapperEntity.Success -> updateLikeCnt(boardId, likeCnt = -1)
                    .also { EventBus.getDefault().postSticky(CommunityEvent(boardId, -1)) }
                is ResultWrapperEntity.Error -> errorMessage(
                    response.code,
                    response.message
                )
            }
        }
        return
    }


    /**
     * Starts false and is exposed as a mutable flow, so holders can write it directly.
     */
    var isLogin: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * True only when title and content are non-empty and at least one tag was added. isEmpty is
     * used, so a title of only spaces passes.
     */
    fun reqWriteValueCheck(): Boolean {
        return !(this.communityWriteTitle.isEmpty()
                || this.communityWriteContent.isEmpty()
                || communityWriteTagList.value.isEmpty())
    }

    /**
     * Overload that sends a new post rather than a comment. On success it sets
     * communityWriteSuccess and posts a sticky RefreshBody(isRefresh = true). On error the code
     * and message go to errorMessage.
     */
    fun reqCommentWrite(title: String, contents: String, hashTags: List<String>) {

        viewModelScope.launch {
            val response =
                communityWriteUseCase(CommunityBody(title, contents, hashTags))
            when (response) {
                is ResultWrapperEntity.Success -> {
                    _communityWriteSuccess.emit(true)
                    EventBus.getDefault().postSticky(RefreshBody(isRefresh = true))
                }
                is ResultWrapperEntity.Error -> errorMessage(
                    response.code,
                    response.message
                )
            }
        }
        return
    }

}
