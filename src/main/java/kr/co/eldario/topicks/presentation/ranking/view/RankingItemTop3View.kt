/*
 * Renders one ranking entry as a tappable card showing a profile image, the rank number, the name
 * with its vote total, and a vote button. Tapping the card either shows a toast, when the entry
 * has no character (characterId 0), or opens RankingDetailActivity with the character id in a
 * bundle. Tapping the button hands the id to the caller's joinVote lambda instead. The color
 * argument drives both the card border and the rank number's color.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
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

@Composable
fun RankingItemTop3View(context: Context, rewardEntity: RankingItemEntity, color: Color, joinVote: (characterId : Int) -> Unit) {
    // White counts as "no highlight": the border width becomes 0 so no outline shows, while any
    // other color, such as a medal tint for the top three, gets a 2dp outline.
    val borderWidth = if (color == Color.White) 0.dp else 2.dp
    // 순위 숫자는 3위까지만 전달받은 색상, 그 외에는 기본 텍스트 색상
    val rankColor = if (rewardEntity.rank < 4) color else Palette.service.text100
    // The clickable modifier comes last in the chain, so the whole card area is the tap target.
    // The clip uses DisplayDP.imageRoundCorner on all four corners, while the shadow uses a fixed
    // 8dp radius.
    Card (
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 10.dp)
            .shadow(elevation = 10.dp, shape = RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(DisplayDP.imageRoundCorner, DisplayDP.imageRoundCorner, DisplayDP.imageRoundCorner, DisplayDP.imageRoundCorner))
            .border(BorderStroke(borderWidth, color), RoundedCornerShape(DisplayDP.imageRoundCorner))
            .background(Color.White)
            .clickable {
                // A characterId of 0 marks an entry with no character to open. The name is passed
                // for both format arguments of R.string.rankingEmptyCharacter.
                if(rewardEntity.characterId == 0){
                    Toast.makeText(
                        context,
                        String.format(
                            ContextCompat.getString(
                                context,
                                R.string.rankingEmptyCharacter
                            ), rewardEntity.name, rewardEntity.name
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                }else{
                    // This is an explicit intent carrying the id inside a RankingDetailExtra under
                    // the key "rankingdetailextra". bundleOf only accepts supported value types,
                    // so RankingDetailExtra has to stay Parcelable or Serializable, or the call
                    // throws. The key string is the only link to whoever reads this extra.
                    with(Intent(context, RankingDetailActivity::class.java)) {
                        putExtras(
                            bundleOf(
                                Pair(
                                    "rankingdetailextra",
                                    RankingDetailExtra(rewardEntity.characterId)
                                )
                            )
                        )
                        context.startActivity(this)
                    }
                }
            }
    ){
        Row(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(end = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        ) {
            // The image is a fixed 60dp square, rounded only on its start-side corners (topStart
            // and bottomStart) so it sits flush with the card's left edge. If loading fails, the
            // userprofile_img drawable is drawn instead.
            AsyncImage(
                model = rewardEntity.profileImage,
                contentDescription = "",
                modifier = Modifier
                    .size(60.dp)
                    .clip(RoundedCornerShape(DisplayDP.imageRoundCorner, 0.dp , 0.dp, DisplayDP.imageRoundCorner)),
                error = painterResource(R.drawable.userprofile_img),
                contentScale = ContentScale.Crop
            )
            Text(
                text = rewardEntity.rank.toString(),
                modifier = Modifier
                    .padding(start = 10.dp),
                color = rankColor,
                fontSize = 25.sp,
                fontWeight = FontWeight.Bold,
            )
            // weight(1f) gives this column all remaining row width, which pushes the vote button
            // to the row's end whatever the name length.
            Column(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = androidx.compose.ui.Alignment.Start,
            ) {
                Text(
                    text = rewardEntity.name,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
                // totalAmount passes through replaceComma before the "표" suffix is appended. That
                // suffix is a literal here, unlike the button label, which comes from resources.
                Text(
                    text = "${rewardEntity.totalAmount.replaceComma()} 표",
                    modifier = Modifier.padding(top = 2.dp),
                    color = Palette.text.tertiary,
                    fontSize = 16.sp,
                )
            }
            // This inner clickable consumes its own taps, so pressing the button fires only
            // joinVote and never the card's navigation or toast. There is no characterId == 0
            // check on this path, so the caller can receive 0.
            Box(
                contentAlignment = androidx.compose.ui.Alignment.Center,
                modifier =
                Modifier
                    .background(color = Palette.service.primary, shape = RoundedCornerShape(5.dp))
                    .height(35.dp)
                    .width(75.dp)
                    .clickable {
                        joinVote(rewardEntity.characterId)
                    },
            ) {
                Text(
                    text = stringResource(id = R.string.vote_join),
                    color = Color.White,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
