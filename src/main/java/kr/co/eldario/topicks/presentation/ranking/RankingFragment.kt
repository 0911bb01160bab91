/*
 * Shows the ranking tab: a Compose list inside a view-binding layout that stacks a header image, a
 * reward card linking to a tweet, a search entry, and paged ranking entries with one banner ad
 * among them. The fragment takes its state from RankingViewModel flows and sends user actions back
 * to it. Tapping an entry hands that entry to the view model, and the vote dialog reads the chosen
 * character from viewModel.rankingItem. A vote submitted from the dialog reports success through
 * voteSuccess, which setDataFlow collects to show a toast and close the dialog.
 */
package kr.co.eldario.topicks.presentation.ranking

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.paging.compose.collectAsLazyPagingItems
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.banner.listener.IBannerEventCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kr.co.eldario.domain.types.AnalyticsViewType
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.components.AdpopcornBanner
import kr.co.eldario.topicks.databinding.FragmentRankingBinding
import kr.co.eldario.topicks.presentation.dialog.VoteDialog
import kr.co.eldario.topicks.presentation.ranking.view.ProductAd
import kr.co.eldario.topicks.presentation.ranking.view.RankingItemTop3View
import kr.co.eldario.topicks.presentation.ranking.view.SearchView
import kr.co.eldario.topicks.presentation.ranking.view.TopImage
import kr.co.eldario.topicks.presentation.rankingsearch.RankingSearchActivity
import kr.co.eldario.topicks.viewmodels.RankingViewModel
import kr.co.eldario.ui.design.DisplayDP
import kr.co.eldario.ui.design.Palette
import kr.co.eldario.ui.enums.Ranking
import kr.co.eldario.utils.extension.rankingLineColor
import kr.co.eldario.utils.utils.AdKey

@AndroidEntryPoint
class RankingFragment : Hilt_RankingFragment<FragmentRankingBinding, RankingViewModel>() {
    /**
     * Scoped to this fragment, so the list, dialog and vote collectors all share one view model
     * instance.
     */
    override val viewModel by viewModels<RankingViewModel>()


    /**
     * Inflated without attaching to the container, since the fragment framework adds the returned
     * root itself.
     */
    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRankingBinding =
        FragmentRankingBinding.inflate(inflater, container, false)
    /**
     * Logs the ranking screen view, then builds the Compose tree: the dialog composable sits
     * beside a 500dp column that holds the scrolling list.
     */
    override fun viewInit() {
        viewModel.analyticsViewLog(AnalyticsViewType.RANKING)

        binding.rankingComposeView.setContent {
            VoteDialog()

            Column(modifier = Modifier
                .fillMaxWidth()
                .height(500.dp)) {
                RankingView()
            }
        }
    }

