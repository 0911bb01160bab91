/*
 * Draws a reward banner from a nullable RewardEntity and emits nothing when none is given.
 * Otherwise a white column wraps a full-width primary-colored box with a centered title and
 * subtitle, each passed through lineBreakReplace, and a tap on the box hands the same entity back
 * through onClick.
 */
package kr.co.eldario.topicks.presentation.ranking.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kr.co.eldario.domain.model.ranking.RewardEntity
import kr.co.eldario.topicks.R
import kr.co.eldario.ui.design.Palette
import kr.co.eldario.utils.extension.lineBreakReplace

/**
 * The caller decides what a click does, since this composable keeps no state and draws only from
 * its two parameters.
 */
@Composable
fun ProductAd(
    entity: RewardEntity?, onClick: (RewardEntity) -> Unit
) {
    // Returning early leaves the slot empty, so no space is taken while there is no reward.
    if (entity == null)
        return

    Column(
        modifier = Modifier.background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Only this box is clickable, and fillMaxWidth stretches the tap target across the
        // parent's width.
        Box(
            modifier = Modifier
                .background(Palette.service.primary)
                .fillMaxWidth()
                .clickable {
                    // Inside the null check, entity is smart-cast to non-null.
                    onClick(entity)
                },
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The 10dp spacers above and below give the banner its vertical padding, since
                // neither the box nor the inner column sets any.
                Spacer(modifier = Modifier.height(10.dp))
                // The title is 17sp against the subtitle's 13sp in the same bold font and color,
                // so size alone sets them apart, and softWrap lets long text wrap.
                Text(
                    text = entity.title.lineBreakReplace(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 2.dp),
                    color = Color.White,
                    fontSize = 17.sp,
                    fontFamily = FontFamily(Font(R.font.noto_sans_kr_bold_hestia)),
                    textAlign = TextAlign.Center,
                    softWrap = true
                )

                Text(
                    text = entity.subTitle.lineBreakReplace(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 2.dp),
                    color = Color.White,
                    fontSize = 13.sp,
                    fontFamily = FontFamily(Font(R.font.noto_sans_kr_bold_hestia)),
                    textAlign = TextAlign.Center,
                    softWrap = true
                )
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
    }
}
