/*
 * Routes the user from the ranking detail screen by login status, as a no-argument callback held
 * by the activity.
 */
package kr.co.eldario.topicks.presentation.rankingdetail

import android.content.Intent
import kr.co.eldario.topicks.presentation.account.LoginActivity

/**
 * 로그인 전이면 로그인 화면으로, 로그인 상태면 리워드 페이지로 이동한다.
 */
class LoginOrRewardAction(private val activity: RankingDetailActivity) : () -> Unit {
    override fun invoke() {
        // startActivity returns no result, so the reward page is not opened automatically after
        // the user logs in.
        if (activity.viewModel.isLoginCheck().not()) {
            activity.startActivity(Intent(activity, LoginActivity::class.java))
        } else {
            activity.toRewardPage()
        }
    }
}
