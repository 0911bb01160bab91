/*
 * Draws three full-width, 40dp-tall rounded buttons stacked in a column and sends each tap to a
 * callback the caller supplies. The first and third buttons always forward their tap. The middle
 * button depends on entryNoticeId: with an id it uses the primary color and passes the id to
 * entryClick, and without one it is grayed out and only shows a short toast. The composable holds
 * no state, so callers change the middle button's mode by recomposing it with a different
 * entryNoticeId.
 */
package kr.co.eldario.topicks.presentation.fundingdetail.component

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kr.co.eldario.topicks.R
import kr.co.eldario.ui.design.DisplayDP
import kr.co.eldario.ui.design.Palette

@Composable
fun FundingBtnView(
    context: Context,
    entryNoticeId: Int?,
    voteClick: () -> Unit,
    entryClick: (Int?) -> Unit,
    rewardClick: () -> Unit
) {
    // Palette.service supplies both the primary fill and the gray text400 fill used for the middle
    // button when it has no id.
    val service = Palette.service

    // The padding covers start, top and end only, and the bottom gap comes from the last button's
    // own padding.
    Column(
        modifier = Modifier.padding(
            start = DisplayDP.defaultMargin20,
            top = DisplayDP.defaultMargin20,
            end = DisplayDP.defaultMargin20
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .background(service.primary, RoundedCornerShape(8.dp))
                .height(40.dp)
                .fillMaxWidth()
                .clickable { voteClick.invoke() },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "투표하기",
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }

        // Top padding comes before background and clickable in the modifier chain, so the 10dp gap
        // stays uncolored and untappable and separates this button from the one above.
        Box(
            modifier = Modifier
                .padding(top = 10.dp)
                .background(
                    if (entryNoticeId != null) service.primary else service.text400,
                    RoundedCornerShape(8.dp)
                )
                .height(40.dp)
                .fillMaxWidth()
                .clickable {
                    // entryNoticeId is a parameter, so it smart-casts to non-null here, and this
                    // path never passes null to entryClick even though its type allows it.
                    if (entryNoticeId != null) {
                        entryClick(entryNoticeId)
                    } else {
                        // The grayed button still takes taps, and this toast, built from the
                        // passed context, is its only response.
                        Toast.makeText(
                            context,
                            R.string.notEntryId,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "광고 시안 응모",
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }

        // Its 20dp bottom padding closes the column, which has no bottom padding of its own.
        Box(
            modifier = Modifier
                .padding(top = 10.dp, bottom = 20.dp)
                .background(service.primary, RoundedCornerShape(8.dp))
                .height(40.dp)
                .fillMaxWidth()
                .clickable { rewardClick() },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "투표권 획득",
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
