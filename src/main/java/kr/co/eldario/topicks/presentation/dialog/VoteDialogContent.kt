/*
 * Draws the vote dialog body as a stateless composable. The caller owns the typed vote amount: it
 * passes it in as inputVote and gets every edit back through onInputVoteChange. A header row shows
 * a circular character image beside a subtitle and the name. A second row pairs the amount field
 * with a "전체" button wired to resetVote, and a full-width button runs clickVote. Neither callback
 * receives the amount, so the caller reads it from its own state when handling them.
 */
package kr.co.eldario.topicks.presentation.dialog

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import kr.co.eldario.topicks.R
import kr.co.eldario.ui.design.DisplayDP
import kr.co.eldario.ui.design.Palette

/**
 * 투표 다이얼로그 본문: 캐릭터 정보, 투표 수 입력과 전체 버튼, 투표 버튼
 */
@Composable
fun VoteDialogContent(
    clickVote: () -> Unit,
    resetVote: () -> Unit,
    inputVote: String,
    onInputVoteChange: (String) -> Unit,
    keyboardActions: KeyboardActions,
    characterName: String,
    characterImage: String?,
    subTitle: String,
) {
    // Outer padding comes from the shared design margin, and children stack from the top aligned
    // to the start edge.
    Column(
        modifier = Modifier.padding(DisplayDP.defaultMargin20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Coil loads characterImage asynchronously and crops it to fill a 50dp circle; a
            // failed load draws the bundled userprofile_img instead.
            AsyncImage(
                model = characterImage,
                contentDescription = "",
                modifier = Modifier
                    .size(50.dp)
                    .clip(CircleShape),
                error = painterResource(R.drawable.userprofile_img),
                contentScale = ContentScale.Crop
            )
            // The 10dp start padding keeps the subtitle and the name off the image.
            Column(modifier = Modifier.padding(start = 10.dp)) {
                Text(text = subTitle, color = Palette.text.tertiary, fontSize = 13.sp)
                Text(text = characterName, fontSize = 17.sp, fontWeight = FontWeight.Bold)
            }
        }
        // This row sits 15dp below the header, with the field and the button centered against each
        // other vertically.
        Row(
            modifier = Modifier.padding(top = 15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the field whatever width remains after the 10dp gap and the 60dp
            // button. The border comes before padding in the chain, so the 10dp padding falls
            // inside the outline. The Number keyboard type only picks the keypad: any string,
            // pasted text included, reaches onInputVoteChange as typed. Done triggers whatever
            // keyboardActions the caller supplied.
            BasicTextField(
                value = inputVote,
                onValueChange = onInputVoteChange,
                modifier = Modifier
                    .weight(1f)
                    .border(BorderStroke(1.dp, Palette.service.text400), RoundedCornerShape(5.dp))
                    .padding(10.dp),
                textStyle = TextStyle(fontSize = 16.sp),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                keyboardActions = keyboardActions,
                singleLine = true
            )
            // Padding comes first in the chain, so the 10dp gap is neither colored nor clickable;
            // only the 60 by 40dp box responds to taps.
            Box(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .background(Palette.service.text400, RoundedCornerShape(5.dp))
                    .height(40.dp)
                    .width(60.dp)
                    .clickable(onClick = resetVote),
                contentAlignment = Alignment.Center
            ) {
                Text(text = "전체", color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Bold)
            }
        }
        // clickable is last in the chain, so the whole 40dp-high full-width bar is the tap target
        // for clickVote, but the 15dp gap above it is not.
        Box(
            modifier = Modifier
                .padding(top = 15.dp)
                .background(Palette.service.primary, RoundedCornerShape(8.dp))
                .height(40.dp)
                .fillMaxWidth()
                .clickable(onClick = clickVote),
            contentAlignment = Alignment.Center
        ) {
            Text(text = "투표하기", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        }
    }
}
