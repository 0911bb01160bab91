/*
 * Draws one ranking entry as a tappable card holding the rank, a round profile image, the name
 * with its vote total and an optional join button. The border takes the passed color, a tap
 * anywhere on the card opens the detail activity for the entry's character id, and a tap on the
 * join button passes that same id to the caller's joinVote instead. The passed Context shows the
 * toast and starts the activity.
 */
package kr.co.eldario.topicks.presentation.ranking.view

import android.content.Context
import android.content.Intent
import android.widget.Toast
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
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import coil.compose.AsyncImage
import kr.co.eldario.domain.model.ranking.RankingItemEntity
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.presentation.rankingdetail.RankingDetailActivity
import kr.co.eldario.ui.design.DisplayDP
import kr.co.eldario.ui.design.Palette
import kr.co.eldario.utils.extension.replaceComma
import kr.co.eldario.utils.extradata.RankingDetailExtra

/**
 * isJoinBtn defaults to true, so callers leave it out to show the button, and joinVote is called
 * with the entry's characterId.
 */
@Composable
fun RankingItemView(
    context: Context,
    rewardEntity: RankingItemEntity,
    color : Color,
    isJoinBtn : Boolean = true,
    joinVote : (Int) -> Unit
) {
    // A white highlight color means no visible border
    val cardBorderSize = if(color == Color.White) {
        0.dp
    } else {
        // Any other color gets a 2.dp outline; the check is exact equality, so a near-white color
        // still draws a border.
        2.dp
    }

    // Modifier order shapes the result: the bottom padding comes first, so the 10.dp gap lies
    // outside the shadow and clip, and clip runs before border and clickable, so the outline and
    // tap ripple follow the rounded corners; the shadow uses its own 8.dp shape.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 10.dp)
            .shadow(
                elevation = 10.dp, shape = RoundedCornerShape(8.dp)
            )
            .clip(
                RoundedCornerShape(
                    topStart = DisplayDP.imageRoundCorner,
                    topEnd = DisplayDP.imageRoundCorner,
                    bottomStart = DisplayDP.imageRoundCorner,
                    bottomEnd = DisplayDP.imageRoundCorner
                )
            )
            .border(
                BorderStroke(
                    cardBorderSize,
                    color = color
                ),
                RoundedCornerShape(DisplayDP.imageRoundCorner)
            )
            .background(Color.White).clickable {
                // A character id of 0 has no detail screen: a toast says so, as on the top-3 card.
                if (rewardEntity.characterId == 0) {
                    // The entry's name is passed as both format arguments of the
                    // rankingEmptyCharacter string.
                    Toast.makeText(
                        context,
                        String.format(ContextCompat.getString(context, R.string.rankingEmptyCharacter), rewardEntity.name, rewardEntity.name),
                        Toast.LENGTH_SHORT
                    ).show()
                    // Returning from the lambda skips building the intent, so nothing opens for id
                    // 0.
                    return@clickable
                }
                val rankingDetailIntent = Intent(context, RankingDetailActivity::class.java)
                // The character id goes in wrapped in RankingDetailExtra under the key
                // "rankingdetailextra"; bundleOf throws IllegalArgumentException at tap time if
                // that type is not one a Bundle can hold.
                val rankingExtra = bundleOf("rankingdetailextra" to RankingDetailExtra(rewardEntity.characterId))
                rankingDetailIntent.putExtras(rankingExtra)
                // On Android, starting an activity from a non-Activity context without
                // FLAG_ACTIVITY_NEW_TASK throws, so the context is expected to be an Activity.
                context.startActivity(rankingDetailIntent)
            }
    ) {

        // There is no start padding here because the rank text brings its own 10.dp.
        Row (
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(top = 5.dp, end = 10.dp, bottom = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The fixed 35.dp width with centered text keeps images and names lined up whether the
            // rank is 1 or 100.
            Text(
                text = "${rewardEntity.rank}",
                modifier = Modifier
                    .padding(start = 10.dp, end = 10.dp)
                    .width(35.dp),
                fontWeight = FontWeight.Bold,
                fontSize = 18.sp,
                color = Palette.service.text100,
                textAlign = TextAlign.Center
            )
            // A null contentDescription marks the image as decorative, and Crop fills the 50.dp
            // circle without letterboxing.
            AsyncImage(
                model = rewardEntity.profileImage,
                contentDescription = null,
                modifier = Modifier
                    .size(50.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
            // weight(1f) gives this column all the width left after the rank, image and button,
            // which pushes the button to the row's end.
            Column(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = rewardEntity.name,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                // The literal " 표" suffix follows whatever replaceComma returns for the total.
                Text(
                    text = "${rewardEntity.totalAmount.replaceComma()} 표",
                    color = Palette.text.tertiary,
                    modifier = Modifier
                        .padding(top = 2.dp),
                    fontSize = 16.sp
                )
            }
            // When false, the Box is left out and the name column stretches to the row's end.
            if(isJoinBtn) {
                Box(
                    modifier = Modifier
                        .background(Palette.service.primary, RoundedCornerShape(5.dp))
                        .height(35.dp)
                        .width(75.dp)
                        .clickable {
                            // This inner clickable takes the tap, so pressing the button calls
                            // joinVote and does not open the detail screen.
                            joinVote(rewardEntity.characterId)
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.vote_join),
                        color = Color.White,
                        fontWeight = FontWeight.Bold,
                        fontSize = 11.sp
                    )
                }
            }
        }
    }
}
