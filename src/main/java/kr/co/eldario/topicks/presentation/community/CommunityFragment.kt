/*
 * Builds the community screen as a fragment that hosts a Compose view with three swipeable pages:
 * talk posts, ranking history and notices, each a paged list read from the view model. On setup it
 * logs an analytics view, sets the Compose content and requests the first page of all three lists.
 * While started, it receives sticky EventBus events that patch like counts and comment counts or
 * reload the talk list. The tab row and the pager share one PagerState, so tapping a tab moves the
 * pager and swiping changes the highlighted tab.
 */
package kr.co.eldario.topicks.presentation.community

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.compose.collectAsLazyPagingItems
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kr.co.eldario.domain.model.reqeust.RefreshBody
import kr.co.eldario.domain.types.AnalyticsViewType
import kr.co.eldario.topicks.components.SearchInputView
import kr.co.eldario.topicks.components.TabWrapView
import kr.co.eldario.topicks.databinding.FragmentCommunityBinding
import kr.co.eldario.topicks.eventdata.CommentEvent
import kr.co.eldario.topicks.eventdata.CommunityEvent
import kr.co.eldario.topicks.presentation.community.view.CommunityItemView
import kr.co.eldario.topicks.presentation.community.view.CommunityNoticeItemView
import kr.co.eldario.topicks.presentation.community.view.CommunityRankingItemView
import kr.co.eldario.topicks.presentation.communitysearch.CommunitySearchActivity
import kr.co.eldario.topicks.viewmodels.CommunityViewModel
import kr.co.eldario.ui.design.DisplayDP
import kr.co.eldario.ui.enums.Community.CommunityListSize
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class CommunityFragment : Hilt_CommunityFragment<FragmentCommunityBinding, CommunityViewModel>() {
    /**
     * viewModels() scopes this view model to the fragment, so the paged lists outlive view
     * recreation.
     */
    override val viewModel: CommunityViewModel by viewModels()
    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCommunityBinding = FragmentCommunityBinding.inflate(inflater, container, false)

    override fun viewInit() {
        viewModel.analyticsViewLog(AnalyticsViewType.COMMUNITY)
        binding.communityComposeView.setContent { CommunityView() }
    }

    override fun setDataFlow() {
        // The three lists load independently and all start from the same page and size constants.
        viewModel.reqCommunityList(CommunityListSize.Page.value, CommunityListSize.Size.value, "")
        viewModel.reqNoticeList(CommunityListSize.Page.value, CommunityListSize.Size.value, "", true)
        viewModel.reqRKingHistoryList(CommunityListSize.Page.value, CommunityListSize.Size.value, "", true)
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop limits delivery to the started period;
        // because the subscribers are sticky, the latest event of each type posted while stopped
        // is delivered again on the next registration.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregistering happens before super.onStop() so no event reaches the fragment while it is
        // stopping.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    //region EventBus
    @Subscribe(sticky = true)
    fun onEvent(event: CommunityEvent) {
        // Sticky events stay posted after delivery, so the same like count can be applied again on
        // every restart.
        viewModel.updateLikeCnt(event.boardId, event.likeCnt)
    }

    @Subscribe(sticky = true)
    fun onEvent(event:CommentEvent){
        // Only the board id and count are passed; the third argument is left null.
        viewModel.updateCommentCnt(event.boardId, event.cnt, null)
    }

    @Subscribe(sticky = true)
    fun onEvent(event: RefreshBody) {
        // Only the talk list is reloaded here; the ranking and notice lists keep their current
        // data.
        if (event.isRefresh) {
            viewModel.reqCommunityList(
                CommunityListSize.Page.value,
                CommunityListSize.Size.value,
                ""
            )
        }
    }
    //endregion

    @Composable
    private fun CommunityView() {
        // The page count of 3 must match the three tabs and the three branches in ContentView, or
        // pages would render empty or be unreachable.
        val pagerState = rememberPagerState(pageCount = { 3 })
        Column {
            CommunityCategoryView(pagerState)
            Column(modifier = Modifier.padding(start = DisplayDP.defaultMargin20, end = DisplayDP.defaultMargin20)) {
                // The input only opens the search screen; typing here is ignored
                SearchInputView("", placeHolder = "검색", changeValue = {}, keyboardDone = {
                    val context = requireContext()
                    context.startActivity(Intent(context, CommunitySearchActivity::class.java))
                }, false)
            }

            ContentView(pagerState)
        }
    }

    @Composable
    private fun CommunityCategoryView(pagerState: PagerState) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DisplayDP.defaultMargin20)
        ) {
            // Each tab gets its own index and the current page so it can mark itself as selected;
            // scrollToPage is a suspend call, so it runs in lifecycleScope and jumps to the page
            // without animation.
            TabWrapView(text = "탑픽토크", 0, pagerState.currentPage, {
                lifecycleScope.launch {
                    pagerState.scrollToPage(0)
                }
            })
            TabWrapView(text = "랭킹이력", 1, pagerState.currentPage, {
                lifecycleScope.launch {
                    pagerState.scrollToPage(1)
                }
            })
            TabWrapView(text = "공지사항", 2, pagerState.currentPage, {
                lifecycleScope.launch {
                    pagerState.scrollToPage(2)
                }
            })
        }
    }

    @Composable
    private fun ContentView(pagerState: PagerState) {
        // All three lists are collected here, outside the pager, so each keeps its loaded items
        // when its page is swiped out of view.
        val communityData = viewModel.communityList.collectAsLazyPagingItems()
        val noticeData = viewModel.noticeList.collectAsLazyPagingItems()
        val rkingData = viewModel.rKingHistoryList.collectAsLazyPagingItems()
        // Each page builds its own LazyColumn, and rememberLazyListState inside the page lambda
        // gives every page a separate scroll position.
        HorizontalPager(state = pagerState) { page ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 20.dp, end = 20.dp),
                state = rememberLazyListState(),
                contentPadding = PaddingValues(top = 10.dp, bottom = 20.dp)
            ) {
                when (page) {
                    0 -> {
                        // itemCount includes placeholders that are not loaded yet; those come back
                        // as null and are skipped, and reading an index also lets paging fetch
                        // more items.
                        items(communityData.itemCount) { index ->
                            communityData[index]?.let {
                                CommunityItemView(requireContext(), it)
                            }
                        }
                    }
                    // Page 1 shows ranking history, matching the second tab.
                    1 -> {
                        items(rkingData.itemCount) { index ->
                            rkingData[index]?.let {
                                CommunityRankingItemView(requireContext(), it)
                            }
                        }
                    }

                    // Page 2 shows notices, matching the third tab.
                    2 -> {
                        items(noticeData.itemCount) { index ->
                            noticeData[index]?.let {
                                CommunityNoticeItemView(requireContext(), it)
                            }
                        }
                    }
                }
            }
        }
    }
}
