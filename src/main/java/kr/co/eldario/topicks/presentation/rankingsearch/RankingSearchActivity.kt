/*
 * Builds a ranking search screen as Compose content hosted in the binding's compose view, backed
 * by RankingViewModel. Text typed in the search field goes into searchQuery; a LaunchedEffect
 * debounces it and asks the view model to search or clear, and results come back as paged
 * rankingList items. Tapping a row calls joinPopup with a callback that stores the tapped item
 * through updateRankingItem, and RankingListView reads rankingItem and showVoteDialog to drive
 * VoteDialog. A true voteSuccess, collected in setDataFlow, shows a toast and closes the dialog.
 */
package kr.co.eldario.topicks.presentation.rankingsearch

import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import androidx.paging.compose.collectAsLazyPagingItems
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kr.co.eldario.domain.types.AnalyticsViewType
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.components.SearchBackIconView
import kr.co.eldario.topicks.databinding.ActivityRankingsearchBinding
import kr.co.eldario.topicks.presentation.dialog.VoteDialog
import kr.co.eldario.topicks.presentation.ranking.view.RankingItemTop3View
import kr.co.eldario.topicks.viewmodels.RankingViewModel
import kr.co.eldario.ui.design.DisplayDP
import kr.co.eldario.ui.design.Palette
import kr.co.eldario.ui.enums.Ranking
import kr.co.eldario.utils.extension.rankingLineColor

@AndroidEntryPoint
class RankingSearchActivity : Hilt_RankingSearchActivity<ActivityRankingsearchBinding, RankingViewModel>(ActivityRankingsearchBinding::inflate) {

    override val viewModel: RankingViewModel by viewModels()
    /**
     * Starts empty, so once the search effect's 500 ms debounce passes, its first emission calls
     * removeRankingList rather than a search.
     */
    private val searchQuery: MutableStateFlow<String> = MutableStateFlow("")

    override fun viewInit() = with(binding) {
        rankingSearchComposeView.setContent {
            RankingSearchView()
        }
    }

    /**
     * Logs the screen view each time this runs, then collects voteSuccess in lifecycleScope until
     * the activity is destroyed.
     */
    override fun setDataFlow(): Unit = with(viewModel) {
        analyticsViewLog(viewType = AnalyticsViewType.RANKING_SEARCH)

        lifecycleScope.launch {
            voteSuccess.collect {
                // False emissions are ignored; only a true value shows the toast and closes the
                // dialog.
                if (it) {
                    Toast.makeText(
                        this@RankingSearchActivity,
                        getString(R.string.message_vote_done),
                        Toast.LENGTH_SHORT
                    ).show()

                    updateVoteDialog(false)
                }
            }
        }
    }

    @Composable
    private fun RankingSearchView() {
        Column {
            SearchView()
            RankingListView()
        }
    }

    @OptIn(FlowPreview::class)
    @Composable
    private fun SearchView() {
        val keyboard = LocalSoftwareKeyboardController.current
        // Both the list branch and the empty-result branch below decide from this paging
        // snapshot's itemCount.
        val pagingItems = viewModel.rankingList.collectAsLazyPagingItems()
        val query by searchQuery.collectAsState()

        // The key is the same flow object for the activity's life, so typing does not restart the
        // effect. Debounce drops values replaced within 500 ms: typing "a" then "ab" quickly
        // yields only "ab". If the text then goes "ab" to "abc" and back to "ab" within the
        // window, distinctUntilChanged skips the repeat "ab".
        LaunchedEffect(key1 = searchQuery) {
            searchQuery.debounce(500L)
                .distinctUntilChanged()
                .collect {
                    if (it.isNotEmpty()) {
                        viewModel.analyticsViewLog(viewType = AnalyticsViewType.RANKING_SEARCH_REQ, addText = it)
                        // Always requests the first page with the fixed page and size from
                        // Ranking.RankingListSize.
                        viewModel.reqRankingSearch(Ranking.RankingListSize.Page.value, Ranking.RankingListSize.Size.value, it)
                    } else  {
                        // Clearing the field empties the list instead of searching for an empty
                        // string.
                        viewModel.removeRankingList()
                    }
                }
        }

        Column(
            modifier = Modifier
                .background(Palette.service.background)
                .fillMaxSize()
                .padding(start = DisplayDP.defaultMargin, end = DisplayDP.defaultMargin),
        ) {
            Spacer(modifier = Modifier.height(10.dp))
            // changeValue writes straight to searchQuery, which both recomposes this view through
            // query and feeds the debounce effect; the trailing lambda closes the screen.
            SearchBackIconView(
                searchQuery = query,
                placeHolder = "검색",
                changeValue = {
                    searchQuery.value = it
                },
                keyboardDone = {
                    keyboard?.hide()
                }
            ) {
                finish()
            }
            Spacer(modifier = Modifier.height(15.dp))

            // With results, rows are listed; with none and a non-empty query, a placeholder entry
            // built from the query is shown; with an empty query, nothing appears below the field.
            if (pagingItems.itemCount > 0) {
                LazyColumn {
                    // Keys are list positions, not item identities.
                    items(
                        count = pagingItems.itemCount,
                        key = { it }
                    ) { index: Int ->
                        pagingItems[index]?.let { item ->
                            RankingItemTop3View(
                                context = this@RankingSearchActivity,
                                rewardEntity = item,
                                color = item.rank.rankingLineColor(),
                            ) {
                                // The callback stores the tapped item as rankingItem, which
                                // RankingListView reads to fill the vote dialog.
                                viewModel.joinPopup(this@RankingSearchActivity) {
                                    viewModel.updateRankingItem(item)
                                }
                            }
                        }
                    }
                }
            } else if (query.isNotEmpty()) {
                // Rebuilt on each recomposition while the query is non-empty and no results are
                // loaded.
                val emptyItem = viewModel.emptyCharacterData(query)

                RankingItemTop3View(
                    context = this@RankingSearchActivity,
                    rewardEntity = emptyItem,
                    color = Palette.service.text100
                ) {
                    viewModel.joinPopup(this@RankingSearchActivity) {
                        viewModel.updateRankingItem(emptyItem)
                    }
                }

                // The format string receives the placeholder name for both of its arguments.
                Text(
                    text = String.format(
                        stringResource(id = R.string.rankingSearchEmptyCharacter),
                        emptyItem.name,
                        emptyItem.name
                    ),
                    modifier = Modifier.padding(start = 10.dp),
                    color = Palette.service.text400,
                    fontSize = 12.sp,
                )
            }
        }
    }

    @Composable
    private fun RankingListView() {
        // The dialog's image, name and vote target all come from rankingItem, with empty strings
        // used when it is null.
        val showVoteDialog by viewModel.showVoteDialog.collectAsState()
        val rankingItem by viewModel.rankingItem.collectAsState()
        val userVote by viewModel.userVote.collectAsState()

        val imageUrl = rankingItem?.profileImage ?: ""
        val name = rankingItem?.name ?: ""

        // Voting with no selected item sends characterId 0 and an empty name.
        VoteDialog(
            showDialog = showVoteDialog,
            characterImage = imageUrl,
            characterName = name,
            subTitle = "응원하기",
            userVote = userVote,
            clickVote = {
                viewModel.joinVote(
                    context = this@RankingSearchActivity,
                    vote = it,
                    characterid = rankingItem?.characterId ?: 0,
                    characterName = rankingItem?.name ?: "",
                    isEvent = false
                )
            },
            onDismiss = {
                viewModel.updateVoteDialog(false)
            }
        )
    }
}
