/*
 * Draws one ranking entry as a tappable card row: a bordered profile image, the rank number, then
 * a column with the name and the formatted vote total. Tapping the card opens
 * RankingDetailActivity and passes the item's characterId inside a RankingDetailExtra bundle
 * entry. The rank value feeds rankingLineColor for both the image border and the rank text, so the
 * two always share one color.
 */
package kr.co.eldario.topicks.presentation.home.view

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import coil.compose.AsyncImage
import kr.co.eldario.domain.model.ranking.RankingItemEntity
import kr.co.eldario.topicks.presentation.rankingdetail.RankingDetailActivity
import kr.co.eldario.ui.design.DisplayDP
import kr.co.eldario.ui.design.Palette
import kr.co.eldario.utils.extension.rankingLineColor
import kr.co.eldario.utils.extension.replaceComma
import kr.co.eldario.utils.extradata.RankingDetailExtra

@Composable
fun RankingHomeItemView(
    context: Context,
    item : RankingItemEntity,
) {
    // Modifier order matters here: padding comes before background and clickable, so the 10dp top
    // gap between cards stays outside both the white fill and the touch area.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp)
            .background(Color.White)
            .clickable {
                // The Intent is built from the caller-supplied context, which is also the one used
                // to start the activity.
                val intent = Intent(context, RankingDetailActivity::class.java)
                // The detail screen has to read its extra under this same "rankingdetailextra"
                // key. bundleOf throws IllegalArgumentException if RankingDetailExtra is not a
                // type a Bundle can hold, such as Parcelable or Serializable.
                intent.putExtras(bundleOf(
                    "rankingdetailextra" to RankingDetailExtra(
                        item.characterId
                    )
                ))
                context.startActivity(intent)
            }
            ,
        shape = MaterialTheme.shapes.medium
    ) {
        Row(
            modifier = Modifier.background(Color.White),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The border and the clip use the same rounded shape, so the colored outline follows
            // the clipped corners. Crop fills the 100dp square and trims the overflow instead of
            // letterboxing.
            AsyncImage(
                model = item.profileImage,
                contentDescription = null,
                modifier = Modifier
                    .size(100.dp)
                    .border(
                        border = BorderStroke(width = 2.dp, color = item.rank.rankingLineColor()),
                        shape = RoundedCornerShape(DisplayDP.imageRoundCorner)
                    )
                    .clip(RoundedCornerShape(DisplayDP.imageRoundCorner))
                ,
                contentScale = ContentScale.Crop
            )
            // Shows the raw rank integer, tinted the same color as the image border.
            Text(
                text = item.rank.toString(),
                modifier = Modifier.padding(start = 10.dp),
                color = item.rank.rankingLineColor(),
                fontSize = 25.sp,
                fontWeight = FontWeight.Bold,
            )
            Column(
                modifier = Modifier.padding(start = 10.dp) ,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = item.name ,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold)
                // The vote total is formatted by replaceComma and then gets the " 표" unit suffix.
                // It sits 10dp below the name.
                Text(
                    text = item.totalAmount.replaceComma() + " 표",
                    modifier = Modifier.padding(top = 10.dp)
                    ,color = Palette.text.tertiary,
                    fontSize = 16.sp,

                )
            }
        }
    }
}
