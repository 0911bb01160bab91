/*
 * Shows the users who voted on either a ranking character or a funding, chosen by the parcelable
 * extra passed in the intent. setDataFlow requests the paged voter list, while onResume refetches
 * the signed-in user's own vote each time the screen resumes, or clears it when no one is logged
 * in. The Compose content collects both results from the shared VoteViewModel and draws the user's
 * own vote above the paged rows.
 */
package kr.co.eldario.topicks.presentation.voteuserlist

import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import dagger.hilt.android.AndroidEntryPoint
import kr.co.eldario.domain.model.vote.VoteItemEntity
import kr.co.eldario.topicks.components.NoDataView
import kr.co.eldario.topicks.components.UserMeVoteItemView
import kr.co.eldario.topicks.components.UserVoteItemView
import kr.co.eldario.topicks.databinding.ActivityVoteuserlistBinding
import kr.co.eldario.topicks.viewmodels.VoteViewModel
import kr.co.eldario.ui.enums.Vote
import kr.co.eldario.utils.extradata.VoteDetailExtra

@AndroidEntryPoint
class VoteuserListActivity : Hilt_VoteuserListActivity<ActivityVoteuserlistBinding, VoteViewModel>(ActivityVoteuserlistBinding::inflate) {

    override val viewModel: VoteViewModel by viewModels()

    /**
     * Read once on first use and null when the extra is missing; API 33 and above need the typed
     * overload, older versions use the untyped one.
     */
    private val extraData: VoteDetailExtra? by lazy {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("votedetailextra", VoteDetailExtra::class.java)
        } else {
            intent.getParcelableExtra<VoteDetailExtra>("votedetailextra")
        }
    }

    override fun viewInit() {
        binding.apply {
            appbar.navTitle.text = "투표"
            appbar.navDivider.visibility = View.VISIBLE
            appbar.navLeftBtn.visibility = View.VISIBLE
            appbar.navLeftBtn.setOnClickListener { finish() }

            voteuserlistComposeView.setContent {
                VoteUserListView()
            }
        }
    }

    override fun setDataFlow() {
        extraData?.let {
            // A non-null, non-zero characterId wins and fundingId is ignored; zero counts as
            // absent, so characterId 0 with fundingId 7 requests the funding list for 7. If
            // neither id qualifies, no request is made and the list stays empty.
            it.characterId?.takeIf { id -> id != 0 }?.let { characterId ->
                viewModel.reqRankingVoteUserList(Vote.VoteListSize.Page.value, Vote.VoteListSize.Size.value, true, characterId)
            } ?: run {
                it.fundingId?.takeIf { id -> id != 0 }?.let { fundingId ->
                    viewModel.reqFundingVoteUserList(Vote.VoteListSize.Page.value, Vote.VoteListSize.Size.value, true, fundingId)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just once, so the pinned own-vote row is refetched each time
        // the screen comes back into view.
        if(viewModel.isLoginCheck()) {
            extraData?.let {
                // Uses the same character-over-funding choice as setDataFlow, so the pinned vote
                // and the list refer to the same target.
                it.characterId?.takeIf { id -> id != 0 }?.let { characterId ->
                    viewModel.reqRankingUserMeVote(characterId)
                } ?: run {
                    it.fundingId?.takeIf { id -> id != 0 }?.let { fundingId ->
                        viewModel.reqFundingUserMeVote(fundingId)
                    }
                }
            }
        } else {
            // Logged-out users get the stored vote cleared, so an earlier user's vote is not left
            // pinned.
            viewModel.removeUserMeVote()
        }
    }

    @Composable
    fun VoteUserListView() {
        val userMeVote by viewModel.userVote.collectAsState()
        val userList: LazyPagingItems<VoteItemEntity> = viewModel.rankingVoteList.collectAsLazyPagingItems()
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = rememberLazyListState(),
                contentPadding = PaddingValues(top = 20.dp, bottom = 20.dp)
            ) {
                // The signed-in user's own vote is pinned at the top when it has an amount
                item {
                    // A null vote or a totalAmount of zero hides the row, although the empty item
                    // slot is still emitted.
                    if((userMeVote?.totalAmount ?: 0) > 0){
                        userMeVote?.let {
                            UserMeVoteItemView(item = it)
                        }
                    }
                }
                // Reading userList[index] is what makes paging load further pages; null
                // placeholders are skipped rather than drawn.
                items(userList.itemCount) { index ->
                    userList[index]?.let {
                        UserVoteItemView(item = it)
                    }
                }
                // itemCount is also zero before the first page arrives, so the empty-state view
                // can show during the initial load.
                if (userList.itemCount <= 0) {
                    item {
                        NoDataView(stringResource(id = kr.co.eldario.ui.R.string.no_vote_user_text))
                    }
                }
            }
        }
    }
}
