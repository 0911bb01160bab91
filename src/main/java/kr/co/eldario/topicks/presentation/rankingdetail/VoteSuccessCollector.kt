/*
 * Handles vote results that arrive as Booleans from a flow; only true triggers anything.
 */
package kr.co.eldario.topicks.presentation.rankingdetail

import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector
import kr.co.eldario.topicks.R
import kr.co.eldario.ui.enums.Vote

/**
 * 투표 성공 시 다이얼로그를 닫고 상위 투표자를 다시 받아 새 투표가 보이게 한다.
 */
internal class VoteSuccessCollector(private val activity: RankingDetailActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            // On success, shows the done toast and closes the vote dialog. It then requests the
            // voter list for this activity's character again, with Vote.VoteListSize.Page.value, 3
            // and false as the other arguments.
            Toast.makeText(activity, activity.getString(R.string.message_vote_done), Toast.LENGTH_SHORT).show()
            activity.viewModel.updateVoteDialog(false)
            activity.viewModel.reqRankingVoteUserList(Vote.VoteListSize.Page.value, 3, false, activity.extraData.characterId)
        }
    }
}
