/*
 * A callback handed to the view model's join popup flow that records an analytics view and then
 * sets the vote dialog flag.
 */
package kr.co.eldario.topicks.presentation.rankingdetail

import kr.co.eldario.domain.types.AnalyticsViewType

/**
 * 투표 조회 로그를 남기고 투표 다이얼로그를 연다.
 */
class VoteDialogCallback(private val activity: RankingDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.analyticsViewLog(AnalyticsViewType.RANKING_VOTE)
        activity.viewModel.updateVoteDialog(true)
    }
}