    /**
     * Asks for the header data once, then waits for vote results for as long as the view exists.
     */
    override fun setDataFlow() {
        viewModel.reqRankingHomeTopInfo()

        viewLifecycleOwner.lifecycleScope.launch {
            // Runs for the view's lifecycle scope. Each successful vote shows a toast and
            // closes the dialog; a false value changes nothing.
            viewModel.voteSuccess.collect {
                if(it) {
                    Toast.makeText(requireContext(), getString(R.string.message_vote_done), Toast.LENGTH_SHORT).show()
                    viewModel.updateVoteDialog(false)
                }
            }

        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    @Composable
    private fun VoteDialog() {

        val showVoteDialog by viewModel.showVoteDialog.collectAsState()
        val userVote by viewModel.userVote.collectAsState()
        val rankingItem by viewModel.rankingItem.collectAsState()

        VoteDialog(
            showDialog = showVoteDialog,
            characterImage = rankingItem?.profileImage ?: "",
            characterName = rankingItem?.name ?: "",
            subTitle = "응원하기",
            userVote = userVote,
            clickVote = { count ->

                viewModel.joinVote(
                    context = requireContext(),
                    vote = count,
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

    @Composable
    private fun DeadLineView() {

        val deadLineTimeStr by viewModel.rankingDeadlineTimeStr.collectAsState()

        // Keyed on the time string, so the styled text is rebuilt only when the remaining time
        // changes; the time alone is drawn in red between the fixed prefix and suffix.
        val deadLineTimeText = remember(deadLineTimeStr) {
            buildAnnotatedString {
                append("마감까지 ")
                withStyle(style = SpanStyle(Color.Red), block = {
                    append(deadLineTimeStr)
                })

                append(" 남았습니다")
            }
        }

        Text(
            text = deadLineTimeText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp),
            color = Palette.text.primary,
            fontSize = 15.sp,
            fontFamily = FontFamily(Font(R.font.noto_sans_kr_bold_hestia)),
            textAlign = TextAlign.Center
        )
    }


    @Composable
    private fun RankingView() {

        val listState = rememberLazyListState()

        val homeInfo by viewModel.homeInfoData.collectAsState()
        val rankingList = viewModel.rankingList.collectAsLazyPagingItems()

        val scrollIndex = remember { mutableStateOf(0) }


        // The effect below is keyed on this owner, so a new owner removes the old observer and
        // registers a fresh one.
        val lifecycleOwner by rememberUpdatedState(newValue = LocalLifecycleOwner.current)

        DisposableEffect(key1 = lifecycleOwner) {
            val lifecycle = lifecycleOwner.lifecycle
            // A newly added observer receives the lifecycle events up to the current state, so the
            // first registration on a resumed screen triggers an ON_RESUME request at once.
            val observer = LifecycleEventObserver { owner, event ->

                if(event == Lifecycle.Event.ON_RESUME) {
                    // Reloads as many rows as are already loaded, so a return to the screen
                    // refreshes without shrinking the list; for example, 40 loaded items give a
                    // request of size 40. An empty list uses the default page size.
                    val reqSize = if(rankingList.itemCount > 0) rankingList.itemCount else Ranking.RankingListSize.Size.value
                    viewModel.reqRankingList(Ranking.RankingListSize.Page.value, reqSize)

                }

                if(event == Lifecycle.Event.ON_STOP) {
                    scrollIndex.value = listState.firstVisibleItemIndex
                }
            }

            lifecycle.addObserver(observer)

            onDispose {
                lifecycle.removeObserver(observer)
            }
        }

        LazyColumn(
            modifier = Modifier
                .background(Color.White)
                .fillMaxSize(),
            state = listState
        ) {
            item {
                TopImage(homeInfo?.thumbnailImageUrl ?: "")
            }
            item {
                // Opens the tweet in the Twitter app by its id, falling back to the web status
                // page when no app handles the twitter scheme.
                ProductAd(entity = homeInfo?.reward) { tweetInfo ->
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("twitter://status?id=${tweetInfo.tweetId}"))

                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://twitter.com/@ExampleStudio/status/${tweetInfo.tweetId}"))

                        startActivity(intent)
                    }
                }
            }

            item {
                SearchView(
                    keyboardDone = {

                        requireContext().run {
                            startActivity(Intent(this, RankingSearchActivity::class.java))
                        }
                    },

                    placeHolder = stringResource(id = R.string.rankingSearchPlaceHolder)
                )
            }

            // Entries are keyed by position, so keys match the paging index, not the item's
            // identity.
            items(
                rankingList.itemCount,
                key = { index -> index }
            ) {
                 // Reading an index from paging items can trigger the next page load; an unloaded
                 // placeholder returns null and draws nothing.
                 rankingList[it]?.let { item ->

                     // Banner ad placed before the fourth ranking entry
                     if(it == 3) {
                         Spacer(modifier = Modifier.height(10.dp))
                         AdpopcornBanner(placementid = AdKey.adPopcornNoneBanner, listener = adPopcornListener)
                         Spacer(modifier = Modifier.height(15.dp))
                     }

                     Column(
                         modifier = Modifier
                             .background(Palette.service.background)
                             .padding(start = DisplayDP.defaultMargin, end = DisplayDP.defaultMargin)
                     ) {

                         requireContext().run {
                             // Colors the entry by its rank. A tap goes through joinPopup, and its
                             // callback stores this entry as the one the vote dialog will show.
                             RankingItemTop3View(
                                 context = this,
                                 rewardEntity = item,

                                 color = item.rank.rankingLineColor()
                             ) {
                                 viewModel.joinPopup(this) {
                                     viewModel.updateRankingItem(item)
                                 }
                             }
                         }
                     }
                 }
            }

        }
    }


    /**
     * Passed to the in-list banner. None of its click, failure or success callbacks takes any
     * action.
     */
    val adPopcornListener = object: IBannerEventCallbackListener {
        override fun OnBannerAdClicked() {}

        override fun OnBannerAdReceiveFailed(p0: SSPErrorCode?) {}

        override fun OnBannerAdReceiveSuccess() {}
    }

}
