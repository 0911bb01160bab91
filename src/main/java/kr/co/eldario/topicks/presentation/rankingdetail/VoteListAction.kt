/*
 * Opens the vote user list for the current character, passing its id in a bundle.
 */
package kr.co.eldario.topicks.presentation.rankingdetail

import android.content.Intent
import androidx.core.os.bundleOf
import kr.co.eldario.topicks.presentation.voteuserlist.VoteuserListActivity
import kr.co.eldario.utils.extradata.VoteDetailExtra

/**
 * 해당 캐릭터의 투표 유저 목록 화면으로 이동한다.
 */
class VoteListAction(private val activity: RankingDetailActivity) : () -> Unit {
    override fun invoke() {
        // The extra is stored under the key votedetailextra, and the receiving screen must read it
        // with the same key. bundleOf rejects value types a Bundle cannot hold.
        activity.startActivity(
            Intent(activity, VoteuserListActivity::class.java).putExtras(
                bundleOf("votedetailextra" to VoteDetailExtra(characterId = activity.extraData.characterId))
            )
        )
    }
}
