/*
 * Shows the user's vote holdings as a bold heading over two label-and-amount rows, one for the
 * total and one for the amount expiring today. A null userVote renders both rows as 0.
 */
package kr.co.eldario.topicks.presentation.votehistory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kr.co.eldario.domain.model.vote.UserVoteEntity
import kr.co.eldario.topicks.R
import kr.co.eldario.ui.design.Palette
import kr.co.eldario.utils.extension.replaceComma

/**
 * 나의 투표 정보: 보유 투표권과 오늘 소멸 예정 투표권
 */
@Composable
fun VoteHeaderContent(userVote: UserVoteEntity?) {
    // Uses 20dp padding on every side, with the content stacked from the top and aligned to the
    // start edge.
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "나의 투표 정보",
            fontSize = 17.sp,
            fontFamily = FontFamily(Font(R.font.noto_sans_kr_bold_hestia))
        )
        VoteHeaderRow("보유 투표권", userVote?.totalVoteAmount ?: 0)
        VoteHeaderRow("오늘 소멸 예정", userVote?.todayExpireVoteAmount ?: 0)
    }
}

/**
 * In each row the title takes all leftover width through weight(1f), which pushes the amount to
 * the right edge; a 10dp top padding spaces the rows apart.
 */
@Composable
private fun VoteHeaderRow(title: String, amount: Int) {
    Row(modifier = Modifier.fillMaxWidth().padding(top = 10.dp)) {
        Text(text = title, modifier = Modifier.weight(1f), color = Palette.text.tertiary, fontSize = 15.sp)
        // The amount is formatted by replaceComma and suffixed with " 표".
        Text(text = "${amount.replaceComma()} 표", fontSize = 15.sp)
    }
}
