package kr.co.eldario.topicks.presentation.rankingdetail

/**
 * 가입 팝업 처리에 투표 다이얼로그 콜백을 넘긴다.
 */
class JoinPopupAction(private val activity: RankingDetailActivity) : () -> Unit {
    /**
     * Opening the vote dialog is left to joinPopup, which receives the callback.
     */
    override fun invoke() {
        activity.viewModel.joinPopup(activity, VoteDialogCallback(activity))
    }
}
