/*
 * Shows the user's vote history screen, backed by the activity-scoped VoteViewModel. On creation
 * it requests the vote history and the user's vote meta. viewInit sets up the app bar and hosts a
 * Compose view that stacks three parts: a header card bound to userVoteMeta, a four-tab category
 * row that writes voteType, and a list built from the paged voteHistoryList. A tab tap therefore
 * runs updateVoteType, then voteType emits, then the collector in setDataFlow calls
 * reqVoteHistory, and the refreshed history reaches the list.
 */
package kr.co.eldario.topicks.presentation.votehistory

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import androidx.paging.compose.collectAsLazyPagingItems
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kr.co.eldario.domain.types.AnalyticsViewType
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.components.CategoryMenuView
import kr.co.eldario.topicks.components.HistoryItemView
import kr.co.eldario.topicks.databinding.ActivityVotehistoryBinding
import kr.co.eldario.topicks.viewmodels.VoteViewModel
import kr.co.eldario.ui.design.DisplayDP
import kr.co.eldario.ui.design.Palette
import kr.co.eldario.ui.enums.Vote

/**
 * The base class inflates the layout through ActivityVotehistoryBinding::inflate, and viewInit and
 * setDataFlow override hooks it defines.
 */
@AndroidEntryPoint
class VoteHistoryActivity: Hilt_VoteHistoryActivity<ActivityVotehistoryBinding, VoteViewModel>(ActivityVotehistoryBinding::inflate) {
    /**
     * viewModels() scopes the view model to this activity, so it and its flows survive
     * configuration changes.
     */
    override val viewModel: VoteViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // voteType is read as a StateFlow here and in the Compose views, and collecting a
        // StateFlow first delivers its current value. The setDataFlow collector can therefore also
        // request the first page for the starting category.
        reqVoteHistory()
        viewModel.reqUserVoteMeta()
    }

    override fun viewInit() {
        viewModel.analyticsViewLog(AnalyticsViewType.MYPAGE_VOTE_HISTORY)

        binding.appbar.navTitle.text = "투표 내역"
        binding.appbar.navDivider.visibility = View.VISIBLE

        binding.appbar.navLeftBtn.visibility = View.VISIBLE
        binding.appbar.navLeftBtn.setOnClickListener {
            finish()
        }

        binding.votehisotryComposeView.setContent {
            VoteHistoryView()
        }
    }

    override fun setDataFlow() {
        // Launching in lifecycleScope cancels the collection when the activity is destroyed.
        lifecycleScope.launch {
            // Reload the history whenever the selected category changes
            viewModel.voteType.collect {
                reqVoteHistory()
            }
        }
    }

    fun reqVoteHistory(){
        // Page and size come from fixed Vote.VoteListSize entries, so every call asks for the same
        // starting page. Only the third argument, the selected category's value, differs between
        // calls.
        viewModel.reqUserVoteHistory(Vote.VoteListSize.Page.value,Vote.VoteListSize.Size.value,viewModel.voteType.value.value)
    }

    @Composable
    private fun VoteHistoryView(){
        Column () {
            VoteHeaderView()
            VoteCategoryView()
            VoteHistoryListView()
        }
    }

    /* 나의 투표 정보 */
    @Composable
    private fun VoteHeaderView(){
        // collectAsState recomposes the header whenever userVoteMeta changes, for example once
        // reqUserVoteMeta from onCreate delivers its data.
        val voteHeaderView by viewModel.userVoteMeta.collectAsState()
        val cardColors = CardDefaults.cardColors(
            containerColor = Color.White
        )
        Card (modifier = Modifier
            .padding(15.dp)
            .border(
                BorderStroke(1.dp, Palette.service.text400),
                shape = RoundedCornerShape(DisplayDP.imageRoundCorner)
            )
            .fillMaxWidth(),colors = cardColors){
            VoteHeaderContent(voteHeaderView)
        }
    }

    /* 투표 카테고리 */
    @Composable
    private fun VoteCategoryView(){
        // A tab is selected when its enum value equals voteType's value. Equal weights of 1f give
        // each of the four tabs a quarter of the row's width.
        val voteCategoryType by viewModel.voteType.collectAsState()
        Row (modifier = Modifier.padding(horizontal = 5.dp)) {
            Column (modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                CategoryMenuView("전체",voteCategoryType.value == Vote.VoteListType.ALL.value){
                    // Each tab's click handler only updates voteType. That restyles the tabs here
                    // and triggers the reload through the collector in setDataFlow.
                    viewModel.updateVoteType(Vote.VoteListType.ALL)
                }
            }
            Column (modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                CategoryMenuView("적립",voteCategoryType.value == Vote.VoteListType.EARN.value){
                    viewModel.updateVoteType(Vote.VoteListType.EARN)
                }
            }
            Column (modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                CategoryMenuView("사용",voteCategoryType.value == Vote.VoteListType.USAGE.value){
                    viewModel.updateVoteType(Vote.VoteListType.USAGE)
                }
            }
            Column (modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                CategoryMenuView("소멸",voteCategoryType.value == Vote.VoteListType.EXPIRATION.value){
                    viewModel.updateVoteType(Vote.VoteListType.EXPIRATION)
                }
            }
        }
    }

    /* 투표 내역 */
    @Composable
    private fun VoteHistoryListView(){
        // Indexing the returned paging items tells the paging library which positions are
        // accessed, and that can start loading further pages.
        val voteHistoryList = viewModel.voteHistoryList.collectAsLazyPagingItems()
        // The rows are built in a scrolling Column, not a lazy list, so every row up to itemCount
        // is composed at once.
        Column (modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 10.dp, end = 20.dp).verticalScroll(
            rememberScrollState())) {
            // An itemCount of 0 shows the empty message. Nothing here checks load state, so this
            // also happens while the first page is still loading.
            if(voteHistoryList.itemCount > 0){
                // The range covers indices 0 to itemCount - 1; for example, an itemCount of 3
                // visits 0, 1 and 2.
                for (it in 0..voteHistoryList.itemCount - 1) {
                    val item = voteHistoryList[it]
                    // Positions whose items are not loaded yet return null and are skipped, so
                    // they take up no space.
                    item?.let {
                        HistoryItemView(it)
                    }
                }
            }else{
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
                    Text(
                        text = "내역이 없습니다.",
                        modifier = Modifier.padding(top = 20.dp).wrapContentWidth(),
                        fontSize = 17.sp,
                        fontFamily = FontFamily(Font(R.font.noto_sans_kr_bold_hestia))
                    )
                }
            }
        }
    }
}
