/*
 * Runs a community search screen: a text field writes into a query flow, and after a 500 ms
 * debounce each new query asks the view model to reload the community, notice and ranking-history
 * lists. Those lists arrive as paging flows and are shown in a four-page pager whose tabs and
 * keystrokes move the page through clickMenu. While the activity is started, sticky EventBus
 * events patch like and comment counts in the view model, so the loaded items stay current.
 */
package kr.co.eldario.topicks.presentation.communitysearch

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kr.co.eldario.domain.model.community.CommunityItemEntity
import kr.co.eldario.domain.model.community.NoticeItemEntity
import kr.co.eldario.domain.model.community.RkingHistoryItemEntity
import kr.co.eldario.topicks.components.SearchBackIconView
import kr.co.eldario.topicks.components.TabWrapView
import kr.co.eldario.topicks.databinding.ActivityCommunitysearchBinding
import kr.co.eldario.topicks.eventdata.CommentEvent
import kr.co.eldario.topicks.eventdata.CommunityEvent
import kr.co.eldario.topicks.presentation.community.view.CommunityItemView
import kr.co.eldario.topicks.presentation.community.view.CommunityNoticeItemView
import kr.co.eldario.topicks.presentation.community.view.CommunityRankingItemView
import kr.co.eldario.topicks.presentation.communitysearch.view.CommunitySearchAllView
import kr.co.eldario.topicks.viewmodels.CommunityViewModel
import kr.co.eldario.ui.design.DisplayDP
import kr.co.eldario.ui.design.Palette
import kr.co.eldario.ui.enums.Community
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class CommunitySearchActivity : Hilt_CommunitySearchActivity<ActivityCommunitysearchBinding, CommunityViewModel>(ActivityCommunitysearchBinding::inflate) {

    override fun setDataFlow() {
    }
    override val viewModel: CommunityViewModel by viewModels()
    /**
     * Holds the raw text of the search field. The text field reads it back through collectAsState,
     * and the debounced collector in CommunitySearchView reads it to start searches.
     */
    private val searchQuery: MutableStateFlow<String> = MutableStateFlow("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads all three lists with an empty query, so the tabs are filled before anything is
        // typed.
        reqSearch("")
    }

    override fun viewInit() {
        binding.communitySearchComposeView.setContent {
            Column (
                modifier = Modifier
                    .fillMaxSize()
                    .background(Palette.service.background)
            ) {
                CommunitySearchView()
            }
        }
    }

    /**
     * Sends the same page, size, query and flag to each of the three view-model requests, so every
     * tab always reflects one query. The results are read back through the view model's paging
     * flows in CommunitySearchListView.
     */
    fun reqSearch(query: String) {
        viewModel.reqCommunityList(
            Community.CommunityListSize.Page.value,
            Community.CommunityListSize.Size.value,
            query,
            true
        )

        viewModel.reqNoticeList(
            Community.CommunityListSize.Page.value,
            Community.CommunityListSize.Size.value,
            query,
            true
        )

        viewModel.reqRKingHistoryList(
            Community.CommunityListSize.Page.value,
            Community.CommunityListSize.Size.value,
            query,
            true
        )
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop limits event delivery to the visible
        // lifetime. Because the subscribers are sticky, the latest posted event of each type is
        // delivered again on every register.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(sticky = true)
    fun onEvent(event: CommunityEvent) {

        // Updates the like count of the board with this id inside the view model's data.
        viewModel.updateLikeCnt(event.boardId, event.likeCnt)

    }

    @Subscribe(sticky = true)
    fun onEvent(event: CommentEvent) {

        // Updates the comment count of the board with this id inside the view model's data.
        viewModel.updateCommentCnt(event.boardId, event.cnt, null)
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun CommunitySearchView () {
        val softwareKeyboardController = LocalSoftwareKeyboardController.current
        // The lambda gives the page count. Its order must match the tab indices 0 to 3 and the
        // page branches in CommunitySearchListView.
        val pagerState = rememberPagerState (
            initialPage = 0
        ) { 4 } // 4: 전체, 탑픽톡, 랭킹이력, 공지사항

        // The key is the same flow instance on every recomposition, so one collector starts once
        // and lives as long as the composable. Debounce waits for 500 ms without typing before it
        // emits. For example, typing "a" and then "b" within 500 ms searches only "ab".
        // distinctUntilChanged then drops a repeat: if "ab" was searched and the user types "abc"
        // and deletes back to "ab" within 500 ms, no new request is made.
        LaunchedEffect(searchQuery) {
            searchQuery
                .debounce(500L)
                .distinctUntilChanged()
                .collect {

                    reqSearch(it)
                }

        }

        Column (
            modifier = Modifier
                .padding(start = DisplayDP.defaultMargin20, end = DisplayDP.defaultMargin20)
        ) {
            Spacer(modifier = Modifier.height(10.dp))
            // Each keystroke first jumps to page 0 and then stores the new text. The search itself
            // runs only later, through the debounced collector.
            SearchBackIconView(
                searchQuery = searchQuery.collectAsState().value,
                placeHolder = "검색",
                changeValue = { query ->
                    clickMenu(pagerState, 0)
                    searchQuery.value = query
                },
                keyboardDone = remember(softwareKeyboardController) { { softwareKeyboardController?.hide() } },
                backClick = { finish() }
            )
            Spacer(modifier = Modifier.height(10.dp))
            CommunitySearchTabView(pagerState = pagerState)
            CommunitySearchListView(pagerState = pagerState)
        }
    }

    @Composable
    private fun CommunitySearchTabView (pagerState: PagerState) {
        // Horizontal scroll lets the row of four tabs go beyond the screen width.
        Box (
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
        ) {
            Row (
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // Each tab gets its own index and the pager's current page, and a tap jumps to
                // that index.
                TabWrapView("전체", 0, pagerState.currentPage) { clickMenu(pagerState, 0) }
                TabWrapView("탑픽톡", 1, pagerState.currentPage) { clickMenu(pagerState, 1) }
                TabWrapView("랭킹이력", 2, pagerState.currentPage) { clickMenu(pagerState, 2) }
                TabWrapView("공지사항", 3, pagerState.currentPage) { clickMenu(pagerState, 3) }
            }
        }
    }

    @Composable
    private fun CommunitySearchListView (pagerState: PagerState) {
        // These lists are collected once, outside the pager, so every page reads the same
        // LazyPagingItems that follow the latest search.
        val noticeList: LazyPagingItems<NoticeItemEntity> = viewModel.noticeList.collectAsLazyPagingItems()
        val rankingList: LazyPagingItems<RkingHistoryItemEntity> = viewModel.rKingHistoryList.collectAsLazyPagingItems()
        val communityList: LazyPagingItems<CommunityItemEntity> = viewModel.communityList.collectAsLazyPagingItems()

        HorizontalPager(
            state = pagerState
        ) { page ->
             if (page == 0) {
                // Page 0 hands the activity and view model to the combined view. Its callback
                // gives a page index to jump to.
                CommunitySearchAllView(this@CommunitySearchActivity, viewModel) { clickMenu(pagerState, it) }
            } else {
                 // This is remembered inside each page's composition, so pages 1 to 3 each keep
                 // their own scroll position.
                 val listState = rememberLazyListState()

                 LazyColumn(
                     modifier = Modifier
                         .fillMaxSize(),
                     state = listState,
                     contentPadding = PaddingValues(top = 10.dp, bottom = 20.dp)
                 ) {
                     when (page) {
                         1 -> {
                             // Reading an index from LazyPagingItems lets Paging load further data
                             // as the list nears its end. Null entries are placeholders that are
                             // not yet loaded, so they render nothing.
                             items(communityList.itemCount) {
                                 communityList[it]?.let { boardItem ->
                                     CommunityItemView(this@CommunitySearchActivity, boardItem)
                                 }
                             }
                         }
                         2 -> {

                             items(rankingList.itemCount) {
                                 rankingList[it]?.let { rkingItem ->
                                     CommunityRankingItemView(this@CommunitySearchActivity, rkingItem)
                                 }
                             }
                         }
                         3 -> {
                             items(noticeList.itemCount) {
                                 noticeList[it]?.let { noticeItem ->
                                     CommunityNoticeItemView(this@CommunitySearchActivity, noticeItem)
                                 }
                             }
                         }

                     }
                 }
            }
        }
    }

    /**
     * scrollToPage is a suspend call, so it is launched in the activity's lifecycle scope. It
     * jumps straight to the page without animation.
     */
    fun clickMenu (pagerState: PagerState, movePage : Int) {
        lifecycleScope.launch {
            pagerState.scrollToPage(movePage)
        }
    }
}
